/*
 * Binds the activity_point_order_detail layout: a LinearLayout root holding a cancel-pay button,
 * an exchange card with its info container and section title, an order info container, and a
 * nested title layout. inflate creates the tree and passes it to bind, which checks six ids in a
 * fixed order, wraps the titleLayout view in its own TitleLayoutBinding and builds the holder. The
 * first id that is not found stops the search and is reported in a NullPointerException.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityPointOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelPayBtn;

  @NonNull
  public final LinearLayout exchangeCard;

  @NonNull
  public final LinearLayout exchangeInfoContainer;

  @NonNull
  public final TextView exchangeSectionTitle;

  @NonNull
  public final LinearLayout orderInfoContainer;

  /**
   * Holds a TitleLayoutBinding rather than a View, so the title's own child views are reached
   * through that binding's fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityPointOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelPayBtn, @NonNull LinearLayout exchangeCard,
      @NonNull LinearLayout exchangeInfoContainer, @NonNull TextView exchangeSectionTitle,
      @NonNull LinearLayout orderInfoContainer, @NonNull TitleLayoutBinding titleLayout) {
    // Stores the references as given, with no checks; only bind verifies that each view exists.
    this.rootView = rootView;
    this.cancelPayBtn = cancelPayBtn;
    this.exchangeCard = exchangeCard;
    this.exchangeInfoContainer = exchangeInfoContainer;
    this.exchangeSectionTitle = exchangeSectionTitle;
    this.orderInfoContainer = orderInfoContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_point_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointOrderDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path after the labeled block can name
    // it.
    int id;
    missingId: {
      id = R.id.cancelPayBtn;
      Button cancelPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayBtn == null) {
        break missingId;
      }

      id = R.id.exchange_card;
      LinearLayout exchangeCard = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCard == null) {
        break missingId;
      }

      id = R.id.exchange_info_container;
      LinearLayout exchangeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInfoContainer == null) {
        break missingId;
      }

      id = R.id.exchange_section_title;
      TextView exchangeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSectionTitle == null) {
        break missingId;
      }

      id = R.id.order_info_container;
      LinearLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because its concrete type is left to TitleLayoutBinding.bind,
      // which is called only once the view is known to exist.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Passes the nested binding, not the raw title view. The cast of the root to LinearLayout is
      // only attempted after every lookup has passed.
      return new ActivityPointOrderDetailBinding((LinearLayout) rootView, cancelPayBtn,
          exchangeCard, exchangeInfoContainer, exchangeSectionTitle, orderInfoContainer,
          binding_titleLayout);
    }
    // If exchange_card is absent, the search stops at the second lookup and id still holds
    // R.id.exchange_card, so the message names that view and not any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
