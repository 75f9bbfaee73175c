/*
 * Maps each drawable name to a fixed int identifier, held in one final holder of public static
 * final int constants that has no methods and no mutable state. Code reads a field such as
 * battery_info_background and passes the number to an API that takes a drawable ID. Each field is
 * a compile-time constant, so javac copies the number into every caller instead of reading it here
 * at run time. The values strictly increase down the list, from 2131230727 to 2131232183, so no
 * two names share an ID and none is zero, which Android treats as no resource.
 */
package tie.battery.qi;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated from outside. Its fields are reached statically, as R$drawable.avatar_icon, and
 * there is no instance state to share or initialize in any order.
 */
public final class R$drawable {
    /**
     * Nothing in the class calls this empty constructor, so no object of the type exists in normal
     * use; declaring it stops Java from adding a default public one.
     */
    private R$drawable() {}

    /**
     * Each field is a primitive int set from a literal, which makes it a constant expression:
     * callers may use it as a switch case label. A changed number reaches a caller only when that
     * caller is recompiled, because the old value is already inlined there.
     */
    public static final int a_limited_time_special_icon = 2131230727;

    /**
     * This value is exactly one above the previous constant (2131230728 − 2131230727 = 1), but the
     * run is not contiguous: the next constant jumps to 2131230808. No ID can be found by counting
     * entries from another one.
     */
    public static final int a_limited_time_special_layout_background = 2131230728;

    /**
     * Values near 2.13 billion still fit in an int, whose maximum is 2147483647. The largest here,
     * 2131232183, sits 16251464 below that limit, so every value stays positive and none wraps.
     */
    public static final int advertisement_logo = 2131230808;

    public static final int alarm_clock_icon = 2131230809;

    public static final int appointment_made_background = 2131231021;

    public static final int assets_icon = 2131231022;

    public static final int avatar_icon = 2131231023;

    /**
     * The six battery_N constants from here to battery_60_79_power_icon run consecutively from
     * 2131231026 to 2131231031. Their order follows the characters of the names, not the level
     * they name: battery_100_power_icon (2131231027) comes before battery_1_19_power_icon
     * (2131231028) because '0' (48) sorts below '_' (95). An ID therefore cannot be derived by
     * adding a level-based offset to 2131231026.
     */
    public static final int battery_0_power_icon = 2131231026;

    public static final int battery_100_power_icon = 2131231027;

    public static final int battery_1_19_power_icon = 2131231028;

    public static final int battery_20_39_power_icon = 2131231029;

    public static final int battery_40_59_power_icon = 2131231030;

    public static final int battery_60_79_power_icon = 2131231031;

    public static final int battery_info_background = 2131231032;

    public static final int battery_lightning_icon = 2131231033;

    public static final int battery_storage_icon = 2131231034;

    public static final int battery_storage_right_icon = 2131231035;

    public static final int battery_swap_package_card_icon = 2131231036;

    public static final int battery_swap_record_icon = 2131231037;

    /**
     * After battery_swap_record_icon at 2131231037 the values jump by 89, to 2131231126.
     * Neighbouring names can be far apart numerically, so code should never rely on two constants
     * being adjacent unless their values show it.
     */
    public static final int bg_checkin_gradient_btn = 2131231126;

    public static final int bg_checkin_plain = 2131231127;

    public static final int bicycle_info_icon = 2131231132;

    public static final int black_right_arrow_icon = 2131231133;

    public static final int black_right_circle_arrow_icon = 2131231134;

    public static final int black_search_icon = 2131231135;

    public static final int blue_arrow_icon = 2131231136;

    public static final int blue_clock_icon = 2131231137;

    public static final int blue_location_icon = 2131231138;

    public static final int blue_online_service_icon = 2131231139;

    public static final int blue_phone_icon = 2131231140;

    public static final int blue_qr_code_icon = 2131231141;

    public static final int blue_question_mark_icon = 2131231142;

    public static final int blue_reload_icon = 2131231143;

    public static final int blue_sign_in_icon = 2131231144;

    public static final int brown_right_arrow_icon = 2131231146;

    public static final int buy_energy_packs_backgroud = 2131231155;

    public static final int by_package_background = 2131231156;

    public static final int cabinet_back_icon = 2131231157;

    public static final int caution_icon = 2131231164;

    public static final int center_marker_icon = 2131231165;

    /**
     * The error variant (2131231166) sits just below change_battery_check_icon (2131231167). The
     * two are separate IDs, so a caller that switches between the plain and error states must name
     * each one explicitly.
     */
    public static final int change_battery_check_err_icon = 2131231166;

    public static final int change_battery_check_icon = 2131231167;

    public static final int chart_background = 2131231168;

    /**
     * check_box_sel_icon, check_box_selector and check_box_un_selector are three distinct values,
     * 2131231169 to 2131231171. The declarations do not link them; each holds only its own number.
     */
    public static final int check_box_sel_icon = 2131231169;

    public static final int check_box_selector = 2131231170;

    public static final int check_box_un_selector = 2131231171;

    public static final int check_in_today_bg = 2131231172;

    public static final int clean_icon = 2131231173;

    public static final int clean_up_icon = 2131231174;

    public static final int compass_icon = 2131231179;

    public static final int confirm_the_check_mark_icon = 2131231180;

    public static final int core_force_icon = 2131231181;

    public static final int couple_only_icon = 2131231182;

    public static final int coupon_left_icon = 2131231184;

    public static final int current_location_icon = 2131231187;

    public static final int customer_service_icon = 2131231188;

    public static final int customer_service_tab_layout_layer_list = 2131231189;

    public static final int customer_service_tab_layout_shape_background = 2131231190;

    public static final int customer_service_top_background = 2131231191;

    public static final int daily_check_in_background = 2131231192;

    public static final int daily_check_in_icon = 2131231193;

    public static final int del_icon = 2131231195;

    public static final int deposit_ing_box_icon = 2131231196;

    public static final int do_a_task_icon = 2131231205;

    public static final int douyin_icon = 2131231207;

    public static final int down_arrow_icon = 2131231208;

    public static final int earn_icon = 2131231227;

    public static final int edit_icon = 2131231228;

    public static final int energy_detail_icon = 2131231231;

    public static final int energy_drawable_background = 2131231232;

    public static final int energy_icon = 2131231233;

    public static final int energy_pack_recommendation_icon = 2131231234;

    public static final int energy_recharge_icon = 2131231235;

    public static final int exclamation_mark_icon = 2131231236;

    public static final int expired_tag_icon = 2131231237;

    public static final int feedback_icon = 2131231238;

    public static final int flashlight_icon = 2131231239;

    /**
     * get_a_coupon_icon (2131231242) and get_coupon_icon (2131231243) differ by one character and
     * one unit. Using one in place of the other compiles without complaint but refers to a
     * different entry.
     */
    public static final int get_a_coupon_icon = 2131231242;

    public static final int get_coupon_icon = 2131231243;

    public static final int get_location_icon = 2131231244;

    public static final int gift_white_icon = 2131231246;

    public static final int go_navigation_icon = 2131231247;

    public static final int go_to_exchange_bg = 2131231248;

    public static final int gray_right_arrow_icon = 2131231249;

    public static final int gray_scan_icon = 2131231250;

    public static final int great_value_gift_icon = 2131231251;

    /**
     * Every field is a bare int, so the compiler cannot tell a drawable ID from any other integer.
     * Passing green_100cell_icon where a different kind of ID or a plain count is expected still
     * type-checks.
     */
    public static final int green_100cell_icon = 2131231252;

    public static final int green_battery_icon = 2131231253;

    public static final int green_cell_icon = 2131231254;

    public static final int green_sel_icon = 2131231255;

    public static final int grey_down_arrow_icon = 2131231256;

    /**
     * The three guide backgrounds run 2131231257 (one), 2131231258 (three) and 2131231259 (two).
     * Numeric order matches name spelling rather than page order, so iterating by value would give
     * one, three, two.
     */
    public static final int guide_one_background = 2131231257;

    public static final int guide_three_background = 2131231258;

    public static final int guide_two_background = 2131231259;

    public static final int guide_viewpage_sel_background = 2131231260;

    public static final int guide_viewpage_un_sel_background = 2131231261;

    public static final int hint_10_red_background = 2131231262;

    public static final int hint_10_yellow_background = 2131231263;

    public static final int home_activity_background = 2131231264;

    public static final int home_background = 2131231265;

    public static final int home_battery_storage_background = 2131231266;

    public static final int home_battery_storage_btn_background = 2131231267;

    public static final int home_battery_storage_icon = 2131231268;

    public static final int home_coupon_icon = 2131231269;

    public static final int home_message_notification_icon = 2131231270;

    public static final int home_nuclear_bee_customer_service_icon = 2131231271;

    /**
     * home_storage_icon (2131231273) and the two home_storge constants after it (2131231274,
     * 2131231275) are distinct fields. Each must be referenced by exactly the spelling declared
     * here.
     */
    public static final int home_storage_icon = 2131231273;

    public static final int home_storge_white_icon = 2131231274;

    public static final int home_storge_yellow_right_icon = 2131231275;

    public static final int home_surprise_voucher_icon = 2131231276;

    public static final int home_top_background = 2131231277;

    public static final int horn_icon = 2131231278;

    public static final int ic_launcher_rounded_icon = 2131231282;

    public static final int ic_points_month_arrow = 2131231290;

    public static final int ic_points_order_sheet = 2131231291;

    public static final int invitation_event_background = 2131231294;

    public static final int invitation_icon = 2131231295;

    public static final int invite_courtesy_icon = 2131231296;

    public static final int invite_icon = 2131231297;

    public static final int invite_share_icon = 2131231298;

    /**
     * This is the last value before the widest gap in the list. The next constant,
     * left_arrow_icon, is 2131231554, which is 246 above 2131231308.
     */
    public static final int ka_cang_obtains_power_icon = 2131231308;

    public static final int left_arrow_icon = 2131231554;

    public static final int lightning_icon = 2131231555;

    public static final int limited_time_background = 2131231556;

    public static final int limited_time_flash_sale_icon = 2131231557;

    public static final int limited_time_icon = 2131231558;

    public static final int limited_time_rv_item_background = 2131231559;

    public static final int limited_time_special_sale_background = 2131231560;

    public static final int limited_time_special_sale_background_right_icon = 2131231561;

    public static final int login_background = 2131231565;

    public static final int login_hide_pass_word_icon = 2131231566;

    public static final int login_invitation_code_icon = 2131231567;

    public static final int login_logo_icon = 2131231568;

    public static final int login_pass_word_icon = 2131231569;

    public static final int login_phone_icon = 2131231570;

    public static final int login_verification_code_icon = 2131231571;

    public static final int mall_background = 2131231580;

    /**
     * The map_battery constants show the same character ordering as the battery set: 100
     * (2131231581), 20_99 (2131231582), 20 (2131231583), then the plain background (2131231584).
     * 20_99 precedes 20_background because '9' (57) sorts below 'b' (98).
     */
    public static final int map_battery_100_background = 2131231581;

    public static final int map_battery_20_99_background = 2131231582;

    public static final int map_battery_20_background = 2131231583;

    public static final int map_battery_background = 2131231584;

    public static final int map_navigation_icon = 2131231587;

    public static final int marker_background = 2131231588;

    public static final int megaphone_icon = 2131231599;

    public static final int mes_icon = 2131231609;

    public static final int mes_num_oval_tip_background = 2131231610;

    public static final int mes_num_rectangle_tip_background = 2131231611;

    public static final int mes_order_info_icon = 2131231612;

    public static final int mes_top_background = 2131231614;

    public static final int message_icon = 2131231615;

    public static final int mileage_icon = 2131231616;

    public static final int more_points_bg = 2131231617;

    public static final int more_points_icon = 2131231618;

    public static final int motorcycle_icon = 2131231619;

    public static final int my_bg = 2131231630;

    public static final int my_by_pack_bg = 2131231631;

    public static final int my_coupon_left_icon = 2131231632;

    public static final int my_device_background = 2131231633;

    public static final int my_device_scan_bg = 2131231634;

    public static final int my_devices_bg = 2131231635;

    public static final int my_devices_icon = 2131231636;

    public static final int my_devices_l_bg = 2131231637;

    public static final int my_equipment_is_not_renewed = 2131231638;

    public static final int my_equipment_is_renewed = 2131231639;

    public static final int my_no_battery_icon = 2131231640;

    public static final int my_no_rent_devices_bg = 2131231641;

    public static final int my_page_background = 2131231642;

    public static final int my_page_battery_icon = 2131231643;

    /**
     * The suffix _1_icon does not imply a numbered series here; no my_page_equipment_battery_2
     * constant follows, and the next value, 2131231645, belongs to my_page_top_icon.
     */
    public static final int my_page_equipment_battery_1_icon = 2131231644;

    public static final int my_page_top_icon = 2131231645;

    public static final int my_sing_icon = 2131231646;

    public static final int my_sing_tips = 2131231647;

    public static final int my_top_background = 2131231648;

    public static final int my_wallet_background = 2131231649;

    public static final int mycustomer_service_icon = 2131231650;

    public static final int new_person_layout_background = 2131231652;

    public static final int new_person_list_sel_background = 2131231653;

    public static final int new_person_list_un_sel_background = 2131231654;

    public static final int no_dh_bg = 2131231656;

    public static final int none_icon = 2131231659;

    public static final int not_real_name_icon = 2131231660;

    public static final int not_signed_icon = 2131231661;

    public static final int notification_icon = 2131231669;

    public static final int nuclear_bee_assistant_icon = 2131231675;

    public static final int nuclear_bee_customer_service_icon = 2131231676;

    public static final int open_ones_eyes_icon = 2131231680;

    public static final int orange_gradient_background = 2131231682;

    public static final int orange_right_arrow_icon = 2131231683;

    public static final int order_icon = 2131231684;

    public static final int out_right_arrow_icon = 2131231685;

    public static final int package_card_left_top_icon = 2131231686;

    /**
     * pay_fail_icon (2131231690) and pay_result_page_fail_icon (2131231691) are adjacent but
     * separate IDs, so swapping them in a caller silently changes which image is shown.
     */
    public static final int pay_fail_icon = 2131231690;

    public static final int pay_result_page_fail_icon = 2131231691;

    public static final int pay_voucher_list_sel_background = 2131231693;

    public static final int pay_voucher_list_un_sel_background = 2131231694;

    public static final int payee_icon = 2131231695;

    public static final int payment_result_background = 2131231697;

    public static final int phone_icon = 2131231703;

    public static final int phone_location_background = 2131231704;

    public static final int phone_num_change_background = 2131231705;

    public static final int phone_num_icon = 2131231706;

    public static final int point_item_btn_background = 2131231708;

    public static final int point_order_cancel_pay_btn_background = 2131231709;

    public static final int point_order_tab_bg_selector = 2131231710;

    public static final int point_tab_bg = 2131231711;

    public static final int points_check_in_bg = 2131231712;

    public static final int points_detail_pill_background = 2131231713;

    public static final int points_details_title_background = 2131231714;

    public static final int points_mall_bg = 2131231715;

    public static final int points_mall_icon = 2131231716;

    public static final int points_order_header_gradient = 2131231718;

    public static final int points_record_bg = 2131231719;

    public static final int points_star_icon = 2131231720;

    public static final int power_bank_header_icon = 2131231723;

    public static final int power_bank_item_icon = 2131231724;

    public static final int power_bank_using_icon = 2131231726;

    /**
     * This selected/unselected pair differs by one (2131231727 and 2131231728). The
     * security_deposit pair further down differs by three, so no fixed offset links sel and un_sel
     * variants.
     */
    public static final int power_bank_voucher_list_by_city_item_sel_background = 2131231727;

    public static final int power_bank_voucher_list_by_city_item_un_sel_background = 2131231728;

    public static final int power_supply_icon = 2131231730;

    public static final int promotion_reward_icon = 2131231731;

    public static final int purchase_package_icon = 2131231794;

    public static final int purchase_record_icon = 2131231795;

    public static final int q_a_icon = 2131231811;

    public static final int re_load_icon = 2131231813;

    public static final int recommendation_icon = 2131231814;

    public static final int red_battery_icon = 2131231815;

    public static final int red_clock_icon = 2131231816;

    public static final int red_right_arrow_icon = 2131231817;

    public static final int red_warn_icon = 2131231818;

    public static final int redeem_package_card_background = 2131231820;

    public static final int release_storage_box_icon = 2131231822;

    public static final int renew_icon = 2131231823;

    public static final int renewal_btn_background = 2131231824;

    public static final int renewal_notice_icon = 2131231825;

    public static final int rent_btn_background = 2131231826;

    public static final int rent_electricity_background = 2131231828;

    public static final int rent_electricity_cabinet_icon = 2131231829;

    public static final int rent_electricity_tv_background = 2131231830;

    public static final int reservation_btn_background = 2131231833;

    public static final int reservation_icon = 2131231834;

    public static final int return_icon = 2131231835;

    public static final int right_arrow_icon = 2131231836;

    public static final int ring_icon = 2131231837;

    public static final int screen_icon = 2131231859;

    public static final int search_icon = 2131231860;

    /**
     * security_deposit_sel_background is 2131231861 and security_deposit_un_sel_background is
     * 2131231864, with two _icon constants between them. A toggle between the two backgrounds
     * needs both names written out.
     */
    public static final int security_deposit_sel_background = 2131231861;

    public static final int security_deposit_sel_icon = 2131231862;

    public static final int security_deposit_un_icon = 2131231863;

    public static final int security_deposit_un_sel_background = 2131231864;

    public static final int sel_battery_rv_item_img_icon = 2131231865;

    public static final int sel_img_icon = 2131231866;

    public static final int sel_package_blue_corner_mark_icon = 2131231867;

    public static final int sel_package_orange_corner_mark_icon = 2131231868;

    public static final int sel_package_red_corner_mark_icon = 2131231869;

    public static final int sel_service_green_battery_icon = 2131231870;

    public static final int sel_service_motorcycle_icon = 2131231871;

    public static final int sel_vouchers_tab = 2131231872;

    public static final int setting_right_arrow_icon = 2131231874;

    public static final int settings_icon = 2131231875;

    public static final int shape_15_stroke_1width_layout = 2131231876;

    public static final int shape_40_radio_background = 2131231879;

    public static final int shape_4radio_background = 2131231880;

    public static final int shape_54_stroke_background = 2131231881;

    public static final int shape_54_stroke_yellow_background = 2131231882;

    public static final int shape_btn_me_white_10 = 2131231884;

    public static final int shape_buy_energy_rv_tv_sel_background = 2131231885;

    public static final int shape_check_in_last_day_pillar = 2131231886;

    public static final int shape_detail_record_background = 2131231888;

    public static final int shape_left_top_radius_5_background = 2131231890;

    public static final int shape_level_badge_capsule = 2131231891;

    public static final int shape_oval_background = 2131231892;

    public static final int shape_point_bubble_muted = 2131231893;

    public static final int shape_point_bubble_pink = 2131231894;

    public static final int shape_point_bubble_today = 2131231895;

    public static final int shape_point_check_column_default = 2131231896;

    public static final int shape_point_check_column_upcoming = 2131231897;

    public static final int shape_points_card_front = 2131231898;

    public static final int shape_points_card_layer = 2131231899;

    public static final int shape_points_filter_chip_ios = 2131231900;

    public static final int shape_points_journal_item_bg = 2131231901;

    public static final int shape_radius_10_background = 2131231902;

    public static final int shape_radius_12_bottom_background = 2131231904;

    public static final int shape_radius_12_storke_background = 2131231905;

    public static final int shape_radius_12_top_background = 2131231906;

    public static final int shape_radius_14_background = 2131231907;

    public static final int shape_radius_15_background = 2131231908;

    public static final int shape_radius_15_bottom_background = 2131231909;

    public static final int shape_radius_15_color_db_background = 2131231910;

    public static final int shape_radius_15_top_background = 2131231911;

    public static final int shape_radius_16_background = 2131231912;

    public static final int shape_radius_16_stroke_1_background = 2131231913;

    public static final int shape_radius_17_background = 2131231914;

    /**
     * shape_radius_1_background (2131231917) comes after shape_radius_17_background (2131231914)
     * because '7' (55) sorts below '_' (95). Likewise shape_radius_2_background (2131231926)
     * follows shape_radius_25_background (2131231924). A radius number cannot be mapped to an ID
     * by arithmetic.
     */
    public static final int shape_radius_1_background = 2131231917;

    public static final int shape_radius_20_top_background = 2131231920;

    public static final int shape_radius_22_background = 2131231921;

    public static final int shape_radius_23_line_background = 2131231922;

    public static final int shape_radius_25_background = 2131231924;

    public static final int shape_radius_2_background = 2131231926;

    public static final int shape_radius_5_stroke_green_background = 2131231928;

    public static final int shape_radius_6_background = 2131231929;

    public static final int shape_radius_6_sel_background = 2131231930;

    public static final int shape_radius_left_top_8_right_bottom_10_background = 2131231932;

    public static final int shape_radius_storke_2_background = 2131231934;

    public static final int shape_radius_top16_background = 2131231935;

    public static final int shape_radius_yellow_16_background = 2131231936;

    public static final int shape_sel_buy_energy_rv_background = 2131231939;

    public static final int shape_sign_last_day_outer = 2131231940;

    public static final int shape_top_10_radius_background = 2131231941;

    public static final int shape_un_sel_buy_energy_rv_background = 2131231943;

    public static final int shared_power_bank_icon = 2131231944;

    public static final int shield_icon = 2131231945;

    public static final int show_specials_icon = 2131231947;

    public static final int sign_in_medal_icon = 2131231948;

    /**
     * signed_icon (2131231949) and singed_icon (2131231966) are different constants 17 apart, as
     * are sign_in_medal_icon (2131231948) and sing_medal_icon (2131231962). A one-letter slip
     * compiles but selects another entry.
     */
    public static final int signed_icon = 2131231949;

    public static final int sing_coreforce_top_back_icon = 2131231951;

    public static final int sing_list_background = 2131231953;

    /**
     * The eight sing_list_item constants are consecutive. For n from 1 to 8 the ID equals
     * 2131231953 + n, so item 5 is 2131231958. This holds only for these eight declared values.
     */
    public static final int sing_list_item_1_icon = 2131231954;

    public static final int sing_list_item_2_icon = 2131231955;

    public static final int sing_list_item_3_icon = 2131231956;

    public static final int sing_list_item_4_icon = 2131231957;

    public static final int sing_list_item_5_icon = 2131231958;

    public static final int sing_list_item_6_icon = 2131231959;

    public static final int sing_list_item_7_icon = 2131231960;

    public static final int sing_list_item_8_icon = 2131231961;

    public static final int sing_medal_icon = 2131231962;

    public static final int singed_icon = 2131231966;

    public static final int snap_up_icon = 2131231967;

    public static final int splash_background = 2131231968;

    public static final int successful_reservation_icon = 2131231969;

    public static final int surprise_voucher_background = 2131231974;

    public static final int surprise_voucher_icon = 2131231975;

    public static final int surrender_of_tenancy_icon = 2131231976;

    /**
     * The six switch_custom constants run consecutively from 2131231977 to 2131231982, thumb
     * before track and off, on, selector within each. Both selectors are separate IDs from the on
     * and off entries beside them.
     */
    public static final int switch_custom_thumb_off = 2131231977;

    public static final int switch_custom_thumb_on = 2131231978;

    public static final int switch_custom_thumb_selector = 2131231979;

    public static final int switch_custom_track_off = 2131231980;

    public static final int switch_custom_track_on = 2131231981;

    public static final int switch_custom_track_selector = 2131231982;

    public static final int the_flash_sale_is_about_to_start_background = 2131231985;

    public static final int time_limit_list_sel_background = 2131231986;

    public static final int time_limit_list_un_sel_background = 2131231987;

    public static final int top_rounded_card_background = 2131231992;

    public static final int triangle_to_the_right_icon = 2131231993;

    /**
     * The value jumps by 159 from triangle_to_the_right_icon (2131231993) to 2131232152. Ascending
     * order is kept across the gap, so every ID here stays unique.
     */
    public static final int un_sel_vouchers_tab = 2131232152;

    public static final int union_icon = 2131232153;

    public static final int up_red_icon = 2131232154;

    public static final int used_tag_icon = 2131232155;

    public static final int user_guide_icon = 2131232156;

    public static final int vouchers_tab_layout_background = 2131232158;

    public static final int vouchers_tab_layout_select = 2131232159;

    public static final int vouchers_top_background = 2131232160;

    public static final int wallet_invitation_background = 2131232161;

    public static final int warn_icon = 2131232163;

    public static final int we_chat_pay_icon = 2131232164;

    public static final int wechat_login_incon = 2131232165;

    /**
     * The four wechat_official_account_reminder backgrounds are consecutive, 2131232166 to
     * 2131232169. The ID for reminder k (1 to 4) is 2131232165 + k, for example 2131232167 for k =
     * 2.
     */
    public static final int wechat_official_account_reminder_1background = 2131232166;

    public static final int wechat_official_account_reminder_2background = 2131232167;

    public static final int wechat_official_account_reminder_3background = 2131232168;

    public static final int wechat_official_account_reminder_4background = 2131232169;

    public static final int white_arrow_icon = 2131232170;

    public static final int white_lightning_icon = 2131232171;

    public static final int white_question_mark_icon = 2131232172;

    public static final int white_right_arrow_icon = 2131232173;

    public static final int white_right_circle_arrow_icon = 2131232174;

    public static final int white_shield_icon = 2131232175;

    public static final int withdraw_top_background = 2131232176;

    public static final int yellow_cell_icon = 2131232178;

    public static final int yellow_clock_icon = 2131232179;

    public static final int yellow_question_mark_icon = 2131232181;

    public static final int yellow_sel_icon = 2131232182;

    /**
     * This is the last and largest value. Its span from the first constant, 2131232183 −
     * 2131230727 = 1456, exceeds the 371 constants declared, so the list necessarily has gaps even
     * though no value repeats.
     */
    public static final int zfb_pay_icon = 2131232183;
}
