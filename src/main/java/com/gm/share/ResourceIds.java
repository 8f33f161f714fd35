/*
 * Holds fixed integer identifiers, grouped by kind into five nested constant holders: Drawable,
 * Id, Layout, String and Style. Code reaches them by qualified name, such as
 * ResourceIds.Id.share_dialog_qq. Nothing here runs, changes state or needs a call order. Each
 * field is a compile-time int constant, so javac copies its literal value into any class that
 * reads it, and reading one does not initialize the holder class. Every value has 0x7f as its top
 * byte and a second byte that stays fixed within each holder. That keeps all values positive and
 * lets bits 16 to 23 tell the holders of this file apart.
 */
package com.gm.share;

/**
 * The class is final and holds only static nested classes, so it keeps no instance state and
 * nothing can subclass it to add or override constants. Every member is a public static final int
 * set from a hex literal. That makes each one a constant variable in the Java sense: it can serve
 * as a switch case label and in other constant expressions. Changing one of these literals changes
 * behaviour only in classes compiled after the edit, because older compiled readers still carry
 * the previous number copied into their own code.
 */
public final class ResourceIds {
    
    
    /**
     * Every constant in this holder has 0x7f02 as its upper sixteen bits. For example, (0x7f020052
     * >>> 16) is 0x7f02 for bg_toast. The low sixteen bits run from 0x0000
     * (abc_ab_share_pack_mtrl_alpha) up to 0x01fa (common_trans80), which is 506 in decimal.
     * Source order does not follow numeric order: common_trans00 (0x01f7) sits between close
     * (0x0077) and friend_normal (0x00b0). Code must therefore never assume that a later line has
     * a larger value. A new entry can go on any line, since position has no effect on any value.
     */
    public static final class Drawable {
        /**
         * The values are not a dense sequence, so arithmetic between identifiers gives no
         * neighbouring constant. This entry is 0x7f020000 and the next line is 0x7f020002, a
         * difference of 2, so 0x7f020001 names nothing in this holder. Loops that step from one
         * identifier to the next by adding 1 would therefore land on numbers that match no field.
         * Each value can only be reached through its field name.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
        public static final int abc_btn_check_material = 0x7f020002;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
        public static final int abc_btn_default_mtrl_shape = 0x7f020005;
        public static final int abc_btn_radio_material = 0x7f020006;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
        /**
         * abc_btn_switch_to_on_mtrl_00001 (0x7f02000b) and abc_btn_switch_to_on_mtrl_00012
         * (0x7f02000c) differ by 1, even though the numbers inside their names differ by 11.
         * Digits inside a field name carry no arithmetic link to the field's value, so code cannot
         * build or predict one from the other.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
        public static final int abc_cab_background_internal_bg = 0x7f02000d;
        public static final int abc_cab_background_top_material = 0x7f02000e;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
        /**
         * A gap of three sits here: abc_cab_background_top_mtrl_alpha is 0x7f02000f and
         * abc_edit_text_material is 0x7f020012. Nothing in the code guarantees that values inside
         * one holder are distinct, and Java does not check this either. If two fields held the
         * same number, a switch using both as case labels would fail to compile with a
         * duplicate-label error.
         */
        public static final int abc_edit_text_material = 0x7f020012;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
        public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
        public static final int abc_item_background_holo_dark = 0x7f02001f;
        public static final int abc_item_background_holo_light = 0x7f020020;
        public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
        public static final int abc_list_focused_holo = 0x7f020022;
        public static final int abc_list_longpressed_holo = 0x7f020023;
        public static final int abc_list_pressed_holo_dark = 0x7f020024;
        public static final int abc_list_pressed_holo_light = 0x7f020025;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
        public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
        public static final int abc_list_selector_holo_dark = 0x7f02002a;
        public static final int abc_list_selector_holo_light = 0x7f02002b;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
        public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
        public static final int abc_ratingbar_full_material = 0x7f02002e;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
        public static final int abc_spinner_textfield_background_material = 0x7f020030;
        public static final int abc_switch_thumb_material = 0x7f020031;
        public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
        public static final int abc_tab_indicator_material = 0x7f020033;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
        /**
         * abc_tab_indicator_mtrl_alpha is 0x7f020034 and this entry is 0x7f020036. That is another
         * step of 2 within what looks like one run of names, which again shows that names sharing
         * a prefix need not hold adjacent values.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
        public static final int abc_textfield_search_material = 0x7f02003a;
        /**
         * Logs and debuggers usually print these values in decimal. 0x7f020052 is 2130706432
         * (0x7f000000) plus 131072 (0x20000) plus 82 (0x52), which gives 2130837586. Matching a
         * logged decimal back to a field needs that conversion. Because the top byte 0x7f is below
         * 0x80, the value stays under Integer.MAX_VALUE (0x7fffffff) and never prints as a
         * negative number.
         */
        public static final int bg_toast = 0x7f020052;
        /**
         * The simple name close also exists as ResourceIds.String.close, with value 0x7f07008b,
         * while this one is 0x7f020077. Both are plain ints, so passing the field from the wrong
         * holder still compiles but hands over an unrelated number. Only the holder prefix in the
         * qualified name tells them apart, so call sites should not import both nested classes'
         * members statically.
         */
        public static final int close = 0x7f020077;
        /**
         * These four common_trans constants hold 0x7f0201f7 through 0x7f0201fa, which are the
         * largest values in this holder, yet they appear midway through the list. Anyone searching
         * for the highest Drawable value, or checking an upper bound, must scan the whole holder
         * rather than read its last line.
         */
        public static final int common_trans00 = 0x7f0201f7;
        public static final int common_trans19 = 0x7f0201f8;
        public static final int common_trans60 = 0x7f0201f9;
        public static final int common_trans80 = 0x7f0201fa;
        /**
         * friend_normal (0x7f0200b0) and friend_pressed (0x7f0200b1) are adjacent, as are qq_, wb_
         * and zone_ pairs further down. The wx_ pair is not: its two values differ by 3. Code that
         * finds a pressed identifier by adding 1 to a normal identifier would be right for some
         * pairs and wrong for that one, so each field has to be named directly.
         */
        public static final int friend_normal = 0x7f0200b0;
        public static final int friend_pressed = 0x7f0200b1;
        public static final int img_loading = 0x7f0200ff;
        public static final int list_item2_first_normal = 0x7f020105;
        public static final int list_item2_last_normal = 0x7f020106;
        public static final int list_item2_single_normal = 0x7f020107;
        public static final int list_item_end = 0x7f020108;
        /**
         * The eight logo_ constants form one unbroken run, 0x7f020126 through 0x7f02012d. Here
         * source order matches numeric order: email, qq, qzone, shortmessage, sinaweibo,
         * tencentweibo, wechat, wechatmoments. This is a fact about these literals only. Inserting
         * a new logo_ field with its own value would not shift the others, since every value is
         * written out by hand.
         */
        public static final int logo_email = 0x7f020126;
        public static final int logo_qq = 0x7f020127;
        public static final int logo_qzone = 0x7f020128;
        public static final int logo_shortmessage = 0x7f020129;
        public static final int logo_sinaweibo = 0x7f02012a;
        public static final int logo_tencentweibo = 0x7f02012b;
        public static final int logo_wechat = 0x7f02012c;
        public static final int logo_wechatmoments = 0x7f02012d;
        public static final int progressdrawable = 0x7f02014e;
        public static final int pullrefresh_loading = 0x7f020156;
        public static final int qq_normal = 0x7f020158;
        public static final int qq_pressed = 0x7f020159;
        public static final int scan_loading_progress = 0x7f02016a;
        /**
         * The selector_ constants are spread across 0x7f02016e to 0x7f020193 with gaps between
         * them, for example selector_qq_bg at 0x17f and selector_wb_bg at 0x18e. They share no
         * arithmetic with the normal and pressed pairs of similar names, so no selector value can
         * be derived from a pair value or the other way round.
         */
        public static final int selector_btn_bg = 0x7f02016e;
        public static final int selector_button_bg = 0x7f02016f;
        public static final int selector_friend_bg = 0x7f020178;
        public static final int selector_qq_bg = 0x7f02017f;
        public static final int selector_titlebar_button = 0x7f02018c;
        public static final int selector_wb_bg = 0x7f02018e;
        public static final int selector_wx_bg = 0x7f020191;
        public static final int selector_zone_bg = 0x7f020193;
        public static final int shadow_bottom = 0x7f020197;
        public static final int shadow_left = 0x7f020198;
        public static final int shadow_right = 0x7f020199;
        public static final int shape_dialog = 0x7f0201a1;
        public static final int shape_dialog_button = 0x7f0201a2;
        public static final int shape_dialog_button_pressed = 0x7f0201a3;
        public static final int shape_rounded_rectangle_gray = 0x7f0201a7;
        public static final int shape_rounded_rectangle_white = 0x7f0201a8;
        /**
         * tb_munion_icon (0x7f0201bb) and tb_munion_item_selector (0x7f0201bc) differ by one.
         * Their Layout counterparts tb_munion_aditem and tb_munion_adview hold 0x7f0400e1 and
         * 0x7f0400e2 in a different holder. Those share the low-byte pattern but not the second
         * byte, so the two pairs can never compare equal.
         */
        public static final int tb_munion_icon = 0x7f0201bb;
        public static final int tb_munion_item_selector = 0x7f0201bc;
        public static final int title_bar_return = 0x7f0201c2;
        /**
         * These twenty-four umeng_ constants, from umeng_common_gradient_green to
         * umeng_update_wifi_disable, form a continuous run from 0x7f0201c8 to 0x7f0201df. Counting
         * the lines confirms it: 0x1df minus 0x1c8 is 23, plus one for the first entry gives 24
         * fields, with no value skipped or repeated inside the run.
         */
        public static final int umeng_common_gradient_green = 0x7f0201c8;
        public static final int umeng_common_gradient_orange = 0x7f0201c9;
        public static final int umeng_common_gradient_red = 0x7f0201ca;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0201cb;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f0201cc;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0201cd;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0201ce;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f0201cf;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f0201d0;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f0201d1;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f0201d2;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f0201d3;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f0201d4;
        public static final int umeng_update_button_check_selector = 0x7f0201d5;
        public static final int umeng_update_button_close_bg_selector = 0x7f0201d6;
        public static final int umeng_update_button_ok_bg_focused = 0x7f0201d7;
        public static final int umeng_update_button_ok_bg_normal = 0x7f0201d8;
        public static final int umeng_update_button_ok_bg_selector = 0x7f0201d9;
        public static final int umeng_update_button_ok_bg_tap = 0x7f0201da;
        public static final int umeng_update_close_bg_normal = 0x7f0201db;
        public static final int umeng_update_close_bg_tap = 0x7f0201dc;
        public static final int umeng_update_dialog_bg = 0x7f0201dd;
        public static final int umeng_update_title_bg = 0x7f0201de;
        public static final int umeng_update_wifi_disable = 0x7f0201df;
        public static final int wb_normal = 0x7f0201e9;
        public static final int wb_pressed = 0x7f0201ea;
        /**
         * wx_normal is 0x7f0201f0 and wx_pressed is 0x7f0201f3, a difference of 3. zone_normal
         * (0x7f0201f4) starts right after it. So of all the normal/pressed pairs in this holder,
         * the wx_ pair is the one where adding 1 fails.
         */
        public static final int wx_normal = 0x7f0201f0;
        public static final int wx_pressed = 0x7f0201f3;
        public static final int zone_normal = 0x7f0201f4;
        public static final int zone_pressed = 0x7f0201f5;
        /**
         * This last line holds 0x7f0200e5, which numerically falls between friend_pressed
         * (0x7f0200b1) and img_loading (0x7f0200ff). It shows again that the end of the holder is
         * not where its largest value lives. Fields can be appended anywhere without touching
         * existing literals.
         */
        public static final int ic_share_default = 0x7f0200e5;
	}
    
	/**
	 * Every constant in this holder has 0x7f0e as its upper sixteen bits. Its low half ranges from
	 * 0x0000 (action_bar_activity_content) to 0x036b (pb_loading_progress). The list is roughly
	 * alphabetical, not numeric, and the share_dialog_ block is appended after yes. A value's
	 * position in the source therefore tells nothing about its size or neighbours.
	 */
	public static final class Id {
		/**
		 * Capitalised names such as CropOverlayView and ImageView_image are still int fields, not
		 * types. CropOverlayView is 0x7f0e0160 and ImageView_image is 0x7f0e015f. Together with
		 * dialog_view, img, tv, tv_message, bt_cancle and bt_commit further down, they fill the
		 * unbroken run 0x7f0e015f to 0x7f0e0166, which is eight values in all.
		 */
		public static final int CropOverlayView = 0x7f0e0160;
		public static final int ImageView_image = 0x7f0e015f;
		/**
		 * The action_bar group is scattered rather than contiguous. action_bar is 0x7f0e009e,
		 * action_bar_activity_content is 0x7f0e0000 and action_bar_subtitle is 0x7f0e0082. A
		 * shared name prefix gives no numeric range to test against, so membership checks must
		 * compare against each field.
		 */
		public static final int action_bar = 0x7f0e009e;
		public static final int action_bar_activity_content = 0x7f0e0000;
		public static final int action_bar_container = 0x7f0e009d;
		public static final int action_bar_root = 0x7f0e0099;
		public static final int action_bar_spinner = 0x7f0e0001;
		public static final int action_bar_subtitle = 0x7f0e0082;
		public static final int action_bar_title = 0x7f0e0081;
		public static final int action_context_bar = 0x7f0e009f;
		public static final int action_menu_divider = 0x7f0e0002;
		public static final int action_menu_presenter = 0x7f0e0003;
		public static final int action_mode_bar = 0x7f0e009b;
		public static final int action_mode_bar_stub = 0x7f0e009a;
		public static final int action_mode_close_button = 0x7f0e0083;
		public static final int activity_chooser_view_content = 0x7f0e0084;
		public static final int ad_image = 0x7f0e032e;
		/**
		 * afterDescendants (0x7f0e007e), beforeDescendants (0x7f0e007f) and blocksDescendants
		 * (0x7f0e0080) are three consecutive values that cross from 0x7f into 0x80 in the low
		 * byte. They are compared as whole ints, so that crossing has no effect on sign or
		 * ordering: all three stay positive, and 0x7f0e0080 is simply one more than 0x7f0e007f.
		 */
		public static final int afterDescendants = 0x7f0e007e;
		public static final int all = 0x7f0e0058;
		/**
		 * always (0x3a), collapseActionView (0x3b), ifRoom (0x3c), never (0x3d) and withText
		 * (0x3e), with the 0x7f0e prefix, fill five consecutive values. The alphabetical listing
		 * scatters them across the holder. A switch over these five can list its cases in any
		 * order, because case labels are matched by value, not by position.
		 */
		public static final int always = 0x7f0e003a;
		public static final int alwaysScroll = 0x7f0e0014;
		public static final int animation = 0x7f0e007c;
		public static final int anyRtl = 0x7f0e0073;
		public static final int auto = 0x7f0e006b;
		public static final int beforeDescendants = 0x7f0e007f;
		public static final int beginning = 0x7f0e0036;
		public static final int blocksDescendants = 0x7f0e0080;
		public static final int bottom = 0x7f0e0037;
		/**
		 * bt_cancle (0x7f0e0165) and bt_commit (0x7f0e0166) close the 0x15f to 0x166 run. Their
		 * names are used as written: renaming a field means updating every reference in the same
		 * compilation. Classes compiled before the rename keep working only because they hold the
		 * copied number, not the name.
		 */
		public static final int bt_cancle = 0x7f0e0165;
		public static final int bt_commit = 0x7f0e0166;
		public static final int center = 0x7f0e0038;
		public static final int checkbox = 0x7f0e0096;
		public static final int collapseActionView = 0x7f0e003b;
		public static final int decor_content_parent = 0x7f0e009c;
		public static final int defaultPosition = 0x7f0e006f;
		public static final int default_activity_button = 0x7f0e0087;
		/**
		 * dialog here is 0x7f0e0056, while ResourceIds.Layout.dialog is 0x7f04004d. The same
		 * simple name sits in two holders with different values and different second bytes (0x0e
		 * against 0x04). A value obtained from one must not be compared with a field of the other,
		 * since the two can never be equal.
		 */
		public static final int dialog = 0x7f0e0056;
		public static final int dialog_view = 0x7f0e0161;
		/**
		 * disableHome (0x1c), homeAsUp (0x1d), showCustom (0x1e), showHome (0x1f), showTitle
		 * (0x20) and useLogo (0x21), all with the 0x7f0e prefix, form six consecutive values. They
		 * are spread across the alphabetical list, so reading them as a group means collecting
		 * them by name.
		 */
		public static final int disableHome = 0x7f0e001c;
		public static final int disabled = 0x7f0e0015;
		public static final int dropdown = 0x7f0e0057;
		public static final int edit_query = 0x7f0e00a0;
		public static final int end = 0x7f0e0028;
		public static final int expand_activities_button = 0x7f0e0085;
		public static final int expanded_menu = 0x7f0e0095;
		public static final int firstStrong = 0x7f0e0074;
		public static final int fl_container = 0x7f0e0136;
		public static final int gone = 0x7f0e0064;
		public static final int gravity = 0x7f0e0075;
		public static final int hardware = 0x7f0e0070;
		public static final int high = 0x7f0e006c;
		public static final int home = 0x7f0e0005;
		public static final int homeAsUp = 0x7f0e001d;
		public static final int horizontal = 0x7f0e0065;
		public static final int icon = 0x7f0e0089;
		public static final int ifContentScrolls = 0x7f0e006e;
		public static final int ifRoom = 0x7f0e003c;
		public static final int image = 0x7f0e0086;
		public static final int image_preview_framelayout = 0x7f0e0219;
		public static final int img = 0x7f0e0162;
		public static final int inherit = 0x7f0e0072;
		public static final int insideInset = 0x7f0e0067;
		public static final int insideOverlay = 0x7f0e0068;
		public static final int invisible = 0x7f0e003f;
		public static final int iv_close = 0x7f0e00ff;
		public static final int left = 0x7f0e0059;
		public static final int listMode = 0x7f0e001a;
		public static final int list_item = 0x7f0e0088;
		public static final int ll_left = 0x7f0e0333;
		public static final int ll_right = 0x7f0e0334;
		public static final int ll_title_text = 0x7f0e0335;
		public static final int lly_container = 0x7f0e0320;
		/**
		 * loading here is 0x7f0e024c, while ResourceIds.String.loading is 0x7f07013f. The second
		 * byte differs (0x0e against 0x07), so (value >>> 16) & 0xff separates them: it gives 0x0e
		 * for this one and 0x07 for the other.
		 */
		public static final int loading = 0x7f0e024c;
		public static final int locale = 0x7f0e0025;
		public static final int low = 0x7f0e006d;
		public static final int ltr = 0x7f0e0026;
		public static final int middle = 0x7f0e002a;
		public static final int multipleChoice = 0x7f0e0016;
		public static final int multipleChoiceModal = 0x7f0e0017;
		/**
		 * Names such as never, no, none, yes, on and off read like plain words but are ordinary
		 * Java identifiers, so they compile as field names. A Java keyword such as default or new
		 * could not be used as a field name, which is why an identifier containing one, like
		 * defaultPosition, has to add other letters.
		 */
		public static final int never = 0x7f0e003d;
		public static final int no = 0x7f0e007a;
		public static final int none = 0x7f0e0018;
		public static final int normal = 0x7f0e000f;
		public static final int off = 0x7f0e0022;
		public static final int on = 0x7f0e0023;
		public static final int onTouch = 0x7f0e0024;
		public static final int outsideInset = 0x7f0e0069;
		public static final int outsideOverlay = 0x7f0e006a;
		public static final int pb_loading = 0x7f0e0252;
		public static final int pb_loading_progress = 0x7f0e036b;
		public static final int photoView_image = 0x7f0e02eb;
		public static final int progress_circular = 0x7f0e0006;
		public static final int progress_frame = 0x7f0e0330;
		public static final int progress_horizontal = 0x7f0e0007;
		public static final int promoter_frame = 0x7f0e032f;
		/**
		 * The six ptr_id_ constants occupy 0x7f0e02ec through 0x7f0e02f1 without a gap. In numeric
		 * order they are header, image, spinner, textwrapper, text and last_updated, while the
		 * source lists last_updated before spinner. Code iterating over them by value must sort
		 * the values, not rely on line order.
		 */
		public static final int ptr_id_header = 0x7f0e02ec;
		public static final int ptr_id_image = 0x7f0e02ed;
		public static final int ptr_id_last_updated = 0x7f0e02f1;
		public static final int ptr_id_spinner = 0x7f0e02ee;
		public static final int ptr_id_text = 0x7f0e02f0;
		public static final int ptr_id_textwrapper = 0x7f0e02ef;
		public static final int radio = 0x7f0e0098;
		public static final int right = 0x7f0e005a;
		/**
		 * rl_title_bar (0x332), ll_left (0x333), ll_right (0x334) and ll_title_text (0x335) are
		 * four consecutive values under 0x7f0e. Just below them, swipe (0x32b), ad_image (0x32e),
		 * promoter_frame (0x32f), progress_frame (0x330) and status_msg (0x331) sit close together
		 * but with gaps. Contiguity therefore has to be checked value by value.
		 */
		public static final int rl_title_bar = 0x7f0e0332;
		public static final int rtl = 0x7f0e0027;
		public static final int scrolling = 0x7f0e007d;
		public static final int search_badge = 0x7f0e00a2;
		public static final int search_bar = 0x7f0e00a1;
		public static final int search_button = 0x7f0e00a3;
		public static final int search_close_btn = 0x7f0e00a8;
		public static final int search_edit_frame = 0x7f0e00a4;
		public static final int search_go_btn = 0x7f0e00aa;
		public static final int search_mag_icon = 0x7f0e00a5;
		public static final int search_plate = 0x7f0e00a6;
		public static final int search_src_text = 0x7f0e00a7;
		public static final int search_voice_btn = 0x7f0e00ab;
		public static final int shortcut = 0x7f0e0097;
		public static final int showCustom = 0x7f0e001e;
		public static final int showHome = 0x7f0e001f;
		public static final int showTitle = 0x7f0e0020;
		public static final int singleChoice = 0x7f0e0019;
		public static final int software = 0x7f0e0071;
		public static final int split_action_bar = 0x7f0e0009;
		public static final int status_msg = 0x7f0e0331;
		public static final int submit_area = 0x7f0e00a9;
		public static final int swipe = 0x7f0e032b;
		public static final int tabMode = 0x7f0e001b;
		public static final int textEnd = 0x7f0e0076;
		public static final int textStart = 0x7f0e0077;
		public static final int title = 0x7f0e008a;
		public static final int title_bar = 0x7f0e00ad;
		public static final int tv = 0x7f0e0163;
		public static final int tv_message = 0x7f0e0164;
		public static final int tv_title = 0x7f0e0218;
		/**
		 * The sixteen umeng_ identifiers run without a gap from 0x7f0e0336
		 * (umeng_common_icon_view) to 0x7f0e0345 (umeng_update_id_ignore). The check: 0x345 minus
		 * 0x336 is 15, plus one gives 16. That matches eight umeng_common_ and eight umeng_update_
		 * fields. The source lists them alphabetically, which does not match their numeric order.
		 */
		public static final int umeng_common_icon_view = 0x7f0e0336;
		public static final int umeng_common_notification = 0x7f0e033a;
		public static final int umeng_common_notification_controller = 0x7f0e0337;
		public static final int umeng_common_progress_bar = 0x7f0e033d;
		public static final int umeng_common_progress_text = 0x7f0e033c;
		public static final int umeng_common_rich_notification_cancel = 0x7f0e0339;
		public static final int umeng_common_rich_notification_continue = 0x7f0e0338;
		public static final int umeng_common_title = 0x7f0e033b;
		public static final int umeng_update_content = 0x7f0e0341;
		public static final int umeng_update_frame = 0x7f0e033e;
		public static final int umeng_update_id_cancel = 0x7f0e0344;
		public static final int umeng_update_id_check = 0x7f0e0342;
		public static final int umeng_update_id_close = 0x7f0e0340;
		public static final int umeng_update_id_ignore = 0x7f0e0345;
		public static final int umeng_update_id_ok = 0x7f0e0343;
		public static final int umeng_update_wifi_indicator = 0x7f0e033f;
		public static final int up = 0x7f0e000a;
		public static final int useLogo = 0x7f0e0021;
		public static final int vertical = 0x7f0e0066;
		public static final int viewEnd = 0x7f0e0078;
		public static final int viewStart = 0x7f0e0079;
		public static final int view_divider = 0x7f0e00fc;
		public static final int visible = 0x7f0e0040;
		public static final int vp_images = 0x7f0e01e0;
		public static final int withText = 0x7f0e003e;
		public static final int wrap_content = 0x7f0e0055;
		public static final int yes = 0x7f0e007b;
		/**
		 * These seven share_dialog_ identifiers cover 0x7f0e0321 to 0x7f0e0327, directly above
		 * lly_container at 0x7f0e0320. In the source, qzone (0x325) comes before sinaweibo (0x324)
		 * and cancel (0x327) before report (0x326). All seven are distinct compile-time constants,
		 * so one switch can dispatch on them, and duplicating any value would turn that switch
		 * into a compile error.
		 */
		public static final int share_dialog_qq = 0x7f0e0321;
		public static final int share_dialog_wechat = 0x7f0e0322;
		public static final int share_dialog_wechatmoments = 0x7f0e0323;
		public static final int share_dialog_qzone = 0x7f0e0325;
		public static final int share_dialog_sinaweibo = 0x7f0e0324;
		public static final int share_dialog_cancel = 0x7f0e0327;
		public static final int share_dialog_report = 0x7f0e0326;

	}
    
	/**
	 * Every constant in this holder has 0x7f04 as its upper sixteen bits. Its low half ranges from
	 * 0x0000 (abc_action_bar_title_item) to 0x00ef (video_handler_progress_view), 239 in decimal.
	 * The abc_ entries skip 0x09 and 0x0a and later 0x17, so this holder is not dense either.
	 */
	public static final class Layout {
		public static final int abc_action_bar_title_item = 0x7f040000;
		public static final int abc_action_bar_up_container = 0x7f040001;
		public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
		public static final int abc_action_menu_item_layout = 0x7f040003;
		public static final int abc_action_menu_layout = 0x7f040004;
		public static final int abc_action_mode_bar = 0x7f040005;
		public static final int abc_action_mode_close_item_material = 0x7f040006;
		public static final int abc_activity_chooser_view = 0x7f040007;
		public static final int abc_activity_chooser_view_list_item = 0x7f040008;
		public static final int abc_expanded_menu_layout = 0x7f04000b;
		public static final int abc_list_menu_item_checkbox = 0x7f04000c;
		public static final int abc_list_menu_item_icon = 0x7f04000d;
		public static final int abc_list_menu_item_layout = 0x7f04000e;
		public static final int abc_list_menu_item_radio = 0x7f04000f;
		public static final int abc_popup_menu_item_layout = 0x7f040010;
		public static final int abc_screen_content_include = 0x7f040011;
		public static final int abc_screen_simple = 0x7f040012;
		public static final int abc_screen_simple_overlay_action_mode = 0x7f040013;
		public static final int abc_screen_toolbar = 0x7f040014;
		public static final int abc_search_dropdown_item_icons_2line = 0x7f040015;
		public static final int abc_search_view = 0x7f040016;
		public static final int abc_simple_dropdown_hint = 0x7f040018;
		/**
		 * After the abc_ run ends at 0x7f040018, the next value jumps to 0x7f04003d for
		 * common_fragment_layout, a gap of 0x25 (37) values. From here on, entries are listed
		 * alphabetically and happen to rise numerically through to video_handler_progress_view,
		 * but nothing in the code keeps that order for new entries.
		 */
		public static final int common_fragment_layout = 0x7f04003d;
		public static final int crop_image_view = 0x7f04004b;
		public static final int custom_progress_dialog = 0x7f04004c;
		public static final int dialog = 0x7f04004d;
		public static final int image_preview_layout = 0x7f040081;
		public static final int novel_keyword_item_view = 0x7f0400a6;
		public static final int preview_item_pager_image = 0x7f0400c6;
		public static final int ptr_header = 0x7f0400c7;
		/**
		 * share_dialog_new is 0x7f0400da in this holder, and the seven Id.share_dialog_ fields are
		 * 0x7f0e0321 to 0x7f0e0327. Matching name prefixes do not link their values; the second
		 * byte (0x04 against 0x0e) keeps every Layout value distinct from every Id value in this
		 * file.
		 */
		public static final int share_dialog_new = 0x7f0400da;
		public static final int support_simple_spinner_dropdown_item = 0x7f0400de;
		public static final int swipeback_layout = 0x7f0400df;
		public static final int tb_munion_aditem = 0x7f0400e1;
		public static final int tb_munion_adview = 0x7f0400e2;
		public static final int title_bar = 0x7f0400e4;
		public static final int umeng_common_download_notification = 0x7f0400e6;
		public static final int umeng_update_dialog = 0x7f0400e7;
		public static final int video_handler_progress_view = 0x7f0400ef;
	}
	/**
	 * Inside ResourceIds and all its nested classes, the simple name String refers to this nested
	 * class, not to java.lang.String, because a member type shadows the implicitly imported one.
	 * Any text-typed field or parameter added anywhere in this file must be written as
	 * java.lang.String. Likewise, a method declared here as main(String[] args) would take an
	 * array of this holder type. Another file that imports com.gm.share.ResourceIds.String by name
	 * loses plain String for text the same way, so references are clearer written as
	 * ResourceIds.String.
	 */
	public static final class String {
		/**
		 * Every constant in this holder has 0x7f07 as its upper sixteen bits. The thirteen UM
		 * entries from UMAppUpdate to UMUpdateTitle run without a gap from 0x7f07000d to
		 * 0x7f070019: 0x19 minus 0x0d is 12, plus one gives 13. UMUpdateCheck, at 0x7f07002f
		 * further down, is not part of that run.
		 */
		public static final int UMAppUpdate = 0x7f07000d;
		public static final int UMBreak_Network = 0x7f07000e;
		public static final int UMDialog_InstallAPK = 0x7f07000f;
		public static final int UMGprsCondition = 0x7f070010;
		public static final int UMIgnore = 0x7f070011;
		public static final int UMNewVersion = 0x7f070012;
		public static final int UMNotNow = 0x7f070013;
		public static final int UMTargetSize = 0x7f070014;
		public static final int UMToast_IsUpdating = 0x7f070015;
		public static final int UMUpdateContent = 0x7f070016;
		public static final int UMUpdateNow = 0x7f070017;
		public static final int UMUpdateSize = 0x7f070018;
		public static final int UMUpdateTitle = 0x7f070019;
		/**
		 * The abc_ strings fill 0x7f070000 to 0x7f07000c as one run, then continue at 0x31, 0x32
		 * and 0x34. abc_toolbar_collapse_description (0x34) therefore sits numerically above every
		 * umeng_common_ string (0x1d to 0x2a), even though it appears above them in the source.
		 */
		public static final int abc_action_bar_home_description = 0x7f070000;
		public static final int abc_action_bar_home_description_format = 0x7f070031;
		public static final int abc_action_bar_home_subtitle_description_format = 0x7f070032;
		public static final int abc_action_bar_up_description = 0x7f070001;
		public static final int abc_action_menu_overflow_description = 0x7f070002;
		public static final int abc_action_mode_done = 0x7f070003;
		public static final int abc_activity_chooser_view_see_all = 0x7f070004;
		public static final int abc_activitychooserview_choose_application = 0x7f070005;
		public static final int abc_searchview_description_clear = 0x7f070006;
		public static final int abc_searchview_description_query = 0x7f070007;
		public static final int abc_searchview_description_search = 0x7f070008;
		public static final int abc_searchview_description_submit = 0x7f070009;
		public static final int abc_searchview_description_voice = 0x7f07000a;
		public static final int abc_shareactionprovider_share_with = 0x7f07000b;
		public static final int abc_shareactionprovider_share_with_application = 0x7f07000c;
		public static final int abc_toolbar_collapse_description = 0x7f070034;
		/**
		 * From here the listing becomes alphabetical for a stretch. app_name is 0x7f070052, cancel
		 * 0x7f070073, connect_fail 0x7f07009d, and values keep rising until
		 * weibosdk_not_support_api_hint at 0x7f070276. After that the entries are added in no
		 * particular order.
		 */
		public static final int app_name = 0x7f070052;
		public static final int cancel = 0x7f070073;
		public static final int connect_fail = 0x7f07009d;
		public static final int copyright = 0x7f0700ab;
		public static final int descr_image = 0x7f0700b9;
		/**
		 * The eight errcode_ strings fill 0x7f0700cf to 0x7f0700d6 without a gap. Right after
		 * them, error_bundle_null starts at 0xd7, but the error_ entries then skip values: d8, d9,
		 * dc, e1, e4, e5, e6, e8, e9. So only the errcode_ group can be treated as a contiguous
		 * range.
		 */
		public static final int errcode_cancel = 0x7f0700cf;
		public static final int errcode_cancel_login = 0x7f0700d0;
		public static final int errcode_deny = 0x7f0700d1;
		public static final int errcode_deny_login = 0x7f0700d2;
		public static final int errcode_success = 0x7f0700d3;
		public static final int errcode_success_login = 0x7f0700d4;
		public static final int errcode_unknown = 0x7f0700d5;
		public static final int errcode_unknown_login = 0x7f0700d6;
		public static final int error_bundle_null = 0x7f0700d7;
		public static final int error_camera_limit = 0x7f0700d8;
		public static final int error_camera_null = 0x7f0700d9;
		public static final int error_common_data_null = 0x7f0700dc;
		public static final int error_model_null = 0x7f0700e1;
		public static final int error_no_camera = 0x7f0700e4;
		public static final int error_no_more_data = 0x7f0700e5;
		public static final int error_no_net = 0x7f0700e6;
		public static final int error_prompt_no_net = 0x7f0700e8;
		public static final int error_search_data_null = 0x7f0700e9;
		public static final int hint = 0x7f070122;
		public static final int input_keyword = 0x7f07012f;
		public static final int loading = 0x7f07013f;
		public static final int no_more_data = 0x7f070174;
		public static final int not_yet_authorized = 0x7f070177;
		public static final int ok = 0x7f070178;
		public static final int parse_json_fail = 0x7f07018b;
		public static final int ptr_pull_to_refresh = 0x7f0701c9;
		public static final int ptr_refreshing = 0x7f0701ca;
		public static final int ptr_release_to_refresh = 0x7f0701cb;
		public static final int search = 0x7f07020d;
		public static final int share = 0x7f070234;
		public static final int share_fail = 0x7f070235;
		public static final int temporary_does_not_support_this_feature = 0x7f07025d;
		public static final int weibosdk_not_support_api_hint = 0x7f070276;
		/**
		 * From delete onward, entries follow neither alphabetical nor numeric order. delete is
		 * 0x7f0700b5, send 0x7f07021b, exit 0x7f0700eb and free 0x7f07011b. Finding a value means
		 * searching the whole holder; a sorted-range assumption would miss entries.
		 */
		public static final int delete = 0x7f0700b5;
		public static final int send = 0x7f07021b;
		public static final int exit = 0x7f0700eb;
		public static final int free = 0x7f07011b;
		public static final int back = 0x7f07005b;
		public static final int close = 0x7f07008b;
		public static final int known = 0x7f070131;
		public static final int no_more_goods = 0x7f070175;
		public static final int report = 0x7f070206;
		public static final int share_weibo_diary = 0x7f070236;
		public static final int share_weibo_hotimage = 0x7f070237;
		public static final int share_weibo_tiezi = 0x7f070238;
		/**
		 * service_tel (0x225), service_tel_number (0x226) and service_tel_number_uri (0x227), all
		 * under 0x7f07, are three consecutive values. call_service_tel is 0x7f070072, far away, so
		 * code handling all four cannot use a single range test.
		 */
		public static final int service_tel = 0x7f070225;
		public static final int service_tel_number = 0x7f070226;
		public static final int service_tel_number_uri = 0x7f070227;
		public static final int call_service_tel = 0x7f070072;
		public static final int please_wait = 0x7f0701ac;
		public static final int add = 0x7f07003d;
		public static final int exit_success = 0x7f0700ed;
		public static final int send_success = 0x7f07021f;
		public static final int save = 0x7f07020a;
		/**
		 * sex_woman (0x7f070233) is listed before sex_man (0x7f070232) even though its value is
		 * one higher. Just above, share (0x234), share_fail (0x235) and the three share_weibo_
		 * strings (0x236 to 0x238) continue the same run. Together, sex_man to share_weibo_tiezi
		 * fill 0x232 to 0x238 without a gap.
		 */
		public static final int sex_woman = 0x7f070233;
		public static final int submit = 0x7f070253;
		public static final int sex_man = 0x7f070232;
		public static final int file_not_exists = 0x7f0700f1;
		public static final int operation_success = 0x7f07017a;
		/**
		 * ptr_last_updated (0x1c8) comes just before the three ptr_ strings listed earlier, 0x1c9
		 * to 0x1cb, so the four together form one run. The same simple name exists as
		 * Style.ptr_last_updated at 0x7f0901ed, which must not be mixed up with this one.
		 */
		public static final int ptr_last_updated = 0x7f0701c8;
		public static final int sending = 0x7f070220;
		public static final int update_failed = 0x7f07026a;
		public static final int tb_munion_tip_download_prefix = 0x7f07025c;
		public static final int year = 0x7f07027e;
		/**
		 * UMUpdateCheck holds 0x7f07002f, which falls after the last umeng_common_ string (0x2a)
		 * and before abc_action_bar_home_description_format (0x31), not after the UM block. This
		 * entry is listed far from its UM-prefixed relatives, so anyone collecting every UM string
		 * needs to search by name, not by position.
		 */
		public static final int UMUpdateCheck = 0x7f07002f;
		public static final int update_success = 0x7f07026b;
		public static final int press_once_again_exit_app = 0x7f0701bd;
		/**
		 * The fourteen umeng_common_ action, download, info, network, patch, pause, silent and
		 * start strings fill 0x7f07001d to 0x7f07002a: 0x2a minus 0x1d is 13, plus one gives 14.
		 * umeng_common_icon, at 0x7f070267, shares the prefix but lies outside that run, so a
		 * range test from 0x1d to 0x2a would leave it out.
		 */
		public static final int umeng_common_action_cancel = 0x7f07001d;
		public static final int umeng_common_action_continue = 0x7f07001e;
		public static final int umeng_common_action_info_exist = 0x7f07001f;
		public static final int umeng_common_action_pause = 0x7f070020;
		public static final int umeng_common_download_failed = 0x7f070021;
		public static final int umeng_common_download_finish = 0x7f070022;
		public static final int umeng_common_download_notification_prefix = 0x7f070023;
		public static final int umeng_common_icon = 0x7f070267;
		public static final int umeng_common_info_interrupt = 0x7f070024;
		public static final int umeng_common_network_break_alert = 0x7f070025;
		public static final int umeng_common_patch_finish = 0x7f070026;
		public static final int umeng_common_pause_notification_prefix = 0x7f070027;
		public static final int umeng_common_silent_download_finish = 0x7f070028;
		public static final int umeng_common_start_download_notification = 0x7f070029;
		public static final int umeng_common_start_patch_notification = 0x7f07002a;

	}
    
	/**
	 * Every constant in this holder has 0x7f09 as its upper sixteen bits. Its low half ranges from
	 * 0x0000 (Base_Widget_AppCompat_DrawerArrowToggle) to 0x0202 (ww). Underscores in these names
	 * are part of the identifier and separate nothing in Java, so Theme_AppCompat_Light and
	 * Theme_AppCompat are two unrelated fields with values 0x175 and 0x16f.
	 */
	public static final class Style {
		/**
		 * The Base_ entries are listed alphabetically but their values jump around.
		 * Base_TextAppearance_AppCompat_Button is 0x7f090019, between Body2 (0x31) and Caption
		 * (0x32) in the listing. Base_Widget_AppCompat_DrawerArrowToggle, at 0x7f090000, holds the
		 * smallest value in the holder despite sitting in the middle.
		 */
		public static final int Animation_AppCompat_DropDownUp = 0x7f09007b;
		public static final int AppBaseTheme = 0x7f090003;
		public static final int AppTheme = 0x7f09007c;
		public static final int Base_Animation_AppCompat_DropDownUp = 0x7f090080;
		public static final int Base_TextAppearance_AppCompat = 0x7f09002f;
		public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f090030;
		public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f090031;
		public static final int Base_TextAppearance_AppCompat_Button = 0x7f090019;
		public static final int Base_TextAppearance_AppCompat_Caption = 0x7f090032;
		public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f090033;
		public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f090034;
		public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f090035;
		public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f090036;
		public static final int Base_TextAppearance_AppCompat_Headline = 0x7f090037;
		public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f090004;
		public static final int Base_TextAppearance_AppCompat_Large = 0x7f090038;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f090005;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f090039;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f09003a;
		public static final int Base_TextAppearance_AppCompat_Medium = 0x7f09003b;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f090006;
		public static final int Base_TextAppearance_AppCompat_Menu = 0x7f09003c;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f090083;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f09003d;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f09003e;
		public static final int Base_TextAppearance_AppCompat_Small = 0x7f09003f;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f090007;
		public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f090040;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f090008;
		public static final int Base_TextAppearance_AppCompat_Title = 0x7f090041;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f090009;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f090042;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f090043;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f090044;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f090045;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f090046;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f090047;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f090048;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f090084;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f090049;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f09004a;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f09004b;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f09004c;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f090085;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f09004d;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f09004e;
		public static final int Base_ThemeOverlay_AppCompat = 0x7f09008e;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f09008f;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f090090;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f090091;
		public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f090092;
		public static final int Base_Theme_AppCompat = 0x7f09004f;
		public static final int Base_Theme_AppCompat_CompactMenu = 0x7f090086;
		public static final int Base_Theme_AppCompat_Dialog = 0x7f09000a;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f090001;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f090088;
		public static final int Base_Theme_AppCompat_Light = 0x7f090050;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f09008a;
		public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f09000b;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f090002;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f09008c;
		public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f09000c;
		public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f09000d;
		public static final int Base_V21_Theme_AppCompat = 0x7f090051;
		public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f090052;
		public static final int Base_V21_Theme_AppCompat_Light = 0x7f090053;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f090054;
		public static final int Base_V7_Theme_AppCompat = 0x7f090093;
		public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f090094;
		public static final int Base_V7_Theme_AppCompat_Light = 0x7f090095;
		public static final int Base_Widget_AppCompat_ActionBar = 0x7f090099;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f09009a;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f09009b;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f090055;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f090056;
		public static final int Base_Widget_AppCompat_ActionButton = 0x7f090057;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f090058;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f090059;
		public static final int Base_Widget_AppCompat_ActionMode = 0x7f09009c;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f09009d;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f090017;
		public static final int Base_Widget_AppCompat_Button = 0x7f09005a;
		public static final int Base_Widget_AppCompat_Button_Small = 0x7f09005d;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0900a0;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f090000;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0900a1;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f090061;
		public static final int Base_Widget_AppCompat_EditText = 0x7f090018;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0900a2;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0900a3;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0900a4;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f090062;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f090063;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f090064;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f090065;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f090066;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f090067;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f090069;
		public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f09006a;
		public static final int Base_Widget_AppCompat_PopupMenu = 0x7f09006b;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f09006c;
		public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0900a5;
		public static final int Base_Widget_AppCompat_ProgressBar = 0x7f09000e;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f09000f;
		public static final int Base_Widget_AppCompat_RatingBar = 0x7f09006d;
		public static final int Base_Widget_AppCompat_SearchView = 0x7f0900a6;
		public static final int Base_Widget_AppCompat_Spinner = 0x7f090010;
		public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f09006e;
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f09006f;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f090070;
		public static final int Base_Widget_AppCompat_Toolbar = 0x7f0900a8;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f090071;
		/**
		 * SytalioTheme_ShareDialog (0x7f0900be), MyDialog (0x7f090106) and ShareDialogAnimation
		 * (0x7f09010c) are separate values with gaps between them. They stand out from the
		 * alphabetical run around them, so their order in the source carries no meaning.
		 */
		public static final int SytalioTheme_ShareDialog = 0x7f0900be;
		public static final int MyDialog = 0x7f090106;
		public static final int Platform_AppCompat = 0x7f090011;
		public static final int Platform_AppCompat_Light = 0x7f090012;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f090022;
		public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 0x7f090023;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f090025;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f090026;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f090027;
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f09002d;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f090028;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f090029;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f09002a;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f09002b;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f09002c;
		public static final int ShareDialogAnimation = 0x7f09010c;
		public static final int SwipeBackLayout = 0x7f09010d;
		/**
		 * The TextAppearance_AppCompat_ entries, excluding the Base_ ones, run without a gap from
		 * 0x7f09010e to 0x7f090137, then continue with the three TextAppearance_Widget_ entries to
		 * 0x7f09013a. That is 0x13a minus 0x10e plus one, 45 fields. Here the listing and the
		 * numbers rise together.
		 */
		public static final int TextAppearance_AppCompat = 0x7f09010e;
		public static final int TextAppearance_AppCompat_Body1 = 0x7f09010f;
		public static final int TextAppearance_AppCompat_Body2 = 0x7f090110;
		public static final int TextAppearance_AppCompat_Button = 0x7f090111;
		public static final int TextAppearance_AppCompat_Caption = 0x7f090112;
		public static final int TextAppearance_AppCompat_Display1 = 0x7f090113;
		public static final int TextAppearance_AppCompat_Display2 = 0x7f090114;
		public static final int TextAppearance_AppCompat_Display3 = 0x7f090115;
		public static final int TextAppearance_AppCompat_Display4 = 0x7f090116;
		public static final int TextAppearance_AppCompat_Headline = 0x7f090117;
		public static final int TextAppearance_AppCompat_Inverse = 0x7f090118;
		public static final int TextAppearance_AppCompat_Large = 0x7f090119;
		public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f09011a;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f09011b;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f09011c;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f09011d;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f09011e;
		public static final int TextAppearance_AppCompat_Medium = 0x7f09011f;
		public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f090120;
		public static final int TextAppearance_AppCompat_Menu = 0x7f090121;
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f090122;
		public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f090123;
		public static final int TextAppearance_AppCompat_Small = 0x7f090124;
		public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f090125;
		public static final int TextAppearance_AppCompat_Subhead = 0x7f090126;
		public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f090127;
		public static final int TextAppearance_AppCompat_Title = 0x7f090128;
		public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f090129;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f09012a;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f09012b;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f09012c;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f09012d;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f09012e;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f09012f;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f090130;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f090131;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f090132;
		public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f090133;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f090134;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f090135;
		public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f090136;
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f090137;
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f090138;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f090139;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f09013a;
		/**
		 * The text-colour styles come in short runs with gaps. TextBlack is 0x13b to 0x13f,
		 * TextGray 0x14a to 0x14d, TextOrange 0x158 to 0x15c, TextPink 0x15d to 0x160, TextPurple
		 * 0x162 to 0x166, then 0x167 and 0x168, then TextWhite at 0x169 to 0x16b, 0x16d and 0x16e.
		 * A size suffix such as Large maps to no fixed offset within a run.
		 */
		public static final int TextBlackLarge = 0x7f09013b;
		public static final int TextBlackNormal = 0x7f09013c;
		public static final int TextBlackSmall = 0x7f09013d;
		public static final int TextBlackVeryLarge = 0x7f09013e;
		public static final int TextBlackVerySmall = 0x7f09013f;
		public static final int TextGrayLarge = 0x7f09014a;
		public static final int TextGrayNormal = 0x7f09014b;
		public static final int TextGraySmall = 0x7f09014c;
		public static final int TextGrayVerySmall = 0x7f09014d;
		public static final int TextOrangeLarge = 0x7f090158;
		public static final int TextOrangeNormal = 0x7f090159;
		public static final int TextOrangeSmall = 0x7f09015a;
		public static final int TextOrangeVeryLarge = 0x7f09015b;
		public static final int TextOrangeVerySmall = 0x7f09015c;
		public static final int TextPinkLarge = 0x7f09015d;
		public static final int TextPinkNormal = 0x7f09015e;
		public static final int TextPinkSmall = 0x7f09015f;
		public static final int TextPinkVerySmall = 0x7f090160;
		public static final int TextPurpleLarge = 0x7f090162;
		public static final int TextPurpleNormal = 0x7f090163;
		public static final int TextPurpleSmall = 0x7f090164;
		public static final int TextPurpleVeryLarge = 0x7f090165;
		public static final int TextPurpleVerySmall = 0x7f090166;
		public static final int TextWGrayVeryLarge = 0x7f090167;
		public static final int TextWPinkVeryLarge = 0x7f090168;
		public static final int TextWhiteLarge = 0x7f090169;
		public static final int TextWhiteNormal = 0x7f09016a;
		public static final int TextWhiteSmall = 0x7f09016b;
		public static final int TextWhiteVeryLarge = 0x7f09016d;
		public static final int TextWhiteVerySmall = 0x7f09016e;
		public static final int ThemeOverlay_AppCompat = 0x7f09017d;
		public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f09017e;
		public static final int ThemeOverlay_AppCompat_Dark = 0x7f09017f;
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f090180;
		public static final int ThemeOverlay_AppCompat_Light = 0x7f090181;
		/**
		 * The Theme_AppCompat entries are listed alphabetically, yet Theme_AppCompat_Dialog
		 * (0x171) is followed by DialogWhenLarge at 0x174, skipping two values. ThemeOverlay_
		 * entries (0x17d to 0x181), listed above them, are numerically higher. Sorting by name and
		 * sorting by value therefore give different orders for this block.
		 */
		public static final int Theme_AppCompat = 0x7f09016f;
		public static final int Theme_AppCompat_CompactMenu = 0x7f090170;
		public static final int Theme_AppCompat_Dialog = 0x7f090171;
		public static final int Theme_AppCompat_DialogWhenLarge = 0x7f090174;
		public static final int Theme_AppCompat_Light = 0x7f090175;
		public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f090176;
		public static final int Theme_AppCompat_Light_Dialog = 0x7f090177;
		public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f09017a;
		public static final int Theme_AppCompat_Light_NoActionBar = 0x7f09017b;
		public static final int Theme_AppCompat_NoActionBar = 0x7f09017c;
		/**
		 * The Widget_AppCompat_ entries rise from 0x7f090186 to 0x7f0901c6 in listing order but
		 * skip values, for example Button at 0x191 followed by Button_Small at 0x195. As
		 * elsewhere, neighbouring lines do not mean neighbouring values.
		 */
		public static final int Widget_AppCompat_ActionBar = 0x7f090186;
		public static final int Widget_AppCompat_ActionBar_Solid = 0x7f090187;
		public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f090188;
		public static final int Widget_AppCompat_ActionBar_TabText = 0x7f090189;
		public static final int Widget_AppCompat_ActionBar_TabView = 0x7f09018a;
		public static final int Widget_AppCompat_ActionButton = 0x7f09018b;
		public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f09018c;
		public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f09018d;
		public static final int Widget_AppCompat_ActionMode = 0x7f09018e;
		public static final int Widget_AppCompat_ActivityChooserView = 0x7f09018f;
		public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f090190;
		public static final int Widget_AppCompat_Button = 0x7f090191;
		public static final int Widget_AppCompat_Button_Small = 0x7f090195;
		public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f09019a;
		public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f09019b;
		public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f09019c;
		public static final int Widget_AppCompat_EditText = 0x7f09019d;
		public static final int Widget_AppCompat_Light_ActionBar = 0x7f09019e;
		public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f09019f;
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0901a0;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0901a1;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0901a2;
		public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0901a3;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0901a4;
		public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0901a5;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0901a6;
		public static final int Widget_AppCompat_Light_ActionButton = 0x7f0901a7;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0901a8;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0901a9;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0901aa;
		public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0901ab;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0901ac;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0901ad;
		public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0901ae;
		public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0901af;
		public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0901b0;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0901b1;
		public static final int Widget_AppCompat_Light_SearchView = 0x7f0901b2;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0901b3;
		public static final int Widget_AppCompat_ListPopupWindow = 0x7f0901b4;
		public static final int Widget_AppCompat_ListView_DropDown = 0x7f0901b6;
		public static final int Widget_AppCompat_ListView_Menu = 0x7f0901b7;
		public static final int Widget_AppCompat_PopupMenu = 0x7f0901b8;
		public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f0901b9;
		public static final int Widget_AppCompat_PopupWindow = 0x7f0901ba;
		public static final int Widget_AppCompat_ProgressBar = 0x7f0901bb;
		public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0901bc;
		public static final int Widget_AppCompat_RatingBar = 0x7f0901bd;
		public static final int Widget_AppCompat_SearchView = 0x7f0901be;
		public static final int Widget_AppCompat_Spinner = 0x7f0901c0;
		public static final int Widget_AppCompat_Spinner_DropDown = 0x7f0901c1;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0901c2;
		public static final int Widget_AppCompat_Spinner_Underlined = 0x7f0901c3;
		public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f0901c4;
		public static final int Widget_AppCompat_Toolbar = 0x7f0901c5;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0901c6;
		public static final int ff = 0x7f0901d7;
		public static final int fw = 0x7f0901da;
		public static final int mm = 0x7f0901e7;
		/**
		 * The seven ptr_ styles fill 0x7f0901ea to 0x7f0901f0 without a gap: arrow, header,
		 * headerContainer, last_updated, spinner, text, textwrapper. ptr_header here (0x7f0901eb)
		 * and Layout.ptr_header (0x7f0400c7) share a simple name but not a value, and the same
		 * holds for ptr_last_updated against String.ptr_last_updated.
		 */
		public static final int ptr_arrow = 0x7f0901ea;
		public static final int ptr_header = 0x7f0901eb;
		public static final int ptr_headerContainer = 0x7f0901ec;
		public static final int ptr_last_updated = 0x7f0901ed;
		public static final int ptr_spinner = 0x7f0901ee;
		public static final int ptr_text = 0x7f0901ef;
		public static final int ptr_textwrapper = 0x7f0901f0;
		/**
		 * share_dialog_btn is 0x7f0901f8, the only share-prefixed entry in this holder. It cannot
		 * equal any Id.share_dialog_ value because its second byte is 0x09 rather than 0x0e.
		 */
		public static final int share_dialog_btn = 0x7f0901f8;
		public static final int wf = 0x7f090201;
		/**
		 * ww, at 0x7f090202, holds the largest value in this holder, and wf (0x7f090201) sits one
		 * below it. The largest value across the whole file is Id.pb_loading_progress at
		 * 0x7f0e036b, 2131624811 in decimal, which still fits comfortably below Integer.MAX_VALUE.
		 */
		public static final int ww = 0x7f090202;
	}
    
}
