/*
 * Gives callers typed handles on the root and thirty child views of the activity_cabinet_info
 * layout. The inflate methods build the view tree from that layout and pass its root to bind. bind
 * looks up each required child by id, in a fixed order, and constructs the binding only when every
 * lookup succeeds. If any lookup fails, bind stops at that view and throws a NullPointerException
 * naming its resource. getRoot hands back the outermost RelativeLayout for the caller to attach or
 * display.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import tie.battery.qi.R;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the view tree
 * it was built from; inflating again yields a new binding rather than updating this one.
 */
public final class ActivityCabinetInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind fills it by casting the view it receives to RelativeLayout,
   * so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView batteryCabinetNumberTv;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final LinearLayout batteryUsableLayout;

  @NonNull
  public final TextView beReturnedTv;

  @NonNull
  public final RelativeLayout businessHoursLayout;

  @NonNull
  public final TextView businessHoursTv;

  @NonNull
  public final TextView byPackageCardTv;

  @NonNull
  public final LinearLayout cabinetAdapterBatteryTypeItemLayout;

  @NonNull
  public final RelativeLayout cabinetNumLayout;

  @NonNull
  public final ImageView cabinetOfflineImg;

  @NonNull
  public final TextView cabinetOfflineTv;

  @NonNull
  public final TextView canBeStoredTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView cyclingTimeTv;

  @NonNull
  public final TextView expectedPeakPowerChangeTv;

  @NonNull
  public final TextView goNavigationTv;

  @NonNull
  public final TextView infoLocationTv;

  @NonNull
  public final TextView leasAbleTv;

  @NonNull
  public final LineChart line;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout parentPlayout;

  @NonNull
  public final TextView powerBankTv;

  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final TextView viewPagerIndexTv;

  public ActivityCabinetInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backView, @NonNull Banner banner, @NonNull TextView battery,
      @NonNull TextView batteryCabinetNumberTv, @NonNull LinearLayout batteryLayout,
      @NonNull LinearLayout batteryUsableLayout, @NonNull TextView beReturnedTv,
      @NonNull RelativeLayout businessHoursLayout, @NonNull TextView businessHoursTv,
      @NonNull TextView byPackageCardTv,
      @NonNull LinearLayout cabinetAdapterBatteryTypeItemLayout,
      @NonNull RelativeLayout cabinetNumLayout, @NonNull ImageView cabinetOfflineImg,
      @NonNull TextView cabinetOfflineTv, @NonNull TextView canBeStoredTv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView cyclingTimeTv,
      @NonNull TextView expectedPeakPowerChangeTv, @NonNull TextView goNavigationTv,
      @NonNull TextView infoLocationTv, @NonNull TextView leasAbleTv, @NonNull LineChart line,
      @NonNull TextView locationTv, @NonNull LinearLayout offlineLayout,
      @NonNull LinearLayout parentPlayout, @NonNull TextView powerBankTv,
      @NonNull NestedScrollView recyclerView, @NonNull LinearLayout scanLayout,
      @NonNull TextView viewPagerIndexTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backView = backView;
    this.banner = banner;
    this.battery = battery;
    this.batteryCabinetNumberTv = batteryCabinetNumberTv;
    this.batteryLayout = batteryLayout;
    this.batteryUsableLayout = batteryUsableLayout;
    this.beReturnedTv = beReturnedTv;
    this.businessHoursLayout = businessHoursLayout;
    this.businessHoursTv = businessHoursTv;
    this.byPackageCardTv = byPackageCardTv;
    this.cabinetAdapterBatteryTypeItemLayout = cabinetAdapterBatteryTypeItemLayout;
    this.cabinetNumLayout = cabinetNumLayout;
    this.cabinetOfflineImg = cabinetOfflineImg;
    this.cabinetOfflineTv = cabinetOfflineTv;
    this.canBeStoredTv = canBeStoredTv;
    this.collapsingToolbar = collapsingToolbar;
    this.cyclingTimeTv = cyclingTimeTv;
    this.expectedPeakPowerChangeTv = expectedPeakPowerChangeTv;
    this.goNavigationTv = goNavigationTv;
    this.infoLocationTv = infoLocationTv;
    this.leasAbleTv = leasAbleTv;
    this.line = line;
    this.locationTv = locationTv;
    this.offlineLayout = offlineLayout;
    this.parentPlayout = parentPlayout;
    this.powerBankTv = powerBankTv;
    this.recyclerView = recyclerView;
    this.scanLayout = scanLayout;
    this.viewPagerIndexTv = viewPagerIndexTv;
  }

  /**
   * Satisfies ViewBinding and returns the same RelativeLayout that bind received, typed narrowly
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static ActivityCabinetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies LayoutParams for the root even if attachToParent is false.
   */
  @NonNull
  public static ActivityCabinetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below instead, so bind receives the inflated root itself rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_cabinet_info, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirty children in declaration order and stops at the first one that is missing, so
   * a call reports only one missing id even when several are absent.
   */
  @NonNull
  public static ActivityCabinetInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the failing view's id. Example: if backView is absent, id
    // equals R.id.backView when the block is left, and the appBar found earlier is discarded.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; the result is cast to the declared type at this call, so a view of another class
      // carrying this id fails with ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // This id constant comes from the cn.jpush.client.android R class, not the app's R, so the
      // lookup succeeds only if that constant equals the id the layout gives the banner view.
      id = cn.jpush.client.android.R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryCabinetNumberTv;
      TextView batteryCabinetNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryCabinetNumberTv == null) {
        break missingId;
      }

      id = R.id.batteryLayout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.batteryUsableLayout;
      LinearLayout batteryUsableLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsableLayout == null) {
        break missingId;
      }

      id = R.id.beReturnedTv;
      TextView beReturnedTv = ViewBindings.findChildViewById(rootView, id);
      if (beReturnedTv == null) {
        break missingId;
      }

      id = R.id.businessHoursLayout;
      RelativeLayout businessHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursLayout == null) {
        break missingId;
      }

      id = R.id.businessHoursTv;
      TextView businessHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursTv == null) {
        break missingId;
      }

      id = R.id.byPackageCardTv;
      TextView byPackageCardTv = ViewBindings.findChildViewById(rootView, id);
      if (byPackageCardTv == null) {
        break missingId;
      }

      id = R.id.cabinetAdapterBatteryTypeItemLayout;
      LinearLayout cabinetAdapterBatteryTypeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinetAdapterBatteryTypeItemLayout == null) {
        break missingId;
      }

      id = R.id.cabinetNumLayout;
      RelativeLayout cabinetNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinetNumLayout == null) {
        break missingId;
      }

      id = R.id.cabinetOfflineImg;
      ImageView cabinetOfflineImg = ViewBindings.findChildViewById(rootView, id);
      if (cabinetOfflineImg == null) {
        break missingId;
      }

      id = R.id.cabinetOfflineTv;
      TextView cabinetOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinetOfflineTv == null) {
        break missingId;
      }

      id = R.id.canBeStoredTv;
      TextView canBeStoredTv = ViewBindings.findChildViewById(rootView, id);
      if (canBeStoredTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cyclingTimeTv;
      TextView cyclingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cyclingTimeTv == null) {
        break missingId;
      }

      id = R.id.expectedPeakPowerChangeTv;
      TextView expectedPeakPowerChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (expectedPeakPowerChangeTv == null) {
        break missingId;
      }

      id = R.id.goNavigationTv;
      TextView goNavigationTv = ViewBindings.findChildViewById(rootView, id);
      if (goNavigationTv == null) {
        break missingId;
      }

      id = R.id.infoLocationTv;
      TextView infoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (infoLocationTv == null) {
        break missingId;
      }

      id = R.id.leasAbleTv;
      TextView leasAbleTv = ViewBindings.findChildViewById(rootView, id);
      if (leasAbleTv == null) {
        break missingId;
      }

      // This id constant comes from the com.huawei.hms.scankit R class, so the chart is found only
      // if that constant matches the id the layout assigns to it.
      id = com.huawei.hms.scankit.R.id.line;
      LineChart line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.offlineLayout;
      LinearLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.parentPlayout;
      LinearLayout parentPlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayout == null) {
        break missingId;
      }

      id = R.id.powerBankTv;
      TextView powerBankTv = ViewBindings.findChildViewById(rootView, id);
      if (powerBankTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerIndexTv;
      TextView viewPagerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndexTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityCabinetInfoBinding((RelativeLayout) rootView, appBar, backView, banner,
          battery, batteryCabinetNumberTv, batteryLayout, batteryUsableLayout, beReturnedTv,
          businessHoursLayout, businessHoursTv, byPackageCardTv, cabinetAdapterBatteryTypeItemLayout,
          cabinetNumLayout, cabinetOfflineImg, cabinetOfflineTv, canBeStoredTv, collapsingToolbar,
          cyclingTimeTv, expectedPeakPowerChangeTv, goNavigationTv, infoLocationTv, leasAbleTv,
          line, locationTv, offlineLayout, parentPlayout, powerBankTv, recyclerView, scanLayout,
          viewPagerIndexTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view throws instead of returning null, callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
