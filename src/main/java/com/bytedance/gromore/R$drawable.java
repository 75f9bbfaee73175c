/*
 * Maps drawable resource names to the 32-bit integer ids that Android's resource system uses to
 * find those drawables at run time. The class holds only public static final int constants and a
 * private constructor, so it is never instantiated and callers read the fields directly, for
 * example passing R$drawable.tt_close_btn to Resources.getDrawable. Each constant is a
 * compile-time constant, so javac copies its value into every class that references it. Editing a
 * value here therefore changes nothing in callers that are already compiled until they are
 * rebuilt.
 */
package com.bytedance.gromore;

// Drawable resource ids
public final class R$drawable {
    /**
     * Each value packs three fields in the standard Android resource id layout: the top byte is
     * the package id, the next byte is the type id and the low 16 bits are the entry index. Here
     * 0x7f080009 splits into package 0x7f, type 0x08 and entry 0x0009, which is index 9. Every
     * constant in this class starts with 0x7f08, so they differ only in the entry index. Because
     * the top byte 0x7f is below 0x80, every value is a positive int, and signed comparisons order
     * these ids the same way as unsigned ones would.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    /**
     * The value jumps from 0x7f08000c to 0x7f08000e and skips 0x7f08000d, so the ids in this list
     * are not consecutive. No code should work out one drawable's id by adding an offset to
     * another's; it should name the constant it wants.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    public static final int abc_btn_colored_material = 0x7f080010;
    public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    public static final int abc_btn_radio_material = 0x7f080012;
    /**
     * This is another gap, from 0x7f080012 to 0x7f080014. The two names ending in _000 and _015
     * are independent constants with entry indices 0x14 and 0x15, and nothing in this class links
     * them as a series. A caller that needs both must reference each one by name.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    public static final int abc_cab_background_internal_bg = 0x7f080018;
    public static final int abc_cab_background_top_material = 0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    public static final int abc_ic_clear_material = 0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_go_search_api_material = 0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_overflow_material = 0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_search_api_material = 0x7f080029;
    public static final int abc_ic_voice_search_api_material = 0x7f08002a;
    public static final int abc_item_background_holo_dark = 0x7f08002b;
    public static final int abc_item_background_holo_light = 0x7f08002c;
    public static final int abc_list_divider_material = 0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    public static final int abc_list_focused_holo = 0x7f08002f;
    public static final int abc_list_longpressed_holo = 0x7f080030;
    public static final int abc_list_pressed_holo_dark = 0x7f080031;
    public static final int abc_list_pressed_holo_light = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
    public static final int abc_list_selector_holo_dark = 0x7f080037;
    public static final int abc_list_selector_holo_light = 0x7f080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    public static final int abc_ratingbar_material = 0x7f08003c;
    public static final int abc_ratingbar_small_material = 0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    public static final int abc_seekbar_thumb_material = 0x7f080043;
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    public static final int abc_seekbar_track_material = 0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    public static final int abc_spinner_textfield_background_material = 0x7f080047;
    /**
     * The indices 0x48 and 0x49 have no constant here, because the list goes from 0x7f080047
     * straight to 0x7f08004a. A switch or lookup table keyed on these ids must list its cases
     * explicitly rather than assume a dense range.
     */
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    /**
     * Three indices, 0x4f, 0x50 and 0x51, are absent between abc_text_cursor_material (0x4e) and
     * this entry (0x52). The abc_ block therefore spans 0x09 to 0x57 but holds fewer constants
     * than that span suggests.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_material = 0x7f080056;
    public static final int abc_vector_test = 0x7f080057;
    /**
     * The names in this class run in alphabetical order and their values rise with them. This step
     * is the largest in the file, from abc_vector_test at 0x7f080057 (index 87) to bg_round_blue
     * at 0x7f08019a (index 410). The ordering is only a property of the values as listed; no code
     * here enforces it, so callers should not rely on it.
     */
    public static final int bg_round_blue = 0x7f08019a;
    public static final int bg_round_white = 0x7f08019b;
    /**
     * live_loading_anim has entry index 0x34a (842) and live_loading_background has the next one,
     * 0x34b. Passing either id to Resources.getDrawable only works if the resource table packaged
     * with the app holds an entry at that id. Otherwise the call throws
     * Resources.NotFoundException.
     */
    public static final int live_loading_anim = 0x7f08034a;
    public static final int live_loading_background = 0x7f08034b;
    /**
     * The notification_ and notify_ constants below cover indices 0x3ae (942) to 0x3ba (954). Only
     * 0x3b5 is skipped, between notification_bg_normal_pressed and notification_icon_background,
     * so that group has 12 constants rather than 13.
     */
    public static final int notification_action_background = 0x7f0803ae;
    public static final int notification_bg = 0x7f0803af;
    public static final int notification_bg_low = 0x7f0803b0;
    public static final int notification_bg_low_normal = 0x7f0803b1;
    public static final int notification_bg_low_pressed = 0x7f0803b2;
    public static final int notification_bg_normal = 0x7f0803b3;
    public static final int notification_bg_normal_pressed = 0x7f0803b4;
    public static final int notification_icon_background = 0x7f0803b6;
    public static final int notification_template_icon_bg = 0x7f0803b7;
    public static final int notification_template_icon_low_bg = 0x7f0803b8;
    public static final int notification_tile_bg = 0x7f0803b9;
    public static final int notify_panel_notification_icon_bg = 0x7f0803ba;
    /**
     * tooltip_frame_dark and tooltip_frame_light are adjacent at indices 0x4f6 (1270) and 0x4f7
     * (1271). They are separate resources, and a caller that switches between the dark and light
     * frames has to choose the constant explicitly.
     */
    public static final int tooltip_frame_dark = 0x7f0804f6;
    public static final int tooltip_frame_light = 0x7f0804f7;
    /**
     * From here to the end of the list the values have no gaps, running from 0x7f0804fa (index
     * 1274) to 0x7f080596 (index 1430), which is 157 constants. A range test such as id >=
     * tt_ad_download_progress_bar_horizontal && id <= ttdownloader_icon_yes matches exactly these
     * constants, but only while the values stay as listed.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f0804fa;
    public static final int tt_ad_logo = 0x7f0804fb;
    public static final int tt_ad_logo_backup = 0x7f0804fc;
    public static final int tt_ad_logo_new = 0x7f0804fd;
    public static final int tt_ad_logo_small = 0x7f0804fe;
    public static final int tt_ad_skip_btn_bg = 0x7f0804ff;
    /**
     * The three tt_adapter_ logo constants sit at consecutive indices 0x500, 0x501 and 0x502 (1280
     * to 1282). Choosing one by its name is the only selection that does not depend on how the ids
     * happen to be numbered.
     */
    public static final int tt_adapter_baidu_logo = 0x7f080500;
    public static final int tt_adapter_gdt_logo = 0x7f080501;
    public static final int tt_adapter_ks_logo = 0x7f080502;
    public static final int tt_adl_action_bg = 0x7f080503;
    public static final int tt_adl_action_new_bg = 0x7f080504;
    public static final int tt_adl_download_progress_bar_horizontal = 0x7f080505;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080506;
    public static final int tt_adl_install_action_bg = 0x7f080507;
    public static final int tt_app_detail_back_btn = 0x7f080508;
    public static final int tt_app_detail_black = 0x7f080509;
    public static final int tt_app_detail_info = 0x7f08050a;
    public static final int tt_appdownloader_action_bg = 0x7f08050b;
    public static final int tt_appdownloader_action_new_bg = 0x7f08050c;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08050d;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f08050e;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08050f;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080510;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080511;
    public static final int tt_arrow_down = 0x7f080512;
    public static final int tt_arrow_left = 0x7f080513;
    public static final int tt_arrow_right = 0x7f080514;
    public static final int tt_arrow_up = 0x7f080515;
    public static final int tt_back_video = 0x7f080516;
    public static final int tt_blue_hand = 0x7f080517;
    public static final int tt_browser_progress_style = 0x7f080518;
    public static final int tt_close_btn = 0x7f080519;
    public static final int tt_close_move_details_normal = 0x7f08051a;
    public static final int tt_copy_privacy_url_btn = 0x7f08051b;
    public static final int tt_coupon_bg = 0x7f08051c;
    public static final int tt_dislike_icon = 0x7f08051d;
    public static final int tt_dislike_icon2 = 0x7f08051e;
    public static final int tt_dislike_icon_inter_night = 0x7f08051f;
    public static final int tt_dislike_icon_night = 0x7f080520;
    public static final int tt_download_btn_bg = 0x7f080521;
    public static final int tt_download_dialog_btn_bg = 0x7f080522;
    public static final int tt_ecomm_page_backup_img = 0x7f080523;
    public static final int tt_ecomm_page_btn_bg = 0x7f080524;
    public static final int tt_ecomm_page_line = 0x7f080525;
    public static final int tt_enlarge_video = 0x7f080526;
    public static final int tt_forward_video = 0x7f080527;
    public static final int tt_ic_back_light = 0x7f080528;
    public static final int tt_ic_top_again_bg = 0x7f080529;
    public static final int tt_ic_top_arrow_right = 0x7f08052a;
    public static final int tt_icon_live_video = 0x7f08052b;
    public static final int tt_im_fs_handle = 0x7f08052c;
    public static final int tt_im_fs_tip = 0x7f08052d;
    public static final int tt_live_ad_loading_btn_status = 0x7f08052e;
    public static final int tt_live_ad_status_icon = 0x7f08052f;
    public static final int tt_live_avatar_bg = 0x7f080530;
    public static final int tt_live_feed_status_icon = 0x7f080531;
    public static final int tt_live_icon_red = 0x7f080532;
    public static final int tt_live_loading = 0x7f080533;
    public static final int tt_live_video_loading_progress = 0x7f080534;
    public static final int tt_lu_backup_img = 0x7f080535;
    public static final int tt_mute = 0x7f080536;
    public static final int tt_new_pause_video = 0x7f080537;
    public static final int tt_new_play_video = 0x7f080538;
    public static final int tt_normalscreen_loading = 0x7f080539;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f08053a;
    public static final int tt_open_app_detail_list_item = 0x7f08053b;
    public static final int tt_play_movebar_textpage = 0x7f08053c;
    public static final int tt_playable_btn_bk = 0x7f08053d;
    public static final int tt_playable_game_icon = 0x7f08053e;
    /**
     * The empty and full star drawables are adjacent at 0x53f and 0x540. Code that toggles a
     * rating star between states swaps one constant for the other and never derives the second id
     * from the first.
     */
    public static final int tt_ratingbar_empty_star2 = 0x7f08053f;
    public static final int tt_ratingbar_full_star2 = 0x7f080540;
    public static final int tt_refreshing_video_textpage = 0x7f080541;
    public static final int tt_refreshing_video_textpage_normal = 0x7f080542;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f080543;
    public static final int tt_retain_gift = 0x7f080544;
    public static final int tt_reward_again_gift = 0x7f080545;
    public static final int tt_reward_auth_gold_icon = 0x7f080546;
    public static final int tt_reward_box_time_bg = 0x7f080547;
    public static final int tt_reward_browse_multi_icon = 0x7f080548;
    public static final int tt_reward_chest_box = 0x7f080549;
    public static final int tt_reward_chest_btn_bg = 0x7f08054a;
    public static final int tt_reward_chest_gift2 = 0x7f08054b;
    public static final int tt_reward_chest_gift_open2 = 0x7f08054c;
    public static final int tt_reward_chest_tip = 0x7f08054d;
    public static final int tt_reward_coin = 0x7f08054e;
    public static final int tt_reward_dislike_icon = 0x7f08054f;
    public static final int tt_reward_full_feedback = 0x7f080550;
    public static final int tt_reward_full_mute = 0x7f080551;
    public static final int tt_reward_full_unmute = 0x7f080552;
    public static final int tt_right_arrow = 0x7f080553;
    public static final int tt_saas_close = 0x7f080554;
    public static final int tt_shadow_fullscreen_top = 0x7f080555;
    public static final int tt_shop_page_red_bag = 0x7f080556;
    public static final int tt_shop_page_return = 0x7f080557;
    public static final int tt_shrink_fullscreen = 0x7f080558;
    public static final int tt_shrink_video = 0x7f080559;
    public static final int tt_skip_btn = 0x7f08055a;
    public static final int tt_splash_ad_backup_bg = 0x7f08055b;
    public static final int tt_splash_ad_backup_btn_bg = 0x7f08055c;
    public static final int tt_splash_arrow = 0x7f08055d;
    public static final int tt_splash_card_btn_bg = 0x7f08055e;
    public static final int tt_splash_card_close = 0x7f08055f;
    public static final int tt_splash_card_feedback_bg = 0x7f080560;
    public static final int tt_splash_card_shake = 0x7f080561;
    public static final int tt_splash_click_bar_go = 0x7f080562;
    public static final int tt_splash_hand = 0x7f080563;
    public static final int tt_splash_hand2 = 0x7f080564;
    public static final int tt_splash_hand3 = 0x7f080565;
    public static final int tt_splash_mute = 0x7f080566;
    public static final int tt_splash_rock = 0x7f080567;
    public static final int tt_splash_shake_hand = 0x7f080568;
    public static final int tt_splash_slide_right_bg = 0x7f080569;
    public static final int tt_splash_slide_right_circle = 0x7f08056a;
    public static final int tt_splash_slide_up_10 = 0x7f08056b;
    public static final int tt_splash_slide_up_arrow = 0x7f08056c;
    public static final int tt_splash_slide_up_bg = 0x7f08056d;
    public static final int tt_splash_slide_up_circle = 0x7f08056e;
    public static final int tt_splash_slide_up_finger = 0x7f08056f;
    public static final int tt_splash_twist = 0x7f080570;
    public static final int tt_splash_unlock_btn_bg = 0x7f080571;
    public static final int tt_splash_unlock_icon_empty = 0x7f080572;
    public static final int tt_splash_unlock_image_arrow = 0x7f080573;
    public static final int tt_splash_unlock_image_go = 0x7f080574;
    public static final int tt_splash_unmute = 0x7f080575;
    /**
     * tt_star, tt_star_empty_bg, tt_star_full_bg and tt_star_thick take the four consecutive
     * indices 0x576 to 0x579. They follow alphabetical order like the rest of the list, so a new
     * star drawable would also change the values that come after it whenever these ids are
     * assigned again.
     */
    public static final int tt_star = 0x7f080576;
    public static final int tt_star_empty_bg = 0x7f080577;
    public static final int tt_star_full_bg = 0x7f080578;
    public static final int tt_star_thick = 0x7f080579;
    public static final int tt_stop_movebar_textpage = 0x7f08057a;
    public static final int tt_suggestion_logo = 0x7f08057b;
    public static final int tt_tooltip_people = 0x7f08057c;
    public static final int tt_ugen_back = 0x7f08057d;
    public static final int tt_ugen_close = 0x7f08057e;
    public static final int tt_ugen_logo = 0x7f08057f;
    public static final int tt_ugen_muted = 0x7f080580;
    public static final int tt_ugen_rating_star = 0x7f080581;
    public static final int tt_ugen_unmuted = 0x7f080582;
    public static final int tt_unmute = 0x7f080583;
    public static final int tt_user = 0x7f080584;
    public static final int tt_video_close_drawable = 0x7f080585;
    public static final int tt_video_loading_progress_bar = 0x7f080586;
    public static final int tt_white_hand = 0x7f080587;
    public static final int tt_white_righterbackicon_titlebar = 0x7f080588;
    public static final int tt_white_slide_up = 0x7f080589;
    public static final int tt_wriggle_union = 0x7f08058a;
    public static final int tt_wriggle_union_white = 0x7f08058b;
    /**
     * The ttdownloader_ block covers 0x58c (1420) to 0x596 (1430), which is 11 constants with no
     * gaps. It directly follows tt_wriggle_union_white at 0x58b, because in alphabetical order
     * "ttdownloader" comes after every "tt_" name.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f08058c;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f08058d;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f08058e;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f08058f;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f080590;
    public static final int ttdownloader_bg_transparent = 0x7f080591;
    public static final int ttdownloader_bg_white_corner = 0x7f080592;
    public static final int ttdownloader_dash_line = 0x7f080593;
    public static final int ttdownloader_icon_back_arrow = 0x7f080594;
    public static final int ttdownloader_icon_download = 0x7f080595;
    /**
     * This is the highest value in the class, 0x7f080596, with entry index 1430. The entry indices
     * never go beyond 16 bits, so any id in this class fits the packed layout without spilling
     * into the type byte.
     */
    public static final int ttdownloader_icon_yes = 0x7f080596;

    /**
     * The class is final and its constructor is private, so nothing can create an instance or
     * extend the class. Every use goes through the static constants above.
     */
    private R$drawable() {
    }
}
