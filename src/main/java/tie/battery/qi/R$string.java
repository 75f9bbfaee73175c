/*
 * Keeps a flat table of named int constants, one per string resource name, read statically as
 * R$string.name, since the class holds no instance state and cannot be built or extended. Each
 * field is a static final int set from a literal, which makes it a compile-time constant: the Java
 * compiler copies the number into every class that reads it, and the field may serve as a case
 * label in a switch. There is no mutable state and no call order to keep. All values in the list
 * are distinct, and new entries must keep them so.
 */
package tie.battery.qi;

/**
 * @description 定义生成string类型数据R文件
 */
public final class R$string {
    /**
     * Being private, and with the class final, this constructor leaves no way to make an instance
     * or a subclass elsewhere, so every field is reached only through the class name and nothing
     * here carries per-object data.
     */
    private R$string() {
        // Prevents construction.
    }
    /**
     * Fields from here down to warm_reminder are declared in strictly ascending numeric order,
     * starting at 2131755168, while the entries after them hold lower values. Declaration order
     * has no effect on behaviour, so a new field can go anywhere, but keeping the runs sorted
     * makes a duplicate number easier to spot.
     */
    public static final int all_goods=2131755168;
    public static final int all_merchants=2131755169;
    /**
     * Because this is a compile-time constant, changing 2131755513 here does not change classes
     * already compiled against it. Each of them carries its own copy of the literal until it is
     * recompiled, so an edit to any value here requires rebuilding every reader.
     */
    public static final int app_name=2131755513;
    public static final int applicable_cities=2131755515;
    public static final int applicable_package_card=2131755516;
    public static final int available_validity_period=2131755518;
    public static final int battery_appearance=2131755522;
    public static final int battery_cabinet_number=2131755523;
    public static final int battery_deposit=2131755525;
    public static final int battery_introduction=2131755526;
    public static final int battery_level=2131755528;
    public static final int battery_life=2131755529;
    public static final int battery_number=2131755532;
    /**
     * The name evnevex is used exactly as written. Its value 2131755534 sits between
     * battery_number (2131755532) and battery_type (2131755539), in line with the ascending run
     * around it.
     */
    public static final int evnevex=2131755534;
    public static final int battery_type=2131755539;
    public static final int battery_types=2131755540;
    public static final int car_rental_package=2131755556;
    public static final int change_pass_word=2131755557;
    public static final int change_pass_word_content=2131755558;
    /**
     * Identifiers are case sensitive, so callers must spell the upper-case QR inside this name
     * exactly; click_enter_or_scan_the_qr_code would be a different, undeclared field and fail to
     * compile.
     */
    public static final int click_enter_or_scan_the_QR_code=2131755567;
    public static final int code_input=2131755569;
    public static final int comprehensive_ranking=2131755572;
    public static final int confirm_modification=2131755573;
    public static final int contact_us=2131755577;
    public static final int couple_only=2131755579;
    public static final int coupon=2131755580;
    public static final int coupon_name=2131755582;
    public static final int current_location=2131755583;
    public static final int customer_service=2131755585;
    public static final int deduction_time=2131755590;
    /**
     * deposit_authorization (2131755591), deposit_payment (2131755592) and deposit_service
     * (2131755594) share a prefix, but nothing groups them in code. Each is an independent
     * constant, and no field in this class holds 2131755593.
     */
    public static final int deposit_authorization=2131755591;
    public static final int deposit_payment=2131755592;
    public static final int deposit_service=2131755594;
    /**
     * The numbers are not contiguous: deposit_service is 2131755594 and this field is 2131755768,
     * a jump of 174. An id here cannot be worked out by adding an offset to a neighbour; each must
     * be read from its own field.
     */
    public static final int event_deadline=2131755768;
    public static final int expected_peak_power_change=2131755769;
    public static final int expense_settlement=2131755771;
    public static final int failed_to_obtain_permissions=2131755777;
    public static final int forgot_password=2131755780;
    public static final int full_reduction_amount=2131755782;
    public static final int get_verification_code=2131755787;
    public static final int go_to_purchase=2131755788;
    public static final int go_to_rent_electricity=2131755789;
    public static final int historical_location=2131755793;
    public static final int if_the_door_of_the_new_bin_pops_open_normally=2131755804;
    public static final int if_you_encounter_any_problems_that_cannot_be_solved=2131755805;
    public static final int immediate_cancellation=2131755806;
    public static final int immediate_lease=2131755808;
    public static final int immediate_pay=2131755809;
    /**
     * immediate_pay (2131755809) and immediate_payment (2131755810) differ by one and have
     * separate names, so they are two distinct constants and a switch may list both as case
     * labels. Two fields with the same number in one switch would be rejected at compile time as a
     * duplicate label.
     */
    public static final int immediate_payment=2131755810;
    public static final int immediate_relet=2131755812;
    public static final int immediate_use=2131755814;
    public static final int internal_energy=2131755819;
    public static final int ka_cang_obtains_power=2131755829;
    public static final int lease_termination_time=2131755874;
    public static final int limited_time_special_sale=2131755875;
    public static final int log_in_now=2131755878;
    /**
     * The field name map does not clash with java.util.Map or with any method called map, because
     * Java keeps field names apart from type names and is case sensitive, so R$string.map is
     * always this int, 2131755900.
     */
    public static final int map=2131755900;
    public static final int message_details=2131755921;
    public static final int mobile_phone_number_verification=2131755924;
    public static final int motorcycle_deposit=2131755925;
    public static final int motorcycle_rental=2131755926;
    public static final int my=2131755963;
    public static final int nearest_distance=2131755972;
    public static final int next_set_the_new_pass_word=2131755974;
    public static final int next_set_the_new_phone_number=2131755975;
    public static final int not_available=2131755978;
    public static final int nuclear_bee_battery_swapping_pays_tribute_to_every_knight=2131755980;
    public static final int number_of_deductions=2131755982;
    public static final int online_customer_service=2131755986;
    public static final int overdue_charges=2131756000;
    public static final int overdue_days=2131756001;
    public static final int package_card_day=2131756002;
    public static final int package_card_details=2131756003;
    public static final int package_card_price=2131756004;
    public static final int payment_amount=2131756012;
    public static final int payment_method=2131756014;
    /**
     * A long name like this one has no cost at run time, since reads are replaced by the literal
     * 2131756028 at compile time; only the name must stay stable for readers to compile.
     */
    public static final int phone_number_format_is_incorrect_please_re_enter=2131756028;
    public static final int please_check_that_the_door_is_closed=2131756038;
    public static final int please_contact_the_customer_service_hotline=2131756040;
    public static final int please_enter_a_new_available_phone_number=2131756041;
    public static final int please_enter_the_invitation_code=2131756043;
    public static final int please_enter_the_keywords=2131756044;
    public static final int please_enter_the_pass_word=2131756045;
    public static final int please_enter_the_verification_code=2131756046;
    public static final int please_enter_your_id_num=2131756047;
    public static final int please_enter_your_new_password_again=2131756048;
    public static final int please_enter_your_old_password=2131756049;
    public static final int please_enter_your_phone_number=2131756050;
    public static final int please_enter_your_real_name=2131756051;
    public static final int please_set_a_new_password=2131756053;
    public static final int points_mall_limited_exclusive=2131756056;
    public static final int pops_open_ing=2131756065;
    public static final int power_change_complete=2131756067;
    public static final int power_change_package=2131756068;
    public static final int power_output=2131756069;
    /**
     * A bare name such as price belongs to this class only, so it does not clash with a field or
     * local called price elsewhere. Readers must qualify it as R$string.price unless they import
     * it statically.
     */
    public static final int price=2131756070;
    public static final int purchase_package=2131756151;
    public static final int purchased_package=2131756154;
    public static final int purse=2131756155;
    public static final int put_in_the_battery=2131756158;
    public static final int quantity_tv=2131756160;
    public static final int real_name_authentication=2131756162;
    public static final int real_name_authentication_experience_more_services=2131756164;
    public static final int real_name_authentication_hint=2131756165;
    public static final int refundable_deposit=2131756170;
    public static final int refunded=2131756171;
    public static final int refunded_deposit_amount=2131756172;
    public static final int remaining_battery_power=2131756174;
    public static final int remaining_lease_term=2131756175;
    public static final int remove_the_battery=2131756176;
    public static final int rental_completed=2131756178;
    public static final int repositioning=2131756180;
    public static final int return_method=2131756184;
    public static final int scan=2131756189;
    public static final int scan_code_to_change_power=2131756191;
    public static final int search=2131756208;
    public static final int search_terms=2131756210;
    /**
     * Each field is public, so any class can read it, and final, so none can assign it; the
     * compiler rejects a write such as R$string.sel_service = 0 outright rather than failing at
     * run time.
     */
    public static final int sel_service=2131756212;
    public static final int selected_package=2131756214;
    public static final int sesame_credit_free=2131756217;
    public static final int set_a_new_phone_number=2131756218;
    public static final int start_now=2131756226;
    public static final int storage_rules=2131756228;
    public static final int storage_time=2131756229;
    public static final int surprise_voucher=2131756231;
    public static final int switch_password_login=2131756233;
    public static final int switch_verification_code_login=2131756234;
    public static final int the_empty_position_pops_open=2131756238;
    public static final int the_frozen_amount_of_alipay_credit_without_deposit=2131756239;
    public static final int the_pre_authorized_amount_can_be_released=2131756240;
    public static final int the_purchased_package=2131756241;
    public static final int to_be_paid=2131756245;
    /**
     * touch_off (2131756249) and touch_on (2131756250) are adjacent numbers but unrelated
     * constants. Nothing in this class ties one to the other, so code should not derive one from
     * the other by adding or subtracting one.
     */
    public static final int touch_off=2131756249;
    public static final int touch_on=2131756250;
    public static final int tram_number=2131756252;
    public static final int unlimited_power_change_package=2131756425;
    /**
     * Identifiers may contain digits but not begin with one, so this name can hold 1800 in the
     * middle. That 1800 is part of the name only and has no link to the field's value.
     */
    public static final int unlimited_times_take_and_exchange_up_to_1800_savings_throughout_the_year=2131756426;
    public static final int user_notice=2131756430;
    public static final int validity_period=2131756432;
    /**
     * The _tv ending is just part of the name: validity_period (2131756432) and validity_period_tv
     * (2131756433) are separate fields with separate values, and a reader picks one by name.
     */
    public static final int validity_period_tv=2131756433;
    public static final int verification_information=2131756435;
    public static final int vouchsafe=2131756438;
    /**
     * 2131756440 is the largest value in the class. It leaves 15727207 below Integer.MAX_VALUE
     * (2147483647), so int arithmetic that adds more than that to it would wrap to a negative
     * number rather than fail.
     */
    public static final int warm_reminder=2131756440;
    /**
     * From here the values drop below the earlier run: a_limited_time_special is 2131755011, less
     * than all_goods at 2131755168. The three fields from here to actual_payment_deposit ascend
     * with gaps of 31 and 3 before the dense blocks that follow.
     */
    public static final int a_limited_time_special=2131755011;
    public static final int activation_validity_period=2131755042;
    public static final int actual_payment_deposit=2131755045;
    /**
     * The agc_ fields run without gaps from 2131755046 to 2131755104, one value per field, 59 in
     * all. Their names are read only as identifiers, and a new value placed inside this range
     * would collide with an existing one.
     */
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=2131755046;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131755047;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=2131755048;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=2131755049;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131755050;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=2131755051;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=2131755052;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131755053;
    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=2131755054;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=2131755055;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131755056;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131755057;
    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=2131755058;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131755059;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=2131755060;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131755061;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131755062;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=2131755063;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131755064;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=2131755065;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=2131755066;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=2131755067;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131755068;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=2131755069;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=2131755070;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131755071;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=2131755072;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=2131755073;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131755074;
    /**
     * Names in this block are long and alike apart from their suffixes, so when matching a
     * reader's reference to a field, compare the whole identifier; the value, here 2131755075,
     * then confirms the match.
     */
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=2131755075;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=2131755076;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=2131755077;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=2131755078;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=2131755079;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=2131755080;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=2131755081;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=2131755082;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=2131755083;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=2131755084;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=2131755085;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=2131755086;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=2131755087;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131755088;
    /**
     * In both agc blocks the names follow ascending character order as the values climb by one, so
     * sorting the names reproduces the numeric order; this field, 2131755089, sits where its
     * suffix sorts.
     */
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=2131755089;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=2131755090;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=2131755091;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=2131755092;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=2131755093;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=2131755094;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=2131755095;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131755096;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131755097;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=2131755098;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=2131755099;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=2131755100;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=2131755101;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=2131755102;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=2131755103;
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=2131755104;
    /**
     * The agc_plugin_ fields continue straight on from the agc_ block, starting at 2131755105, one
     * above its last value, and ending at 2131755161, 57 fields in all. The two blocks do not pair
     * one for one: their counts differ and some suffixes appear in only one of them, so swapping
     * the prefix of one name does not always give a declared field.
     */
    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=2131755105;
    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131755106;
    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=2131755107;
    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=2131755108;
    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131755109;
    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=2131755110;
    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3=2131755111;
    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131755112;
    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=2131755113;
    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=2131755114;
    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131755115;
    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131755116;
    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=2131755117;
    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131755118;
    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=2131755119;
    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131755120;
    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131755121;
    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=2131755122;
    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131755123;
    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=2131755124;
    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=2131755125;
    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=2131755126;
    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131755127;
    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=2131755128;
    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=2131755129;
    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131755130;
    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=2131755131;
    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=2131755132;
    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131755133;
    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=2131755134;
    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=2131755135;
    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=2131755136;
    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=2131755137;
    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=2131755138;
    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=2131755139;
    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=2131755140;
    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=2131755141;
    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=2131755142;
    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=2131755143;
    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=2131755144;
    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=2131755145;
    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=2131755146;
    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131755147;
    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=2131755148;
    /**
     * As in the agc_ block, each value here is one more than the value on the previous field, so
     * the declaration order and the numeric order agree for every field of this block.
     */
    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=2131755149;
    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=2131755150;
    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=2131755151;
    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=2131755152;
    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=2131755153;
    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131755154;
    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131755155;
    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4=2131755156;
    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=2131755157;
    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=2131755158;
    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=2131755159;
    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=2131755160;
    /**
     * This last field, 2131755161, ends the plugin block. The next value up in this class is
     * all_goods at 2131755168, so any field added between them must take a number not already used
     * by another field here.
     */
    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=2131755161;

}
