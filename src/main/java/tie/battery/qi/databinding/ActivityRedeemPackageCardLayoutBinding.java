/*
 * Gives typed access to the views of the activity_redeem_package_card_layout layout, so callers
 * work with concrete widget types. Both inflate overloads build the tree from the layout resource
 * and then call bind. bind looks up eight children by id in a fixed order. The first null result
 * ends bind with a NullPointerException naming that id, and the root is cast to LinearLayout only
 * once all eight lookups succeed. Unlike some layouts, no field here aliases the root.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class ActivityRedeemPackageCardLayoutBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final EditText edit;

  @NonNull
  public final Button extractBtn;

  @NonNull
  public final TextView packageCardChannelTv;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final ImageView zhiMaSelImg;

  /**
   * Only stores the references. bind is where missing views are detected.
   */
  public ActivityRedeemPackageCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull TextView callPhoneTv, @NonNull EditText edit,
      @NonNull Button extractBtn, @NonNull TextView packageCardChannelTv,
      @NonNull TextView scanBtn, @NonNull RelativeLayout typeLayout,
      @NonNull ImageView zhiMaSelImg) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.callPhoneTv = callPhoneTv;
    this.edit = edit;
    this.extractBtn = extractBtn;
    this.packageCardChannelTv = packageCardChannelTv;
    this.scanBtn = scanBtn;
    this.typeLayout = typeLayout;
    this.zhiMaSelImg = zhiMaSelImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemPackageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemPackageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified tie.battery.library_common.R is the same class as the imported R, so
    // this resolves to the same resource as a short reference would.
    View root = inflater.inflate(tie.battery.library_common.R.layout.activity_redeem_package_card_layout,
        parent, false);
    // Attaching happens here rather than in the inflater. A true flag needs a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemPackageCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // break ends this labeled block at the first missing child. The return inside it is reached
    // only when all eight lookups succeed.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // The same R class as the one used for back_layout, written out in full, so the ids resolve
      // identically.
      id = tie.battery.library_common.R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = tie.battery.library_common.R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = tie.battery.library_common.R.id.extract_btn;
      Button extractBtn = ViewBindings.findChildViewById(rootView, id);
      if (extractBtn == null) {
        break missingId;
      }

      id = tie.battery.library_common.R.id.package_card_channel_tv;
      TextView packageCardChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (packageCardChannelTv == null) {
        break missingId;
      }

      id = tie.battery.library_common.R.id.scan_btn;
      // The result type is taken from the variable, so a view of another class under scan_btn
      // fails with a ClassCastException at this assignment rather than returning null.
      TextView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = tie.battery.library_common.R.id.type_layout;
      RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = tie.battery.library_common.R.id.zhi_ma_sel_img;
      ImageView zhiMaSelImg = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaSelImg == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed.
      return new ActivityRedeemPackageCardLayoutBinding((LinearLayout) rootView, backLayout,
          callPhoneTv, edit, extractBtn, packageCardChannelTv, scanBtn, typeLayout, zhiMaSelImg);
    }
    // id holds the lookup that failed. For example, if extract_btn is absent, the block is left at
    // the fourth lookup, and this gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
