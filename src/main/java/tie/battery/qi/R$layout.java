/*
 * Maps resource names to int identifiers in the Android resource ID format, with one public static
 * final field per resource and every value sharing the top two bytes 0x7f0c. The class is final
 * and its only constructor is private, so it serves purely as a holder of constants read as
 * R$layout.name. Each field is a compile-time constant, so javac copies its value into every class
 * that reads it, and a changed value only reaches those callers once they are recompiled too.
 */
package tie.battery.qi;

/** Application-specific resources. */
public final class R$layout {

  /**
   * An ID splits into a top byte for the package, a next byte for the resource type and a low
   * 16-bit entry index. For example, 0x7f0c002d gives package 0x7f, type 0x0c and entry 0x002d,
   * which is 45. Every field in this class shares type 0x0c, so only the low half tells them
   * apart.
   */
  public static final int account_list_rv_item = 0x7f0c002d;

  public static final int activity_about_us = 0x7f0c002e;

  public static final int activity_add_account = 0x7f0c002f;

  /**
   * Values are not consecutive: 0x7f0c002f is followed by 0x7f0c0031 here. Code must therefore
   * refer to each field by name and never step from one ID to the next by adding 1.
   */
  public static final int activity_battery_info = 0x7f0c0031;

  public static final int activity_battery_rent = 0x7f0c0032;

  public static final int activity_battery_type_details = 0x7f0c0033;

  public static final int activity_bicycle_info = 0x7f0c0034;

  public static final int activity_billing_details = 0x7f0c0035;

  public static final int activity_buy_energy_packs = 0x7f0c0036;

  public static final int activity_by_package = 0x7f0c0037;

  public static final int activity_cabinet_info = 0x7f0c0038;

  public static final int activity_cabinet_list = 0x7f0c0039;

  public static final int activity_cancel_account = 0x7f0c003a;

  public static final int activity_car_rental = 0x7f0c003b;

  public static final int activity_cash_out_list = 0x7f0c003c;

  public static final int activity_change_battery = 0x7f0c003d;

  public static final int activity_change_pass_word = 0x7f0c003e;

  public static final int activity_change_phone_num = 0x7f0c003f;

  public static final int activity_commodity_detail_layout = 0x7f0c0040;

  public static final int activity_confirm_release_of_deposit = 0x7f0c0041;

  public static final int activity_confirm_storage = 0x7f0c0042;

  public static final int activity_coupon_order_details_layout = 0x7f0c0043;

  public static final int activity_coupon_purchase_record_layout = 0x7f0c0044;

  public static final int activity_current_city = 0x7f0c0045;

  public static final int activity_daily_check_in_layout = 0x7f0c0046;

  public static final int activity_deposit_ing = 0x7f0c0047;

  public static final int activity_deposit_management = 0x7f0c0048;

  public static final int activity_energy_detail = 0x7f0c004a;

  public static final int activity_forgot_pass_word = 0x7f0c004b;

  public static final int activity_guide_page = 0x7f0c004c;

  public static final int activity_initiate_withdraw = 0x7f0c004d;

  public static final int activity_invite_courtesy = 0x7f0c004e;

  public static final int activity_login = 0x7f0c004f;

  public static final int activity_main = 0x7f0c0050;

  public static final int activity_mall_detail_layout = 0x7f0c0051;

  public static final int activity_mall_search_layout = 0x7f0c0052;

  public static final int activity_mes_list = 0x7f0c0053;

  public static final int activity_message = 0x7f0c0054;

  public static final int activity_message_notification = 0x7f0c0055;

  public static final int activity_my_coupon = 0x7f0c0056;

  public static final int activity_my_deposit = 0x7f0c0057;

  public static final int activity_my_order = 0x7f0c0058;

  public static final int activity_my_package = 0x7f0c0059;

  public static final int activity_order_info = 0x7f0c005a;

  public static final int activity_payment_result = 0x7f0c005b;

  public static final int activity_phone_number_verification = 0x7f0c005c;

  public static final int activity_pleasantly_surprise_dvouchers_layout = 0x7f0c005d;

  public static final int activity_point_order = 0x7f0c005e;

  public static final int activity_point_order_detail = 0x7f0c005f;

  public static final int activity_point_rule = 0x7f0c0060;

  public static final int activity_points_mall_activity = 0x7f0c0061;

  public static final int activity_points_mall_detail = 0x7f0c0062;

  public static final int activity_power_bank = 0x7f0c0063;

  public static final int activity_power_bank_info = 0x7f0c0064;

  public static final int activity_purchase_record = 0x7f0c0065;

  public static final int activity_purchase_record_info = 0x7f0c0066;

  public static final int activity_purse = 0x7f0c0067;

  public static final int activity_real_name = 0x7f0c0068;

  public static final int activity_redeem_package_card_layout = 0x7f0c0069;

  public static final int activity_refund_deposit_response = 0x7f0c006a;

  public static final int activity_refund_the_deposit_layout = 0x7f0c006b;

  public static final int activity_release_storage = 0x7f0c006c;

  public static final int activity_renew_battery = 0x7f0c006d;

  public static final int activity_scan = 0x7f0c006e;

  public static final int activity_sel_battery_model = 0x7f0c006f;

  /**
   * Fields run in value order rather than name order. activity_evnero holds 0x7f0c0070, between
   * activity_sel_battery_model at 0x6f and activity_sel_servrce at 0x71. Reordering the source by
   * name would change no value but would lose the ascending run of IDs.
   */
  public static final int activity_evnero = 0x7f0c0070;

  public static final int activity_sel_servrce = 0x7f0c0071;

  public static final int activity_setting = 0x7f0c0072;

  public static final int activity_splash = 0x7f0c0073;

  public static final int activity_top_up = 0x7f0c0074;

  public static final int activity_user_info = 0x7f0c0075;

  public static final int activity_voucher_details_layout = 0x7f0c0076;

  public static final int activity_web_view = 0x7f0c0077;

  public static final int activity_wechat_official_account_reminder = 0x7f0c0078;

  public static final int activity_withdraw = 0x7f0c0079;

  /**
   * The entry index jumps here from 0x0079 to 0x010e, which is 270, while the type byte stays
   * 0x0c. Only whether two IDs are equal carries meaning, not the distance between them.
   */
  public static final int assistant_rv_adapter_item_layout = 0x7f0c010e;

  public static final int buy_energy_rv_item_layout = 0x7f0c0116;

  public static final int cabinet_rv_item_layout = 0x7f0c011b;

  public static final int cash_out_list_item_layout = 0x7f0c011c;

  public static final int commodity_rv_item_layout = 0x7f0c011d;

  public static final int coupon_activity_list_item_layout = 0x7f0c011f;

  public static final int coupon_rv_item_layout = 0x7f0c0121;

  public static final int customer_service_rv_item_layout = 0x7f0c0123;

  public static final int energy_detail_response_rv_item_layout = 0x7f0c0156;

  public static final int fragment_activity_details_layout = 0x7f0c0157;

  public static final int fragment_coupon_layout = 0x7f0c0158;

  public static final int fragment_customer_service = 0x7f0c0159;

  public static final int fragment_home_layout = 0x7f0c015a;

  public static final int fragment_mall_layout = 0x7f0c015b;

  public static final int fragment_map_layout = 0x7f0c015c;

  public static final int fragment_points_mall_list = 0x7f0c015d;

  public static final int fragment_points_month_list = 0x7f0c015e;

  public static final int fragment_sel_battery_layout = 0x7f0c015f;

  public static final int fragment_service_layout = 0x7f0c0160;

  public static final int fragment_specification_information_layout = 0x7f0c0161;

  public static final int guide_item_layout = 0x7f0c0163;

  public static final int guide_item_radio = 0x7f0c0164;

  public static final int history_location_item_layout = 0x7f0c0165;

  public static final int img = 0x7f0c0167;

  /**
   * The double underscore is part of the field name, so references must spell it exactly as
   * written. The compiler rejects any other spelling rather than resolving it to this ID.
   */
  public static final int important_message_item__layout = 0x7f0c0168;

  public static final int item_load_state_center = 0x7f0c016b;

  public static final int item_point_order_kv_row = 0x7f0c016c;

  public static final int item_points_journal = 0x7f0c016d;

  public static final int item_points_mall_grid = 0x7f0c016e;

  public static final int item_points_order_row = 0x7f0c016f;

  public static final int item_sign_day = 0x7f0c0170;

  /**
   * The entry index jumps again, to 0x022d, which is 557, and the type byte 0x0c is unchanged.
   */
  public static final int limited_time_rv_adapter_item_layout = 0x7f0c022d;

  public static final int limited_time_rv_item_layout = 0x7f0c022e;

  public static final int mall_adapter_header_layout = 0x7f0c0235;

  public static final int marker_layout = 0x7f0c0239;

  public static final int mes_head_view = 0x7f0c0248;

  public static final int my_fragment_layout = 0x7f0c026c;

  public static final int my_power_bank_rv_item_layout = 0x7f0c026d;

  public static final int order_fragment_rv_item_layout = 0x7f0c027e;

  public static final int order_mes_rv_itme_layout = 0x7f0c027f;

  public static final int overlay_layout = 0x7f0c0280;

  public static final int package_card_details_layout = 0x7f0c0281;

  public static final int package_card_fragment_layout = 0x7f0c0282;

  public static final int pay_voucher_list_rv_item_layout = 0x7f0c0286;

  public static final int pay_voucher_main_item_list_layout = 0x7f0c0287;

  public static final int point_item_adapter_point_layout = 0x7f0c028c;

  public static final int point_order_tab_title = 0x7f0c028d;

  public static final int power_bank_voucher_list_by_city_item_layout = 0x7f0c028e;

  public static final int purchase_record_list_item_layout = 0x7f0c02a5;

  public static final int purse_rv_item_layout = 0x7f0c02a6;

  public static final int recommended_banner_adapter_layout = 0x7f0c02a7;

  public static final int refund_footer_layout = 0x7f0c02a8;

  public static final int refund_rv_item_layout = 0x7f0c02a9;

  public static final int search_mall_adapter_item_layout = 0x7f0c02b4;

  public static final int sel_battery_model_rv_item_layout = 0x7f0c02b6;

  /**
   * Like activity_evnero, this field sits by value, not by name, between
   * sel_battery_model_rv_item_layout at 0x02b6 and shop_product_response_param_bean_items_layout
   * at 0x02bc.
   */
  public static final int evnero_rv_item_layout = 0x7f0c02b7;

  public static final int shop_product_response_param_bean_items_layout = 0x7f0c02bc;

  public static final int sign_last_day_panel = 0x7f0c02bd;

  public static final int storage_notice_layout = 0x7f0c02be;

  public static final int swap_rv_adapter_item_layout = 0x7f0c02c0;

  public static final int title_layout = 0x7f0c02d2;

  public static final int vouchers_list_fragment_layout = 0x7f0c02de;

  /**
   * As the only constructor, and a private one, it stops other classes from creating instances, so
   * the fields are reached only through the class name.
   */
  private R$layout() {}
}
