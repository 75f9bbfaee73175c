/*
 * Binds a message list item whose root is a RelativeLayout, exposing three TextViews and one
 * ImageView. inflate creates the tree from R.layout.order_mes_rv_itme_layout. bind resolves the
 * four children by id, returning a complete binding or throwing for the first one missing.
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

public final class OrderMesRvItmeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTv;

  public OrderMesRvItmeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView timeTv, @NonNull ImageView typeImg, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
    this.typeImg = typeImg;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parent layout params apply without attaching; attaching happens only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static OrderMesRvItmeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_mes_rv_itme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order contentTv, timeTv, typeImg, typeTv and stop at the first one not
   * found.
   */
  @NonNull
  public static OrderMesRvItmeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new OrderMesRvItmeLayoutBinding((RelativeLayout) rootView, contentTv, timeTv, typeImg,
          typeTv);
    }
    // Example: if only typeImg is missing, id is R.id.typeImg, typeTv is never searched, and the
    // message names typeImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
