/*
 * Binds one parameter row of a product listing, exposing its LinearLayout root and two text views.
 * Callers inflate the layout themselves and pass the root to bind. bind finds both text views by
 * ID and returns the holder, or throws a NullPointerException naming the first ID it cannot find.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file shop_product_response_param_bean_items_layout.xml.
 */
public final class ShopProductResponseParamBeanItemsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView parNameTv;

  @NonNull
  public final TextView parameterContentTv;

  public ShopProductResponseParamBeanItemsLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView parNameTv, @NonNull TextView parameterContentTv) {
    this.root = root;
    this.parNameTv = parNameTv;
    this.parameterContentTv = parameterContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopProductResponseParamBeanItemsLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup, so if both views are missing the error names par_name_tv, since
    // it is checked first.
    int id;
    missingId: {
      id = R.id.par_name_tv;
      TextView parNameTv = ViewBindings.findChildViewById(rootView, id);
      if (parNameTv == null) {
        break missingId;
      }

      id = R.id.parameter_content_tv;
      TextView parameterContentTv = ViewBindings.findChildViewById(rootView, id);
      if (parameterContentTv == null) {
        break missingId;
      }

      // Both lookups have succeeded here; a root that is not a LinearLayout still throws
      // ClassCastException.
      return new ShopProductResponseParamBeanItemsLayoutBinding((LinearLayout) rootView, parNameTv,
          parameterContentTv);
    }
    // The resource name replaces the raw integer ID so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
