/*
 * Maps Android layout resource ids to the ViewDataBinding classes for those layouts, and is
 * consulted by the data binding library when a binding is needed. A resource id is first turned
 * into a small local id (1 to 59) through INTERNAL_LAYOUT_ID_LOOKUP. That local id is then divided
 * into groups of 50, so that one of two private switch methods handles it, and each case checks
 * the root view's tag string before building its binding. getLayoutId goes the other way, from a
 * tag string to the resource id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding-variable ids through InnerBrLookup. All tables are static and filled once, so when a
 * layout is added or renamed the local ids, tag strings, switch cases and both tables must change
 * together.
 */
package tie.battery.qi;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tie.battery.qi.databinding.ActivityAuthBindingImpl;
import tie.battery.qi.databinding.ActivityBaseBindingImpl;
import tie.battery.qi.databinding.ActivityBaseWebviewBindingImpl;
import tie.battery.qi.databinding.ActivityBatteryDetailsBindingImpl;
import tie.battery.qi.databinding.ActivityBayPackageBindingImpl;
import tie.battery.qi.databinding.ActivityCabinetDetailsBindingImpl;
import tie.battery.qi.databinding.ActivityCarDetailsBindingImpl;
import tie.battery.qi.databinding.ActivityChangCardDiscountBindingImpl;
import tie.battery.qi.databinding.ActivityChangeForRenewalBindingImpl;
import tie.battery.qi.databinding.ActivityChangePasswordBindingImpl;
import tie.battery.qi.databinding.ActivityChangeTelBindingImpl;
import tie.battery.qi.databinding.ActivityConfirmReleaseOfDepositBindingImpl;
import tie.battery.qi.databinding.ActivityConfirmStorageBindingImpl;
import tie.battery.qi.databinding.ActivityDepositIngBindingImpl;
import tie.battery.qi.databinding.ActivityDepositManagerBindingImpl;
import tie.battery.qi.databinding.ActivityDiscountListBindingImpl;
import tie.battery.qi.databinding.ActivityExchangeBatteryBindingImpl;
import tie.battery.qi.databinding.ActivityFeedbackBindingImpl;
import tie.battery.qi.databinding.ActivityHomeBindingImpl;
import tie.battery.qi.databinding.ActivityInvitationCodeBindingImpl;
import tie.battery.qi.databinding.ActivityLoginAccountBindingImpl;
import tie.battery.qi.databinding.ActivityLoginMainBindingImpl;
import tie.battery.qi.databinding.ActivityLoginTelBindingImpl;
import tie.battery.qi.databinding.ActivityMessageDetailsBindingImpl;
import tie.battery.qi.databinding.ActivityMessageListBindingImpl;
import tie.battery.qi.databinding.ActivityMyAccountBindingImpl;
import tie.battery.qi.databinding.ActivityMyDepositBindingImpl;
import tie.battery.qi.databinding.ActivityOrderDetailsBindingImpl;
import tie.battery.qi.databinding.ActivityOrderListBindingImpl;
import tie.battery.qi.databinding.ActivityPackageCardBindingImpl;
import tie.battery.qi.databinding.ActivityPackageRuleBindingImpl;
import tie.battery.qi.databinding.ActivityPayTypeBindingImpl;
import tie.battery.qi.databinding.ActivityRegisterStep1BindingImpl;
import tie.battery.qi.databinding.ActivityRegisterStep2BindingImpl;
import tie.battery.qi.databinding.ActivityRegisterSuccessBindingImpl;
import tie.battery.qi.databinding.ActivityReleaseStorageBindingImpl;
import tie.battery.qi.databinding.ActivityRentBindingImpl;
import tie.battery.qi.databinding.ActivityRentCarBindingImpl;
import tie.battery.qi.databinding.ActivitySecurityCodeBindingImpl;
import tie.battery.qi.databinding.DepositDialogLayoutBindingImpl;
import tie.battery.qi.databinding.DialogCommonAttentionBindingImpl;
import tie.battery.qi.databinding.DialogScrollContentBindingImpl;
import tie.battery.qi.databinding.DialogShowCodeBindingImpl;
import tie.battery.qi.databinding.EffectiveFragmentLayoutBindingImpl;
import tie.battery.qi.databinding.HintDialogLayoutBindingImpl;
import tie.battery.qi.databinding.InvalidFragmentLayoutBindingImpl;
import tie.battery.qi.databinding.ItemDiscountListBindingImpl;
import tie.battery.qi.databinding.ItemMsgListBindingImpl;
import tie.battery.qi.databinding.ItemOrderListBindingImpl;
import tie.battery.qi.databinding.PermissionsCodeCameraDialogLayoutBindingImpl;
import tie.battery.qi.databinding.RecyclerDefaultEmptyBindingImpl;
import tie.battery.qi.databinding.RecyclerDefaultErrorBindingImpl;
import tie.battery.qi.databinding.RentingOutLayoutBindingImpl;
import tie.battery.qi.databinding.ViewBatteryNumberBindingImpl;
import tie.battery.qi.databinding.ViewExchangeBatteryBindingImpl;
import tie.battery.qi.databinding.ViewMainAttentionBindingImpl;
import tie.battery.qi.databinding.ViewMainBatteryBindingImpl;
import tie.battery.qi.databinding.ViewMainCarLayoutBindingImpl;
import tie.battery.qi.databinding.ViewMainTempLayoutBindingImpl;

/**
 * Holds no instance state, so every instance behaves the same and every lookup reads only the
 * static tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles local ids 1 through 50, the first group chosen by getDataBinder. For the matching case
   * it calls equals on the expected literal, so a tag of another type or a different string falls
   * through to the throw, and a match builds the binding from the component and root view. A local
   * id with no case here reaches the final return null. getDataBinder has already rejected a null
   * tag before calling this.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case follows one pattern: the literal must be the same string that
      // InnerLayoutIdLookup stores for this layout, and the class built must be the binding for
      // that layout. Renaming a layout means changing the case label, the literal, the exception
      // text and both lookup tables together.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(bindingComponent, view);
        }
        // Reached when the root view has a non-null tag that is not the expected literal; the
        // received tag is concatenated into the message so the mismatch shows which tag was
        // actually found.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new ActivityBaseWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERYDETAILS: {
        if ("layout/activity_battery_details_0".equals(tag)) {
          return new ActivityBatteryDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAYPACKAGE: {
        if ("layout/activity_bay_package_0".equals(tag)) {
          return new ActivityBayPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bay_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCABINETDETAILS: {
        if ("layout/activity_cabinet_details_0".equals(tag)) {
          return new ActivityCabinetDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cabinet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILS: {
        if ("layout/activity_car_details_0".equals(tag)) {
          return new ActivityCarDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGCARDDISCOUNT: {
        if ("layout/activity_chang_card_discount_0".equals(tag)) {
          return new ActivityChangCardDiscountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chang_card_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEFORRENEWAL: {
        if ("layout/activity_change_for_renewal_0".equals(tag)) {
          return new ActivityChangeForRenewalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_for_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETEL: {
        if ("layout/activity_change_tel_0".equals(tag)) {
          return new ActivityChangeTelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMRELEASEOFDEPOSIT: {
        if ("layout/activity_confirm_release_of_deposit_0".equals(tag)) {
          return new ActivityConfirmReleaseOfDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_release_of_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMSTORAGE: {
        if ("layout/activity_confirm_storage_0".equals(tag)) {
          return new ActivityConfirmStorageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITING: {
        if ("layout/activity_deposit_ing_0".equals(tag)) {
          return new ActivityDepositIngBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITMANAGER: {
        if ("layout/activity_deposit_manager_0".equals(tag)) {
          return new ActivityDepositManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTLIST: {
        if ("layout/activity_discount_list_0".equals(tag)) {
          return new ActivityDiscountListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEBATTERY: {
        if ("layout/activity_exchange_battery_0".equals(tag)) {
          return new ActivityExchangeBatteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINACCOUNT: {
        if ("layout/activity_login_account_0".equals(tag)) {
          return new ActivityLoginAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMAIN: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINTEL: {
        if ("layout/activity_login_tel_0".equals(tag)) {
          return new ActivityLoginTelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new ActivityMessageDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDEPOSIT: {
        if ("layout/activity_my_deposit_0".equals(tag)) {
          return new ActivityMyDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGECARD: {
        if ("layout/activity_package_card_0".equals(tag)) {
          return new ActivityPackageCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGERULE: {
        if ("layout/activity_package_rule_0".equals(tag)) {
          return new ActivityPackageRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYTYPE: {
        if ("layout/activity_pay_type_0".equals(tag)) {
          return new ActivityPayTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP1: {
        if ("layout/activity_register_step1_0".equals(tag)) {
          return new ActivityRegisterStep1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP2: {
        if ("layout/activity_register_step2_0".equals(tag)) {
          return new ActivityRegisterStep2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new ActivityRegisterSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASESTORAGE: {
        if ("layout/activity_release_storage_0".equals(tag)) {
          return new ActivityReleaseStorageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENT: {
        if ("layout/activity_rent_0".equals(tag)) {
          return new ActivityRentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTCAR: {
        if ("layout/activity_rent_car_0".equals(tag)) {
          return new ActivityRentCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYCODE: {
        if ("layout/activity_security_code_0".equals(tag)) {
          return new ActivitySecurityCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_code is invalid. Received: " + tag);
      }
      // The dialog, fragment, list-item and permission layouts from here to the end share this
      // method with the activity layouts only because their local ids, 40 to 50, fall in group 0;
      // the grouping depends on nothing but the number.
      case  LAYOUT_DEPOSITDIALOGLAYOUT: {
        if ("layout/deposit_dialog_layout_0".equals(tag)) {
          return new DepositDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposit_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONATTENTION: {
        if ("layout/dialog_common_attention_0".equals(tag)) {
          return new DialogCommonAttentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCROLLCONTENT: {
        if ("layout/dialog_scroll_content_0".equals(tag)) {
          return new DialogScrollContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scroll_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWCODE: {
        if ("layout/dialog_show_code_0".equals(tag)) {
          return new DialogShowCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_code is invalid. Received: " + tag);
      }
      case  LAYOUT_EFFECTIVEFRAGMENTLAYOUT: {
        if ("layout/effective_fragment_layout_0".equals(tag)) {
          return new EffectiveFragmentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for effective_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HINTDIALOGLAYOUT: {
        if ("layout/hint_dialog_layout_0".equals(tag)) {
          return new HintDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hint_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INVALIDFRAGMENTLAYOUT: {
        if ("layout/invalid_fragment_layout_0".equals(tag)) {
          return new InvalidFragmentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invalid_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOUNTLIST: {
        if ("layout/item_discount_list_0".equals(tag)) {
          return new ItemDiscountListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGLIST: {
        if ("layout/item_msg_list_0".equals(tag)) {
          return new ItemMsgListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      // Local id 50 is the last one this method can receive: (50 - 1) / 50 is 0, while 51 gives
      // (51 - 1) / 50 = 1 and goes to the second method.
      case  LAYOUT_PERMISSIONSCODECAMERADIALOGLAYOUT: {
        if ("layout/permissions_code_camera_dialog_layout_0".equals(tag)) {
          return new PermissionsCodeCameraDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for permissions_code_camera_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for a local id routed to group 0 that has no case above; getDataBinder passes
    // the null straight back to its caller.
    return null;
  }

  /**
   * Handles local ids 51 through 59, the second group, with the same tag check and exception as
   * the first method. Each method can hold at most 50 cases because of the division by 50 in
   * getDataBinder, so new local ids from 60 to 100 would also land here, and a 101st layout would
   * need a third method and a third case in that switch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51 is the first in this group, since (51 - 1) / 50 equals 1.
      case  LAYOUT_RECYCLERDEFAULTEMPTY: {
        if ("layout/recycler_default_empty_0".equals(tag)) {
          return new RecyclerDefaultEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_default_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERDEFAULTERROR: {
        if ("layout/recycler_default_error_0".equals(tag)) {
          return new RecyclerDefaultErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_default_error is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTINGOUTLAYOUT: {
        if ("layout/renting_out_layout_0".equals(tag)) {
          return new RentingOutLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for renting_out_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBATTERYNUMBER: {
        if ("layout/view_battery_number_0".equals(tag)) {
          return new ViewBatteryNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_battery_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXCHANGEBATTERY: {
        if ("layout/view_exchange_battery_0".equals(tag)) {
          return new ViewExchangeBatteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_exchange_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINATTENTION: {
        if ("layout/view_main_attention_0".equals(tag)) {
          return new ViewMainAttentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_main_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINBATTERY: {
        if ("layout/view_main_battery_0".equals(tag)) {
          return new ViewMainBatteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_main_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINCARLAYOUT: {
        if ("layout/view_main_car_layout_0".equals(tag)) {
          return new ViewMainCarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_main_car_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINTEMPLAYOUT: {
        if ("layout/view_main_temp_layout_0".equals(tag)) {
          return new ViewMainTempLayoutBindingImpl(bindingComponent, view);
        }
        // Local id 59, the highest in use, lands here because (59 - 1) / 50 is 1.
        throw new IllegalArgumentException("The tag for view_main_temp_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a group-1 local id without a case; the caller returns the null unchanged.
    return null;
  }

  /**
   * Local ids start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts". No constant may therefore be 0, and
   * every value must stay unique so that each switch case stays unambiguous.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYBATTERYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYBAYPACKAGE = 5;

  private static final int LAYOUT_ACTIVITYCABINETDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCARDETAILS = 7;

  private static final int LAYOUT_ACTIVITYCHANGCARDDISCOUNT = 8;

  private static final int LAYOUT_ACTIVITYCHANGEFORRENEWAL = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYCHANGETEL = 11;

  private static final int LAYOUT_ACTIVITYCONFIRMRELEASEOFDEPOSIT = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMSTORAGE = 13;

  private static final int LAYOUT_ACTIVITYDEPOSITING = 14;

  private static final int LAYOUT_ACTIVITYDEPOSITMANAGER = 15;

  private static final int LAYOUT_ACTIVITYDISCOUNTLIST = 16;

  private static final int LAYOUT_ACTIVITYEXCHANGEBATTERY = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYHOME = 19;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 20;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 21;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 22;

  private static final int LAYOUT_ACTIVITYLOGINTEL = 23;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 24;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 25;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMYDEPOSIT = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 28;

  private static final int LAYOUT_ACTIVITYORDERLIST = 29;

  private static final int LAYOUT_ACTIVITYPACKAGECARD = 30;

  private static final int LAYOUT_ACTIVITYPACKAGERULE = 31;

  private static final int LAYOUT_ACTIVITYPAYTYPE = 32;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP1 = 33;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP2 = 34;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 35;

  private static final int LAYOUT_ACTIVITYRELEASESTORAGE = 36;

  private static final int LAYOUT_ACTIVITYRENT = 37;

  private static final int LAYOUT_ACTIVITYRENTCAR = 38;

  private static final int LAYOUT_ACTIVITYSECURITYCODE = 39;

  private static final int LAYOUT_DEPOSITDIALOGLAYOUT = 40;

  private static final int LAYOUT_DIALOGCOMMONATTENTION = 41;

  private static final int LAYOUT_DIALOGSCROLLCONTENT = 42;

  private static final int LAYOUT_DIALOGSHOWCODE = 43;

  private static final int LAYOUT_EFFECTIVEFRAGMENTLAYOUT = 44;

  private static final int LAYOUT_HINTDIALOGLAYOUT = 45;

  private static final int LAYOUT_INVALIDFRAGMENTLAYOUT = 46;

  private static final int LAYOUT_ITEMDISCOUNTLIST = 47;

  private static final int LAYOUT_ITEMMSGLIST = 48;

  private static final int LAYOUT_ITEMORDERLIST = 49;

  /**
   * 50 is the upper bound of group 0; any layout whose local id is at most 50 must have its case
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_PERMISSIONSCODECAMERADIALOGLAYOUT = 50;

  /**
   * From 51 on, local ids belong to group 1 and their cases live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RECYCLERDEFAULTEMPTY = 51;

  private static final int LAYOUT_RECYCLERDEFAULTERROR = 52;

  private static final int LAYOUT_RENTINGOUTLAYOUT = 53;

  private static final int LAYOUT_VIEWBATTERYNUMBER = 54;

  private static final int LAYOUT_VIEWEXCHANGEBATTERY = 55;

  private static final int LAYOUT_VIEWMAINATTENTION = 56;

  private static final int LAYOUT_VIEWMAINBATTERY = 57;

  private static final int LAYOUT_VIEWMAINCARLAYOUT = 58;

  /**
   * Highest local id, equal to the 59 passed as the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup. Those are only starting sizes, and both collections grow as needed,
   * so adding a sixtieth entry still works.
   */
  private static final int LAYOUT_VIEWMAINTEMPLAYOUT = 59;

  /**
   * Maps each R.layout resource id to its local id above. It is filled once in the static block
   * below when the class initializes, and only read afterwards, by the two getDataBinder methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Every layout with a binding gets one entry here. A layout missing from this block makes
    // getDataBinder return null for it, even when a switch case exists, because the lookup yields
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_battery_details, LAYOUT_ACTIVITYBATTERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_bay_package, LAYOUT_ACTIVITYBAYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_cabinet_details, LAYOUT_ACTIVITYCABINETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_car_details, LAYOUT_ACTIVITYCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_chang_card_discount, LAYOUT_ACTIVITYCHANGCARDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_change_for_renewal, LAYOUT_ACTIVITYCHANGEFORRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_change_tel, LAYOUT_ACTIVITYCHANGETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_confirm_release_of_deposit, LAYOUT_ACTIVITYCONFIRMRELEASEOFDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_confirm_storage, LAYOUT_ACTIVITYCONFIRMSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_deposit_ing, LAYOUT_ACTIVITYDEPOSITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_deposit_manager, LAYOUT_ACTIVITYDEPOSITMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_discount_list, LAYOUT_ACTIVITYDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_exchange_battery, LAYOUT_ACTIVITYEXCHANGEBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_login_tel, LAYOUT_ACTIVITYLOGINTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_my_deposit, LAYOUT_ACTIVITYMYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_package_card, LAYOUT_ACTIVITYPACKAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_package_rule, LAYOUT_ACTIVITYPACKAGERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_pay_type, LAYOUT_ACTIVITYPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_register_step1, LAYOUT_ACTIVITYREGISTERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_register_step2, LAYOUT_ACTIVITYREGISTERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_release_storage, LAYOUT_ACTIVITYRELEASESTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_rent, LAYOUT_ACTIVITYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_rent_car, LAYOUT_ACTIVITYRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.activity_security_code, LAYOUT_ACTIVITYSECURITYCODE);
    // Dialog and fragment layouts are registered exactly like the activity layouts above; nothing
    // in the tables tells the kinds apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.deposit_dialog_layout, LAYOUT_DEPOSITDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.dialog_common_attention, LAYOUT_DIALOGCOMMONATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.dialog_scroll_content, LAYOUT_DIALOGSCROLLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.dialog_show_code, LAYOUT_DIALOGSHOWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.effective_fragment_layout, LAYOUT_EFFECTIVEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.hint_dialog_layout, LAYOUT_HINTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.invalid_fragment_layout, LAYOUT_INVALIDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.item_discount_list, LAYOUT_ITEMDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.item_msg_list, LAYOUT_ITEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.permissions_code_camera_dialog_layout, LAYOUT_PERMISSIONSCODECAMERADIALOGLAYOUT);
    // From this entry on the local ids exceed 50, which routes these layouts to
    // internalGetViewDataBinding1 instead of the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.recycler_default_empty, LAYOUT_RECYCLERDEFAULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.recycler_default_error, LAYOUT_RECYCLERDEFAULTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.renting_out_layout, LAYOUT_RENTINGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.view_battery_number, LAYOUT_VIEWBATTERYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.view_exchange_battery, LAYOUT_VIEWEXCHANGEBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.view_main_attention, LAYOUT_VIEWMAINATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.view_main_battery, LAYOUT_VIEWMAINBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.view_main_car_layout, LAYOUT_VIEWMAINCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tie.battery.qi.R.layout.view_main_temp_layout, LAYOUT_VIEWMAINTEMPLAYOUT);
  }

  /**
   * Turns a resource id and its inflated root view into a binding. For example, the id registered
   * with LAYOUT_ACTIVITYHOME gives local id 19, and (19 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 checks for "layout/activity_home_0" and returns an
   * ActivityHomeBindingImpl. An unregistered id returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id not put in the static block, and the > 0
    // test below then skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag read from the root view is what the switch methods compare against their expected
      // literal to confirm the view belongs to this layout.
      final Object tag = view.getTag();
      // Rejecting a null tag here, before dispatch, means the IllegalArgumentException in the
      // switch methods only ever reports a non-null tag that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the group: local ids 1 to 50 give 0 and 51 to 59 give 1.
      // Subtracting 1 first keeps id 50 in group 0, where without it 50 / 50 would send it to
      // group 1, which has no case for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered resource ids, and for any group number without a case; with local
    // ids capped at 59 only groups 0 and 1 can occur.
    return null;
  }

  /**
   * Overload for bindings built from several root views. A null or empty array returns null at
   * once. For a registered layout the first view's tag must be non-null or a RuntimeException is
   * thrown. Every path that gets past that check returns null, whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder, turning a tag string such as
   * "layout/activity_rent_0" into the R.layout id stored for it. A null tag and an unknown tag
   * both give 0, the same "no layout" value that SparseIntArray.get yields in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // map is built on the first call to this method and not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check; returning tmpVal directly for a missing key
    // would throw a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Only id 0 is known and
   * yields "_all"; any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules that this one relies on: here a single new instance of
   * the data binding library's base adapters mapper, in a list sized for one entry. A new list and
   * a new mapper are made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by id. As a nested class, its table is filled the first
   * time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; no other variable id is registered in this table, so
      // convertBrIdToString returns null for all others.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse table from tag strings to R.layout ids, with one key per layout and the same
   * 59 layouts as INTERNAL_LAYOUT_ID_LOOKUP. It is built on first use from getLayoutId. Each key
   * must equal, character for character, the literal compared in the matching switch case, or
   * getLayoutId and getDataBinder would disagree about a layout's tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key wraps the layout name as "layout/<name>_0", the same shape the switch cases
      // expect. Because this is a HashMap keyed on strings, a repeated key would replace the
      // earlier entry without any error.
      sKeys.put("layout/activity_auth_0", tie.battery.qi.R.layout.activity_auth);
      sKeys.put("layout/activity_base_0", tie.battery.qi.R.layout.activity_base);
      sKeys.put("layout/activity_base_webview_0", tie.battery.qi.R.layout.activity_base_webview);
      sKeys.put("layout/activity_battery_details_0", tie.battery.qi.R.layout.activity_battery_details);
      sKeys.put("layout/activity_bay_package_0", tie.battery.qi.R.layout.activity_bay_package);
      sKeys.put("layout/activity_cabinet_details_0", tie.battery.qi.R.layout.activity_cabinet_details);
      sKeys.put("layout/activity_car_details_0", tie.battery.qi.R.layout.activity_car_details);
      sKeys.put("layout/activity_chang_card_discount_0", tie.battery.qi.R.layout.activity_chang_card_discount);
      sKeys.put("layout/activity_change_for_renewal_0", tie.battery.qi.R.layout.activity_change_for_renewal);
      sKeys.put("layout/activity_change_password_0", tie.battery.qi.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_tel_0", tie.battery.qi.R.layout.activity_change_tel);
      sKeys.put("layout/activity_confirm_release_of_deposit_0", tie.battery.qi.R.layout.activity_confirm_release_of_deposit);
      sKeys.put("layout/activity_confirm_storage_0", tie.battery.qi.R.layout.activity_confirm_storage);
      sKeys.put("layout/activity_deposit_ing_0", tie.battery.qi.R.layout.activity_deposit_ing);
      sKeys.put("layout/activity_deposit_manager_0", tie.battery.qi.R.layout.activity_deposit_manager);
      sKeys.put("layout/activity_discount_list_0", tie.battery.qi.R.layout.activity_discount_list);
      sKeys.put("layout/activity_exchange_battery_0", tie.battery.qi.R.layout.activity_exchange_battery);
      sKeys.put("layout/activity_feedback_0", tie.battery.qi.R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", tie.battery.qi.R.layout.activity_home);
      sKeys.put("layout/activity_invitation_code_0", tie.battery.qi.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_login_account_0", tie.battery.qi.R.layout.activity_login_account);
      sKeys.put("layout/activity_login_main_0", tie.battery.qi.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_tel_0", tie.battery.qi.R.layout.activity_login_tel);
      sKeys.put("layout/activity_message_details_0", tie.battery.qi.R.layout.activity_message_details);
      sKeys.put("layout/activity_message_list_0", tie.battery.qi.R.layout.activity_message_list);
      sKeys.put("layout/activity_my_account_0", tie.battery.qi.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_deposit_0", tie.battery.qi.R.layout.activity_my_deposit);
      sKeys.put("layout/activity_order_details_0", tie.battery.qi.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_0", tie.battery.qi.R.layout.activity_order_list);
      sKeys.put("layout/activity_package_card_0", tie.battery.qi.R.layout.activity_package_card);
      sKeys.put("layout/activity_package_rule_0", tie.battery.qi.R.layout.activity_package_rule);
      sKeys.put("layout/activity_pay_type_0", tie.battery.qi.R.layout.activity_pay_type);
      sKeys.put("layout/activity_register_step1_0", tie.battery.qi.R.layout.activity_register_step1);
      sKeys.put("layout/activity_register_step2_0", tie.battery.qi.R.layout.activity_register_step2);
      sKeys.put("layout/activity_register_success_0", tie.battery.qi.R.layout.activity_register_success);
      sKeys.put("layout/activity_release_storage_0", tie.battery.qi.R.layout.activity_release_storage);
      sKeys.put("layout/activity_rent_0", tie.battery.qi.R.layout.activity_rent);
      sKeys.put("layout/activity_rent_car_0", tie.battery.qi.R.layout.activity_rent_car);
      sKeys.put("layout/activity_security_code_0", tie.battery.qi.R.layout.activity_security_code);
      sKeys.put("layout/deposit_dialog_layout_0", tie.battery.qi.R.layout.deposit_dialog_layout);
      sKeys.put("layout/dialog_common_attention_0", tie.battery.qi.R.layout.dialog_common_attention);
      sKeys.put("layout/dialog_scroll_content_0", tie.battery.qi.R.layout.dialog_scroll_content);
      sKeys.put("layout/dialog_show_code_0", tie.battery.qi.R.layout.dialog_show_code);
      sKeys.put("layout/effective_fragment_layout_0", tie.battery.qi.R.layout.effective_fragment_layout);
      sKeys.put("layout/hint_dialog_layout_0", tie.battery.qi.R.layout.hint_dialog_layout);
      sKeys.put("layout/invalid_fragment_layout_0", tie.battery.qi.R.layout.invalid_fragment_layout);
      sKeys.put("layout/item_discount_list_0", tie.battery.qi.R.layout.item_discount_list);
      sKeys.put("layout/item_msg_list_0", tie.battery.qi.R.layout.item_msg_list);
      sKeys.put("layout/item_order_list_0", tie.battery.qi.R.layout.item_order_list);
      sKeys.put("layout/permissions_code_camera_dialog_layout_0", tie.battery.qi.R.layout.permissions_code_camera_dialog_layout);
      sKeys.put("layout/recycler_default_empty_0", tie.battery.qi.R.layout.recycler_default_empty);
      sKeys.put("layout/recycler_default_error_0", tie.battery.qi.R.layout.recycler_default_error);
      sKeys.put("layout/renting_out_layout_0", tie.battery.qi.R.layout.renting_out_layout);
      sKeys.put("layout/view_battery_number_0", tie.battery.qi.R.layout.view_battery_number);
      sKeys.put("layout/view_exchange_battery_0", tie.battery.qi.R.layout.view_exchange_battery);
      sKeys.put("layout/view_main_attention_0", tie.battery.qi.R.layout.view_main_attention);
      sKeys.put("layout/view_main_battery_0", tie.battery.qi.R.layout.view_main_battery);
      sKeys.put("layout/view_main_car_layout_0", tie.battery.qi.R.layout.view_main_car_layout);
      // Last entry; its tag is the one checked by the final case of internalGetViewDataBinding1,
      // local id 59.
      sKeys.put("layout/view_main_temp_layout_0", tie.battery.qi.R.layout.view_main_temp_layout);
    }
  }
}
