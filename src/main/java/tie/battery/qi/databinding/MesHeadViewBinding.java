/*
 * Binds a header view tree whose root is a LinearLayout, exposing fourteen descendant views plus
 * the root as public final fields. bind takes an already inflated root, looks up each child by id
 * in a fixed order, and either returns a fully filled binding or throws for the first child it
 * cannot find. After a successful bind no field is null. topLayout is not a separate child: it is
 * the root cast again, so it and rootView are one object.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class MesHeadViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; holds the same reference as topLayout.
   */
  @NonNull
  public final LinearLayout rootView;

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
  public final TextView serviceMesNumTv;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Not looked up by id: bind fills it with the root itself cast to LinearLayout, so it aliases
   * rootView.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Stores each argument as given, with no checks; bind is the path that ensures every argument is
   * a view that was actually found.
   */
  public MesHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView assistantMesNumTv,
      @NonNull FrameLayout batterySwapMessageLayout, @NonNull TextView changeBatteryMesNumTv,
      @NonNull ImageView cleanIconImg, @NonNull ImageView closeIcon,
      @NonNull FrameLayout mesTypeImportantNoticesLayout,
      @NonNull FrameLayout mesTypeNuclearBeeAssistantLayout,
      @NonNull RelativeLayout openNotificationLayout, @NonNull TextView openNotificationTv,
      @NonNull FrameLayout orderMesLayout, @NonNull TextView orderMesNumTv,
      @NonNull TextView serviceMesNumTv, @NonNull ImageView titleBackBtn, @NonNull TextView titleTv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.assistantMesNumTv = assistantMesNumTv;
    this.batterySwapMessageLayout = batterySwapMessageLayout;
    this.changeBatteryMesNumTv = changeBatteryMesNumTv;
    this.cleanIconImg = cleanIconImg;
    this.closeIcon = closeIcon;
    this.mesTypeImportantNoticesLayout = mesTypeImportantNoticesLayout;
    this.mesTypeNuclearBeeAssistantLayout = mesTypeNuclearBeeAssistantLayout;
    this.openNotificationLayout = openNotificationLayout;
    this.openNotificationTv = openNotificationTv;
    this.orderMesLayout = orderMesLayout;
    this.orderMesNumTv = orderMesNumTv;
    this.serviceMesNumTv = serviceMesNumTv;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches below rootView and
   * returns null when no descendant has the id. Lookups stop at the first null, so later ids are
   * never searched once one is missing.
   */
  @NonNull
  public static MesHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return at its end or in a break on the first missing view; only
    // the break path reaches the throw below.
    missingId: {
      id = R.id.assistantMesNumTv;
      TextView assistantMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (assistantMesNumTv == null) {
        break missingId;
      }

      id = R.id.batterySwapMessageLayout;
      FrameLayout batterySwapMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (batterySwapMessageLayout == null) {
        break missingId;
      }

      id = R.id.changeBatteryMesNumTv;
      TextView changeBatteryMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (changeBatteryMesNumTv == null) {
        break missingId;
      }

      id = R.id.cleanIconImg;
      ImageView cleanIconImg = ViewBindings.findChildViewById(rootView, id);
      if (cleanIconImg == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mesTypeImportantNoticesLayout;
      FrameLayout mesTypeImportantNoticesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mesTypeImportantNoticesLayout == null) {
        break missingId;
      }

      id = R.id.mesTypeNuclearBeeAssistantLayout;
      FrameLayout mesTypeNuclearBeeAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (mesTypeNuclearBeeAssistantLayout == null) {
        break missingId;
      }

      id = R.id.openNotificationLayout;
      RelativeLayout openNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationLayout == null) {
        break missingId;
      }

      id = R.id.openNotificationTv;
      TextView openNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationTv == null) {
        break missingId;
      }

      id = R.id.orderMesLayout;
      FrameLayout orderMesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMesLayout == null) {
        break missingId;
      }

      id = R.id.orderMesNumTv;
      TextView orderMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMesNumTv == null) {
        break missingId;
      }

      id = R.id.serviceMesNumTv;
      TextView serviceMesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMesNumTv == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException, after all fourteen lookups have already succeeded.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new MesHeadViewBinding((LinearLayout) rootView, assistantMesNumTv,
          batterySwapMessageLayout, changeBatteryMesNumTv, cleanIconImg, closeIcon,
          mesTypeImportantNoticesLayout, mesTypeNuclearBeeAssistantLayout, openNotificationLayout,
          openNotificationTv, orderMesLayout, orderMesNumTv, serviceMesNumTv, titleBackBtn, titleTv,
          topLayout);
    }
    // id still holds the id that failed. For example, if titleTv is missing but every earlier view
    // exists, id is R.id.titleTv, and getResourceName turns it into its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
