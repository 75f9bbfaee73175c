/*
 * Holds typed references to the image and four text views of one battery type list row. inflate
 * builds the row from its layout resource and passes the tree to bind. bind resolves each child by
 * ID below the root, in a fixed order, and returns a holder whose fields are all non-null. If any
 * lookup fails it throws a NullPointerException naming the first absent ID. getRoot returns the
 * RelativeLayout that was bound.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file evnero_rv_item_layout.xml.
 */
public final class SelBatteryTypeRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView batteryModelDetailsTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView modelNumberTv;

  @NonNull
  public final TextView purchasePackageTv;

  public SelBatteryTypeRvItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView batteryModelDetailsTv, @NonNull TextView descriptionTv,
      @NonNull ImageView img, @NonNull TextView modelNumberTv,
      @NonNull TextView purchasePackageTv) {
    this.root = root;
    this.batteryModelDetailsTv = batteryModelDetailsTv;
    this.descriptionTv = descriptionTv;
    this.img = img;
    this.modelNumberTv = modelNumberTv;
    this.purchasePackageTv = purchasePackageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelBatteryTypeRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects this layout to contain the five IDs looked up below; a tree from a layout
    // lacking any of them fails at the first absent ID.
    View root = inflater.inflate(R.layout.evnero_rv_item_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; list adapters normally
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelBatteryTypeRvItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the error names the first failure in order, e.g. img
    // when both img and purchase_package_tv are absent.
    int id;
    missingId: {
      id = R.id.battery_model_details_tv;
      TextView batteryModelDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryModelDetailsTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.model_number_tv;
      TextView modelNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberTv == null) {
        break missingId;
      }

      // Checked last, so this ID is reported only when the four earlier lookups all succeeded.
      id = R.id.purchase_package_tv;
      TextView purchasePackageTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePackageTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even though every child was found.
      return new SelBatteryTypeRvItemLayoutBinding((RelativeLayout) rootView, batteryModelDetailsTv,
          descriptionTv, img, modelNumberTv, purchasePackageTv);
    }
    // Each break lands here, and getResourceName converts the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
