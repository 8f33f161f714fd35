/*
 * Maps names to int identifiers for colors, strings, layouts, view ids and drawables, with one
 * nested final class per kind, so callers write qualified names such as
 * AppResources.ColorResources.white. There are no methods and no mutable state: every field is a
 * public static final int. Most are set inline as compile-time constants, and the rest are left
 * blank and set in a static block that closes their class. An inline constant is copied into each
 * calling class at compile time, while a blank one is read at run time and first triggers
 * initialization of its nested class. Each nested class keeps its values in a numeric band that no
 * other nested class here uses.
 */
package com.gm.login;

/**
 * Serves only as a namespace: it declares no field of its own, and each nested class is static, so
 * callers reach every value without creating an AppResources. Every value here exceeds 2.13
 * billion, close to Integer.MAX_VALUE of 2147483647, so a new literal must stay at or under that
 * limit or the file will not compile.
 */
public final class AppResources {

	/**
	 * Does nothing; an instance offers nothing beyond what the class name already gives, since all
	 * members are static.
	 */
	public AppResources(){}

	/**
	 * 颜色变量资源
	 */
	public static final class ColorResources {
		/**
		 * Color identifiers here run from 2131558400 to 2131558580. Fields are listed in name
		 * order, not value order, and the values have gaps, so the next unused number cannot be
		 * read off the end of the list. Only login_hint_color and title_bar_title are blank
		 * finals; every other field is a constant that callers compile in.
		 */
		public static final int abc_background_cache_hint_selector_material_dark = 2131558572;
		public static final int abc_background_cache_hint_selector_material_light = 2131558573;
		/**
		 * A worked case of the name ordering: 2131558400 here is below the 2131558573 on the line
		 * above and is the smallest value in ColorResources, while the entry after it resumes at
		 * 2131558574.
		 */
		public static final int abc_input_method_navigation_guard = 2131558400;
		public static final int abc_primary_text_disable_only_material_dark = 2131558574;
		public static final int abc_primary_text_disable_only_material_light = 2131558575;
		public static final int abc_primary_text_material_dark = 2131558576;
		public static final int abc_primary_text_material_light = 2131558577;
		public static final int abc_search_url_text = 2131558578;
		public static final int abc_search_url_text_normal = 2131558401;
		public static final int abc_search_url_text_pressed = 2131558402;
		public static final int abc_search_url_text_selected = 2131558403;
		public static final int abc_secondary_text_material_dark = 2131558579;
		public static final int abc_secondary_text_material_light = 2131558580;
		public static final int accent_material_dark = 2131558404;
		public static final int accent_material_light = 2131558405;
		public static final int background_floating_material_dark = 2131558415;
		public static final int background_floating_material_light = 2131558416;
		public static final int background_material_dark = 2131558417;
		public static final int background_material_light = 2131558418;
		public static final int bind_app_name_color = 2131558421;
		public static final int bind_button_color = 2131558422;
		/**
		 * black at 2131558423 and black_translucent at 2131558425 skip 2131558424; no field in
		 * this class holds that number, so the values are not a dense sequence.
		 */
		public static final int black = 2131558423;
		public static final int black_translucent = 2131558425;
		public static final int blue = 2131558426;
		public static final int bright_foreground_disabled_material_dark = 2131558428;
		public static final int bright_foreground_disabled_material_light = 2131558429;
		public static final int bright_foreground_inverse_material_dark = 2131558430;
		public static final int bright_foreground_inverse_material_light = 2131558431;
		public static final int bright_foreground_material_dark = 2131558432;
		public static final int bright_foreground_material_light = 2131558433;
		public static final int btn_theme_common_n = 2131558434;
		public static final int btn_theme_common_p = 2131558435;
		public static final int button_material_dark = 2131558440;
		public static final int button_material_light = 2131558441;
		public static final int cancel_btn_n = 2131558463;
		public static final int cancel_btn_p = 2131558464;
		public static final int common_background = 2131558469;
		/**
		 * A field named common_divider also exists in LayoutResources with 2130968636. The two are
		 * distinct fields with different values, so statically importing both nested classes makes
		 * the simple name ambiguous wherever it is used, and the class qualifier decides which
		 * number a caller gets.
		 */
		public static final int common_divider = 2131558471;
		public static final int common_hint = 2131558475;
		public static final int common_txt_deep_1 = 2131558484;
		public static final int common_txt_deep_2 = 2131558485;
		public static final int common_txt_deep_3 = 2131558486;
		public static final int common_txt_light_1 = 2131558487;
		public static final int common_txt_light_2 = 2131558488;
		public static final int common_txt_light_3 = 2131558489;
		public static final int deep_gray = 2131558490;
		public static final int dim_foreground_disabled_material_dark = 2131558491;
		public static final int dim_foreground_disabled_material_light = 2131558492;
		public static final int dim_foreground_material_dark = 2131558493;
		public static final int dim_foreground_material_light = 2131558494;
		public static final int gray = 2131558498;
		public static final int green = 2131558499;
		public static final int highlighted_text_material_dark = 2131558500;
		public static final int highlighted_text_material_light = 2131558501;
		public static final int hint_foreground_material_dark = 2131558502;
		public static final int hint_foreground_material_light = 2131558503;
		public static final int light_yellow = 2131558505;
		public static final int link_text_material_dark = 2131558506;
		public static final int link_text_material_light = 2131558507;
		//登录样式颜色
		public static final int login_bg = 2131558510;
		public static final int login_btn_n = 2131558511;
		public static final int login_btn_p = 2131558512;
		/**
		 * Declared without a value. The static block at the end of ColorResources assigns
		 * 2131558513, which falls between login_btn_p at 2131558512 and login_key_color at
		 * 2131558514. Code that reads it fetches the value at run time, so it cannot appear as a
		 * switch case label. A changed value also reaches callers without recompiling them.
		 */
		public static final int login_hint_color;
		public static final int login_key_color = 2131558514;
		public static final int login_orange = 2131558515;
		public static final int login_text_deep_gray = 2131558516;
		public static final int login_text_deep_yellow = 2131558517;
		public static final int login_text_gary = 2131558518;
		public static final int login_text_red = 2131558519;
		public static final int login_text_yellow = 2131558520;
		public static final int main_theme_1 = 2131558522;
		public static final int material_blue_grey_800 = 2131558524;
		public static final int material_blue_grey_900 = 2131558525;
		public static final int material_blue_grey_950 = 2131558526;
		public static final int material_deep_teal_200 = 2131558527;
		public static final int material_deep_teal_500 = 2131558528;
		public static final int orange = 2131558529;
		public static final int pink = 2131558531;
		public static final int primary_dark_material_dark = 2131558532;
		public static final int primary_dark_material_light = 2131558533;
		public static final int primary_material_dark = 2131558534;
		public static final int primary_material_light = 2131558535;
		public static final int primary_text_default_material_dark = 2131558536;
		public static final int primary_text_default_material_light = 2131558537;
		public static final int primary_text_disabled_material_dark = 2131558538;
		public static final int primary_text_disabled_material_light = 2131558539;
		public static final int purple = 2131558541;
		public static final int red = 2131558542;
		public static final int ripple_material_dark = 2131558543;
		public static final int ripple_material_light = 2131558544;
		public static final int secondary_text_default_material_dark = 2131558545;
		public static final int secondary_text_default_material_light = 2131558546;
		public static final int secondary_text_disabled_material_dark = 2131558547;
		public static final int secondary_text_disabled_material_light = 2131558548;
		public static final int switch_thumb_normal_material_dark = 2131558561;
		public static final int switch_thumb_normal_material_light = 2131558562;
		public static final int tb_munion_item_force = 2131558563;
		public static final int title_bar_bg = 2131558565;
		public static final int title_bar_button = 2131558566;
		/**
		 * Also blank. It receives 2131558567 in the static block, one above title_bar_button's
		 * 2131558566 and one below trans at 2131558568, so blank and inline fields share one
		 * numbering.
		 */
		public static final int title_bar_title;
		public static final int trans = 2131558568;
		public static final int white = 2131558570;
		public static final int yellow = 2131558571;

		// assigned at class initialization, so these are not compile-time constants
		static {
			// Runs once, during the first initialization of ColorResources. Reading either blank
			// field triggers that initialization, but reading an inline constant such as white
			// does not. Java requires each blank static final to be definitely assigned exactly
			// once by the end of the static initializers, so dropping a line here or assigning a
			// field twice stops compilation.
			login_hint_color = 2131558513;
			// Neither assignment reads another field, so swapping the two lines changes no value.
			title_bar_title = 2131558567;
		}
	}

	/**
	 * 文字资源
	 */
	public static final class StringResources {
		/**
		 * String identifiers span 2131165184 to 2131165822, a band below the color band. Names run
		 * in character order, which is why the uppercase-initial UM entries come before every
		 * lowercase one: uppercase letters sort before lowercase.
		 */
		public static final int UMAppUpdate = 2131165197;
		public static final int UMBreak_Network = 2131165198;
		public static final int UMDialog_InstallAPK = 2131165199;
		public static final int UMGprsCondition = 2131165200;
		public static final int UMIgnore = 2131165201;
		public static final int UMNewVersion = 2131165202;
		public static final int UMNotNow = 2131165203;
		public static final int UMTargetSize = 2131165204;
		public static final int UMToast_IsUpdating = 2131165205;
		/**
		 * Values do not follow name order. This field holds 2131165231, while the neighbours above
		 * and below hold 2131165205 and 2131165206.
		 */
		public static final int UMUpdateCheck = 2131165231;
		public static final int UMUpdateContent = 2131165206;
		public static final int UMUpdateNow = 2131165207;
		public static final int UMUpdateSize = 2131165208;
		public static final int UMUpdateTitle = 2131165209;
		/**
		 * 2131165184, the lowest string value, sits here in the middle of the list rather than at
		 * the top, another result of ordering by name.
		 */
		public static final int abc_action_bar_home_description = 2131165184;
		public static final int abc_action_bar_home_description_format = 2131165233;
		public static final int abc_action_bar_home_subtitle_description_format = 2131165234;
		public static final int abc_action_bar_up_description = 2131165185;
		public static final int abc_action_menu_overflow_description = 2131165186;
		public static final int abc_action_mode_done = 2131165187;
		public static final int abc_activity_chooser_view_see_all = 2131165188;
		public static final int abc_activitychooserview_choose_application = 2131165189;
		public static final int abc_searchview_description_clear = 2131165190;
		public static final int abc_searchview_description_query = 2131165191;
		public static final int abc_searchview_description_search = 2131165192;
		public static final int abc_searchview_description_submit = 2131165193;
		public static final int abc_searchview_description_voice = 2131165194;
		public static final int abc_shareactionprovider_share_with = 2131165195;
		public static final int abc_shareactionprovider_share_with_application = 2131165196;
		public static final int abc_toolbar_collapse_description = 2131165236;
		public static final int add = 2131165245;
		/**
		 * Blank final, given 2131165266 in the static block at the end of StringResources. Like
		 * every blank field here, it is not a constant expression, so it cannot be a case label,
		 * and any read of it initializes StringResources first.
		 */
		public static final int app_name;
		public static final int back = 2131165275;
		public static final int bind_account;
		public static final int bind_account_list;
		public static final int bind_button;
		public static final int bind_new_user = 2131165284;
		public static final int bind_nickname = 2131165285;
		public static final int bind_old_user = 2131165286;
		/**
		 * Blank and inline fields are mixed, and nothing in the value tells them apart.
		 * bind_success is set to 2131165287 in the static block, while bind_success_prize on the
		 * next line is an inline constant, 2131165288. Check the declaration, not the number,
		 * before relying on compile-time inlining.
		 */
		public static final int bind_success;
		public static final int bind_success_prize = 2131165288;
		public static final int bound_msg_change = 2131165291;
		public static final int bound_now = 2131165292;
		public static final int bound_phone = 2131165293;
		/**
		 * This blank string field is set to 2131165294, and DrawableResources has an inline field
		 * of the same name holding 2130837589, so the qualifier decides which value is used and
		 * whether it is inlined.
		 */
		public static final int bound_phone_change;
		public static final int bound_prize = 2131165295;
		public static final int call_service_tel = 2131165298;
		public static final int cancel;
		public static final int change_bind_phone;
		/**
		 * close also exists in DrawableResources with 2130837623; the string one here is
		 * 2131165323.
		 */
		public static final int close = 2131165323;
		public static final int connect_fail = 2131165341;
		public static final int copyright = 2131165355;
		public static final int delete = 2131165365;
		public static final int descr_image = 2131165369;
		public static final int errcode_cancel = 2131165391;
		public static final int errcode_cancel_login = 2131165392;
		public static final int errcode_deny = 2131165393;
		public static final int errcode_deny_login = 2131165394;
		public static final int errcode_success = 2131165395;
		public static final int errcode_success_login = 2131165396;
		public static final int errcode_unknown = 2131165397;
		public static final int errcode_unknown_login = 2131165398;
		public static final int error_bundle_null = 2131165399;
		public static final int error_camera_limit = 2131165400;
		public static final int error_camera_null = 2131165401;
		public static final int error_common_data_null = 2131165404;
		/**
		 * The digits are part of the field name as written and play no part in its value, which
		 * the static block sets to 2131165406.
		 */
		public static final int error_login_20201;
		public static final int error_login_pwd_null;
		public static final int error_login_username_null;
		public static final int error_model_null = 2131165409;
		public static final int error_no_camera = 2131165412;
		public static final int error_no_more_data = 2131165413;
		public static final int error_no_net = 2131165414;
		public static final int error_prompt_no_net = 2131165416;
		public static final int error_search_data_null = 2131165417;
		public static final int exit = 2131165419;
		public static final int exit_success = 2131165421;
		public static final int file_not_exists = 2131165425;
		public static final int find_msg_code = 2131165438;
		public static final int find_msg_num = 2131165439;
		public static final int find_password;
		public static final int find_pwd_new = 2131165441;
		public static final int find_pwd_new_repeat = 2131165442;
		public static final int find_success = 2131165443;
		public static final int free = 2131165467;
		public static final int hint = 2131165474;
		public static final int input_keyword = 2131165487;
		public static final int known = 2131165489;
		/**
		 * loading also names an IdResources field, which holds 2131624524; this string one holds
		 * 2131165503.
		 */
		public static final int loading = 2131165503;
		/**
		 * The two forms alternate within one run of consecutive numbers. login is blank and gets
		 * 2131165505 from the static block, login_agree next is inline at 2131165506, and
		 * login_btn after it is blank again at 2131165507.
		 */
		public static final int login;
		public static final int login_agree = 2131165506;
		public static final int login_btn;
		public static final int login_btn_next = 2131165508;
		public static final int login_btn_ok = 2131165509;
		public static final int login_key_account = 2131165510;
		public static final int login_key_account1 = 2131165511;
		public static final int login_key_code = 2131165512;
		public static final int login_key_confirm_password = 2131165513;
		public static final int login_key_new_password = 2131165514;
		public static final int login_key_password = 2131165515;
		public static final int login_key_password1 = 2131165516;
		public static final int login_key_phone = 2131165517;
		public static final int login_other_account = 2131165518;
		public static final int login_password_hint = 2131165519;
		public static final int login_protocol = 2131165520;
		/**
		 * login_qq, login_wb and login_wx share their names with three DrawableResources fields
		 * valued 2130837795, 2130837796 and 2130837797. The string ones are 2131165521, 2131165524
		 * and 2131165525.
		 */
		public static final int login_qq = 2131165521;
		public static final int login_success = 2131165522;
		public static final int login_username_hint = 2131165523;
		public static final int login_wb = 2131165524;
		public static final int login_wx = 2131165525;
		public static final int no_more_data = 2131165556;
		public static final int no_more_goods = 2131165557;
		public static final int not_yet_authorized = 2131165559;
		public static final int ok = 2131165560;
		public static final int operation_success = 2131165562;
		public static final int parse_json_fail = 2131165579;
		public static final int please_wait;
		public static final int press_once_again_exit_app = 2131165629;
		public static final int ptr_last_updated = 2131165640;
		public static final int ptr_pull_to_refresh = 2131165641;
		public static final int ptr_refreshing = 2131165642;
		public static final int ptr_release_to_refresh = 2131165643;
		//注册
		public static final int register;
		/**
		 * Together with register on the line above, these twelve blank fields receive consecutive
		 * values in declaration order in the static block, with register getting 2131165677 and
		 * register_fail getting 2131165689.
		 */
		public static final int register_error_code;
		public static final int register_error_code_empty;
		public static final int register_error_code_get;
		public static final int register_error_num_empty;
		public static final int register_error_num_error;
		public static final int register_error_num_existed;
		public static final int register_error_num_not_existed;
		public static final int register_error_protocol;
		public static final int register_error_pwd;
		public static final int register_error_pwd_empty;
		public static final int register_error_pwd_inconsistent;
		public static final int register_fail;
		/**
		 * This inline constant continues that sequence at 2131165690, and the run goes on without
		 * a gap to register_success_prize at 2131165697. The numbers therefore cross from blank to
		 * inline fields unbroken.
		 */
		public static final int register_hint_code = 2131165690;
		public static final int register_hint_num = 2131165691;
		public static final int register_hint_num_new = 2131165692;
		public static final int register_hint_pwd = 2131165693;
		public static final int register_msg_num = 2131165694;
		public static final int register_send_code = 2131165695;
		public static final int register_success = 2131165696;
		public static final int register_success_prize = 2131165697;
		public static final int report = 2131165702;
		public static final int save = 2131165706;
		public static final int search = 2131165709;
		public static final int send = 2131165723;
		public static final int send_success = 2131165727;
		public static final int sending = 2131165728;
		public static final int service_tel = 2131165733;
		public static final int service_tel_number = 2131165734;
		public static final int service_tel_number_uri = 2131165735;
		/**
		 * setting_phone and setting_user_agreement are blank and are set to 2131165740 and
		 * 2131165742; no field in this class holds 2131165741.
		 */
		public static final int setting_phone;
		public static final int setting_user_agreement;
		public static final int sex_man = 2131165746;
		public static final int sex_woman = 2131165747;
		public static final int share = 2131165748;
		public static final int share_fail = 2131165749;
		public static final int share_weibo_diary = 2131165750;
		public static final int share_weibo_hotimage = 2131165751;
		public static final int share_weibo_tiezi = 2131165752;
		public static final int submit;
		public static final int tb_munion_tip_download_prefix = 2131165788;
		public static final int temporary_does_not_support_this_feature = 2131165789;
		/**
		 * The umeng_common entries take the low block from 2131165213 to 2131165226, next to the
		 * UM entries at the top of the class. The one exception is umeng_common_icon, which holds
		 * 2131165799.
		 */
		public static final int umeng_common_action_cancel = 2131165213;
		public static final int umeng_common_action_continue = 2131165214;
		public static final int umeng_common_action_info_exist = 2131165215;
		public static final int umeng_common_action_pause = 2131165216;
		public static final int umeng_common_download_failed = 2131165217;
		public static final int umeng_common_download_finish = 2131165218;
		public static final int umeng_common_download_notification_prefix = 2131165219;
		public static final int umeng_common_icon = 2131165799;
		public static final int umeng_common_info_interrupt = 2131165220;
		public static final int umeng_common_network_break_alert = 2131165221;
		public static final int umeng_common_patch_finish = 2131165222;
		public static final int umeng_common_pause_notification_prefix = 2131165223;
		public static final int umeng_common_silent_download_finish = 2131165224;
		public static final int umeng_common_start_download_notification = 2131165225;
		public static final int umeng_common_start_patch_notification = 2131165226;
		public static final int update_failed = 2131165802;
		public static final int update_success = 2131165803;
		public static final int weibosdk_not_support_api_hint = 2131165814;
		/**
		 * Holds 2131165822, the largest string value, and also sits last in name order.
		 */
		public static final int year = 2131165822;

		// assigned at class initialization, so these are not compile-time constants
		static {
			// Assigns all 31 blank fields of StringResources, one line each, in declaration order.
			// No line reads another field, so reordering these statements changes nothing. The
			// compiler rejects a declared blank field left unassigned here or assigned twice.
			app_name = 2131165266;
			bind_account = 2131165280;
			bind_account_list = 2131165281;
			bind_button = 2131165283;
			bind_success = 2131165287;
			bound_phone_change = 2131165294;
			cancel = 2131165299;
			change_bind_phone = 2131165313;
			error_login_20201 = 2131165406;
			error_login_pwd_null = 2131165407;
			error_login_username_null = 2131165408;
			find_password = 2131165440;
			login = 2131165505;
			login_btn = 2131165507;
			please_wait = 2131165612;
			register = 2131165677;
			register_error_code = 2131165678;
			register_error_code_empty = 2131165679;
			register_error_code_get = 2131165680;
			register_error_num_empty = 2131165681;
			register_error_num_error = 2131165682;
			register_error_num_existed = 2131165683;
			register_error_num_not_existed = 2131165684;
			register_error_protocol = 2131165685;
			register_error_pwd = 2131165686;
			register_error_pwd_empty = 2131165687;
			register_error_pwd_inconsistent = 2131165688;
			register_fail = 2131165689;
			setting_phone = 2131165740;
			setting_user_agreement = 2131165742;
			submit = 2131165779;
		}
	}

	/**
	 * 布局变量资源
	 */
	public static final class LayoutResources {
		/**
		 * Layout identifiers span 2130968576 to 2130968815. Eleven fields are blank finals set in
		 * the static block below. The rest are inline constants, including login_message_layout,
		 * which sits between two blank ones.
		 */
		public static final int abc_action_bar_title_item = 2130968576;
		public static final int abc_action_bar_up_container = 2130968577;
		public static final int abc_action_bar_view_list_nav_layout = 2130968578;
		public static final int abc_action_menu_item_layout = 2130968579;
		public static final int abc_action_menu_layout = 2130968580;
		public static final int abc_action_mode_bar = 2130968581;
		public static final int abc_action_mode_close_item_material = 2130968582;
		public static final int abc_activity_chooser_view = 2130968583;
		public static final int abc_activity_chooser_view_list_item = 2130968584;
		public static final int abc_expanded_menu_layout = 2130968587;
		public static final int abc_list_menu_item_checkbox = 2130968588;
		public static final int abc_list_menu_item_icon = 2130968589;
		public static final int abc_list_menu_item_layout = 2130968590;
		public static final int abc_list_menu_item_radio = 2130968591;
		public static final int abc_popup_menu_item_layout = 2130968592;
		public static final int abc_screen_content_include = 2130968593;
		public static final int abc_screen_simple = 2130968594;
		public static final int abc_screen_simple_overlay_action_mode = 2130968595;
		public static final int abc_screen_toolbar = 2130968596;
		public static final int abc_search_dropdown_item_icons_2line = 2130968597;
		public static final int abc_search_view = 2130968598;
		public static final int abc_simple_dropdown_hint = 2130968600;
		//绑定
		public static final int bind_account_activity;
		public static final int bind_activity;
		public static final int bind_list_activity;
		public static final int bind_phone_activity;
		public static final int change_bind_activity;
		/**
		 * Shares its name with ColorResources.common_divider, which holds 2131558471; this layout
		 * field holds 2130968636.
		 */
		public static final int common_divider = 2130968636;
		public static final int common_fragment_layout = 2130968637;
		public static final int common_phone_layout;
		public static final int crop_image_view = 2130968651;
		public static final int custom_progress_dialog = 2130968652;
		/**
		 * dialog also names an IdResources field, which holds 2131624022; this layout one holds
		 * 2130968653.
		 */
		public static final int dialog = 2130968653;
		//找回密码
		public static final int find_pwd_password_layout;
		public static final int find_pwd_success_layout;
		public static final int image_preview_layout = 2130968705;
		//登录
		public static final int login_layout;
		/**
		 * Inline at 2130968713, between login_layout at 2130968712 and login_webview_layout at
		 * 2130968714. Both neighbours are set in the static block, yet all three form one
		 * consecutive run.
		 */
		public static final int login_message_layout = 2130968713;
		public static final int login_webview_layout;
		public static final int novel_keyword_item_view = 2130968742;
		public static final int preview_item_pager_image = 2130968774;
		public static final int ptr_header = 2130968775;
		public static final int share_dialog_new = 2130968794;
		public static final int support_simple_spinner_dropdown_item = 2130968798;
		public static final int tb_munion_aditem = 2130968801;
		public static final int tb_munion_adview = 2130968802;
		/**
		 * title_bar also names an IdResources field, which holds 2131624109.
		 */
		public static final int title_bar = 2130968804;
		public static final int top_divider = 2130968805;
		public static final int umeng_common_download_notification = 2130968806;
		public static final int umeng_update_dialog = 2130968807;
		public static final int user_login_layout;
		public static final int video_handler_progress_view = 2130968815;

		// assigned at class initialization, so these are not compile-time constants
		static {
			// Runs once, at the first initialization of LayoutResources. Reading any of the eleven
			// blank fields sets it off, but reading an inline one such as dialog does not. Each
			// assignment happens exactly once, in declaration order, from bind_account_activity at
			// 2130968615 to user_login_layout at 2130968809.
			bind_account_activity = 2130968615;
			bind_activity = 2130968616;
			bind_list_activity = 2130968617;
			bind_phone_activity = 2130968618;
			change_bind_activity = 2130968628;
			common_phone_layout = 2130968639;
			find_pwd_password_layout = 2130968666;
			find_pwd_success_layout = 2130968667;
			login_layout = 2130968712;
			login_webview_layout = 2130968714;
			user_login_layout = 2130968809;
		}
	}

	/**
	 * ID变量资源
	 */
	public static final class IdResources {
		/**
		 * View id values span 2131623936 to 2131624811, the highest band in the file.
		 * CropOverlayView and ImageView_image come first because uppercase initials sort before
		 * lowercase, and their values, 2131624288 and 2131624287, run in descending order.
		 */
		public static final int CropOverlayView = 2131624288;
		public static final int ImageView_image = 2131624287;
		public static final int action_bar = 2131624094;
		/**
		 * Holds 2131623936, the lowest id value in IdResources.
		 */
		public static final int action_bar_activity_content = 2131623936;
		public static final int action_bar_container = 2131624093;
		public static final int action_bar_root = 2131624089;
		public static final int action_bar_spinner = 2131623937;
		public static final int action_bar_subtitle = 2131624066;
		public static final int action_bar_title = 2131624065;
		public static final int action_context_bar = 2131624095;
		public static final int action_menu_divider = 2131623938;
		public static final int action_menu_presenter = 2131623939;
		public static final int action_mode_bar = 2131624091;
		public static final int action_mode_bar_stub = 2131624090;
		public static final int action_mode_close_button = 2131624067;
		public static final int activity_chooser_view_content = 2131624068;
		public static final int ad_image = 2131624750;
		public static final int afterDescendants = 2131624062;
		public static final int all = 2131624024;
		public static final int always = 2131623994;
		public static final int alwaysScroll = 2131623956;
		public static final int animation = 2131624060;
		public static final int anyRtl = 2131624051;
		public static final int auto = 2131624043;
		public static final int beforeDescendants = 2131624063;
		public static final int beginning = 2131623990;
		public static final int blocksDescendants = 2131624064;
		/**
		 * The four bt_bind fields are blank, and their values are not in name order: bt_bind_wb
		 * gets 2131624184 and bt_bind_wx gets 2131624183.
		 */
		public static final int bt_bind_phone;
		public static final int bt_bind_qq;
		public static final int bt_bind_wb;
		public static final int bt_bind_wx;
		public static final int bt_cancle = 2131624293;
		public static final int bt_commit = 2131624294;
		public static final int btn_cancel;
		public static final int btn_code;
		public static final int btn_login;
		public static final int btn_new_user;
		public static final int btn_ok;
		public static final int btn_old_user;
		public static final int cb_agree;
		public static final int center = 2131623992;
		public static final int checkbox = 2131624086;
		public static final int collapseActionView = 2131623995;
		/**
		 * Blank here and set to 2131624531, while LayoutResources has an inline field of the same
		 * name at 2130968637. The same name is a compile-time constant in one class and a run-time
		 * value in the other.
		 */
		public static final int common_fragment_layout;
		public static final int decor_content_parent = 2131624092;
		public static final int defaultPosition = 2131624047;
		public static final int default_activity_button = 2131624071;
		/**
		 * Shares its name with LayoutResources.dialog, which holds 2130968653.
		 */
		public static final int dialog = 2131624022;
		public static final int dialog_view = 2131624289;
		public static final int disableHome = 2131623964;
		public static final int disabled = 2131623957;
		public static final int dropdown = 2131624023;
		public static final int edit_query = 2131624096;
		public static final int end = 2131623976;
		public static final int et_account;
		public static final int et_code;
		public static final int et_num;
		public static final int et_password;
		public static final int et_pwd;
		public static final int et_pwd_new;
		public static final int et_pwd_repeat;
		public static final int et_user_login_pwd;
		public static final int et_user_login_user_name;
		public static final int expand_activities_button = 2131624069;
		public static final int expanded_menu = 2131624085;
		public static final int firstStrong = 2131624052;
		public static final int fl_container = 2131624246;
		public static final int gone = 2131624036;
		public static final int gravity = 2131624053;
		public static final int hardware = 2131624048;
		public static final int high = 2131624044;
		public static final int home = 2131623941;
		public static final int homeAsUp = 2131623965;
		public static final int horizontal = 2131624037;
		public static final int icon = 2131624073;
		public static final int ifContentScrolls = 2131624046;
		public static final int ifRoom = 2131623996;
		public static final int image = 2131624070;
		public static final int image_preview_framelayout = 2131624473;
		public static final int img = 2131624290;
		public static final int inherit = 2131624050;
		public static final int insideInset = 2131624039;
		public static final int insideOverlay = 2131624040;
		public static final int invisible = 2131623999;
		public static final int iv_close = 2131624191;
		public static final int iv_logo = 2131624171;
		/**
		 * Inline and blank ids alternate in one consecutive run: ll_user_login_qq is 2131624784
		 * (blank), iv_qq_login 2131624785, ll_user_login_wx 2131624786 (blank), iv_wx_login
		 * 2131624787, ll_user_login_sina 2131624788 (blank) and iv_sina_login 2131624789.
		 */
		public static final int iv_qq_login = 2131624785;
		public static final int iv_sina_login = 2131624789;
		public static final int iv_user_avatar;
		public static final int iv_wx_login = 2131624787;
		public static final int left = 2131624025;
		public static final int listMode = 2131623962;
		public static final int list_item = 2131624072;
		public static final int ll_code = 2131624218;
		public static final int ll_left = 2131624755;
		public static final int ll_password;
		public static final int ll_phone = 2131624150;
		public static final int ll_protocol;
		public static final int ll_right = 2131624756;
		public static final int ll_title_text = 2131624757;
		public static final int ll_user_login_qq;
		public static final int ll_user_login_sina;
		public static final int ll_user_login_wx;
		public static final int lly_container = 2131624736;
		/**
		 * Shares its name with StringResources.loading, which holds 2131165503.
		 */
		public static final int loading = 2131624524;
		public static final int locale = 2131623973;
		public static final int low = 2131624045;
		public static final int ltr = 2131623974;
		public static final int middle = 2131623978;
		public static final int multipleChoice = 2131623958;
		public static final int multipleChoiceModal = 2131623959;
		public static final int never = 2131623997;
		public static final int no = 2131624058;
		public static final int none = 2131623960;
		public static final int normal = 2131623951;
		public static final int off = 2131623970;
		public static final int on = 2131623971;
		public static final int onTouch = 2131623972;
		public static final int outsideInset = 2131624041;
		public static final int outsideOverlay = 2131624042;
		public static final int pb_loading = 2131624530;
		/**
		 * Holds 2131624811, the highest id value in the file.
		 */
		public static final int pb_loading_progress = 2131624811;
		public static final int pb_webview_progressbar;
		public static final int photoView_image = 2131624683;
		public static final int progress_circular = 2131623942;
		public static final int progress_frame = 2131624752;
		public static final int progress_horizontal = 2131623943;
		public static final int promoter_frame = 2131624751;
		public static final int ptr_id_header = 2131624684;
		public static final int ptr_id_image = 2131624685;
		public static final int ptr_id_last_updated = 2131624689;
		public static final int ptr_id_spinner = 2131624686;
		public static final int ptr_id_text = 2131624688;
		public static final int ptr_id_textwrapper = 2131624687;
		public static final int radio = 2131624088;
		public static final int right = 2131624026;
		public static final int rl_title_bar = 2131624754;
		public static final int rtl = 2131623975;
		public static final int scrolling = 2131624061;
		public static final int search_badge = 2131624098;
		public static final int search_bar = 2131624097;
		public static final int search_button = 2131624099;
		public static final int search_close_btn = 2131624104;
		public static final int search_edit_frame = 2131624100;
		public static final int search_go_btn = 2131624106;
		public static final int search_mag_icon = 2131624101;
		public static final int search_plate = 2131624102;
		public static final int search_src_text = 2131624103;
		public static final int search_voice_btn = 2131624107;
		//-------------------start share ui ----------------------//
		public static final int share_dialog_cancel = 2131624743;
		/**
		 * The share_dialog values are consecutive but in a different order from the names: qq
		 * 2131624737, wechat 2131624738, wechatmoments 2131624739, sinaweibo 2131624740, qzone
		 * 2131624741, report 2131624742, and cancel on the line above 2131624743.
		 */
		public static final int share_dialog_qq = 2131624737;
		public static final int share_dialog_qzone = 2131624741;
		public static final int share_dialog_report = 2131624742;
		public static final int share_dialog_sinaweibo = 2131624740;
		public static final int share_dialog_wechat = 2131624738;
		public static final int share_dialog_wechatmoments = 2131624739;
		//-------------------end share ui ----------------------//
		public static final int shortcut = 2131624087;
		public static final int showCustom = 2131623966;
		public static final int showHome = 2131623967;
		public static final int showTitle = 2131623968;
		public static final int singleChoice = 2131623961;
		public static final int software = 2131624049;
		public static final int split_action_bar = 2131623945;
		public static final int status_msg = 2131624753;
		public static final int submit_area = 2131624105;
		public static final int tabMode = 2131623963;
		public static final int textEnd = 2131624054;
		public static final int textStart = 2131624055;
		public static final int title = 2131624074;
		/**
		 * Shares its name with LayoutResources.title_bar, which holds 2130968804.
		 */
		public static final int title_bar = 2131624109;
		/**
		 * Blank, set to 2131624176. From iv_logo at 2131624171 through bt_bind_wb at 2131624184
		 * the values are consecutive, and every field in that run except iv_logo is blank,
		 * including this one.
		 */
		public static final int titlebar_base;
		public static final int tv = 2131624291;
		public static final int tv_bind_phone;
		public static final int tv_error_message;
		public static final int tv_find_password;
		public static final int tv_message;
		public static final int tv_num;
		public static final int tv_protocol;
		public static final int tv_title = 2131624472;
		public static final int tv_user_name;
		public static final int umeng_common_icon_view = 2131624758;
		public static final int umeng_common_notification = 2131624762;
		public static final int umeng_common_notification_controller = 2131624759;
		public static final int umeng_common_progress_bar = 2131624765;
		public static final int umeng_common_progress_text = 2131624764;
		public static final int umeng_common_rich_notification_cancel = 2131624761;
		public static final int umeng_common_rich_notification_continue = 2131624760;
		public static final int umeng_common_title = 2131624763;
		public static final int umeng_update_content = 2131624769;
		public static final int umeng_update_frame = 2131624766;
		public static final int umeng_update_id_cancel = 2131624772;
		public static final int umeng_update_id_check = 2131624770;
		public static final int umeng_update_id_close = 2131624768;
		public static final int umeng_update_id_ignore = 2131624773;
		public static final int umeng_update_id_ok = 2131624771;
		public static final int umeng_update_wifi_indicator = 2131624767;
		public static final int up = 2131623946;
		public static final int useLogo = 2131623969;
		public static final int vertical = 2131624038;
		public static final int viewEnd = 2131624056;
		public static final int viewStart = 2131624057;
		public static final int view_divider = 2131624188;
		public static final int visible = 2131624000;
		public static final int vp_images = 2131624416;
		public static final int withText = 2131623998;
		public static final int wrap_content = 2131624021;
		/**
		 * wv_titlebar, pb_webview_progressbar and wv_webview are blank at 2131624534, 2131624535
		 * and 2131624536. Together with common_fragment_layout, tv_error_message and btn_ok at
		 * 2131624531 to 2131624533, they form a run of six blank fields. The run starts just above
		 * the inline pb_loading at 2131624530.
		 */
		public static final int wv_titlebar;
		public static final int wv_webview;
		public static final int yes = 2131624059;

		// assigned at class initialization, so these are not compile-time constants
		static {
			// Assigns the 38 blank fields of IdResources in declaration order. It runs once, at
			// the first initialization of the class, which reading any of those fields triggers
			// and reading an inline id such as title does not.
			bt_bind_phone = 2131624181;
			bt_bind_qq = 2131624182;
			bt_bind_wb = 2131624184;
			bt_bind_wx = 2131624183;
			btn_cancel = 2131624179;
			btn_code = 2131624217;
			btn_login = 2131624783;
			btn_new_user = 2131624174;
			btn_ok = 2131624533;
			btn_old_user = 2131624175;
			cb_agree = 2131624251;
			common_fragment_layout = 2131624531;
			et_account = 2131624177;
			et_code = 2131624219;
			et_num = 2131624247;
			et_password = 2131624178;
			et_pwd = 2131624249;
			// et_pwd_new and et_pwd_repeat hold 2131624338 and 2131624339, far from et_pwd at
			// 2131624249, so fields with a shared prefix need not be near each other in value.
			et_pwd_new = 2131624338;
			et_pwd_repeat = 2131624339;
			et_user_login_pwd = 2131624781;
			et_user_login_user_name = 2131624780;
			iv_user_avatar = 2131624172;
			ll_password = 2131624248;
			ll_protocol = 2131624250;
			ll_user_login_qq = 2131624784;
			ll_user_login_sina = 2131624788;
			ll_user_login_wx = 2131624786;
			pb_webview_progressbar = 2131624535;
			titlebar_base = 2131624176;
			tv_bind_phone = 2131624180;
			tv_error_message = 2131624532;
			tv_find_password = 2131624782;
			tv_message = 2131624292;
			tv_num = 2131624216;
			tv_protocol = 2131624252;
			tv_user_name = 2131624173;
			wv_titlebar = 2131624534;
			wv_webview = 2131624536;
		}
	}

	/**
	 * Drawable identifiers, the lowest band in the file, span 2130837504 to 2130838010. As
	 * elsewhere, fields are in name order with gaps between values. shape_bg_login is the only
	 * blank final and is set in the static block at the end.
	 */
	public static final class DrawableResources {
		public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
		public static final int abc_btn_check_material = 2130837506;
		public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
		public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
		public static final int abc_btn_default_mtrl_shape = 2130837509;
		public static final int abc_btn_radio_material = 2130837510;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
		public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
		public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
		public static final int abc_cab_background_internal_bg = 2130837517;
		public static final int abc_cab_background_top_material = 2130837518;
		public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
		public static final int abc_edit_text_material = 2130837522;
		public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
		public static final int abc_ic_clear_mtrl_alpha = 2130837524;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
		public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
		public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
		public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
		public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
		public static final int abc_item_background_holo_dark = 2130837535;
		public static final int abc_item_background_holo_light = 2130837536;
		public static final int abc_list_divider_mtrl_alpha = 2130837537;
		public static final int abc_list_focused_holo = 2130837538;
		public static final int abc_list_longpressed_holo = 2130837539;
		public static final int abc_list_pressed_holo_dark = 2130837540;
		public static final int abc_list_pressed_holo_light = 2130837541;
		public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
		public static final int abc_list_selector_background_transition_holo_light = 2130837543;
		public static final int abc_list_selector_disabled_holo_dark = 2130837544;
		public static final int abc_list_selector_disabled_holo_light = 2130837545;
		public static final int abc_list_selector_holo_dark = 2130837546;
		public static final int abc_list_selector_holo_light = 2130837547;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
		public static final int abc_popup_background_mtrl_mult = 2130837549;
		public static final int abc_ratingbar_full_material = 2130837550;
		public static final int abc_spinner_mtrl_am_alpha = 2130837551;
		public static final int abc_spinner_textfield_background_material = 2130837552;
		public static final int abc_switch_thumb_material = 2130837553;
		public static final int abc_switch_track_mtrl_alpha = 2130837554;
		public static final int abc_tab_indicator_material = 2130837555;
		public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
		public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
		public static final int abc_textfield_default_mtrl_alpha = 2130837559;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
		public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
		public static final int abc_textfield_search_material = 2130837562;
		public static final int agree_n = 2130837567;
		public static final int agree_p = 2130837568;
		public static final int bg_bind = 2130837583;
		public static final int bg_login = 2130837585;
		public static final int bg_toast = 2130837586;
		public static final int bind_logo = 2130837587;
		public static final int bound_ok = 2130837588;
		/**
		 * Inline here at 2130837589, while the StringResources field of the same name is blank and
		 * set to 2131165294.
		 */
		public static final int bound_phone_change = 2130837589;
		public static final int close = 2130837623;
		public static final int code_n = 2130837624;
		public static final int code_p = 2130837625;
		/**
		 * common_trans00 to common_trans80 hold 2130838007 to 2130838010, the four largest
		 * drawable values, though they sit in the middle of the list. The digits in their names
		 * play no part in those values.
		 */
		public static final int common_trans00 = 2130838007;
		public static final int common_trans19 = 2130838008;
		public static final int common_trans60 = 2130838009;
		public static final int common_trans80 = 2130838010;
		public static final int friend_normal = 2130837680;
		public static final int friend_pressed = 2130837681;
		public static final int ic_image_user_logo = 2130837725;
		public static final int ic_share_default = 2130837733;
		public static final int ic_user_name_login = 2130837739;
		public static final int ic_user_pwd_login = 2130837740;
		public static final int img_loading = 2130837759;
		public static final int list_item2_first_normal = 2130837765;
		public static final int list_item2_last_normal = 2130837766;
		public static final int list_item2_single_normal = 2130837767;
		public static final int list_item_end = 2130837768;
		public static final int login_common_bg = 2130837793;
		public static final int login_phone = 2130837794;
		/**
		 * login_qq, login_wb and login_wx here hold 2130837795 to 2130837797. StringResources has
		 * fields with the same three names, so a caller must qualify them to get the drawable ids.
		 */
		public static final int login_qq = 2130837795;
		public static final int login_wb = 2130837796;
		public static final int login_wx = 2130837797;
		public static final int logo_email = 2130837798;
		public static final int logo_qq = 2130837799;
		public static final int logo_qzone = 2130837800;
		public static final int logo_shortmessage = 2130837801;
		public static final int logo_sinaweibo = 2130837802;
		public static final int logo_tencentweibo = 2130837803;
		public static final int logo_wechat = 2130837804;
		public static final int logo_wechatmoments = 2130837805;
		public static final int progressdrawable = 2130837838;
		public static final int pullrefresh_loading = 2130837846;
		public static final int qq_normal = 2130837848;
		public static final int qq_pressed = 2130837849;
		public static final int scan_loading_progress = 2130837866;
		public static final int selector_bind = 2130837869;
		public static final int selector_btn_bg = 2130837870;
		public static final int selector_button_bg = 2130837871;
		public static final int selector_cancel = 2130837872;
		public static final int selector_code_btn = 2130837875;
		public static final int selector_friend_bg = 2130837880;
		public static final int selector_login = 2130837883;
		public static final int selector_qq_bg = 2130837887;
		public static final int selector_radiobutton = 2130837888;
		public static final int selector_titlebar_button = 2130837900;
		public static final int selector_wb_bg = 2130837902;
		public static final int selector_wx_bg = 2130837905;
		public static final int selector_zone_bg = 2130837907;
		/**
		 * Blank, set to 2130837915, one below shape_bind_button_n at 2130837916, so it fits the
		 * sequence its inline neighbours follow.
		 */
		public static final int shape_bg_login;
		public static final int shape_bind_button_n = 2130837916;
		public static final int shape_bind_button_p = 2130837917;
		public static final int shape_cancel_button_n = 2130837918;
		public static final int shape_cancel_button_p = 2130837919;
		public static final int shape_dialog = 2130837921;
		public static final int shape_dialog_button = 2130837922;
		public static final int shape_dialog_button_pressed = 2130837923;
		public static final int shape_login_button_n = 2130837924;
		public static final int shape_login_button_p = 2130837925;
		public static final int shape_rounded_rectangle_gray = 2130837927;
		public static final int shape_rounded_rectangle_white = 2130837928;
		public static final int tb_munion_icon = 2130837947;
		public static final int tb_munion_item_selector = 2130837948;
		public static final int title_bar_return = 2130837954;
		public static final int title_bar_return_gray = 2130837955;
		public static final int umeng_common_gradient_green = 2130837960;
		public static final int umeng_common_gradient_orange = 2130837961;
		public static final int umeng_common_gradient_red = 2130837962;
		public static final int umeng_update_btn_check_off_focused_holo_light = 2130837963;
		public static final int umeng_update_btn_check_off_holo_light = 2130837964;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837965;
		public static final int umeng_update_btn_check_on_focused_holo_light = 2130837966;
		public static final int umeng_update_btn_check_on_holo_light = 2130837967;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837968;
		public static final int umeng_update_button_cancel_bg_focused = 2130837969;
		public static final int umeng_update_button_cancel_bg_normal = 2130837970;
		public static final int umeng_update_button_cancel_bg_selector = 2130837971;
		public static final int umeng_update_button_cancel_bg_tap = 2130837972;
		public static final int umeng_update_button_check_selector = 2130837973;
		public static final int umeng_update_button_close_bg_selector = 2130837974;
		public static final int umeng_update_button_ok_bg_focused = 2130837975;
		public static final int umeng_update_button_ok_bg_normal = 2130837976;
		public static final int umeng_update_button_ok_bg_selector = 2130837977;
		public static final int umeng_update_button_ok_bg_tap = 2130837978;
		public static final int umeng_update_close_bg_normal = 2130837979;
		public static final int umeng_update_close_bg_tap = 2130837980;
		public static final int umeng_update_dialog_bg = 2130837981;
		public static final int umeng_update_title_bg = 2130837982;
		public static final int umeng_update_wifi_disable = 2130837983;
		public static final int wb_normal = 2130837993;
		public static final int wb_pressed = 2130837994;
		/**
		 * wx_normal holds 2130838000 and wx_pressed holds 2130838003, three apart; 2130838001 and
		 * 2130838002 belong to no field in this class.
		 */
		public static final int wx_normal = 2130838000;
		public static final int wx_pressed = 2130838003;
		public static final int zone_normal = 2130838004;
		public static final int zone_pressed = 2130838005;

		// assigned at class initialization, so this is not a compile-time constant
		static {
			// Runs at the first initialization of DrawableResources. Among these fields, only
			// reading shape_bg_login triggers that initialization. Reading any other drawable id
			// does not, because its value is already compiled into the caller.
			shape_bg_login = 2130837915;
		}
	}
}
