/*
 * Binds the activity_cancel_account layout. inflate builds the view tree and passes its root to
 * bind, which finds two text views and a nested title section, then constructs the binding. The
 * root LinearLayout is stored twice, as rootView and as main. The title section gets its own
 * TitleLayoutBinding. A missing child stops bind with a NullPointerException naming that view's
 * resource.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final TextView immediateCancellationTv;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds a nested binding rather than a raw view, so the title's children are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callPhoneTv, @NonNull TextView immediateCancellationTv,
      @NonNull LinearLayout main, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.callPhoneTv = callPhoneTv;
    this.immediateCancellationTv = immediateCancellationTv;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.immediate_cancellation_tv;
      TextView immediateCancellationTv = ViewBindings.findChildViewById(rootView, id);
      if (immediateCancellationTv == null) {
        break missingId;
      }

      // main needs no lookup: it is the root itself, cast to LinearLayout, so it cannot be missing
      // and is the same object as rootView.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the title resolves its own children and can throw if one of them is missing, even
      // though titleLayout itself was found.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityCancelAccountBinding((LinearLayout) rootView, callPhoneTv,
          immediateCancellationTv, main, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
