/*
 * Gives typed, non-null references to the button, four text views and two image views of a grid
 * item whose root is a CardView. The class offers only bind, so the caller inflates the layout and
 * passes in its root. bind looks up each child by ID, casts the root, and passes every view to the
 * constructor. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ItemPointsMallGridBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button exchangeBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView redemptionedTv;

  @NonNull
  public final ImageView showSpecialsImg;

  public ItemPointsMallGridBinding(@NonNull CardView rootView, @NonNull Button exchangeBtn,
      @NonNull TextView nameTv, @NonNull TextView payAmountTv, @NonNull ImageView photoIv,
      @NonNull TextView pointsTv, @NonNull TextView redemptionedTv,
      @NonNull ImageView showSpecialsImg) {
    this.rootView = rootView;
    this.exchangeBtn = exchangeBtn;
    this.nameTv = nameTv;
    this.payAmountTv = payAmountTv;
    this.photoIv = photoIv;
    this.pointsTv = pointsTv;
    this.redemptionedTv = redemptionedTv;
    this.showSpecialsImg = showSpecialsImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, from exchangeBtn to showSpecialsImg, and only the first absent
   * ID is reported. findChildViewById searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static ItemPointsMallGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the constructor and leaves
    // id set to the ID that was not found.
    missingId: {
      id = R.id.exchangeBtn;
      Button exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.payAmountTv;
      TextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.photoIv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.pointsTv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.redemptionedTv;
      TextView redemptionedTv = ViewBindings.findChildViewById(rootView, id);
      if (redemptionedTv == null) {
        break missingId;
      }

      id = R.id.showSpecialsImg;
      ImageView showSpecialsImg = ViewBindings.findChildViewById(rootView, id);
      if (showSpecialsImg == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CardView; any other root throws
      // ClassCastException here, even after every child was found.
      return new ItemPointsMallGridBinding((CardView) rootView, exchangeBtn, nameTv, payAmountTv,
          photoIv, pointsTv, redemptionedTv, showSpecialsImg);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
