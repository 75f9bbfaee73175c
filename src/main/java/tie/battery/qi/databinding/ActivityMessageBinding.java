/*
 * Binds the activity_message layout to typed fields covering an app bar with a collapsing toolbar,
 * several message-type rows with count TextViews, a notification prompt, and a refreshable list.
 * The static inflate methods expand the layout and always finish in bind. bind resolves all twenty
 * child views one at a time from the root, stopping at the first absent id. It then passes every
 * view, together with the root, to the constructor, so a built binding has no null fields. When a
 * lookup fails, the failed id is turned into its resource name and thrown as a
 * NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tie.battery.qi.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * The layout root. Unlike topLayout and coordinatorLayout, it is not found by id: bind receives
   * it directly and casts it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView assistantMesNumTv;

  @NonNull
  public final FrameLayout batterySwapMessageLayout;

  @NonNull
  public final TextView changeBatteryMesNumTv;

  @NonNull
  public final ImageView cleanIconImg;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout mesTypeImportantNoticesLayout;

  @NonNull
  public final FrameLayout mesTypeNuclearBeeAssistantLayout;

  @NonNull
  public final RelativeLayout openNotificationLayout;

  @NonNull
  public final TextView openNotificationTv;

  @NonNull
  public final FrameLayout orderMesLayout;

  @NonNull
  public final TextView orderMesNumTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceMesNumTv;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * A LinearLayout found by id under the root. It is a separate view from rootView, even though
   * both share the same type.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Stores each argument as given without checking it. The non-null guarantee rests on bind, which
   * never reaches this call while any lookup result is null.
   */
  public ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView assistantMesNumTv, @NonNull FrameLayout batterySwapMessageLayout,
      @NonNull TextView changeBatteryMesNumTv, @NonNull ImageView cleanIconImg,
      @NonNull ImageView closeIcon, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout mesTypeImportantNoticesLayout,
      @NonNull FrameLayout mesTypeNuclearBeeAssistantLayout,
      @NonNull RelativeLayout openNotificationLayout, @NonNull TextView openNotificationTv,
      @NonNull FrameLayout orderMesLayout, @NonNull TextView orderMesNumTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView serviceMesNumTv,
      @NonNull SwipeRefreshLayout swLayout, @NonNull ImageView titleBackBtn,
      @NonNull TextView titleTv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.assistantMesNumTv = assistantMesNumTv;
    this.batterySwapMessageLayout = batterySwapMessageLayout;
    this.changeBatteryMesNumTv = changeBatteryMesNumTv;
    this.cleanIconImg = cleanIconImg;
    this.closeIcon = closeIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.mesTypeImportantNoticesLayout = mesTypeImportantNoticesLayout;
    this.mesTypeNuclearBeeAssistantLayout = mesTypeNuclearBeeAssistantLayout;
    this.openNotificationLayout = openNotificationLayout;
    this.openNotificationTv = openNotificationTv;
    this.orderMesLayout = orderMesLayout;
    this.orderMesNumTv = orderMesNumTv;
    this.recyclerView = recyclerView;
    this.serviceMesNumTv = serviceMesNumTv;
    this.swLayout = swLayout;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The attach step
    // is done separately just below.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for attachment, and then parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one shared exit. id is reassigned before
    // each lookup, so at the exit it holds exactly the id that returned null.
    missingId: {
      // The first of twenty lookups. Each one searches the whole view tree under rootView, so
      // nested views such as the count TextViews inside the FrameLayout rows are found directly
      // from the root.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.assistant_mes_num_tv;
      TextView assistantMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (assistantMesNumTv == null) {
        break missingId;
      }

      id = R.id.battery_swap_message_layout;
      FrameLayout batterySwapMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (batterySwapMessageLayout == null) {
        break missingId;
      }

      id = R.id.change_battery_mes_num_tv;
      TextView changeBatteryMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (changeBatteryMesNumTv == null) {
        break missingId;
      }

      id = R.id.clean_icon_img;
      ImageView cleanIconImg = ViewBindings.findChildViewById(rootView, id);
      if (cleanIconImg == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mes_type_important_notices_layout;
      FrameLayout mesTypeImportantNoticesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mesTypeImportantNoticesLayout == null) {
        break missingId;
      }

      id = R.id.mes_type_nuclear_bee_assistant_layout;
      FrameLayout mesTypeNuclearBeeAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (mesTypeNuclearBeeAssistantLayout == null) {
        break missingId;
      }

      id = R.id.open_notification_layout;
      RelativeLayout openNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationLayout == null) {
        break missingId;
      }

      id = R.id.open_notification_tv;
      TextView openNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationTv == null) {
        break missingId;
      }

      id = R.id.order_mes_layout;
      FrameLayout orderMesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMesLayout == null) {
        break missingId;
      }

      id = R.id.order_mes_num_tv;
      TextView orderMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMesNumTv == null) {
        break missingId;
      }

      // Lookup order does not affect which views are found, only which id is reported. For
      // example, if both recyclerView and sw_layout are missing, the message names recyclerView,
      // because its lookup runs first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_mes_num_tv;
      TextView serviceMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMesNumTv == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all twenty children were found.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A layout whose top element is some other type would
      // throw ClassCastException at this point rather than a missing-view error.
      return new ActivityMessageBinding((LinearLayout) rootView, appBar, assistantMesNumTv,
          batterySwapMessageLayout, changeBatteryMesNumTv, cleanIconImg, closeIcon,
          collapsingToolbar, coordinatorLayout, mesTypeImportantNoticesLayout,
          mesTypeNuclearBeeAssistantLayout, openNotificationLayout, openNotificationTv,
          orderMesLayout, orderMesNumTv, recyclerView, serviceMesNumTv, swLayout, titleBackBtn,
          titleTv, topLayout);
    }
    // Reached only by breaking out of the block. getResourceName gives a package:type/entry name,
    // for example a name ending in id/title_tv when only the title text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
