/*
 * Binds the activity_message_notification layout to typed fields: reminder switches, their label
 * TextViews, two reminder rows, a time label and a title section. inflate expands the layout and
 * passes its root to bind. bind checks each required child in a fixed order, aliases the root as
 * main, and wraps the title view in a TitleLayoutBinding. The first id that cannot be found is
 * thrown as a NullPointerException carrying its resource name.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appNotificationLowBatteryPowerTv;

  @NonNull
  public final Switch appNotificationReminderSw;

  @NonNull
  public final RelativeLayout lowBatteryReminderDoNotDisturbModeLayout;

  @NonNull
  public final Switch lowBatteryReminderDoNotDisturbModeSw;

  @NonNull
  public final TextView lowBatteryReminderDoNotDisturbModeTv;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Switch systemNotificationSw;

  /**
   * Found by an id constant from another package's R class rather than tie.battery.qi.R, so the
   * layout must carry a view under that id.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RelativeLayout wechatOfficialAccountReminderLayout;

  @NonNull
  public final TextView wxNotificationLowBatteryPowerTv;

  /**
   * Keeps the given references as they are. The non-null contract is met by bind, which calls this
   * only after every lookup has succeeded.
   */
  public ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appNotificationLowBatteryPowerTv, @NonNull Switch appNotificationReminderSw,
      @NonNull RelativeLayout lowBatteryReminderDoNotDisturbModeLayout,
      @NonNull Switch lowBatteryReminderDoNotDisturbModeSw,
      @NonNull TextView lowBatteryReminderDoNotDisturbModeTv, @NonNull LinearLayout main,
      @NonNull Switch systemNotificationSw, @NonNull TextView time,
      @NonNull TitleLayoutBinding titleLayout,
      @NonNull RelativeLayout wechatOfficialAccountReminderLayout,
      @NonNull TextView wxNotificationLowBatteryPowerTv) {
    this.rootView = rootView;
    this.appNotificationLowBatteryPowerTv = appNotificationLowBatteryPowerTv;
    this.appNotificationReminderSw = appNotificationReminderSw;
    this.lowBatteryReminderDoNotDisturbModeLayout = lowBatteryReminderDoNotDisturbModeLayout;
    this.lowBatteryReminderDoNotDisturbModeSw = lowBatteryReminderDoNotDisturbModeSw;
    this.lowBatteryReminderDoNotDisturbModeTv = lowBatteryReminderDoNotDisturbModeTv;
    this.main = main;
    this.systemNotificationSw = systemNotificationSw;
    this.time = time;
    this.titleLayout = titleLayout;
    this.wechatOfficialAccountReminderLayout = wechatOfficialAccountReminderLayout;
    this.wxNotificationLowBatteryPowerTv = wxNotificationLowBatteryPowerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. addView then
    // attaches the view when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so breaking out of this block lets the code after it
    // report the right view. Lookups run in the order written, and only the first missing id is
    // named.
    missingId: {
      id = R.id.app_notification_low_battery_power_tv;
      TextView appNotificationLowBatteryPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationLowBatteryPowerTv == null) {
        break missingId;
      }

      id = R.id.app_notification_reminder_sw;
      Switch appNotificationReminderSw = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationReminderSw == null) {
        break missingId;
      }

      id = R.id.low_battery_reminder_do_not_disturb_mode_layout;
      RelativeLayout lowBatteryReminderDoNotDisturbModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryReminderDoNotDisturbModeLayout == null) {
        break missingId;
      }

      id = R.id.low_battery_reminder_do_not_disturb_mode_sw;
      Switch lowBatteryReminderDoNotDisturbModeSw = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryReminderDoNotDisturbModeSw == null) {
        break missingId;
      }

      id = R.id.low_battery_reminder_do_not_disturb_mode_tv;
      TextView lowBatteryReminderDoNotDisturbModeTv = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryReminderDoNotDisturbModeTv == null) {
        break missingId;
      }

      // The root is cast only after five lookups. If one of those five children is missing, the
      // error names that child even when the root is not a LinearLayout. Otherwise a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.system_notification_sw;
      Switch systemNotificationSw = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationSw == null) {
        break missingId;
      }

      // If this view is absent, getResourceName below resolves the library id, so the message
      // shows that library's package:id/time name.
      id = com.kwad.sdk.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built only after the title view is known to be non-null. The nested binding then checks
      // its own children in turn.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.wechat_official_account_reminder_layout;
      RelativeLayout wechatOfficialAccountReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatOfficialAccountReminderLayout == null) {
        break missingId;
      }

      id = R.id.wx_notification_low_battery_power_tv;
      TextView wxNotificationLowBatteryPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (wxNotificationLowBatteryPowerTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields refer to the
      // same view.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView,
          appNotificationLowBatteryPowerTv, appNotificationReminderSw,
          lowBatteryReminderDoNotDisturbModeLayout, lowBatteryReminderDoNotDisturbModeSw,
          lowBatteryReminderDoNotDisturbModeTv, main, systemNotificationSw, time,
          binding_titleLayout, wechatOfficialAccountReminderLayout,
          wxNotificationLowBatteryPowerTv);
    }
    // For example, if only the WeChat reminder row is missing, every earlier lookup passes, and
    // the message ends in id/wechat_official_account_reminder_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
