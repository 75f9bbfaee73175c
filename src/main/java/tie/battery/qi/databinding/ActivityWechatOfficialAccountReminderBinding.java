/*
 * Binds the reminder screen layout, a LinearLayout root holding one included title layout, to
 * typed fields. inflate passes the inflated root to bind, which uses the root as main, finds the
 * title_layout child, and wraps that child in a TitleLayoutBinding. If title_layout is absent,
 * bind throws a NullPointerException naming that ID.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityWechatOfficialAccountReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * A nested binding over the included title view rather than a plain view; callers reach the
   * title's widgets through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityWechatOfficialAccountReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatOfficialAccountReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatOfficialAccountReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_official_account_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatOfficialAccountReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as main, so main and rootView hold the same LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The child binding is built only after the null check above, so TitleLayoutBinding.bind
      // never receives null from this path.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityWechatOfficialAccountReminderBinding((LinearLayout) rootView, main,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
