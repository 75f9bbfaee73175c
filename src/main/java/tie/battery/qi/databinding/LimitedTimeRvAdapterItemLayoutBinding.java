/*
 * Wraps one limited_time_rv_adapter_item_layout view, a RelativeLayout root with thirteen typed
 * child references. inflate creates the view and passes it to bind. bind looks up every child by
 * ID in declaration order, then casts the root and builds the binding. A layout that lacks any of
 * these IDs makes bind throw a NullPointerException naming the first missing one, so these fields
 * are never null on a returned binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class LimitedTimeRvAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, not a Button subclass; bind fails if the element under this ID has
   * another type.
   */
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed only as View, so any view class under the line ID passes bind's lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTvLeftTv;

  /**
   * The field name is camelCase, but bind finds it under the snake_case resource ID
   * selling_price_tv.
   */
  @NonNull
  public final TextView sellingPriceTv;

  @NonNull
  public final LinearLayout titleLayout;

  public LimitedTimeRvAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btn, @NonNull ImageView btnImg, @NonNull TextView btnTv,
      @NonNull TextView descriptionTv, @NonNull TextView endTimeTv,
      @NonNull LinearLayout infoLayout, @NonNull View line, @NonNull TextView numTv,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull TextView priceTvLeftTv, @NonNull TextView sellingPriceTv,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnImg = btnImg;
    this.btnTv = btnTv;
    this.descriptionTv = descriptionTv;
    this.endTimeTv = endTimeTv;
    this.infoLayout = infoLayout;
    this.line = line;
    this.numTv = numTv;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.priceTvLeftTv = priceTvLeftTv;
    this.sellingPriceTv = sellingPriceTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated unattached so that the new root, not parent, is returned. It is then
   * added to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LimitedTimeRvAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limited_time_rv_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run from btn to titleLayout and stop at the first null. findChildViewById
   * searches below rootView, so the root's own ID is never matched.
   */
  @NonNull
  public static LimitedTimeRvAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup below breaks out of this block on null, which jumps straight to the exception
    // after it.
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnImg;
      ImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btnTv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.originalPriceTv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.priceTvLeftTv;
      TextView priceTvLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTvLeftTv == null) {
        break missingId;
      }

      // The resource ID here is snake_case, unlike the other IDs in this method. Search the layout
      // for selling_price_tv, not sellingPriceTv.
      id = R.id.selling_price_tv;
      TextView sellingPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new LimitedTimeRvAdapterItemLayoutBinding((RelativeLayout) rootView, btn, btnImg, btnTv,
          descriptionTv, endTimeTv, infoLayout, line, numTv, originalPriceTv, priceTv, priceTvLeftTv,
          sellingPriceTv, titleLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
