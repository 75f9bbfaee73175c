/*
 * Wraps mall_adapter_header_layout, a ConstraintLayout root with ten children: text views, linear
 * layouts and one relative layout. inflate builds the view tree and passes it to bind. bind finds
 * each child by ID, casts the root and passes all ten children to the constructor. The first child
 * ID that is absent under the root makes bind throw a NullPointerException with that ID's resource
 * name, so no partly bound header is ever returned.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class MallAdapterHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * A TextView, not a Button; bind looks it up as TextView.
   */
  @NonNull
  public final TextView allGoodsBtn;

  /**
   * Looked up as a LinearLayout, not a TextView. The layout must declare a LinearLayout under this
   * ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout callPhoneTv;

  @NonNull
  public final TextView comprehensiveRankingBtn;

  /**
   * navigationLayout is also held as a LinearLayout, and mallLayout as a RelativeLayout. Changing
   * the view type in the layout file means changing the field type here too.
   */
  @NonNull
  public final LinearLayout listMenuLayout;

  @NonNull
  public final TextView mallAddressTv;

  @NonNull
  public final RelativeLayout mallLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final TextView titleTv;

  public MallAdapterHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView allGoodsBtn, @NonNull LinearLayout callPhoneTv,
      @NonNull TextView comprehensiveRankingBtn, @NonNull LinearLayout listMenuLayout,
      @NonNull TextView mallAddressTv, @NonNull RelativeLayout mallLayout, @NonNull TextView nameTv,
      @NonNull LinearLayout navigationLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.allGoodsBtn = allGoodsBtn;
    this.callPhoneTv = callPhoneTv;
    this.comprehensiveRankingBtn = comprehensiveRankingBtn;
    this.listMenuLayout = listMenuLayout;
    this.mallAddressTv = mallAddressTv;
    this.mallLayout = mallLayout;
    this.nameTv = nameTv;
    this.navigationLayout = navigationLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached, so the returned view is the header root, and adds it to parent only when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static MallAdapterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run from addressTv to titleTv. Each searches only below rootView, and the chain
   * stops at the first null.
   */
  @NonNull
  public static MallAdapterHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break in this block carries control past the return to the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.allGoodsBtn;
      TextView allGoodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsBtn == null) {
        break missingId;
      }

      // The inferred type here is LinearLayout because the local is declared that way.
      id = R.id.callPhoneTv;
      LinearLayout callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.comprehensiveRankingBtn;
      TextView comprehensiveRankingBtn = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveRankingBtn == null) {
        break missingId;
      }

      id = R.id.listMenuLayout;
      LinearLayout listMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (listMenuLayout == null) {
        break missingId;
      }

      id = R.id.mallAddressTv;
      TextView mallAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (mallAddressTv == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      RelativeLayout mallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only with all ten children found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new MallAdapterHeaderLayoutBinding((ConstraintLayout) rootView, addressTv, allGoodsBtn,
          callPhoneTv, comprehensiveRankingBtn, listMenuLayout, mallAddressTv, mallLayout, nameTv,
          navigationLayout, titleTv);
    }
    // Resolves the failing id to its package:type/entry name so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
