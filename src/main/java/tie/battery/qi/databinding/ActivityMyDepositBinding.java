/*
 * Binds the views of the activity_my_deposit layout to typed final fields so screen code can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by resource ID in a fixed order and wraps the nested title
 * view in its own TitleLayoutBinding. It builds the binding only when every lookup succeeds;
 * otherwise it throws with the name of the first ID it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * Holds one reference per required view; every field is final and set once, so a binding stays
 * tied to the view tree it was built from.
 */
public final class ActivityMyDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout callCustomerServiceLayout;

  @NonNull
  public final RelativeLayout goToTheNavigationBatteryExchangeCabinetLayout;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView numberOfDaysStoredTv;

  @NonNull
  public final LinearLayout scanConfirmReleaseDepositLayout;

  @NonNull
  public final TextView storageFeesTv;

  /**
   * Stored as a nested binding rather than a raw view, so the title bar's own children are reached
   * through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalNumberOfDaysThatCanBeStoredTv;

  /**
   * Stores the given views without checking them; only bind guarantees that none is missing.
   */
  public ActivityMyDepositBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout callCustomerServiceLayout,
      @NonNull RelativeLayout goToTheNavigationBatteryExchangeCabinetLayout,
      @NonNull RelativeLayout hintLayout, @NonNull TextView hintTv,
      @NonNull TextView numberOfDaysStoredTv,
      @NonNull LinearLayout scanConfirmReleaseDepositLayout, @NonNull TextView storageFeesTv,
      @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView totalNumberOfDaysThatCanBeStoredTv) {
    this.root = root;
    this.callCustomerServiceLayout = callCustomerServiceLayout;
    this.goToTheNavigationBatteryExchangeCabinetLayout = goToTheNavigationBatteryExchangeCabinetLayout;
    this.hintLayout = hintLayout;
    this.hintTv = hintTv;
    this.numberOfDaysStoredTv = numberOfDaysStoredTv;
    this.scanConfirmReleaseDepositLayout = scanConfirmReleaseDepositLayout;
    this.storageFeesTv = storageFeesTv;
    this.titleLayout = titleLayout;
    this.totalNumberOfDaysThatCanBeStoredTv = totalNumberOfDaysThatCanBeStoredTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached; the caller must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; when attaching is asked for, the explicit addView below does it, with parent having
    // supplied the layout parameters.
    View root = inflater.inflate(R.layout.activity_my_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup either passes or breaks out of this block, so reaching the return means all nine
    // required views were found.
    missingId: {
      id = R.id.callCustomerServiceLayout;
      RelativeLayout callCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.goToTheNavigationBatteryExchangeCabinetLayout;
      RelativeLayout goToTheNavigationBatteryExchangeCabinetLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToTheNavigationBatteryExchangeCabinetLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.number_of_days_stored_tv;
      TextView numberOfDaysStoredTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDaysStoredTv == null) {
        break missingId;
      }

      id = R.id.scanConfirmReleaseDepositLayout;
      LinearLayout scanConfirmReleaseDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanConfirmReleaseDepositLayout == null) {
        break missingId;
      }

      id = R.id.storage_fees_tv;
      TextView storageFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (storageFeesTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound here, before the last lookup, so TitleLayoutBinding.bind runs even if
      // totalNumberOfDaysThatCanBeStoredTv then turns out to be missing.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_number_of_days_that_can_be_stored_tv;
      TextView totalNumberOfDaysThatCanBeStoredTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberOfDaysThatCanBeStoredTv == null) {
        break missingId;
      }

      // rootView itself becomes root, so the layout's outermost element must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityMyDepositBinding((LinearLayout) rootView, callCustomerServiceLayout,
          goToTheNavigationBatteryExchangeCabinetLayout, hintLayout, hintTv, numberOfDaysStoredTv,
          scanConfirmReleaseDepositLayout, storageFeesTv, binding_titleLayout,
          totalNumberOfDaysThatCanBeStoredTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form; for example, if
    // hintLayout is found but hintTv is not, id still holds R.id.hintTv and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
