/*
 * Gives typed, final references to the views of the map fragment layout, including a Baidu
 * MapView, so calling code uses fields instead of repeated view searches. inflate loads
 * R.layout.fragment_map_layout without attaching it, adds it to the parent only when asked, and
 * always hands the result to bind. bind looks up twenty-five child views in a fixed order and
 * stops at the first absent one, throwing with its resource name. Otherwise it casts the root to
 * FrameLayout and builds the binding. The constructor only stores what it receives, so code
 * creating the object directly must supply every view itself.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;

import tie.battery.qi.R;

/**
 * 地图布局
 */
public final class FragmentMapLayoutBinding implements ViewBinding {
  /**
   * Outermost FrameLayout, returned by getRoot. bind gets it by casting the view it was given, not
   * by looking up an id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView batteryImmediateRenewalTv;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final RelativeLayout batteryStorageLayout;

  @NonNull
  public final TextView batteryStorageTv;

  @NonNull
  public final RelativeLayout batteryUnderLeaseLayout;

  @NonNull
  public final TextView batteryUnderLeaseTv;

  @NonNull
  public final LinearLayout byPackageLayout;

  /**
   * 城市名称
   */
  @NonNull
  public final CardView cityNameLayout;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView electricityTv;

  /**
   * Typed as LinearLayout despite the Btn suffix, so only LinearLayout and View methods are
   * reachable without a cast. reLoadImgBtn, recommendationImgBtn and screenImgBtn are typed the
   * same way.
   */
  @NonNull
  public final LinearLayout getLocationImgBtn;

  @NonNull
  public final RelativeLayout immediateAuthenticationLayout;

  @NonNull
  public final TextView immediateRealNameBtn;

  /**
   * A FrameLayout child found by its own id. It is a different object from rootView, even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout mapBatteryBackground;

  @NonNull
  public final LinearLayout mapBatteryPercentageLayout;

  @NonNull
  public final TextView mapNumTv;

  /**
   * 百度地图控件
   */
  @NonNull
  public final MapView mapView;

  /**
   * One of three CardView fields, with cityNameLayout and searchLayout. bind requires it like
   * every other view, so the layout must always contain it.
   */
  @NonNull
  public final CardView offlineView;

  @NonNull
  public final LinearLayout reLoadImgBtn;

  @NonNull
  public final LinearLayout recommendationImgBtn;

  @NonNull
  public final ImageView renewTheLeaseHintImg;

  @NonNull
  public final LinearLayout screenImgBtn;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final LinearLayout storageInfoLayout;

  @NonNull
  public final TextView storageInfoTv;

  /**
   * Assigns each argument to the field of the same name and performs no null or type checks.
   * Argument order must match the order bind uses when calling it.
   */
  public FragmentMapLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView batteryImmediateRenewalTv, @NonNull LinearLayout batteryLayout,
      @NonNull RelativeLayout batteryStorageLayout, @NonNull TextView batteryStorageTv,
      @NonNull RelativeLayout batteryUnderLeaseLayout, @NonNull TextView batteryUnderLeaseTv,
      @NonNull LinearLayout byPackageLayout, @NonNull CardView cityNameLayout,
      @NonNull TextView cityNameTv, @NonNull TextView electricityTv,
      @NonNull LinearLayout getLocationImgBtn,
      @NonNull RelativeLayout immediateAuthenticationLayout,
      @NonNull TextView immediateRealNameBtn, @NonNull FrameLayout mapBatteryBackground,
      @NonNull LinearLayout mapBatteryPercentageLayout, @NonNull TextView mapNumTv,
      @NonNull MapView mapView, @NonNull CardView offlineView,
      @NonNull LinearLayout reLoadImgBtn, @NonNull LinearLayout recommendationImgBtn,
      @NonNull ImageView renewTheLeaseHintImg, @NonNull LinearLayout screenImgBtn,
      @NonNull CardView searchLayout, @NonNull LinearLayout storageInfoLayout,
      @NonNull TextView storageInfoTv) {
    this.rootView = rootView;
    this.batteryImmediateRenewalTv = batteryImmediateRenewalTv;
    this.batteryLayout = batteryLayout;
    this.batteryStorageLayout = batteryStorageLayout;
    this.batteryStorageTv = batteryStorageTv;
    this.batteryUnderLeaseLayout = batteryUnderLeaseLayout;
    this.batteryUnderLeaseTv = batteryUnderLeaseTv;
    this.byPackageLayout = byPackageLayout;
    this.cityNameLayout = cityNameLayout;
    this.cityNameTv = cityNameTv;
    this.electricityTv = electricityTv;
    this.getLocationImgBtn = getLocationImgBtn;
    this.immediateAuthenticationLayout = immediateAuthenticationLayout;
    this.immediateRealNameBtn = immediateRealNameBtn;
    this.mapBatteryBackground = mapBatteryBackground;
    this.mapBatteryPercentageLayout = mapBatteryPercentageLayout;
    this.mapNumTv = mapNumTv;
    this.mapView = mapView;
    this.offlineView = offlineView;
    this.reLoadImgBtn = reLoadImgBtn;
    this.recommendationImgBtn = recommendationImgBtn;
    this.renewTheLeaseHintImg = renewTheLeaseHintImg;
    this.screenImgBtn = screenImgBtn;
    this.searchLayout = searchLayout;
    this.storageInfoLayout = storageInfoLayout;
    this.storageInfoTv = storageInfoTv;
  }

  /**
   * Returns the FrameLayout root with its exact type, so callers can use FrameLayout methods or
   * hand it to a container without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. The root then has no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static FragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires parent to be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked, so a given parent only shapes layout
    // params. The one add is done just below.
    View root = inflater.inflate(R.layout.fragment_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built even after the root has been added to parent, so a missing id throws
    // with the root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMapLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once the block is left early, it holds exactly the id
    // whose view was absent.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and reaching the
    // throw. Later ids are not checked, so only the first missing one appears in the message.
    missingId: {
      id = R.id.battery_immediate_renewal_tv;
      // findChildViewById searches the descendants of rootView, so an id carried by the root
      // itself would not be found this way.
      TextView batteryImmediateRenewalTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryImmediateRenewalTv == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_storage_layout;
      RelativeLayout batteryStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryStorageLayout == null) {
        break missingId;
      }

      id = R.id.battery_storage_tv;
      TextView batteryStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryStorageTv == null) {
        break missingId;
      }

      id = R.id.battery_under_lease_layout;
      RelativeLayout batteryUnderLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryUnderLeaseLayout == null) {
        break missingId;
      }

      id = R.id.battery_under_lease_tv;
      TextView batteryUnderLeaseTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryUnderLeaseTv == null) {
        break missingId;
      }

      id = R.id.by_package_layout;
      LinearLayout byPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (byPackageLayout == null) {
        break missingId;
      }

      id = R.id.city_name_layout;
      CardView cityNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityNameLayout == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.electricity_tv;
      TextView electricityTv = ViewBindings.findChildViewById(rootView, id);
      if (electricityTv == null) {
        break missingId;
      }

      id = R.id.getLocationImgBtn;
      LinearLayout getLocationImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (getLocationImgBtn == null) {
        break missingId;
      }

      id = R.id.immediate_authentication_layout;
      RelativeLayout immediateAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (immediateAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.immediate_real_name_btn;
      TextView immediateRealNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediateRealNameBtn == null) {
        break missingId;
      }

      id = R.id.map_battery_background;
      FrameLayout mapBatteryBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapBatteryBackground == null) {
        break missingId;
      }

      id = R.id.map_battery_percentage_layout;
      LinearLayout mapBatteryPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBatteryPercentageLayout == null) {
        break missingId;
      }

      id = R.id.map_num_tv;
      TextView mapNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mapNumTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      // bind only finds the map widget. Nothing here starts, pauses or destroys it, so that work
      // stays with the code that owns this binding.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.offline_view;
      CardView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.reLoadImgBtn;
      LinearLayout reLoadImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (reLoadImgBtn == null) {
        break missingId;
      }

      id = R.id.recommendationImgBtn;
      LinearLayout recommendationImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendationImgBtn == null) {
        break missingId;
      }

      id = R.id.renew_the_lease_hint_img;
      ImageView renewTheLeaseHintImg = ViewBindings.findChildViewById(rootView, id);
      if (renewTheLeaseHintImg == null) {
        break missingId;
      }

      id = R.id.screenImgBtn;
      LinearLayout screenImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenImgBtn == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.storage_info_layout;
      LinearLayout storageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageInfoLayout == null) {
        break missingId;
      }

      id = R.id.storage_info_tv;
      TextView storageInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (storageInfoTv == null) {
        break missingId;
      }

      // The root cast is done last, after every lookup succeeded. A root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-id error.
      return new FragmentMapLayoutBinding((FrameLayout) rootView, batteryImmediateRenewalTv,
          batteryLayout, batteryStorageLayout, batteryStorageTv, batteryUnderLeaseLayout,
          batteryUnderLeaseTv, byPackageLayout, cityNameLayout, cityNameTv, electricityTv,
          getLocationImgBtn, immediateAuthenticationLayout, immediateRealNameBtn,
          mapBatteryBackground, mapBatteryPercentageLayout, mapNumTv, mapView, offlineView,
          reLoadImgBtn, recommendationImgBtn, renewTheLeaseHintImg, screenImgBtn, searchLayout,
          storageInfoLayout, storageInfoTv);
    }
    // Converts the failed numeric id into its package:type/name text, for example one ending in
    // id/mapView when the map widget is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means no partly filled binding is ever returned to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
