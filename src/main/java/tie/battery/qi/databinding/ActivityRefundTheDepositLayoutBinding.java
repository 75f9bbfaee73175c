/*
 * Binds a layout whose root is a RelativeLayout, holding a RecyclerView, a status image and text,
 * two LinearLayouts and an included title section. inflate builds the tree and hands it to bind.
 * bind resolves each child by id in field order and throws on the first missing one. The included
 * section is wrapped in its own TitleLayoutBinding rather than stored as a plain view.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityRefundTheDepositLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout refundBtn;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  /**
   * This is a nested binding for the included view, so its children are reached through
   * titleLayout rather than directly on this class.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityRefundTheDepositLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout refundBtn, @NonNull ImageView statusImg, @NonNull TextView statusTv,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refundBtn = refundBtn;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundTheDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundTheDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout's own root; a parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(2131492971, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException on the next line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundTheDepositLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks follow field order, so the first missing view is the one reported even when later
    // views are also absent.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundBtn;
      LinearLayout refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // This is kept as a plain View because only its presence is checked here; the typed wrapper
      // is built in the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs only after the included root has been found. Any checks on its own children
      // happen inside TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast assumes the root is a RelativeLayout. It runs only after every lookup has
      // succeeded, so a root of the wrong type fails here with ClassCastException rather than with
      // a missing-view message.
      return new ActivityRefundTheDepositLayoutBinding((RelativeLayout) rootView, bottomLayout,
          recyclerView, refundBtn, statusImg, statusTv, binding_titleLayout);
    }
    // Maps the id of the failing lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
