/*
 * Holds integer resource IDs in six nested holders, one per kind: picker, view IDs, layouts,
 * drawables, colors and strings. Each holder is a static final class with only static final int
 * fields, no methods and no mutable state. Most fields get their value in the declaration, which
 * makes them compile-time constants that javac copies into every class that reads them. A smaller
 * set is declared blank and filled in by its holder's static block; reading one of those reaches
 * into the holder at run time and first triggers that holder's class initialization. Beyond that
 * one-time initialization, no call order matters.
 */
package com.gm.image;

/**
 * 应用资源ID索引
 */
public final class AppResources {
	/**
	 * Holder with one ID. Every ID in a holder shares the same high half (0x7F0C here), and no two
	 * holders share a high half, so a value from the wrong holder never matches one of these.
	 */
	public static final class PickerResources {
		/**
		 * Blank final, so it is not a constant expression. It cannot be a switch case label or an
		 * annotation value, and it is read from this class at run time rather than inlined.
		 */
		public static final int choose_picture;

		// 非编译期常量，在静态块中赋值
		static {
			// This is the only assignment to choose_picture. Java requires a blank static final to
			// be assigned exactly once in an initializer, so deleting this line or adding a second
			// assignment stops the class from compiling.
			choose_picture = 0x7F0C0001;
		}
	}

	/**
	 * View IDs, all beginning 0x7F0E. Constant entries are inlined at each use site, so after one
	 * of their numbers changes, every class that reads it must be recompiled or it keeps the old
	 * number. The blank entries are assigned in the static block at the end of this holder.
	 */
	public static final class Ids {
		/**
		 * Blank, given 0x7F0E015E in the static block. With ImageView_image at 0x7F0E015F and
		 * CropOverlayView at 0x7F0E0160, the three take consecutive values, although only
		 * CropImageView is blank.
		 */
		public static final int CropImageView;
		/**
		 * A constant, so it may be a case label in a switch over view IDs, which CropImageView on
		 * the line above cannot be.
		 */
		public static final int CropOverlayView = 0x7F0E0160;
		public static final int ImageView_image = 0x7F0E015F;
		public static final int action_bar = 0x7F0E009E;
		public static final int action_bar_activity_content = 0x7F0E0000;
		public static final int action_bar_container = 0x7F0E009D;
		public static final int action_bar_root = 0x7F0E0099;
		public static final int action_bar_spinner = 0x7F0E0001;
		public static final int action_bar_subtitle = 0x7F0E0082;
		public static final int action_bar_title = 0x7F0E0081;
		public static final int action_context_bar = 0x7F0E009F;
		public static final int action_menu_divider = 0x7F0E0002;
		public static final int action_menu_presenter = 0x7F0E0003;
		public static final int action_mode_bar = 0x7F0E009B;
		public static final int action_mode_bar_stub = 0x7F0E009A;
		public static final int action_mode_close_button = 0x7F0E0083;
		public static final int activity_chooser_view_content = 0x7F0E0084;
		public static final int ad_image = 0x7F0E032E;
		public static final int afterDescendants = 0x7F0E007E;
		public static final int all = 0x7F0E0058;
		public static final int always = 0x7F0E003A;
		public static final int alwaysScroll = 0x7F0E0014;
		public static final int animation = 0x7F0E007C;
		public static final int anyRtl = 0x7F0E0073;
		public static final int auto = 0x7F0E006B;
		public static final int beforeDescendants = 0x7F0E007F;
		public static final int beginning = 0x7F0E0036;
		public static final int blocksDescendants = 0x7F0E0080;
		/**
		 * bt_cancle and bt_commit take the adjacent values 0x7F0E0165 and 0x7F0E0166. The first
		 * name is used exactly as spelled, and any reference to it must match that spelling.
		 */
		public static final int bt_cancle = 0x7F0E0165;
		public static final int bt_commit = 0x7F0E0166;
		public static final int center = 0x7F0E0038;
		public static final int checkbox = 0x7F0E0096;
		public static final int collapseActionView = 0x7F0E003B;
		public static final int decor_content_parent = 0x7F0E009C;
		public static final int defaultPosition = 0x7F0E006F;
		public static final int default_activity_button = 0x7F0E0087;
		/**
		 * The name dialog also appears in Layouts with a different value (0x7F0E0056 here,
		 * 0x7F04004D there). A reference must name the holder, because the bare name is not enough
		 * to choose between them.
		 */
		public static final int dialog = 0x7F0E0056;
		public static final int dialog_view = 0x7F0E0161;
		public static final int disableHome = 0x7F0E001C;
		public static final int disabled = 0x7F0E0015;
		public static final int dropdown = 0x7F0E0057;
		/**
		 * First of the edit_image_* IDs left blank. The ten edit_image_* entries in this holder
		 * fill 0x7F0E0167 through 0x7F0E0170 with no gap (0x170 - 0x167 = 9, so ten values). Eight
		 * of them are blank, but edit_image_layout_decorate and edit_image_layout_text are
		 * constants, so only those two of the group may appear where a constant expression is
		 * required.
		 */
		public static final int edit_image_gallery_filter;
		public static final int edit_image_layout_crop;
		/**
		 * A constant at 0x7F0E016D, placed between the blank edit_image_layout_crop (0x7F0E016B)
		 * and edit_image_layout_filter (0x7F0E016C) and the constant edit_image_layout_text
		 * (0x7F0E016E).
		 */
		public static final int edit_image_layout_decorate = 0x7F0E016D;
		public static final int edit_image_layout_filter;
		public static final int edit_image_layout_imageview;
		public static final int edit_image_layout_rotate;
		public static final int edit_image_layout_text = 0x7F0E016E;
		public static final int edit_image_rotate_layout_imageview;
		public static final int edit_image_rotate_layout_left;
		public static final int edit_image_rotate_layout_right;
		public static final int edit_query = 0x7F0E00A0;
		public static final int end = 0x7F0E0028;
		public static final int expand_activities_button = 0x7F0E0085;
		public static final int expanded_menu = 0x7F0E0095;
		/**
		 * Blank, set to 0x7F0E0190. filterNameTextView, also blank, gets the next value,
		 * 0x7F0E0191.
		 */
		public static final int filterLogo;
		public static final int filterNameTextView;
		public static final int firstStrong = 0x7F0E0074;
		public static final int fl_container = 0x7F0E0136;
		public static final int gone = 0x7F0E0064;
		public static final int gravity = 0x7F0E0075;
		public static final int hardware = 0x7F0E0070;
		public static final int high = 0x7F0E006C;
		public static final int home = 0x7F0E0005;
		public static final int homeAsUp = 0x7F0E001D;
		public static final int horizontal = 0x7F0E0065;
		public static final int icon = 0x7F0E0089;
		public static final int ifContentScrolls = 0x7F0E006E;
		public static final int ifRoom = 0x7F0E003C;
		public static final int image = 0x7F0E0086;
		public static final int image_preview_framelayout = 0x7F0E0219;
		public static final int img = 0x7F0E0162;
		public static final int inherit = 0x7F0E0072;
		public static final int insideInset = 0x7F0E0067;
		public static final int insideOverlay = 0x7F0E0068;
		public static final int invisible = 0x7F0E003F;
		public static final int iv_close = 0x7F0E00FF;
		public static final int left = 0x7F0E0059;
		public static final int listMode = 0x7F0E001A;
		public static final int list_item = 0x7F0E0088;
		public static final int ll_left = 0x7F0E0333;
		public static final int ll_right = 0x7F0E0334;
		public static final int ll_title_text = 0x7F0E0335;
		/**
		 * The name loading also appears in Strings as 0x7F07013F. This one is the view ID
		 * 0x7F0E024C, and the two are not interchangeable.
		 */
		public static final int loading = 0x7F0E024C;
		public static final int locale = 0x7F0E0025;
		public static final int low = 0x7F0E006D;
		public static final int ltr = 0x7F0E0026;
		public static final int middle = 0x7F0E002A;
		public static final int multipleChoice = 0x7F0E0016;
		public static final int multipleChoiceModal = 0x7F0E0017;
		public static final int never = 0x7F0E003D;
		public static final int no = 0x7F0E007A;
		public static final int none = 0x7F0E0018;
		public static final int normal = 0x7F0E000F;
		public static final int off = 0x7F0E0022;
		public static final int on = 0x7F0E0023;
		public static final int onTouch = 0x7F0E0024;
		public static final int outsideInset = 0x7F0E0069;
		public static final int outsideOverlay = 0x7F0E006A;
		public static final int pb_loading = 0x7F0E0252;
		public static final int pb_loading_progress = 0x7F0E036B;
		public static final int photoView_image = 0x7F0E02EB;
		public static final int progress_circular = 0x7F0E0006;
		public static final int progress_frame = 0x7F0E0330;
		public static final int progress_horizontal = 0x7F0E0007;
		public static final int promoter_frame = 0x7F0E032F;
		/**
		 * The six ptr_id_* entries take 0x7F0E02EC through 0x7F0E02F1 with none skipped, but they
		 * are listed by name rather than by value. ptr_id_last_updated, listed third, holds the
		 * highest value, 0x7F0E02F1, and ptr_id_text at 0x7F0E02F0 sits just below it.
		 */
		public static final int ptr_id_header = 0x7F0E02EC;
		public static final int ptr_id_image = 0x7F0E02ED;
		public static final int ptr_id_last_updated = 0x7F0E02F1;
		public static final int ptr_id_spinner = 0x7F0E02EE;
		public static final int ptr_id_text = 0x7F0E02F0;
		public static final int ptr_id_textwrapper = 0x7F0E02EF;
		public static final int radio = 0x7F0E0098;
		public static final int right = 0x7F0E005A;
		public static final int rl_title_bar = 0x7F0E0332;
		public static final int rtl = 0x7F0E0027;
		public static final int scrolling = 0x7F0E007D;
		public static final int search_badge = 0x7F0E00A2;
		public static final int search_bar = 0x7F0E00A1;
		public static final int search_button = 0x7F0E00A3;
		public static final int search_close_btn = 0x7F0E00A8;
		public static final int search_edit_frame = 0x7F0E00A4;
		public static final int search_go_btn = 0x7F0E00AA;
		public static final int search_mag_icon = 0x7F0E00A5;
		public static final int search_plate = 0x7F0E00A6;
		public static final int search_src_text = 0x7F0E00A7;
		public static final int search_voice_btn = 0x7F0E00AB;
		public static final int shortcut = 0x7F0E0097;
		public static final int showCustom = 0x7F0E001E;
		public static final int showHome = 0x7F0E001F;
		public static final int showTitle = 0x7F0E0020;
		public static final int singleChoice = 0x7F0E0019;
		public static final int software = 0x7F0E0071;
		public static final int split_action_bar = 0x7F0E0009;
		public static final int status_msg = 0x7F0E0331;
		public static final int submit_area = 0x7F0E00A9;
		public static final int tabMode = 0x7F0E001B;
		public static final int textEnd = 0x7F0E0076;
		public static final int textStart = 0x7F0E0077;
		public static final int title = 0x7F0E008A;
		/**
		 * title_bar also names a layout in Layouts (0x7F0400E4). This field is the view ID
		 * 0x7F0E00AD, so code that inflates the layout and code that finds the view must each use
		 * their own holder.
		 */
		public static final int title_bar = 0x7F0E00AD;
		public static final int tv = 0x7F0E0163;
		public static final int tv_message = 0x7F0E0164;
		public static final int tv_title = 0x7F0E0218;
		/**
		 * The eight umeng_common_* and eight umeng_update_* view IDs together cover 0x7F0E0336
		 * through 0x7F0E0345 with no gaps. Within that run the values follow neither name order
		 * nor a single group, for example umeng_common_notification_controller at 0x7F0E0337 comes
		 * before umeng_common_notification at 0x7F0E033A.
		 */
		public static final int umeng_common_icon_view = 0x7F0E0336;
		public static final int umeng_common_notification = 0x7F0E033A;
		public static final int umeng_common_notification_controller = 0x7F0E0337;
		public static final int umeng_common_progress_bar = 0x7F0E033D;
		public static final int umeng_common_progress_text = 0x7F0E033C;
		public static final int umeng_common_rich_notification_cancel = 0x7F0E0339;
		public static final int umeng_common_rich_notification_continue = 0x7F0E0338;
		public static final int umeng_common_title = 0x7F0E033B;
		public static final int umeng_update_content = 0x7F0E0341;
		public static final int umeng_update_frame = 0x7F0E033E;
		public static final int umeng_update_id_cancel = 0x7F0E0344;
		public static final int umeng_update_id_check = 0x7F0E0342;
		public static final int umeng_update_id_close = 0x7F0E0340;
		public static final int umeng_update_id_ignore = 0x7F0E0345;
		public static final int umeng_update_id_ok = 0x7F0E0343;
		public static final int umeng_update_wifi_indicator = 0x7F0E033F;
		public static final int up = 0x7F0E000A;
		public static final int useLogo = 0x7F0E0021;
		public static final int vertical = 0x7F0E0066;
		public static final int viewEnd = 0x7F0E0078;
		public static final int viewStart = 0x7F0E0079;
		public static final int view_divider = 0x7F0E00FC;
		public static final int visible = 0x7F0E0040;
		public static final int vp_images = 0x7F0E01E0;
		public static final int withText = 0x7F0E003E;
		public static final int wrap_content = 0x7F0E0055;
		public static final int yes = 0x7F0E007B;

		// 非编译期常量，在静态块中赋值
		static {
			// Runs once, when Ids is first initialized, for example on the first read of one of
			// its blank fields. Reading a constant field does not trigger it, because that value
			// was already inlined by the compiler. The assignments are independent of each other,
			// so their order does not matter. Each blank field declared above needs exactly one
			// line here.
			CropImageView = 0x7F0E015E;
			edit_image_gallery_filter = 0x7F0E0168;
			edit_image_layout_crop = 0x7F0E016B;
			edit_image_layout_filter = 0x7F0E016C;
			edit_image_layout_imageview = 0x7F0E0169;
			edit_image_layout_rotate = 0x7F0E016A;
			edit_image_rotate_layout_imageview = 0x7F0E0167;
			edit_image_rotate_layout_left = 0x7F0E016F;
			edit_image_rotate_layout_right = 0x7F0E0170;
			filterLogo = 0x7F0E0190;
			filterNameTextView = 0x7F0E0191;
		}
	}

	/**
	 * Layout IDs, all beginning 0x7F04. The values skip numbers, for example 0x7F040008 is
	 * followed by 0x7F04000B, so one ID must never be derived from another by adding an offset.
	 * The blank entries are crop_image, edit_image_filter_layout, edit_image_layout,
	 * edit_image_rotate_layout and filter_list_item.
	 */
	public static final class Layouts {
		public static final int abc_action_bar_title_item = 0x7F040000;
		public static final int abc_action_bar_up_container = 0x7F040001;
		public static final int abc_action_bar_view_list_nav_layout = 0x7F040002;
		public static final int abc_action_menu_item_layout = 0x7F040003;
		public static final int abc_action_menu_layout = 0x7F040004;
		public static final int abc_action_mode_bar = 0x7F040005;
		public static final int abc_action_mode_close_item_material = 0x7F040006;
		public static final int abc_activity_chooser_view = 0x7F040007;
		public static final int abc_activity_chooser_view_list_item = 0x7F040008;
		public static final int abc_expanded_menu_layout = 0x7F04000b;
		public static final int abc_list_menu_item_checkbox = 0x7F04000c;
		public static final int abc_list_menu_item_icon = 0x7F04000d;
		public static final int abc_list_menu_item_layout = 0x7F04000e;
		public static final int abc_list_menu_item_radio = 0x7F04000f;
		public static final int abc_popup_menu_item_layout = 0x7F040010;
		public static final int abc_screen_content_include = 0x7F040011;
		public static final int abc_screen_simple = 0x7F040012;
		public static final int abc_screen_simple_overlay_action_mode = 0x7F040013;
		public static final int abc_screen_toolbar = 0x7F040014;
		public static final int abc_search_dropdown_item_icons_2line = 0x7F040015;
		public static final int abc_search_view = 0x7F040016;
		public static final int abc_simple_dropdown_hint = 0x7F040018;
		public static final int common_fragment_layout = 0x7F04003d;
		/**
		 * Blank, set to 0x7F04004A in the static block, one below the constant crop_image_view at
		 * 0x7F04004B. The two names differ only by the _view suffix, so a reference needs the
		 * exact name.
		 */
		public static final int crop_image;
		public static final int crop_image_view = 0x7F04004b;
		public static final int custom_progress_dialog = 0x7F04004c;
		/**
		 * The layout counterpart of Ids.dialog. The value here is 0x7F04004D, not the view ID
		 * 0x7F0E0056.
		 */
		public static final int dialog = 0x7F04004d;
		/**
		 * The three blank edit_image_* layouts take the consecutive values 0x7F040053, 0x7F040054
		 * and 0x7F040055. The blank filter_list_item, at 0x7F040059, does not directly follow
		 * them.
		 */
		public static final int edit_image_filter_layout;
		public static final int edit_image_layout;
		public static final int edit_image_rotate_layout;
		public static final int filter_list_item;
		public static final int image_preview_layout = 0x7F040081;
		public static final int novel_keyword_item_view = 0x7F0400a6;
		public static final int preview_item_pager_image = 0x7F0400c6;
		public static final int ptr_header = 0x7F0400c7;
		public static final int support_simple_spinner_dropdown_item = 0x7F0400de;
		public static final int tb_munion_aditem = 0x7F0400e1;
		public static final int tb_munion_adview = 0x7F0400e2;
		/**
		 * The layout counterpart of Ids.title_bar, with value 0x7F0400E4.
		 */
		public static final int title_bar = 0x7F0400e4;
		public static final int umeng_common_download_notification = 0x7F0400e6;
		public static final int umeng_update_dialog = 0x7F0400e7;
		public static final int video_handler_progress_view = 0x7F0400ef;

		// 非编译期常量，在静态块中赋值
		static {
			// Initializes the five blank Layouts fields the first time Layouts is initialized.
			// Like the other holders' static blocks, it runs independently of them.
			crop_image = 0x7F04004a;
			edit_image_filter_layout = 0x7F040053;
			edit_image_layout = 0x7F040054;
			edit_image_rotate_layout = 0x7F040055;
			filter_list_item = 0x7F040059;
		}
	}

	/**
	 * Drawable IDs, all beginning 0x7F02. The only blank entries are the twelve
	 * edit_image_filter_* fields. Every other field is a constant that is inlined wherever it is
	 * read.
	 */
	public static final class Drawables {
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7F020000;
		public static final int abc_btn_check_material = 0x7F020002;
		public static final int abc_btn_check_to_on_mtrl_000 = 0x7F020003;
		public static final int abc_btn_check_to_on_mtrl_015 = 0x7F020004;
		public static final int abc_btn_default_mtrl_shape = 0x7F020005;
		public static final int abc_btn_radio_material = 0x7F020006;
		public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F020007;
		public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F020008;
		public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7F020009;
		public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7F02000a;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F02000b;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F02000c;
		public static final int abc_cab_background_internal_bg = 0x7F02000d;
		public static final int abc_cab_background_top_material = 0x7F02000e;
		public static final int abc_cab_background_top_mtrl_alpha = 0x7F02000f;
		public static final int abc_edit_text_material = 0x7F020012;
		public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7F020013;
		public static final int abc_ic_clear_mtrl_alpha = 0x7F020014;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F020015;
		public static final int abc_ic_go_search_api_mtrl_alpha = 0x7F020016;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F020017;
		public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F020018;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7F020019;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F02001a;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F02001b;
		public static final int abc_ic_menu_share_mtrl_alpha = 0x7F02001c;
		public static final int abc_ic_search_api_mtrl_alpha = 0x7F02001d;
		public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7F02001e;
		public static final int abc_item_background_holo_dark = 0x7F02001f;
		public static final int abc_item_background_holo_light = 0x7F020020;
		public static final int abc_list_divider_mtrl_alpha = 0x7F020021;
		public static final int abc_list_focused_holo = 0x7F020022;
		public static final int abc_list_longpressed_holo = 0x7F020023;
		public static final int abc_list_pressed_holo_dark = 0x7F020024;
		public static final int abc_list_pressed_holo_light = 0x7F020025;
		public static final int abc_list_selector_background_transition_holo_dark = 0x7F020026;
		public static final int abc_list_selector_background_transition_holo_light = 0x7F020027;
		public static final int abc_list_selector_disabled_holo_dark = 0x7F020028;
		public static final int abc_list_selector_disabled_holo_light = 0x7F020029;
		public static final int abc_list_selector_holo_dark = 0x7F02002a;
		public static final int abc_list_selector_holo_light = 0x7F02002b;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F02002c;
		public static final int abc_popup_background_mtrl_mult = 0x7F02002d;
		public static final int abc_ratingbar_full_material = 0x7F02002e;
		public static final int abc_spinner_mtrl_am_alpha = 0x7F02002f;
		public static final int abc_spinner_textfield_background_material = 0x7F020030;
		public static final int abc_switch_thumb_material = 0x7F020031;
		public static final int abc_switch_track_mtrl_alpha = 0x7F020032;
		public static final int abc_tab_indicator_material = 0x7F020033;
		public static final int abc_tab_indicator_mtrl_alpha = 0x7F020034;
		public static final int abc_textfield_activated_mtrl_alpha = 0x7F020036;
		public static final int abc_textfield_default_mtrl_alpha = 0x7F020037;
		public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F020038;
		public static final int abc_textfield_search_default_mtrl_alpha = 0x7F020039;
		public static final int abc_textfield_search_material = 0x7F02003a;
		public static final int bg_toast = 0x7F020052;
		/**
		 * The name close also appears in Strings as 0x7F07008B. This field is the drawable
		 * 0x7F020077, and passing it where a string ID is expected would look up the wrong
		 * resource.
		 */
		public static final int close = 0x7F020077;
		public static final int common_trans00 = 0x7F0201f7;
		public static final int common_trans19 = 0x7F0201f8;
		public static final int common_trans60 = 0x7F0201f9;
		public static final int common_trans80 = 0x7F0201fa;
		/**
		 * edit_image_filter_01 through _12 are set in the static block to values one apart, from
		 * 0x7F020090 up to 0x7F02009B, so _NN holds 0x7F02008F plus NN. For example, _10 gives
		 * 0x8F + 10 = 0x99, which matches 0x7F020099.
		 */
		public static final int edit_image_filter_01;
		public static final int edit_image_filter_02;
		public static final int edit_image_filter_03;
		public static final int edit_image_filter_04;
		public static final int edit_image_filter_05;
		public static final int edit_image_filter_06;
		public static final int edit_image_filter_07;
		public static final int edit_image_filter_08;
		public static final int edit_image_filter_09;
		public static final int edit_image_filter_10;
		public static final int edit_image_filter_11;
		public static final int edit_image_filter_12;
		/**
		 * The seven constant edit_img_* drawables continue the run directly after
		 * edit_image_filter_12, taking 0x7F02009C through 0x7F0200A2 in listing order.
		 */
		public static final int edit_img_crop = 0x7F02009c;
		public static final int edit_img_decorate = 0x7F02009d;
		public static final int edit_img_filter = 0x7F02009e;
		public static final int edit_img_rotate = 0x7F02009f;
		public static final int edit_img_rotate_left = 0x7F0200a0;
		public static final int edit_img_rotate_right = 0x7F0200a1;
		public static final int edit_img_text = 0x7F0200a2;
		public static final int img_loading = 0x7F0200ff;
		public static final int list_item2_first_normal = 0x7F020105;
		public static final int list_item2_last_normal = 0x7F020106;
		public static final int list_item2_single_normal = 0x7F020107;
		public static final int list_item_end = 0x7F020108;
		public static final int progressdrawable = 0x7F02014e;
		public static final int pullrefresh_loading = 0x7F020156;
		public static final int scan_loading_progress = 0x7F02016a;
		public static final int selector_button_bg = 0x7F02016f;
		public static final int selector_titlebar_button = 0x7F02018c;
		public static final int shape_dialog = 0x7F0201a1;
		public static final int shape_dialog_button = 0x7F0201a2;
		public static final int shape_dialog_button_pressed = 0x7F0201a3;
		public static final int shape_rounded_rectangle_gray = 0x7F0201a7;
		public static final int shape_rounded_rectangle_white = 0x7F0201a8;
		public static final int tb_munion_icon = 0x7F0201bb;
		public static final int tb_munion_item_selector = 0x7F0201bc;
		public static final int title_bar_return = 0x7F0201c2;
		public static final int umeng_common_gradient_green = 0x7F0201c8;
		public static final int umeng_common_gradient_orange = 0x7F0201c9;
		public static final int umeng_common_gradient_red = 0x7F0201ca;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7F0201cb;
		public static final int umeng_update_btn_check_off_holo_light = 0x7F0201cc;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7F0201cd;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7F0201ce;
		public static final int umeng_update_btn_check_on_holo_light = 0x7F0201cf;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7F0201d0;
		public static final int umeng_update_button_cancel_bg_focused = 0x7F0201d1;
		public static final int umeng_update_button_cancel_bg_normal = 0x7F0201d2;
		public static final int umeng_update_button_cancel_bg_selector = 0x7F0201d3;
		public static final int umeng_update_button_cancel_bg_tap = 0x7F0201d4;
		public static final int umeng_update_button_check_selector = 0x7F0201d5;
		public static final int umeng_update_button_close_bg_selector = 0x7F0201d6;
		public static final int umeng_update_button_ok_bg_focused = 0x7F0201d7;
		public static final int umeng_update_button_ok_bg_normal = 0x7F0201d8;
		public static final int umeng_update_button_ok_bg_selector = 0x7F0201d9;
		public static final int umeng_update_button_ok_bg_tap = 0x7F0201da;
		public static final int umeng_update_close_bg_normal = 0x7F0201db;
		public static final int umeng_update_close_bg_tap = 0x7F0201dc;
		public static final int umeng_update_dialog_bg = 0x7F0201dd;
		public static final int umeng_update_title_bg = 0x7F0201de;
		public static final int umeng_update_wifi_disable = 0x7F0201df;

		// 非编译期常量，在静态块中赋值
		static {
			// Fills the twelve blank filter drawables the first time Drawables is initialized.
			// Each value is one more than the previous one, which keeps the 0x7F02008F + NN
			// relation noted above.
			edit_image_filter_01 = 0x7F020090;
			edit_image_filter_02 = 0x7F020091;
			edit_image_filter_03 = 0x7F020092;
			edit_image_filter_04 = 0x7F020093;
			edit_image_filter_05 = 0x7F020094;
			edit_image_filter_06 = 0x7F020095;
			edit_image_filter_07 = 0x7F020096;
			edit_image_filter_08 = 0x7F020097;
			edit_image_filter_09 = 0x7F020098;
			edit_image_filter_10 = 0x7F020099;
			edit_image_filter_11 = 0x7F02009a;
			edit_image_filter_12 = 0x7F02009b;
		}
	}

	/**
	 * Color IDs, all beginning 0x7F0D. black and orange are the only blank entries, so they are
	 * the only fields here that cannot be used as constant expressions.
	 */
	public static final class Colors {
		public static final int abc_background_cache_hint_selector_material_dark = 0x7F0D00ac;
		public static final int abc_background_cache_hint_selector_material_light = 0x7F0D00ad;
		public static final int abc_input_method_navigation_guard = 0x7F0D0000;
		public static final int abc_primary_text_disable_only_material_dark = 0x7F0D00ae;
		public static final int abc_primary_text_disable_only_material_light = 0x7F0D00af;
		public static final int abc_primary_text_material_dark = 0x7F0D00b0;
		public static final int abc_primary_text_material_light = 0x7F0D00b1;
		public static final int abc_search_url_text = 0x7F0D00b2;
		public static final int abc_search_url_text_normal = 0x7F0D0001;
		public static final int abc_search_url_text_pressed = 0x7F0D0002;
		public static final int abc_search_url_text_selected = 0x7F0D0003;
		public static final int abc_secondary_text_material_dark = 0x7F0D00b3;
		public static final int abc_secondary_text_material_light = 0x7F0D00b4;
		public static final int accent_material_dark = 0x7F0D0004;
		public static final int accent_material_light = 0x7F0D0005;
		public static final int background_floating_material_dark = 0x7F0D000f;
		public static final int background_floating_material_light = 0x7F0D0010;
		public static final int background_material_dark = 0x7F0D0011;
		public static final int background_material_light = 0x7F0D0012;
		/**
		 * Blank, given 0x7F0D0017 in the static block. black_translucent on the next line is a
		 * constant at 0x7F0D0019, so only it can serve as a switch label or annotation argument.
		 */
		public static final int black;
		public static final int black_translucent = 0x7F0D0019;
		public static final int blue = 0x7F0D001a;
		public static final int bright_foreground_disabled_material_dark = 0x7F0D001c;
		public static final int bright_foreground_disabled_material_light = 0x7F0D001d;
		public static final int bright_foreground_inverse_material_dark = 0x7F0D001e;
		public static final int bright_foreground_inverse_material_light = 0x7F0D001f;
		public static final int bright_foreground_material_dark = 0x7F0D0020;
		public static final int bright_foreground_material_light = 0x7F0D0021;
		public static final int btn_theme_common_n = 0x7F0D0022;
		public static final int btn_theme_common_p = 0x7F0D0023;
		public static final int button_material_dark = 0x7F0D0028;
		public static final int button_material_light = 0x7F0D0029;
		public static final int common_background = 0x7F0D0045;
		public static final int common_divider = 0x7F0D0047;
		public static final int common_hint = 0x7F0D004b;
		public static final int common_txt_deep_1 = 0x7F0D0054;
		public static final int common_txt_deep_2 = 0x7F0D0055;
		public static final int common_txt_deep_3 = 0x7F0D0056;
		public static final int common_txt_light_1 = 0x7F0D0057;
		public static final int common_txt_light_2 = 0x7F0D0058;
		public static final int common_txt_light_3 = 0x7F0D0059;
		public static final int deep_gray = 0x7F0D005a;
		public static final int dim_foreground_disabled_material_dark = 0x7F0D005b;
		public static final int dim_foreground_disabled_material_light = 0x7F0D005c;
		public static final int dim_foreground_material_dark = 0x7F0D005d;
		public static final int dim_foreground_material_light = 0x7F0D005e;
		public static final int edit_image_bg = 0x7F0D005f;
		public static final int gray = 0x7F0D0062;
		public static final int green = 0x7F0D0063;
		public static final int highlighted_text_material_dark = 0x7F0D0064;
		public static final int highlighted_text_material_light = 0x7F0D0065;
		public static final int hint_foreground_material_dark = 0x7F0D0066;
		public static final int hint_foreground_material_light = 0x7F0D0067;
		public static final int light_yellow = 0x7F0D0069;
		public static final int link_text_material_dark = 0x7F0D006a;
		public static final int link_text_material_light = 0x7F0D006b;
		public static final int main_theme_1 = 0x7F0D007a;
		public static final int material_blue_grey_800 = 0x7F0D007c;
		public static final int material_blue_grey_900 = 0x7F0D007d;
		public static final int material_blue_grey_950 = 0x7F0D007e;
		public static final int material_deep_teal_200 = 0x7F0D007f;
		public static final int material_deep_teal_500 = 0x7F0D0080;
		/**
		 * Blank, set to 0x7F0D0081. It sits between material_deep_teal_500 (0x7F0D0080) and pink
		 * (0x7F0D0083) in value as well as by name.
		 */
		public static final int orange;
		public static final int pink = 0x7F0D0083;
		public static final int primary_dark_material_dark = 0x7F0D0084;
		public static final int primary_dark_material_light = 0x7F0D0085;
		public static final int primary_material_dark = 0x7F0D0086;
		public static final int primary_material_light = 0x7F0D0087;
		public static final int primary_text_default_material_dark = 0x7F0D0088;
		public static final int primary_text_default_material_light = 0x7F0D0089;
		public static final int primary_text_disabled_material_dark = 0x7F0D008a;
		public static final int primary_text_disabled_material_light = 0x7F0D008b;
		public static final int purple = 0x7F0D008d;
		public static final int red = 0x7F0D008e;
		public static final int ripple_material_dark = 0x7F0D008f;
		public static final int ripple_material_light = 0x7F0D0090;
		public static final int secondary_text_default_material_dark = 0x7F0D0091;
		public static final int secondary_text_default_material_light = 0x7F0D0092;
		public static final int secondary_text_disabled_material_dark = 0x7F0D0093;
		public static final int secondary_text_disabled_material_light = 0x7F0D0094;
		public static final int switch_thumb_normal_material_dark = 0x7F0D00a1;
		public static final int switch_thumb_normal_material_light = 0x7F0D00a2;
		public static final int tb_munion_item_force = 0x7F0D00a3;
		public static final int title_bar_bg = 0x7F0D00a5;
		public static final int title_bar_button = 0x7F0D00a6;
		public static final int title_bar_title = 0x7F0D00a7;
		public static final int trans = 0x7F0D00a8;
		public static final int white = 0x7F0D00aa;
		public static final int yellow = 0x7F0D00ab;

		// 非编译期常量，在静态块中赋值
		static {
			// The only two assignments in Colors. Removing either one leaves a blank final
			// unassigned, and the class no longer compiles.
			black = 0x7F0D0017;
			orange = 0x7F0D0081;
		}
	}

	/**
	 * String IDs, all beginning 0x7F07. The seventeen blank entries are the four edit_action_*
	 * IDs, file_not_exists and the twelve filter_* names, all set in the static block at the end
	 * of this holder.
	 */
	public static final class Strings {
		public static final int UMAppUpdate = 0x7F07000d;
		public static final int UMBreak_Network = 0x7F07000e;
		public static final int UMDialog_InstallAPK = 0x7F07000f;
		public static final int UMGprsCondition = 0x7F070010;
		public static final int UMIgnore = 0x7F070011;
		public static final int UMNewVersion = 0x7F070012;
		public static final int UMNotNow = 0x7F070013;
		public static final int UMTargetSize = 0x7F070014;
		public static final int UMToast_IsUpdating = 0x7F070015;
		/**
		 * Listed by name among the UM* strings, but its value 0x7F07002F lies outside their run
		 * from 0x7F07000D to 0x7F070019. Listing order here says nothing about value order.
		 */
		public static final int UMUpdateCheck = 0x7F07002f;
		public static final int UMUpdateContent = 0x7F070016;
		public static final int UMUpdateNow = 0x7F070017;
		public static final int UMUpdateSize = 0x7F070018;
		public static final int UMUpdateTitle = 0x7F070019;
		public static final int abc_action_bar_home_description = 0x7F070000;
		public static final int abc_action_bar_home_description_format = 0x7F070031;
		public static final int abc_action_bar_home_subtitle_description_format = 0x7F070032;
		public static final int abc_action_bar_up_description = 0x7F070001;
		public static final int abc_action_menu_overflow_description = 0x7F070002;
		public static final int abc_action_mode_done = 0x7F070003;
		public static final int abc_activity_chooser_view_see_all = 0x7F070004;
		public static final int abc_activitychooserview_choose_application = 0x7F070005;
		public static final int abc_searchview_description_clear = 0x7F070006;
		public static final int abc_searchview_description_query = 0x7F070007;
		public static final int abc_searchview_description_search = 0x7F070008;
		public static final int abc_searchview_description_submit = 0x7F070009;
		public static final int abc_searchview_description_voice = 0x7F07000a;
		public static final int abc_shareactionprovider_share_with = 0x7F07000b;
		public static final int abc_shareactionprovider_share_with_application = 0x7F07000c;
		public static final int abc_toolbar_collapse_description = 0x7F070034;
		public static final int add = 0x7F07003d;
		public static final int app_name = 0x7F070052;
		public static final int back = 0x7F07005b;
		public static final int call_service_tel = 0x7F070072;
		public static final int cancel = 0x7F070073;
		/**
		 * The string counterpart of Drawables.close, with value 0x7F07008B, which differs from the
		 * drawable's 0x7F020077.
		 */
		public static final int close = 0x7F07008b;
		public static final int connect_fail = 0x7F07009d;
		public static final int copyright = 0x7F0700ab;
		public static final int delete = 0x7F0700b5;
		public static final int descr_image = 0x7F0700b9;
		/**
		 * The four blank edit_action_* strings take the consecutive values 0x7F0700C2 through
		 * 0x7F0700C5 in listing order.
		 */
		public static final int edit_action_flip;
		public static final int edit_action_rotate_180;
		public static final int edit_action_rotate_90_left;
		public static final int edit_action_rotate_90_right;
		public static final int error_bundle_null = 0x7F0700d7;
		public static final int error_camera_limit = 0x7F0700d8;
		public static final int error_camera_null = 0x7F0700d9;
		public static final int error_common_data_null = 0x7F0700dc;
		public static final int error_model_null = 0x7F0700e1;
		public static final int error_no_camera = 0x7F0700e4;
		public static final int error_no_more_data = 0x7F0700e5;
		public static final int error_no_net = 0x7F0700e6;
		public static final int error_prompt_no_net = 0x7F0700e8;
		public static final int error_search_data_null = 0x7F0700e9;
		public static final int exit = 0x7F0700eb;
		public static final int exit_success = 0x7F0700ed;
		/**
		 * Blank, set to 0x7F0700F1, which is one below filter_ansel, the first of the filter_*
		 * strings.
		 */
		public static final int file_not_exists;
		/**
		 * Twelve filter_* names, the same count as Drawables.edit_image_filter_*. In the static
		 * block they take 0x7F0700F2 through 0x7F0700FD in listing order (0xFD - 0xF2 = 11, so
		 * twelve values), running directly after file_not_exists.
		 */
		public static final int filter_ansel;
		public static final int filter_bw;
		public static final int filter_cyano;
		public static final int filter_georgia;
		public static final int filter_hdr;
		public static final int filter_instafix;
		public static final int filter_original;
		public static final int filter_retro;
		public static final int filter_sahara;
		public static final int filter_sepia;
		public static final int filter_testino;
		public static final int filter_xpro;
		public static final int free = 0x7F07011b;
		public static final int hint = 0x7F070122;
		public static final int input_keyword = 0x7F07012f;
		public static final int known = 0x7F070131;
		/**
		 * The string counterpart of Ids.loading: 0x7F07013F here, 0x7F0E024C there.
		 */
		public static final int loading = 0x7F07013f;
		public static final int no_more_data = 0x7F070174;
		public static final int no_more_goods = 0x7F070175;
		public static final int not_yet_authorized = 0x7F070177;
		public static final int ok = 0x7F070178;
		public static final int operation_success = 0x7F07017a;
		public static final int parse_json_fail = 0x7F07018b;
		public static final int please_wait = 0x7F0701ac;
		public static final int press_once_again_exit_app = 0x7F0701bd;
		public static final int ptr_last_updated = 0x7F0701c8;
		public static final int ptr_pull_to_refresh = 0x7F0701c9;
		public static final int ptr_refreshing = 0x7F0701ca;
		public static final int ptr_release_to_refresh = 0x7F0701cb;
		public static final int report = 0x7F070206;
		public static final int save = 0x7F07020a;
		public static final int search = 0x7F07020d;
		public static final int send = 0x7F07021b;
		public static final int send_success = 0x7F07021f;
		public static final int sending = 0x7F070220;
		public static final int service_tel = 0x7F070225;
		public static final int service_tel_number = 0x7F070226;
		public static final int service_tel_number_uri = 0x7F070227;
		public static final int sex_man = 0x7F070232;
		public static final int sex_woman = 0x7F070233;
		public static final int share = 0x7F070234;
		public static final int share_fail = 0x7F070235;
		public static final int submit = 0x7F070253;
		public static final int tb_munion_tip_download_prefix = 0x7F07025c;
		public static final int temporary_does_not_support_this_feature = 0x7F07025d;
		public static final int umeng_common_action_cancel = 0x7F07001d;
		public static final int umeng_common_action_continue = 0x7F07001e;
		public static final int umeng_common_action_info_exist = 0x7F07001f;
		public static final int umeng_common_action_pause = 0x7F070020;
		public static final int umeng_common_download_failed = 0x7F070021;
		public static final int umeng_common_download_finish = 0x7F070022;
		public static final int umeng_common_download_notification_prefix = 0x7F070023;
		/**
		 * Unlike the other umeng_common_* strings, which fill 0x7F07001D through 0x7F07002A, this
		 * one has the much higher value 0x7F070267, even though it is listed among them by name.
		 */
		public static final int umeng_common_icon = 0x7F070267;
		public static final int umeng_common_info_interrupt = 0x7F070024;
		public static final int umeng_common_network_break_alert = 0x7F070025;
		public static final int umeng_common_patch_finish = 0x7F070026;
		public static final int umeng_common_pause_notification_prefix = 0x7F070027;
		public static final int umeng_common_silent_download_finish = 0x7F070028;
		public static final int umeng_common_start_download_notification = 0x7F070029;
		public static final int umeng_common_start_patch_notification = 0x7F07002a;
		public static final int update_failed = 0x7F07026a;
		public static final int update_success = 0x7F07026b;
		public static final int year = 0x7F07027e;

		// 非编译期常量，在静态块中赋值
		static {
			// Assigns all seventeen blank Strings fields the first time Strings is initialized.
			// Reading any constant string ID does not run this block, because those values are
			// already inlined where they are read.
			edit_action_flip = 0x7F0700c2;
			edit_action_rotate_180 = 0x7F0700c3;
			edit_action_rotate_90_left = 0x7F0700c4;
			edit_action_rotate_90_right = 0x7F0700c5;
			file_not_exists = 0x7F0700f1;
			filter_ansel = 0x7F0700f2;
			filter_bw = 0x7F0700f3;
			filter_cyano = 0x7F0700f4;
			filter_georgia = 0x7F0700f5;
			filter_hdr = 0x7F0700f6;
			filter_instafix = 0x7F0700f7;
			filter_original = 0x7F0700f8;
			filter_retro = 0x7F0700f9;
			filter_sahara = 0x7F0700fa;
			filter_sepia = 0x7F0700fb;
			filter_testino = 0x7F0700fc;
			filter_xpro = 0x7F0700fd;
		}
	}
}
