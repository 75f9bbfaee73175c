/*
 * Holds typed references to the views of the confirm-storage layout so callers never search for
 * them by id. Both inflate methods build the view tree from R.layout.activity_confirm_storage and
 * pass its root to bind. bind looks up each required child in a fixed order, wraps the included
 * title layout in its own TitleLayoutBinding, and returns one holder whose fields are all final.
 * If any lookup fails, bind throws instead of returning a partial object, so every field of an
 * instance made by bind refers to a view that was found.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityConfirmStorageBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the view getRoot returns; bind fills it by casting the view it
   * receives to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmStorageBtn;

  @NonNull
  public final TextView freeDaysTv;

  @NonNull
  public final TextView minimumStorageDaysTv;

  @NonNull
  public final TextView numberOfDaysThatCanBeStoredTv;

  @NonNull
  public final TextView remainingLeaseTermTv;

  @NonNull
  public final RelativeLayout rlBatteryName;

  @NonNull
  public final TextView storageUnitPriceTv;

  /**
   * Held as the included layout's binding rather than as a raw View, so callers reach the title
   * bar's views through that binding.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBatteryNum;

  public ActivityConfirmStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmStorageBtn, @NonNull TextView freeDaysTv,
      @NonNull TextView minimumStorageDaysTv, @NonNull TextView numberOfDaysThatCanBeStoredTv,
      @NonNull TextView remainingLeaseTermTv, @NonNull RelativeLayout rlBatteryName,
      @NonNull TextView storageUnitPriceTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvBatteryNum) {
    this.rootView = rootView;
    this.confirmStorageBtn = confirmStorageBtn;
    this.freeDaysTv = freeDaysTv;
    this.minimumStorageDaysTv = minimumStorageDaysTv;
    this.numberOfDaysThatCanBeStoredTv = numberOfDaysThatCanBeStoredTv;
    this.remainingLeaseTermTv = remainingLeaseTermTv;
    this.rlBatteryName = rlBatteryName;
    this.storageUnitPriceTv = storageUnitPriceTv;
    this.titleLayout = titleLayout;
    this.tvBatteryNum = tvBatteryNum;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers get the concrete layout type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent then only supplies
    // layout params, and attaching is done below, so bind always receives this layout's own root
    // rather than the parent. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_confirm_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmStorageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; when a lookup fails, the break leaves it naming
    // exactly the view that was missing, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if free_days_tv is
      // absent, confirm_storage_btn is found, the break leaves id at R.id.free_days_tv, and no
      // later view is searched.
      id = R.id.confirm_storage_btn;
      Button confirmStorageBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmStorageBtn == null) {
        break missingId;
      }

      id = R.id.free_days_tv;
      TextView freeDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (freeDaysTv == null) {
        break missingId;
      }

      id = R.id.minimum_storage_days_tv;
      TextView minimumStorageDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (minimumStorageDaysTv == null) {
        break missingId;
      }

      id = R.id.number_of_days_that_can_be_stored_tv;
      TextView numberOfDaysThatCanBeStoredTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDaysThatCanBeStoredTv == null) {
        break missingId;
      }

      id = R.id.remaining_lease_term_tv;
      TextView remainingLeaseTermTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingLeaseTermTv == null) {
        break missingId;
      }

      id = R.id.rl_battery_name;
      RelativeLayout rlBatteryName = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryName == null) {
        break missingId;
      }

      id = R.id.storage_unit_price_tv;
      TextView storageUnitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (storageUnitPriceTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here; resolving its own children is left
      // to TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_battery_num;
      TextView tvBatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes rootView is this layout's
      // RelativeLayout root and throws ClassCastException for any other view type.
      return new ActivityConfirmStorageBinding((RelativeLayout) rootView, confirmStorageBtn,
          freeDaysTv, minimumStorageDaysTv, numberOfDaysThatCanBeStoredTv, remainingLeaseTermTv,
          rlBatteryName, storageUnitPriceTv, binding_titleLayout, tvBatteryNum);
    }
    // Turns the numeric id into its resource name, so the exception text names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
