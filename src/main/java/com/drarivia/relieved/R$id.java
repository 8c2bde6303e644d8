/*
 * Maps each view identifier name to an int constant packed in the Android resource id layout
 * 0xPPTTEEEE. The top byte 0x7f marks the application package, the next byte 0x08 is the type
 * shared by all these names, and the low 16 bits are an entry index. Entries are numbered from 0
 * in ASCII order of the names, so names starting with an uppercase letter come first and the
 * values climb by one in declaration order. Callers only read static fields, so there is no shared
 * mutable state and no required call order. The fields are compile-time constants, so javac copies
 * their values into referencing classes, which see a changed value only after they are recompiled.
 */
package com.drarivia.relieved;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated and
 * acts purely as a holder of static constants. Each field is a constant expression, so reading one
 * does not run this class's initialization and needs no setup or ordering.
 */
public final class R$id {
  /**
   * Base of the table: subtracting 0x7f080000 from any constant here gives its entry index, so ALT
   * is entry 0. In decimal ALT is 127 × 16777216 + 8 × 65536 = 2131230720. Because the top bit of
   * 0x7f is clear, this value and each larger one in the table is a positive Java int.
   */
  public static final int ALT = 0x7f080000;

  /**
   * Names are numbered by ASCII character codes: 'A' (0x41) is below 'B' (0x42), so ALT is entry 0
   * and BLOCK entry 1. As a result, a new name that sorts between two existing ones takes the
   * lower slot and pushes each later name up by one. Any of these numbers kept outside the build,
   * for example in saved data, may then refer to a different name.
   */
  public static final int BLOCK = 0x7f080001;

  /**
   * BLOCK (1) comes before BOTH (2) because at the second character 'L' (0x4C) is lower than 'O'
   * (0x4F). The comparison stops at the first differing character, and length only decides the
   * order when one name is a prefix of the other.
   */
  public static final int BOTH = 0x7f080002;

  /**
   * Identifiers are case-sensitive, so BOTTOM (entry 3) and the lowercase bottom (0x7f080098,
   * entry 152) are two separate ids. Passing one where a layout declared the other makes
   * View.findViewById search for a different id, and that call returns null when no view in the
   * tree carries it.
   */
  public static final int BOTTOM = 0x7f080003;

  /**
   * A name that is a prefix of another sorts first, so BOTTOM (3) precedes BOTTOM_END (4).
   * BOTTOM_END then precedes BOTTOM_START (5) because 'E' (0x45) is lower than 'S' (0x53).
   */
  public static final int BOTTOM_END = 0x7f080004;

  public static final int BOTTOM_START = 0x7f080005;

  /**
   * Sorted after BOTTOM_START although both begin with 'B': at the second character 'a' (0x61) is
   * above 'O' (0x4F), since each lowercase ASCII letter lies above each uppercase one. The four
   * BaseQuickAdapter_ names take entries 6 to 9. databinding precedes dragging because 'a' is
   * below 'r' at their second letters, and swiping and viewholder follow by their first letters.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080009;

  /**
   * Entry 0x0a = 10, the first value whose low digit is a hex letter. The index is still only the
   * count of names that sort before this one, here the ten names ALT through
   * BaseQuickAdapter_viewholder_support.
   */
  public static final int CTRL = 0x7f08000a;

  public static final int FUNCTION = 0x7f08000b;

  public static final int LEFT = 0x7f08000c;

  public static final int META = 0x7f08000d;

  /**
   * NONE (14) and NORMAL (15) have lowercase twins, none at 0x7f080295 (661) and normal at
   * 0x7f080296 (662). Each pair stays adjacent in its half of the table because both names share
   * the prefix "no" and differ at the third character, 'N' against 'R' or 'n' against 'r'.
   */
  public static final int NONE = 0x7f08000e;

  public static final int NORMAL = 0x7f08000f;

  public static final int NO_DEBUG = 0x7f080010;

  /**
   * Entry 0x11 = 17. RCView, with nothing after the prefix, sorts ahead of RCView2 through
   * RCView7, which follow at 18 to 23 in digit order. Here RCViewN equals RCView + N − 1, for
   * example RCView5 = 17 + 4 = 21 = 0x15.
   */
  public static final int RCView = 0x7f080011;

  public static final int RCView2 = 0x7f080012;

  public static final int RCView3 = 0x7f080013;

  public static final int RCView4 = 0x7f080014;

  public static final int RCView5 = 0x7f080015;

  public static final int RCView6 = 0x7f080016;

  public static final int RCView7 = 0x7f080017;

  /**
   * Entry 0x18 = 24. The lowercase right is a separate id at 0x7f0802fb (763). LEFT (12) and left
   * (0x7f080233, 563) form another pair of names that differ only in case.
   */
  public static final int RIGHT = 0x7f080018;

  public static final int SELECT = 0x7f080019;

  public static final int SHIFT = 0x7f08001a;

  public static final int SHOW_ALL = 0x7f08001b;

  public static final int SHOW_PATH = 0x7f08001c;

  public static final int SHOW_PROGRESS = 0x7f08001d;

  public static final int SYM = 0x7f08001e;

  /**
   * Entry 0x1f = 31. TOP precedes TOP_END (32) and TOP_START (33) by the prefix rule. The
   * lowercase top is the separate id 0x7f0803ec (1004).
   */
  public static final int TOP = 0x7f08001f;

  public static final int TOP_END = 0x7f080020;

  public static final int TOP_START = 0x7f080021;

  /**
   * Entry 0x22 = 34, the last name starting with an uppercase letter: the 35 such names fill
   * entries 0 to 34 before any lowercase name appears. The lowercase triangle is a separate id,
   * 0x7f0803fe (1022).
   */
  public static final int TRIANGLE = 0x7f080022;

  /**
   * Entry 0x23 = 35, the first lowercase name, directly after TRIANGLE. aac precedes aacEld (36)
   * by the prefix rule. Both precede accelerate (37) because at the third character 'a' (0x61) is
   * lower than 'c' (0x63).
   */
  public static final int aac = 0x7f080023;

  public static final int aacEld = 0x7f080024;

  /**
   * accelerate (37) precedes accessibility_action_clickable_span (38) because the first difference
   * is at the fifth character, where 'l' (0x6C) is below 's' (0x73).
   */
  public static final int accelerate = 0x7f080025;

  public static final int accessibility_action_clickable_span = 0x7f080026;

  /**
   * Start of the accessibility_custom_action_ run at entry 0x27 = 39. The 32 suffixes 0 to 31 are
   * compared as text, not as numbers. The order is therefore 0, 1, 10–19, 2, 20–29, 3, 30, 31, 4,
   * 5, 6, 7, 8, 9, filling entries 39 to 70.
   */
  public static final int accessibility_custom_action_0 = 0x7f080027;

  public static final int accessibility_custom_action_1 = 0x7f080028;

  /**
   * Entry 0x29 = 41, directly after the suffix 1 (40). The suffix 10 begins with '1', so by the
   * prefix rule it sorts right after 1 and ahead of 2.
   */
  public static final int accessibility_custom_action_10 = 0x7f080029;

  public static final int accessibility_custom_action_11 = 0x7f08002a;

  public static final int accessibility_custom_action_12 = 0x7f08002b;

  public static final int accessibility_custom_action_13 = 0x7f08002c;

  public static final int accessibility_custom_action_14 = 0x7f08002d;

  public static final int accessibility_custom_action_15 = 0x7f08002e;

  public static final int accessibility_custom_action_16 = 0x7f08002f;

  public static final int accessibility_custom_action_17 = 0x7f080030;

  public static final int accessibility_custom_action_18 = 0x7f080031;

  public static final int accessibility_custom_action_19 = 0x7f080032;

  /**
   * The numeric suffix cannot be added to the base. accessibility_custom_action_0 + 2 is
   * 0x7f080029, which is the suffix 10. The suffix 2 sits at 0x7f080033 (51), 12 above suffix 0,
   * because suffixes 10 through 19 come in between.
   */
  public static final int accessibility_custom_action_2 = 0x7f080033;

  public static final int accessibility_custom_action_20 = 0x7f080034;

  public static final int accessibility_custom_action_21 = 0x7f080035;

  public static final int accessibility_custom_action_22 = 0x7f080036;

  public static final int accessibility_custom_action_23 = 0x7f080037;

  public static final int accessibility_custom_action_24 = 0x7f080038;

  public static final int accessibility_custom_action_25 = 0x7f080039;

  public static final int accessibility_custom_action_26 = 0x7f08003a;

  public static final int accessibility_custom_action_27 = 0x7f08003b;

  public static final int accessibility_custom_action_28 = 0x7f08003c;

  public static final int accessibility_custom_action_29 = 0x7f08003d;

  /**
   * Entry 0x3e = 62. The suffixes 30 and 31 follow at 63 and 64, before suffix 4 at 65, because a
   * suffix that begins with '3' stays grouped after 3 itself.
   */
  public static final int accessibility_custom_action_3 = 0x7f08003e;

  public static final int accessibility_custom_action_30 = 0x7f08003f;

  public static final int accessibility_custom_action_31 = 0x7f080040;

  public static final int accessibility_custom_action_4 = 0x7f080041;

  public static final int accessibility_custom_action_5 = 0x7f080042;

  public static final int accessibility_custom_action_6 = 0x7f080043;

  public static final int accessibility_custom_action_7 = 0x7f080044;

  public static final int accessibility_custom_action_8 = 0x7f080045;

  /**
   * Entry 0x46 = 70, the last of the run: 39 + 32 − 1 = 70. The next name, action (71), sorts
   * after the whole accessibility group because at the third character 'c' (0x63) is below 't'
   * (0x74).
   */
  public static final int accessibility_custom_action_9 = 0x7f080046;

  /**
   * Entry 0x47 = 71. This name is a prefix of action_bar and of the other action_ names that start
   * at 72, so it sorts ahead of all of them.
   */
  public static final int action = 0x7f080047;

  public static final int action_bar = 0x7f080048;

  public static final int action_bar_activity_content = 0x7f080049;

  public static final int action_bar_container = 0x7f08004a;

  public static final int action_bar_root = 0x7f08004b;

  public static final int action_bar_spinner = 0x7f08004c;

  public static final int action_bar_subtitle = 0x7f08004d;

  public static final int action_bar_title = 0x7f08004e;

  public static final int action_container = 0x7f08004f;

  public static final int action_context_bar = 0x7f080050;

  public static final int action_divider = 0x7f080051;

  public static final int action_image = 0x7f080052;

  public static final int action_menu_divider = 0x7f080053;

  public static final int action_menu_presenter = 0x7f080054;

  public static final int action_mode_bar = 0x7f080055;

  public static final int action_mode_bar_stub = 0x7f080056;

  public static final int action_mode_close_button = 0x7f080057;

  public static final int action_settings = 0x7f080058;

  public static final int action_text = 0x7f080059;

  /**
   * Entry 0x5a = 90, after action_text (89) and before actions (91). At the seventh character '_'
   * (0x5F) is below 'b' (0x62), and 'b' is below 's' (0x73). Names that continue a shared stem
   * with an underscore therefore group ahead of names that continue it with a lowercase letter.
   */
  public static final int actionbarLayoutId = 0x7f08005a;

  public static final int actions = 0x7f08005b;

  public static final int activity_chooser_view_content = 0x7f08005c;

  public static final int add = 0x7f08005d;

  public static final int address_details = 0x7f08005e;

  public static final int alertTitle = 0x7f08005f;

  public static final int alignBounds = 0x7f080060;

  public static final int alignMargins = 0x7f080061;

  public static final int aligned = 0x7f080062;

  public static final int all = 0x7f080063;

  public static final int all_bt = 0x7f080064;

  public static final int allsize_textview = 0x7f080065;

  public static final int always = 0x7f080066;

  public static final int amount_et = 0x7f080067;

  public static final int amount_tv = 0x7f080068;

  public static final int animateToEnd = 0x7f080069;

  public static final int animateToStart = 0x7f08006a;

  public static final int app_bar = 0x7f08006b;

  public static final int appsize_textview = 0x7f08006c;

  public static final int asConfigured = 0x7f08006d;

  public static final int async = 0x7f08006e;

  public static final int attitude_v = 0x7f08006f;

  public static final int auto = 0x7f080070;

  public static final int autoComplete = 0x7f080071;

  public static final int autoCompleteToEnd = 0x7f080072;

  public static final int autoCompleteToStart = 0x7f080073;

  public static final int autoFocus = 0x7f080074;

  public static final int auto_focus = 0x7f080075;

  public static final int back = 0x7f080076;

  public static final int back_name_tv = 0x7f080077;

  public static final int baidu_bt = 0x7f080078;

  public static final int balance_tv = 0x7f080079;

  public static final int bank_address = 0x7f08007a;

  public static final int bank_icon_iv = 0x7f08007b;

  public static final int bank_icon_v = 0x7f08007c;

  public static final int bank_name = 0x7f08007d;

  public static final int banner = 0x7f08007e;

  public static final int bannerContainer = 0x7f08007f;

  public static final int bannerDefaultImage = 0x7f080080;

  public static final int bannerTitle = 0x7f080081;

  public static final int bannerViewPager = 0x7f080082;

  public static final int banner_body = 0x7f080083;

  public static final int banner_content_root = 0x7f080084;

  public static final int banner_image = 0x7f080085;

  public static final int banner_image_only = 0x7f080086;

  public static final int banner_iv = 0x7f080087;

  public static final int banner_root = 0x7f080088;

  public static final int banner_text_container = 0x7f080089;

  public static final int banner_title = 0x7f08008a;

  public static final int bar_code = 0x7f08008b;

  public static final int barcode_bg = 0x7f08008c;

  public static final int barcode_title_tv = 0x7f08008d;

  public static final int barrier = 0x7f08008e;

  public static final int base_load_v = 0x7f08008f;

  public static final int baseline = 0x7f080090;

  public static final int beginOnFirstDraw = 0x7f080091;

  public static final int beginning = 0x7f080092;

  public static final int bg = 0x7f080093;

  public static final int bg_iv = 0x7f080094;

  public static final int bg_v = 0x7f080095;

  public static final int bidirectional = 0x7f080096;

  public static final int blocking = 0x7f080097;

  /**
   * bottom (152), bottomLine (153), bottom_line (154) and bottom_rv (155) are four distinct ids.
   * bottomLine and bottom_line are one apart because uppercase 'L' (0x4C) sorts below '_' (0x5F).
   */
  public static final int bottom = 0x7f080098;

  public static final int bottomLine = 0x7f080099;

  public static final int bottom_line = 0x7f08009a;

  public static final int bottom_rv = 0x7f08009b;

  public static final int bounce = 0x7f08009c;

  /**
   * First of the 88 bt_ names. They fill entries 0x9d to 0xf4 (157 to 244) with no other name
   * between them, so the count is 244 − 157 + 1 = 88.
   */
  public static final int bt_accept = 0x7f08009d;

  public static final int bt_account_cancellation = 0x7f08009e;

  public static final int bt_add_contacts = 0x7f08009f;

  public static final int bt_add_remakes = 0x7f0800a0;

  public static final int bt_address = 0x7f0800a1;

  public static final int bt_arrive = 0x7f0800a2;

  public static final int bt_authentication = 0x7f0800a3;

  /**
   * Entry 0xa4 = 164. Each field is a constant expression, so it can serve as a case label in a
   * switch on View.getId() in code compiled against this class. The value is then fixed into that
   * compiled code.
   */
  public static final int bt_back = 0x7f0800a4;

  /**
   * Entry 165. bt_back2 sits right after bt_back because the trailing digit only extends the same
   * prefix. At runtime the two values share nothing beyond being adjacent.
   */
  public static final int bt_back2 = 0x7f0800a5;

  public static final int bt_bank_address = 0x7f0800a6;

  public static final int bt_bank_name = 0x7f0800a7;

  public static final int bt_bar_code_input = 0x7f0800a8;

  public static final int bt_bar_code_modify = 0x7f0800a9;

  public static final int bt_bind_bank = 0x7f0800aa;

  public static final int bt_bind_card = 0x7f0800ab;

  public static final int bt_bind_we_chat = 0x7f0800ac;

  public static final int bt_call_police = 0x7f0800ad;

  public static final int bt_cancel = 0x7f0800ae;

  public static final int bt_cancellation = 0x7f0800af;

  public static final int bt_card_withdraw = 0x7f0800b0;

  public static final int bt_check_box = 0x7f0800b1;

  public static final int bt_checkbox = 0x7f0800b2;

  public static final int bt_city = 0x7f0800b3;

  public static final int bt_clear = 0x7f0800b4;

  public static final int bt_close = 0x7f0800b5;

  public static final int bt_complete = 0x7f0800b6;

  public static final int bt_confirm = 0x7f0800b7;

  public static final int bt_copy_address = 0x7f0800b8;

  public static final int bt_copy_name = 0x7f0800b9;

  public static final int bt_delete = 0x7f0800ba;

  public static final int bt_details = 0x7f0800bb;

  public static final int bt_down = 0x7f0800bc;

  public static final int bt_drag = 0x7f0800bd;

  public static final int bt_edit = 0x7f0800be;

  public static final int bt_enter = 0x7f0800bf;

  public static final int bt_go_authentication = 0x7f0800c0;

  public static final int bt_go_receiving_orders = 0x7f0800c1;

  public static final int bt_go_seeing = 0x7f0800c2;

  public static final int bt_go_sign = 0x7f0800c3;

  public static final int bt_head_portrait = 0x7f0800c4;

  public static final int bt_history = 0x7f0800c5;

  public static final int bt_last_step = 0x7f0800c6;

  public static final int bt_location = 0x7f0800c7;

  public static final int bt_modify = 0x7f0800c8;

  public static final int bt_must_read_more = 0x7f0800c9;

  public static final int bt_next = 0x7f0800ca;

  public static final int bt_not_receiving_orders = 0x7f0800cb;

  public static final int bt_open_security = 0x7f0800cc;

  public static final int bt_out_login = 0x7f0800cd;

  public static final int bt_picture = 0x7f0800ce;

  public static final int bt_play = 0x7f0800cf;

  public static final int bt_plus = 0x7f0800d0;

  public static final int bt_previous = 0x7f0800d1;

  public static final int bt_privacy = 0x7f0800d2;

  public static final int bt_receiving_orders = 0x7f0800d3;

  public static final int bt_record = 0x7f0800d4;

  public static final int bt_reduce = 0x7f0800d5;

  public static final int bt_reflect = 0x7f0800d6;

  public static final int bt_refuse = 0x7f0800d7;

  public static final int bt_reset = 0x7f0800d8;

  public static final int bt_route = 0x7f0800d9;

  public static final int bt_route_reset = 0x7f0800da;

  public static final int bt_route_view = 0x7f0800db;

  public static final int bt_save = 0x7f0800dc;

  public static final int bt_save_contacts = 0x7f0800dd;

  public static final int bt_scan_code = 0x7f0800de;

  public static final int bt_search = 0x7f0800df;

  public static final int bt_security_entrance = 0x7f0800e0;

  public static final int bt_select_all = 0x7f0800e1;

  public static final int bt_service = 0x7f0800e2;

  public static final int bt_set_out = 0x7f0800e3;

  public static final int bt_set_scheduling = 0x7f0800e4;

  public static final int bt_shop_calendar = 0x7f0800e5;

  public static final int bt_standard_more = 0x7f0800e6;

  public static final int bt_submit = 0x7f0800e7;

  public static final int bt_submit_voucher = 0x7f0800e8;

  public static final int bt_telephone = 0x7f0800e9;

  /**
   * bt_time (234) precedes bt_time01, bt_time02 and bt_time03 (235 to 237). The leading zero is
   * kept as a character, so these three order by their second digit.
   */
  public static final int bt_time = 0x7f0800ea;

  public static final int bt_time01 = 0x7f0800eb;

  public static final int bt_time02 = 0x7f0800ec;

  public static final int bt_time03 = 0x7f0800ed;

  public static final int bt_unbound_card = 0x7f0800ee;

  public static final int bt_unbound_we_chat = 0x7f0800ef;

  public static final int bt_unusual_type = 0x7f0800f0;

  public static final int bt_urgent_contacts = 0x7f0800f1;

  public static final int bt_view_task_list = 0x7f0800f2;

  public static final int bt_we_chat_withdraw = 0x7f0800f3;

  /**
   * Entry 0xf4 = 244, the last bt_ name. btnCheck follows at 245, not another bt_ name, because
   * the run ends when the third character changes from '_' to 'n'.
   */
  public static final int bt_work_unit = 0x7f0800f4;

  public static final int btnCheck = 0x7f0800f5;

  public static final int btnOk = 0x7f0800f6;

  /**
   * btnCheck (245) and btnOk (246) precede btn_cancel (247) because uppercase letters sort below
   * '_'. All three follow the bt_ run because at the third character '_' (0x5F) is lower than 'n'
   * (0x6E).
   */
  public static final int btn_cancel = 0x7f0800f7;

  public static final int btn_commit = 0x7f0800f8;

  public static final int butt = 0x7f0800f9;

  public static final int buttonPanel = 0x7f0800fa;

  public static final int bv_banner = 0x7f0800fb;

  /**
   * camera (252), camera1 (253), camera2 (254) and cameraPreviewView (255). Digits (0x30–0x39)
   * sort below uppercase letters, so the numbered names come before the one continued by 'P'.
   */
  public static final int camera = 0x7f0800fc;

  public static final int camera1 = 0x7f0800fd;

  public static final int camera2 = 0x7f0800fe;

  public static final int cameraPreviewView = 0x7f0800ff;

  public static final int cancel = 0x7f080100;

  public static final int cancel_bg = 0x7f080101;

  public static final int cancel_bt = 0x7f080102;

  public static final int cancel_button = 0x7f080103;

  public static final int cancel_imageview = 0x7f080104;

  public static final int capture_layout = 0x7f080105;

  public static final int card_number = 0x7f080106;

  public static final int cb = 0x7f080107;

  public static final int cb_original = 0x7f080108;

  public static final int center = 0x7f080109;

  public static final int center_crop = 0x7f08010a;

  public static final int center_horizontal = 0x7f08010b;

  public static final int center_inside = 0x7f08010c;

  public static final int center_vertical = 0x7f08010d;

  public static final int chain = 0x7f08010e;

  public static final int chains = 0x7f08010f;

  public static final int check = 0x7f080110;

  public static final int check_code_et = 0x7f080111;

  public static final int check_code_iv = 0x7f080112;

  public static final int check_code_title_tv = 0x7f080113;

  public static final int checkbox = 0x7f080114;

  public static final int checked = 0x7f080115;

  /**
   * chip (278), chip1 to chip3 (279 to 281), then chip_group (282). Digits sort below '_', so the
   * numbered names sit between the bare stem and its underscore continuation.
   */
  public static final int chip = 0x7f080116;

  public static final int chip1 = 0x7f080117;

  public static final int chip2 = 0x7f080118;

  public static final int chip3 = 0x7f080119;

  public static final int chip_group = 0x7f08011a;

  public static final int chronometer = 0x7f08011b;

  public static final int circleIndicator = 0x7f08011c;

  public static final int circle_center = 0x7f08011d;

  public static final int circular = 0x7f08011e;

  public static final int circular_1 = 0x7f08011f;

  public static final int circular_2 = 0x7f080120;

  public static final int circular_3 = 0x7f080121;

  public static final int city_tv = 0x7f080122;

  public static final int cl = 0x7f080123;

  public static final int cl_authentication = 0x7f080124;

  public static final int cl_bar_code = 0x7f080125;

  public static final int cl_base = 0x7f080126;

  public static final int cl_clothing = 0x7f080127;

  public static final int cl_doctor_advice = 0x7f080128;

  public static final int cl_nurse_insurance = 0x7f080129;

  public static final int cl_qr_code = 0x7f08012a;

  public static final int cl_remakes = 0x7f08012b;

  public static final int cl_sign_agree = 0x7f08012c;

  public static final int cl_upload_files = 0x7f08012d;

  public static final int cl_write_off_code = 0x7f08012e;

  public static final int clear_black_iv = 0x7f08012f;

  public static final int clear_bt = 0x7f080130;

  public static final int clear_text = 0x7f080131;

  public static final int clip_horizontal = 0x7f080132;

  public static final int clip_vertical = 0x7f080133;

  public static final int cloudy = 0x7f080134;

  public static final int collapseActionView = 0x7f080135;

  public static final int column = 0x7f080136;

  public static final int column_reverse = 0x7f080137;

  public static final int compatible = 0x7f080138;

  public static final int confirm_bt = 0x7f080139;

  public static final int confirm_button = 0x7f08013a;

  public static final int container = 0x7f08013b;

  public static final int container_fl = 0x7f08013c;

  public static final int content = 0x7f08013d;

  public static final int contentPanel = 0x7f08013e;

  public static final int content_layout = 0x7f08013f;

  public static final int content_textview = 0x7f080140;

  public static final int content_tv = 0x7f080141;

  public static final int controls_shadow = 0x7f080142;

  public static final int controls_wrapper = 0x7f080143;

  public static final int coordinator = 0x7f080144;

  public static final int copy_bt = 0x7f080145;

  public static final int cos = 0x7f080146;

  public static final int custom = 0x7f080147;

  public static final int customPanel = 0x7f080148;

  public static final int cut = 0x7f080149;

  public static final int cv_condition = 0x7f08014a;

  public static final int cv_security = 0x7f08014b;

  public static final int cv_task_list = 0x7f08014c;

  public static final int dataBinding = 0x7f08014d;

  public static final int date_picker_actions = 0x7f08014e;

  /**
   * Entry 0x14f = 335. day is a prefix of daylight, which therefore follows directly at 336.
   */
  public static final int day = 0x7f08014f;

  public static final int daylight = 0x7f080150;

  public static final int dbv = 0x7f080151;

  public static final int dbv_tip = 0x7f080152;

  public static final int decelerate = 0x7f080153;

  public static final int decelerateAndComplete = 0x7f080154;

  public static final int decode = 0x7f080155;

  public static final int decode_failed = 0x7f080156;

  public static final int decode_succeeded = 0x7f080157;

  public static final int decor_content_parent = 0x7f080158;

  public static final int default_activity_button = 0x7f080159;

  public static final int deltaRelative = 0x7f08015a;

  public static final int design_bottom_sheet = 0x7f08015b;

  public static final int design_menu_item_action_area = 0x7f08015c;

  public static final int design_menu_item_action_area_stub = 0x7f08015d;

  public static final int design_menu_item_text = 0x7f08015e;

  public static final int design_navigation_view = 0x7f08015f;

  public static final int determine_bt = 0x7f080160;

  public static final int deviceDefault = 0x7f080161;

  public static final int dialog_button = 0x7f080162;

  public static final int dialog_http_tv = 0x7f080163;

  public static final int dialog_msg_tv = 0x7f080164;

  public static final int dialog_negative_bt = 0x7f080165;

  public static final int dialog_positive_bt = 0x7f080166;

  public static final int dimensions = 0x7f080167;

  public static final int direct = 0x7f080168;

  public static final int disableHome = 0x7f080169;

  public static final int disablePostScroll = 0x7f08016a;

  public static final int disableScroll = 0x7f08016b;

  public static final int dismiss_bt = 0x7f08016c;

  public static final int divider = 0x7f08016d;

  public static final int dng = 0x7f08016e;

  public static final int doctor_advice = 0x7f08016f;

  public static final int down_bt = 0x7f080170;

  public static final int download_abnormal_bt = 0x7f080171;

  public static final int download_abnormal_tv = 0x7f080172;

  public static final int download_complete_bt = 0x7f080173;

  public static final int download_info_progress = 0x7f080174;

  public static final int download_pb = 0x7f080175;

  public static final int download_prompt_tv = 0x7f080176;

  public static final int dragDown = 0x7f080177;

  public static final int dragEnd = 0x7f080178;

  public static final int dragLeft = 0x7f080179;

  public static final int dragRight = 0x7f08017a;

  public static final int dragStart = 0x7f08017b;

  public static final int dragUp = 0x7f08017c;

  /**
   * draw3x3 (381), draw4x4 (382), drawPhi (383) and drawer (384) show all three character classes
   * in ASCII order after a shared stem: digits, then uppercase letters, then lowercase letters.
   */
  public static final int draw3x3 = 0x7f08017d;

  public static final int draw4x4 = 0x7f08017e;

  public static final int drawPhi = 0x7f08017f;

  public static final int drawer = 0x7f080180;

  public static final int dropdown_menu = 0x7f080181;

  public static final int easeIn = 0x7f080182;

  public static final int easeInOut = 0x7f080183;

  public static final int easeOut = 0x7f080184;

  public static final int edit_query = 0x7f080185;

  public static final int encode_failed = 0x7f080186;

  public static final int encode_succeeded = 0x7f080187;

  public static final int end = 0x7f080188;

  public static final int enterAlways = 0x7f080189;

  public static final int enterAlwaysCollapsed = 0x7f08018a;

  public static final int et = 0x7f08018b;

  public static final int et_address = 0x7f08018c;

  public static final int et_address_details = 0x7f08018d;

  public static final int et_barcode = 0x7f08018e;

  public static final int et_card_number = 0x7f08018f;

  public static final int et_id_number = 0x7f080190;

  public static final int et_invitees_phone = 0x7f080191;

  public static final int et_name = 0x7f080192;

  public static final int et_name_of_organization = 0x7f080193;

  public static final int et_person_name = 0x7f080194;

  public static final int et_phone = 0x7f080195;

  public static final int et_phone_number = 0x7f080196;

  public static final int et_urine_output = 0x7f080197;

  public static final int et_v = 0x7f080198;

  public static final int et_write_off_code_edit = 0x7f080199;

  public static final int exitUntilCollapsed = 0x7f08019a;

  public static final int expand_activities_button = 0x7f08019b;

  public static final int expanded_menu = 0x7f08019c;

  public static final int exposureCorrection = 0x7f08019d;

  public static final int fade = 0x7f08019e;

  /**
   * fill (415), fillCenter (416), fillEnd (417), fillStart (418), fill_horizontal (419),
   * fill_vertical (420), filled (421). The uppercase continuations come first, then '_', then
   * lowercase 'e', which places filled after both underscore names.
   */
  public static final int fill = 0x7f08019f;

  public static final int fillCenter = 0x7f0801a0;

  public static final int fillEnd = 0x7f0801a1;

  public static final int fillStart = 0x7f0801a2;

  public static final int fill_horizontal = 0x7f0801a3;

  public static final int fill_vertical = 0x7f0801a4;

  public static final int filled = 0x7f0801a5;

  public static final int filterControl1 = 0x7f0801a6;

  public static final int filterControl2 = 0x7f0801a7;

  public static final int first_image = 0x7f0801a8;

  /**
   * Entry 0x1a9 = 425. fitCenter, fitEnd, fitStart and fitToContents (425 to 428) come before
   * fit_center, fit_end, fit_start and fit_xy (429 to 432). fitCenter and fit_center are therefore
   * different ids four apart.
   */
  public static final int fitCenter = 0x7f0801a9;

  public static final int fitEnd = 0x7f0801aa;

  public static final int fitStart = 0x7f0801ab;

  public static final int fitToContents = 0x7f0801ac;

  public static final int fit_center = 0x7f0801ad;

  public static final int fit_end = 0x7f0801ae;

  public static final int fit_start = 0x7f0801af;

  public static final int fit_xy = 0x7f0801b0;

  public static final int fixed = 0x7f0801b1;

  public static final int fl_content = 0x7f0801b2;

  public static final int fl_image = 0x7f0801b3;

  public static final int fl_image1 = 0x7f0801b4;

  public static final int fl_image2 = 0x7f0801b5;

  public static final int fl_image3 = 0x7f0801b6;

  public static final int fl_server_free = 0x7f0801b7;

  public static final int fl_title = 0x7f0801b8;

  public static final int fl_user_portrait = 0x7f0801b9;

  public static final int flex_end = 0x7f0801ba;

  public static final int flex_start = 0x7f0801bb;

  public static final int flip = 0x7f0801bc;

  public static final int floating = 0x7f0801bd;

  public static final int fluorescent = 0x7f0801be;

  public static final int focusMarkerContainer = 0x7f0801bf;

  public static final int focusMarkerFill = 0x7f0801c0;

  public static final int folder_list = 0x7f0801c1;

  public static final int forever = 0x7f0801c2;

  public static final int frequency_tv = 0x7f0801c3;

  public static final int front = 0x7f0801c4;

  public static final int frozen_amount_rmb = 0x7f0801c5;

  public static final int fullWebView = 0x7f0801c6;

  public static final int gaode_bt = 0x7f0801c7;

  public static final int ghost_view = 0x7f0801c8;

  public static final int ghost_view_holder = 0x7f0801c9;

  public static final int glSurface = 0x7f0801ca;

  public static final int gl_surface_view = 0x7f0801cb;

  public static final int glide_custom_view_target_tag = 0x7f0801cc;

  public static final int gone = 0x7f0801cd;

  public static final int graph = 0x7f0801ce;

  public static final int graph_wrap = 0x7f0801cf;

  public static final int group_divider = 0x7f0801d0;

  public static final int groups = 0x7f0801d1;

  public static final int guide_page_view_pager = 0x7f0801d2;

  public static final int guideline = 0x7f0801d3;

  /**
   * h263 (468) and h264 (469) order by their last digit. heAac (470) follows both because at the
   * second character a digit sorts below the lowercase 'e'.
   */
  public static final int h263 = 0x7f0801d4;

  public static final int h264 = 0x7f0801d5;

  public static final int heAac = 0x7f0801d6;

  public static final int header_title = 0x7f0801d7;

  public static final int hideable = 0x7f0801d8;

  public static final int hierarchy = 0x7f0801d9;

  public static final int high_light_view = 0x7f0801da;

  public static final int hms_message_text = 0x7f0801db;

  public static final int hms_progress_bar = 0x7f0801dc;

  public static final int hms_progress_text = 0x7f0801dd;

  public static final int home = 0x7f0801de;

  public static final int homeAsUp = 0x7f0801df;

  public static final int honorRequest = 0x7f0801e0;

  public static final int horizontal = 0x7f0801e1;

  public static final int hour = 0x7f0801e2;

  public static final int ib_delete = 0x7f0801e3;

  public static final int icon = 0x7f0801e4;

  public static final int icon_group = 0x7f0801e5;

  public static final int icon_iv = 0x7f0801e6;

  public static final int id_number = 0x7f0801e7;

  public static final int id_recycler = 0x7f0801e8;

  public static final int ifRoom = 0x7f0801e9;

  public static final int ignore = 0x7f0801ea;

  public static final int ignoreRequest = 0x7f0801eb;

  public static final int image = 0x7f0801ec;

  public static final int imageView = 0x7f0801ed;

  public static final int image_flash = 0x7f0801ee;

  public static final int image_iv = 0x7f0801ef;

  public static final int image_preview = 0x7f0801f0;

  public static final int image_switch = 0x7f0801f1;

  public static final int image_view_crop = 0x7f0801f2;

  public static final int image_view_logo = 0x7f0801f3;

  public static final int image_view_state_aspect_ratio = 0x7f0801f4;

  public static final int image_view_state_rotate = 0x7f0801f5;

  public static final int image_view_state_scale = 0x7f0801f6;

  public static final int img = 0x7f0801f7;

  public static final int imgRichpushBtnBack = 0x7f0801f8;

  public static final int imgView = 0x7f0801f9;

  public static final int immersion_navigation_bar_view = 0x7f0801fa;

  public static final int immersion_status_bar_view = 0x7f0801fb;

  public static final int incandescent = 0x7f0801fc;

  public static final int incoming = 0x7f0801fd;

  public static final int indicatorInside = 0x7f0801fe;

  public static final int indicator_container = 0x7f0801ff;

  public static final int info = 0x7f080200;

  public static final int invisible = 0x7f080201;

  public static final int isexpand = 0x7f080202;

  public static final int italic = 0x7f080203;

  public static final int item_touch_helper_previous_elevation = 0x7f080204;

  /**
   * Entry 0x205 = 517. The names ivArrow, ivImage, ivPicture and ivPlay follow at 518 to 521. They
   * come before iv_Job_arrow (522) because uppercase letters sort below '_'.
   */
  public static final int iv = 0x7f080205;

  public static final int ivArrow = 0x7f080206;

  public static final int ivImage = 0x7f080207;

  public static final int ivPicture = 0x7f080208;

  public static final int ivPlay = 0x7f080209;

  /**
   * Entry 0x20a = 522. iv_Job_arrow precedes iv_arrow (523) because uppercase 'J' (0x4A) is below
   * lowercase 'a' (0x61) at the fourth character.
   */
  public static final int iv_Job_arrow = 0x7f08020a;

  public static final int iv_arrow = 0x7f08020b;

  public static final int iv_bar_code_arrow = 0x7f08020c;

  public static final int iv_date_of_registration_arrow = 0x7f08020d;

  public static final int iv_department_arrow = 0x7f08020e;

  public static final int iv_dot = 0x7f08020f;

  public static final int iv_effective_date_arrow = 0x7f080210;

  public static final int iv_flash = 0x7f080211;

  public static final int iv_head_portrait = 0x7f080212;

  public static final int iv_icon = 0x7f080213;

  public static final int iv_image = 0x7f080214;

  public static final int iv_image_tips = 0x7f080215;

  public static final int iv_logo = 0x7f080216;

  public static final int iv_modify = 0x7f080217;

  public static final int iv_must_read_left = 0x7f080218;

  public static final int iv_must_read_right = 0x7f080219;

  public static final int iv_photo = 0x7f08021a;

  public static final int iv_play = 0x7f08021b;

  public static final int iv_province_arrow = 0x7f08021c;

  public static final int iv_qr_code = 0x7f08021d;

  public static final int iv_route_reset = 0x7f08021e;

  public static final int iv_route_view = 0x7f08021f;

  public static final int iv_security = 0x7f080220;

  public static final int iv_security_center = 0x7f080221;

  public static final int iv_standard_left = 0x7f080222;

  public static final int iv_standard_right = 0x7f080223;

  public static final int iv_tab_icon = 0x7f080224;

  public static final int iv_user_portrait = 0x7f080225;

  public static final int iv_video = 0x7f080226;

  public static final int iv_work_unit = 0x7f080227;

  public static final int jpeg = 0x7f080228;

  public static final int jumpToEnd = 0x7f080229;

  public static final int jumpToStart = 0x7f08022a;

  public static final int labeled = 0x7f08022b;

  public static final int largeLabel = 0x7f08022c;

  public static final int launch_product_query = 0x7f08022d;

  public static final int layout = 0x7f08022e;

  public static final int layout_aspect_ratio = 0x7f08022f;

  public static final int layout_rotate_wheel = 0x7f080230;

  public static final int layout_scale_wheel = 0x7f080231;

  public static final int layout_version_2 = 0x7f080232;

  public static final int left = 0x7f080233;

  public static final int left_back = 0x7f080234;

  /**
   * line (565), line1 (566), line3 (567), line_1 (568), line_2 (569), linear (570). Digits (0x31,
   * 0x33) sort below '_' (0x5F), and '_' sorts below 'e', so the three continuations group in that
   * order.
   */
  public static final int line = 0x7f080235;

  public static final int line1 = 0x7f080236;

  public static final int line3 = 0x7f080237;

  public static final int line_1 = 0x7f080238;

  public static final int line_2 = 0x7f080239;

  public static final int linear = 0x7f08023a;

  public static final int listMode = 0x7f08023b;

  public static final int list_item = 0x7f08023c;

  public static final int ll_day = 0x7f08023d;

  public static final int ll_number = 0x7f08023e;

  public static final int ll_tap = 0x7f08023f;

  public static final int ll_week = 0x7f080240;

  public static final int load_empty_iv = 0x7f080241;

  public static final int load_empty_tv = 0x7f080242;

  public static final int load_error_iv = 0x7f080243;

  public static final int load_error_tv = 0x7f080244;

  public static final int load_more_load_complete_view = 0x7f080245;

  public static final int load_more_load_end_view = 0x7f080246;

  public static final int load_more_load_fail_view = 0x7f080247;

  public static final int load_more_loading_view = 0x7f080248;

  public static final int loading = 0x7f080249;

  public static final int loading_progress = 0x7f08024a;

  public static final int loading_text = 0x7f08024b;

  public static final int login_bt = 0x7f08024c;

  public static final int longImg = 0x7f08024d;

  public static final int map_mv = 0x7f08024e;

  public static final int masked = 0x7f08024f;

  /**
   * First of the 19 material_ names, which span 0x250 to 0x262 (592 to 610). Within the run,
   * material_clock_period_am_button precedes the pm_button because 'a' is below 'p'.
   */
  public static final int material_clock_display = 0x7f080250;

  public static final int material_clock_face = 0x7f080251;

  public static final int material_clock_hand = 0x7f080252;

  public static final int material_clock_period_am_button = 0x7f080253;

  public static final int material_clock_period_pm_button = 0x7f080254;

  public static final int material_clock_period_toggle = 0x7f080255;

  public static final int material_hour_text_input = 0x7f080256;

  public static final int material_hour_tv = 0x7f080257;

  public static final int material_label = 0x7f080258;

  public static final int material_minute_text_input = 0x7f080259;

  public static final int material_minute_tv = 0x7f08025a;

  public static final int material_textinput_timepicker = 0x7f08025b;

  public static final int material_timepicker_cancel_button = 0x7f08025c;

  public static final int material_timepicker_container = 0x7f08025d;

  public static final int material_timepicker_edit_text = 0x7f08025e;

  public static final int material_timepicker_mode_button = 0x7f08025f;

  public static final int material_timepicker_ok_button = 0x7f080260;

  public static final int material_timepicker_view = 0x7f080261;

  public static final int material_value_index = 0x7f080262;

  public static final int matrix = 0x7f080263;

  public static final int menu_crop = 0x7f080264;

  public static final int menu_loader = 0x7f080265;

  public static final int message = 0x7f080266;

  public static final int message_reminder_title = 0x7f080267;

  public static final int middle = 0x7f080268;

  public static final int mini = 0x7f080269;

  public static final int minute = 0x7f08026a;

  public static final int mixed = 0x7f08026b;

  public static final int mono = 0x7f08026c;

  public static final int month = 0x7f08026d;

  public static final int month_grid = 0x7f08026e;

  public static final int month_navigation_bar = 0x7f08026f;

  public static final int month_navigation_fragment_toggle = 0x7f080270;

  public static final int month_navigation_next = 0x7f080271;

  public static final int month_navigation_previous = 0x7f080272;

  public static final int month_title = 0x7f080273;

  public static final int motion_base = 0x7f080274;

  public static final int msg_number_tv = 0x7f080275;

  public static final int msg_tv = 0x7f080276;

  /**
   * First of the 21 mtrl_ names, which span 0x277 to 0x28b (631 to 651). The calendar names come
   * before the picker names because 'c' is below 'p'.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f080277;

  public static final int mtrl_calendar_days_of_week = 0x7f080278;

  public static final int mtrl_calendar_frame = 0x7f080279;

  public static final int mtrl_calendar_main_pane = 0x7f08027a;

  public static final int mtrl_calendar_months = 0x7f08027b;

  public static final int mtrl_calendar_selection_frame = 0x7f08027c;

  public static final int mtrl_calendar_text_input_frame = 0x7f08027d;

  public static final int mtrl_calendar_year_selector_frame = 0x7f08027e;

  public static final int mtrl_card_checked_layer_id = 0x7f08027f;

  public static final int mtrl_child_content_container = 0x7f080280;

  public static final int mtrl_internal_children_alpha_tag = 0x7f080281;

  public static final int mtrl_motion_snapshot_view = 0x7f080282;

  public static final int mtrl_picker_fullscreen = 0x7f080283;

  public static final int mtrl_picker_header = 0x7f080284;

  public static final int mtrl_picker_header_selection_text = 0x7f080285;

  public static final int mtrl_picker_header_title_and_selection = 0x7f080286;

  public static final int mtrl_picker_header_toggle = 0x7f080287;

  public static final int mtrl_picker_text_input_date = 0x7f080288;

  public static final int mtrl_picker_text_input_range_end = 0x7f080289;

  public static final int mtrl_picker_text_input_range_start = 0x7f08028a;

  public static final int mtrl_picker_title_text = 0x7f08028b;

  public static final int multiply = 0x7f08028c;

  public static final int musicSeekBar = 0x7f08028d;

  public static final int name_layout = 0x7f08028e;

  public static final int name_textview = 0x7f08028f;

  public static final int name_tv = 0x7f080290;

  public static final int navigation = 0x7f080291;

  public static final int navigation_header_container = 0x7f080292;

  public static final int never = 0x7f080293;

  public static final int noScroll = 0x7f080294;

  public static final int none = 0x7f080295;

  public static final int normal = 0x7f080296;

  public static final int not_gps_tv = 0x7f080297;

  public static final int notification_background = 0x7f080298;

  public static final int notification_main_column = 0x7f080299;

  public static final int notification_main_column_container = 0x7f08029a;

  public static final int nowrap = 0x7f08029b;

  public static final int nsv = 0x7f08029c;

  public static final int numIndicator = 0x7f08029d;

  public static final int numIndicatorInside = 0x7f08029e;

  public static final int number_tv = 0x7f08029f;

  /**
   * off (672) precedes on (673) because at the second character 'f' (0x66) is below 'n' (0x6E).
   * onAttachStateChangeListener (674) follows on by the prefix rule.
   */
  public static final int off = 0x7f0802a0;

  public static final int on = 0x7f0802a1;

  public static final int onAttachStateChangeListener = 0x7f0802a2;

  public static final int onDateChanged = 0x7f0802a3;

  public static final int outgoing = 0x7f0802a4;

  public static final int outline = 0x7f0802a5;

  public static final int packed = 0x7f0802a6;

  public static final int parallax = 0x7f0802a7;

  public static final int parent = 0x7f0802a8;

  public static final int parentPanel = 0x7f0802a9;

  public static final int parentRelative = 0x7f0802aa;

  public static final int parent_matrix = 0x7f0802ab;

  public static final int parent_right_arrow_iv = 0x7f0802ac;

  public static final int password_toggle = 0x7f0802ad;

  public static final int path = 0x7f0802ae;

  public static final int pathRelative = 0x7f0802af;

  public static final int peekHeight = 0x7f0802b0;

  public static final int percent = 0x7f0802b1;

  public static final int performance = 0x7f0802b2;

  public static final int person_name_title = 0x7f0802b3;

  public static final int phone_number = 0x7f0802b4;

  public static final int phone_number_et = 0x7f0802b5;

  public static final int phone_number_title_tv = 0x7f0802b6;

  public static final int photo_bt = 0x7f0802b7;

  public static final int picture = 0x7f0802b8;

  public static final int pictureLeftBack = 0x7f0802b9;

  public static final int picture_id_preview = 0x7f0802ba;

  public static final int picture_recycler = 0x7f0802bb;

  public static final int picture_right = 0x7f0802bc;

  public static final int picture_title = 0x7f0802bd;

  public static final int picture_tv_cancel = 0x7f0802be;

  public static final int picture_tv_ok = 0x7f0802bf;

  public static final int picture_tv_photo = 0x7f0802c0;

  public static final int picture_tv_video = 0x7f0802c1;

  public static final int pin = 0x7f0802c2;

  public static final int popLayoutId = 0x7f0802c3;

  public static final int position = 0x7f0802c4;

  public static final int postLayout = 0x7f0802c5;

  public static final int pr_bar = 0x7f0802c6;

  public static final int preview_image = 0x7f0802c7;

  public static final int preview_pager = 0x7f0802c8;

  public static final int privacy_bt = 0x7f0802c9;

  public static final int progress_circular = 0x7f0802ca;

  public static final int progress_horizontal = 0x7f0802cb;

  public static final int province_tv = 0x7f0802cc;

  /**
   * Entry 0x2cd = 717. pushPrograssBar sorts ahead of the push_notification_ names because
   * uppercase 'P' is below '_'. Those 31 names follow at 718 to 748, and push_root_view closes the
   * group at 749.
   */
  public static final int pushPrograssBar = 0x7f0802cd;

  public static final int push_notification_banner_icon = 0x7f0802ce;

  public static final int push_notification_banner_img = 0x7f0802cf;

  public static final int push_notification_banner_layout = 0x7f0802d0;

  public static final int push_notification_big_icon = 0x7f0802d1;

  public static final int push_notification_content = 0x7f0802d2;

  public static final int push_notification_content_one_line = 0x7f0802d3;

  public static final int push_notification_date = 0x7f0802d4;

  public static final int push_notification_dot = 0x7f0802d5;

  public static final int push_notification_fb_content = 0x7f0802d6;

  public static final int push_notification_fb_content_no_like1 = 0x7f0802d7;

  public static final int push_notification_fb_content_no_like2 = 0x7f0802d8;

  public static final int push_notification_fb_content_no_like3 = 0x7f0802d9;

  public static final int push_notification_fb_content_no_like4 = 0x7f0802da;

  public static final int push_notification_for_bottom_margin = 0x7f0802db;

  public static final int push_notification_header_expand = 0x7f0802dc;

  public static final int push_notification_header_neg_fb = 0x7f0802dd;

  public static final int push_notification_layout_lefttop = 0x7f0802de;

  public static final int push_notification_layout_time = 0x7f0802df;

  public static final int push_notification_main_layout = 0x7f0802e0;

  public static final int push_notification_null = 0x7f0802e1;

  public static final int push_notification_small_icon = 0x7f0802e2;

  public static final int push_notification_style_1 = 0x7f0802e3;

  public static final int push_notification_style_1_banner_icon = 0x7f0802e4;

  public static final int push_notification_style_1_big_icon = 0x7f0802e5;

  public static final int push_notification_style_1_content = 0x7f0802e6;

  public static final int push_notification_style_1_date = 0x7f0802e7;

  public static final int push_notification_style_1_main_layout = 0x7f0802e8;

  public static final int push_notification_style_1_title = 0x7f0802e9;

  public static final int push_notification_style_default = 0x7f0802ea;

  public static final int push_notification_sub_title = 0x7f0802eb;

  public static final int push_notification_title = 0x7f0802ec;

  public static final int push_root_view = 0x7f0802ed;

  public static final int qr_loc = 0x7f0802ee;

  public static final int quit = 0x7f0802ef;

  public static final int radial = 0x7f0802f0;

  public static final int radio = 0x7f0802f1;

  public static final int ratio = 0x7f0802f2;

  /**
   * rb_today (755) precedes rb_tomorrow (756): both share "rb_to", and the next characters compare
   * 'd' (0x64) below 'm' (0x6D).
   */
  public static final int rb_today = 0x7f0802f3;

  public static final int rb_tomorrow = 0x7f0802f4;

  public static final int rectangles = 0x7f0802f5;

  public static final int remakes = 0x7f0802f6;

  public static final int restart_preview = 0x7f0802f7;

  public static final int return_scan_result = 0x7f0802f8;

  public static final int reverseSawtooth = 0x7f0802f9;

  public static final int rg_time = 0x7f0802fa;

  public static final int right = 0x7f0802fb;

  public static final int right_icon = 0x7f0802fc;

  public static final int right_side = 0x7f0802fd;

  public static final int rlAlbum = 0x7f0802fe;

  public static final int rlRichpushTitleBar = 0x7f0802ff;

  public static final int rlSeekBar = 0x7f080300;

  public static final int rootView = 0x7f080301;

  public static final int rootViewBg = 0x7f080302;

  public static final int rotate_scroll_wheel = 0x7f080303;

  public static final int round = 0x7f080304;

  public static final int rounded = 0x7f080305;

  public static final int row = 0x7f080306;

  public static final int row_index_key = 0x7f080307;

  public static final int row_reverse = 0x7f080308;

  /**
   * Entry 0x309 = 777. The 16 rv_ names that follow span 778 to 793 and end at
   * rv_write_off_code_image.
   */
  public static final int rv = 0x7f080309;

  public static final int rv_calendar = 0x7f08030a;

  public static final int rv_calender = 0x7f08030b;

  public static final int rv_clothing_image = 0x7f08030c;

  public static final int rv_doctor_advice = 0x7f08030d;

  public static final int rv_event = 0x7f08030e;

  public static final int rv_gallery = 0x7f08030f;

  public static final int rv_label = 0x7f080310;

  public static final int rv_position = 0x7f080311;

  public static final int rv_service_video = 0x7f080312;

  public static final int rv_task = 0x7f080313;

  public static final int rv_task_item = 0x7f080314;

  public static final int rv_task_type = 0x7f080315;

  public static final int rv_time = 0x7f080316;

  public static final int rv_tl_calendar = 0x7f080317;

  public static final int rv_week = 0x7f080318;

  public static final int rv_write_off_code_image = 0x7f080319;

  public static final int save_non_transition_alpha = 0x7f08031a;

  public static final int save_overlay_view = 0x7f08031b;

  public static final int sawtooth = 0x7f08031c;

  public static final int scale = 0x7f08031d;

  public static final int scale_scroll_wheel = 0x7f08031e;

  public static final int scan_bar = 0x7f08031f;

  public static final int scan_code_bt = 0x7f080320;

  public static final int screen = 0x7f080321;

  public static final int scroll = 0x7f080322;

  public static final int scrollIndicatorDown = 0x7f080323;

  public static final int scrollIndicatorUp = 0x7f080324;

  public static final int scrollView = 0x7f080325;

  public static final int scroll_ba = 0x7f080326;

  public static final int scroll_layout = 0x7f080327;

  public static final int scroll_mi = 0x7f080328;

  public static final int scroll_view = 0x7f080329;

  public static final int scrollable = 0x7f08032a;

  public static final int search_badge = 0x7f08032b;

  public static final int search_bar = 0x7f08032c;

  public static final int search_book_contents_failed = 0x7f08032d;

  public static final int search_book_contents_succeeded = 0x7f08032e;

  public static final int search_button = 0x7f08032f;

  public static final int search_close_btn = 0x7f080330;

  public static final int search_edit_frame = 0x7f080331;

  public static final int search_go_btn = 0x7f080332;

  public static final int search_mag_icon = 0x7f080333;

  public static final int search_plate = 0x7f080334;

  public static final int search_src_text = 0x7f080335;

  public static final int search_voice_btn = 0x7f080336;

  public static final int select_bar_layout = 0x7f080337;

  public static final int select_dialog_listview = 0x7f080338;

  public static final int selected = 0x7f080339;

  public static final int selection_type = 0x7f08033a;

  public static final int send_code_bt = 0x7f08033b;

  public static final int sh_message_reminder = 0x7f08033c;

  public static final int shooting_bt = 0x7f08033d;

  public static final int shortcut = 0x7f08033e;

  public static final int showCustom = 0x7f08033f;

  public static final int showHome = 0x7f080340;

  public static final int showTitle = 0x7f080341;

  public static final int shut_down_iv = 0x7f080342;

  public static final int sign_agree = 0x7f080343;

  public static final int sign_agree_2 = 0x7f080344;

  public static final int sin = 0x7f080345;

  public static final int size_layout = 0x7f080346;

  public static final int skipCollapsed = 0x7f080347;

  public static final int slide = 0x7f080348;

  public static final int smallLabel = 0x7f080349;

  public static final int snackbar_action = 0x7f08034a;

  public static final int snackbar_text = 0x7f08034b;

  public static final int snap = 0x7f08034c;

  public static final int snapMargins = 0x7f08034d;

  public static final int solid = 0x7f08034e;

  public static final int solid_line = 0x7f08034f;

  public static final int space_around = 0x7f080350;

  public static final int space_between = 0x7f080351;

  public static final int space_evenly = 0x7f080352;

  public static final int spacer = 0x7f080353;

  public static final int spinner = 0x7f080354;

  public static final int spline = 0x7f080355;

  public static final int split_action_bar = 0x7f080356;

  public static final int spread = 0x7f080357;

  public static final int spread_inside = 0x7f080358;

  public static final int square = 0x7f080359;

  public static final int src_atop = 0x7f08035a;

  public static final int src_in = 0x7f08035b;

  public static final int src_over = 0x7f08035c;

  public static final int standard = 0x7f08035d;

  public static final int start = 0x7f08035e;

  public static final int startHorizontal = 0x7f08035f;

  public static final int startVertical = 0x7f080360;

  public static final int state_aspect_ratio = 0x7f080361;

  public static final int state_rotate = 0x7f080362;

  public static final int state_scale = 0x7f080363;

  public static final int staticLayout = 0x7f080364;

  public static final int staticPostLayout = 0x7f080365;

  public static final int status_base = 0x7f080366;

  public static final int status_text_tv = 0x7f080367;

  public static final int stereo = 0x7f080368;

  public static final int stop = 0x7f080369;

  public static final int stretch = 0x7f08036a;

  public static final int submenuarrow = 0x7f08036b;

  public static final int submit_area = 0x7f08036c;

  public static final int subtitle_bar_code = 0x7f08036d;

  public static final int subtitle_clothing = 0x7f08036e;

  public static final int subtitle_upload_files = 0x7f08036f;

  public static final int subtitle_write_off_code = 0x7f080370;

  public static final int surface = 0x7f080371;

  public static final int surface_view = 0x7f080372;

  public static final int surface_view_root = 0x7f080373;

  public static final int sweep = 0x7f080374;

  public static final int switch_camera_iv = 0x7f080375;

  public static final int switch_flash_iv = 0x7f080376;

  public static final int switch_s = 0x7f080377;

  public static final int switch_url_bt = 0x7f080378;

  public static final int tab = 0x7f080379;

  public static final int tabMode = 0x7f08037a;

  public static final int tab_day_all = 0x7f08037b;

  public static final int tab_time = 0x7f08037c;

  /**
   * Entry 0x37d = 893. Values in this table have top byte 0x7f, which meets the rule of
   * View.setTag(int, Object) that a key be an application resource id. A small plain int such as 5
   * would be rejected there with IllegalArgumentException.
   */
  public static final int tag_accessibility_actions = 0x7f08037d;

  public static final int tag_accessibility_clickable_spans = 0x7f08037e;

  public static final int tag_accessibility_heading = 0x7f08037f;

  public static final int tag_accessibility_pane_title = 0x7f080380;

  public static final int tag_screen_reader_focusable = 0x7f080381;

  public static final int tag_transition_group = 0x7f080382;

  public static final int tag_tv = 0x7f080383;

  public static final int tag_unhandled_key_event_manager = 0x7f080384;

  public static final int tag_unhandled_key_listeners = 0x7f080385;

  public static final int takePicture = 0x7f080386;

  public static final int takePictureSnapshot = 0x7f080387;

  public static final int take_picture = 0x7f080388;

  public static final int tencent_bt = 0x7f080389;

  public static final int test_checkbox_android_button_tint = 0x7f08038a;

  public static final int test_checkbox_app_button_tint = 0x7f08038b;

  public static final int test_radiobutton_android_button_tint = 0x7f08038c;

  public static final int test_radiobutton_app_button_tint = 0x7f08038d;

  public static final int text = 0x7f08038e;

  public static final int text2 = 0x7f08038f;

  public static final int textEnd = 0x7f080390;

  public static final int textSpacerNoButtons = 0x7f080391;

  public static final int textSpacerNoTitle = 0x7f080392;

  public static final int textStart = 0x7f080393;

  public static final int textTop = 0x7f080394;

  /**
   * Entry 0x395 = 917. The numbered names sort as text: textView10, textView11 and textView12 (918
   * to 920) come before textView2 (921), and textView9 lands at 928. textView + 2 is textView11,
   * not textView2.
   */
  public static final int textView = 0x7f080395;

  public static final int textView10 = 0x7f080396;

  public static final int textView11 = 0x7f080397;

  public static final int textView12 = 0x7f080398;

  public static final int textView2 = 0x7f080399;

  public static final int textView3 = 0x7f08039a;

  public static final int textView4 = 0x7f08039b;

  public static final int textView5 = 0x7f08039c;

  public static final int textView6 = 0x7f08039d;

  public static final int textView7 = 0x7f08039e;

  public static final int textView8 = 0x7f08039f;

  public static final int textView9 = 0x7f0803a0;

  public static final int textWatcher = 0x7f0803a1;

  public static final int text_input_end_icon = 0x7f0803a2;

  public static final int text_input_start_icon = 0x7f0803a3;

  public static final int text_view_crop = 0x7f0803a4;

  public static final int text_view_rotate = 0x7f0803a5;

  public static final int text_view_scale = 0x7f0803a6;

  public static final int textinput_counter = 0x7f0803a7;

  public static final int textinput_error = 0x7f0803a8;

  public static final int textinput_helper_text = 0x7f0803a9;

  public static final int textinput_placeholder = 0x7f0803aa;

  public static final int textinput_prefix_text = 0x7f0803ab;

  public static final int textinput_suffix_text = 0x7f0803ac;

  public static final int texture = 0x7f0803ad;

  public static final int texture_view = 0x7f0803ae;

  public static final int third_app_dl_progress_text = 0x7f0803af;

  public static final int third_app_dl_progressbar = 0x7f0803b0;

  public static final int third_app_warn_text = 0x7f0803b1;

  public static final int time = 0x7f0803b2;

  public static final int time_tv = 0x7f0803b3;

  public static final int timing_bt = 0x7f0803b4;

  public static final int tips_tv = 0x7f0803b5;

  /**
   * Entry 0x3b6 = 950. titleBar, titleDividerNoCustom and titleView (951 to 953) precede the 44
   * title_ names that run from title_Job (954) to title_write_off_code_image (997). title_Job
   * leads that run because 'J' is below each lowercase letter.
   */
  public static final int title = 0x7f0803b6;

  public static final int titleBar = 0x7f0803b7;

  public static final int titleDividerNoCustom = 0x7f0803b8;

  public static final int titleView = 0x7f0803b9;

  public static final int title_Job = 0x7f0803ba;

  public static final int title_address = 0x7f0803bb;

  public static final int title_bar_code = 0x7f0803bc;

  public static final int title_clothing = 0x7f0803bd;

  public static final int title_clothing_image = 0x7f0803be;

  public static final int title_container = 0x7f0803bf;

  public static final int title_date_of_registration = 0x7f0803c0;

  public static final int title_department = 0x7f0803c1;

  public static final int title_doctor_advice = 0x7f0803c2;

  public static final int title_effective_date = 0x7f0803c3;

  public static final int title_frozen_amount = 0x7f0803c4;

  public static final int title_id_number = 0x7f0803c5;

  public static final int title_informed_consent = 0x7f0803c6;

  public static final int title_invitees_phone = 0x7f0803c7;

  public static final int title_name = 0x7f0803c8;

  public static final int title_name_of_organization = 0x7f0803c9;

  public static final int title_nurse_name = 0x7f0803ca;

  public static final int title_phone = 0x7f0803cb;

  public static final int title_phone_number = 0x7f0803cc;

  public static final int title_policy_no = 0x7f0803cd;

  public static final int title_province = 0x7f0803ce;

  public static final int title_qr_code = 0x7f0803cf;

  public static final int title_region = 0x7f0803d0;

  public static final int title_relationship = 0x7f0803d1;

  public static final int title_remakes = 0x7f0803d2;

  public static final int title_remarks = 0x7f0803d3;

  public static final int title_service_charge = 0x7f0803d4;

  public static final int title_service_video = 0x7f0803d5;

  public static final int title_sort = 0x7f0803d6;

  public static final int title_tag1 = 0x7f0803d7;

  public static final int title_tag2 = 0x7f0803d8;

  public static final int title_tag3 = 0x7f0803d9;

  public static final int title_task_type = 0x7f0803da;

  public static final int title_template = 0x7f0803db;

  public static final int title_time = 0x7f0803dc;

  public static final int title_total_amount = 0x7f0803dd;

  public static final int title_tv = 0x7f0803de;

  public static final int title_upload_files = 0x7f0803df;

  public static final int title_valid_term = 0x7f0803e0;

  public static final int title_version_name = 0x7f0803e1;

  public static final int title_work_unit = 0x7f0803e2;

  public static final int title_write_off_code = 0x7f0803e3;

  public static final int title_write_off_code_edit = 0x7f0803e4;

  public static final int title_write_off_code_image = 0x7f0803e5;

  public static final int tl_calendar = 0x7f0803e6;

  public static final int toggle = 0x7f0803e7;

  public static final int toolbar = 0x7f0803e8;

  public static final int toolbar_layout = 0x7f0803e9;

  public static final int toolbar_title = 0x7f0803ea;

  public static final int toolbar_title_tv = 0x7f0803eb;

  /**
   * Entry 0x3ec = 1004, separate from TOP (31). topPanel (1005) precedes top_banner (1006) because
   * 'P' (0x50) is below '_' (0x5F).
   */
  public static final int top = 0x7f0803ec;

  public static final int topPanel = 0x7f0803ed;

  public static final int top_banner = 0x7f0803ee;

  public static final int top_iv = 0x7f0803ef;

  public static final int top_line = 0x7f0803f0;

  public static final int top_progress = 0x7f0803f1;

  public static final int top_rv = 0x7f0803f2;

  public static final int top_tab = 0x7f0803f3;

  public static final int torch = 0x7f0803f4;

  public static final int total_amount_rmb = 0x7f0803f5;

  public static final int touch_outside = 0x7f0803f6;

  public static final int transitionToEnd = 0x7f0803f7;

  public static final int transitionToStart = 0x7f0803f8;

  public static final int transition_current_scene = 0x7f0803f9;

  public static final int transition_layout_save = 0x7f0803fa;

  public static final int transition_position = 0x7f0803fb;

  public static final int transition_scene_layoutid_cache = 0x7f0803fc;

  public static final int transition_transform = 0x7f0803fd;

  /**
   * Entry 0x3fe = 1022, separate from TRIANGLE (34). The two names map to ids 988 entries apart
   * because every uppercase-initial name sorts before any lowercase one.
   */
  public static final int triangle = 0x7f0803fe;

  /**
   * Entry 0x3ff = 1023. tvCamera, tvCheck, tvRichpushTitle and tvTitle (1023 to 1026) precede
   * tv_Job, tv_PlayPause, tv_Quit and tv_Stop (1027 to 1030), which precede tv_address (1031). The
   * order follows uppercase, then '_', then lowercase.
   */
  public static final int tvCamera = 0x7f0803ff;

  public static final int tvCheck = 0x7f080400;

  public static final int tvRichpushTitle = 0x7f080401;

  public static final int tvTitle = 0x7f080402;

  public static final int tv_Job = 0x7f080403;

  public static final int tv_PlayPause = 0x7f080404;

  public static final int tv_Quit = 0x7f080405;

  public static final int tv_Stop = 0x7f080406;

  public static final int tv_address = 0x7f080407;

  public static final int tv_angle_mark = 0x7f080408;

  public static final int tv_balance = 0x7f080409;

  public static final int tv_bar_code = 0x7f08040a;

  public static final int tv_call_police = 0x7f08040b;

  public static final int tv_cancel = 0x7f08040c;

  public static final int tv_confirm = 0x7f08040d;

  public static final int tv_content = 0x7f08040e;

  public static final int tv_current = 0x7f08040f;

  public static final int tv_current_position = 0x7f080410;

  public static final int tv_date = 0x7f080411;

  public static final int tv_date_of_registration = 0x7f080412;

  public static final int tv_day = 0x7f080413;

  public static final int tv_department = 0x7f080414;

  public static final int tv_doctor_advice = 0x7f080415;

  public static final int tv_duration = 0x7f080416;

  public static final int tv_effective_date = 0x7f080417;

  public static final int tv_empty = 0x7f080418;

  public static final int tv_end_view_content = 0x7f080419;

  public static final int tv_explain = 0x7f08041a;

  public static final int tv_flash = 0x7f08041b;

  public static final int tv_folder_name = 0x7f08041c;

  public static final int tv_frozen_amount = 0x7f08041d;

  public static final int tv_gif = 0x7f08041e;

  public static final int tv_go_authentication = 0x7f08041f;

  public static final int tv_hint = 0x7f080420;

  public static final int tv_image_tips = 0x7f080421;

  public static final int tv_invitees_name = 0x7f080422;

  public static final int tv_invitees_phone = 0x7f080423;

  public static final int tv_isGif = 0x7f080424;

  public static final int tv_item = 0x7f080425;

  public static final int tv_long_chart = 0x7f080426;

  public static final int tv_media_num = 0x7f080427;

  public static final int tv_musicStatus = 0x7f080428;

  public static final int tv_musicTime = 0x7f080429;

  public static final int tv_musicTotal = 0x7f08042a;

  public static final int tv_must_read_left = 0x7f08042b;

  public static final int tv_must_read_right = 0x7f08042c;

  public static final int tv_my_remakes = 0x7f08042d;

  public static final int tv_name = 0x7f08042e;

  public static final int tv_new_task = 0x7f08042f;

  public static final int tv_not_tips = 0x7f080430;

  public static final int tv_number = 0x7f080431;

  public static final int tv_number_exhibition = 0x7f080432;

  public static final int tv_nurse_name = 0x7f080433;

  public static final int tv_open_security = 0x7f080434;

  public static final int tv_over = 0x7f080435;

  public static final int tv_package_name = 0x7f080436;

  public static final int tv_phone = 0x7f080437;

  public static final int tv_policy_no = 0x7f080438;

  public static final int tv_prompt = 0x7f080439;

  public static final int tv_province = 0x7f08043a;

  public static final int tv_reason = 0x7f08043b;

  public static final int tv_region = 0x7f08043c;

  public static final int tv_relationship = 0x7f08043d;

  public static final int tv_remakes = 0x7f08043e;

  public static final int tv_remarks = 0x7f08043f;

  public static final int tv_replace = 0x7f080440;

  public static final int tv_row = 0x7f080441;

  public static final int tv_rule = 0x7f080442;

  public static final int tv_same_address = 0x7f080443;

  public static final int tv_security = 0x7f080444;

  public static final int tv_security_center_content = 0x7f080445;

  public static final int tv_security_center_title = 0x7f080446;

  public static final int tv_selected = 0x7f080447;

  public static final int tv_server_free_content = 0x7f080448;

  public static final int tv_service_charge = 0x7f080449;

  public static final int tv_service_charges = 0x7f08044a;

  public static final int tv_service_status = 0x7f08044b;

  public static final int tv_sign = 0x7f08044c;

  public static final int tv_single = 0x7f08044d;

  public static final int tv_slide_up_tips = 0x7f08044e;

  public static final int tv_standard_left = 0x7f08044f;

  public static final int tv_standard_right = 0x7f080450;

  public static final int tv_state = 0x7f080451;

  public static final int tv_subtitle = 0x7f080452;

  public static final int tv_sure = 0x7f080453;

  public static final int tv_tab_title = 0x7f080454;

  public static final int tv_task_content = 0x7f080455;

  public static final int tv_task_state = 0x7f080456;

  public static final int tv_time = 0x7f080457;

  public static final int tv_tip = 0x7f080458;

  public static final int tv_tips = 0x7f080459;

  public static final int tv_title = 0x7f08045a;

  public static final int tv_title_position = 0x7f08045b;

  public static final int tv_title_time = 0x7f08045c;

  public static final int tv_title_urine_output = 0x7f08045d;

  public static final int tv_total_amount = 0x7f08045e;

  public static final int tv_type = 0x7f08045f;

  public static final int tv_urgent_contacts = 0x7f080460;

  public static final int tv_user_hint = 0x7f080461;

  public static final int tv_valid_term = 0x7f080462;

  public static final int tv_version_name = 0x7f080463;

  /**
   * Entry 0x464 = 1124, the last of the 98 tv_ names that started at tv_Job (1027). ucrop follows
   * at 1125 because 'u' is above 't'.
   */
  public static final int tv_week = 0x7f080464;

  public static final int ucrop = 0x7f080465;

  public static final int ucrop_frame = 0x7f080466;

  public static final int ucrop_photobox = 0x7f080467;

  public static final int unchecked = 0x7f080468;

  public static final int uniform = 0x7f080469;

  public static final int unlabeled = 0x7f08046a;

  public static final int unread_v = 0x7f08046b;

  public static final int up = 0x7f08046c;

  public static final int up_bt = 0x7f08046d;

  public static final int upload_files = 0x7f08046e;

  public static final int useLogo = 0x7f08046f;

  public static final int utvBottomIconView = 0x7f080470;

  public static final int utvLeftIconView = 0x7f080471;

  public static final int utvRightIconView = 0x7f080472;

  public static final int utvTopIconView = 0x7f080473;

  /**
   * Entry 0x474 = 1140. v21 follows at 1141 and v_authentication_bg at 1142 because the digit '2'
   * sorts below '_'.
   */
  public static final int v = 0x7f080474;

  public static final int v21 = 0x7f080475;

  public static final int v_authentication_bg = 0x7f080476;

  public static final int v_bg = 0x7f080477;

  public static final int v_content = 0x7f080478;

  public static final int v_line = 0x7f080479;

  public static final int v_security = 0x7f08047a;

  public static final int v_spot = 0x7f08047b;

  public static final int v_status = 0x7f08047c;

  public static final int v_task_line = 0x7f08047d;

  public static final int verification_code_et = 0x7f08047e;

  public static final int verification_code_title_tv = 0x7f08047f;

  public static final int version_layout = 0x7f080480;

  public static final int version_textview = 0x7f080481;

  public static final int vertical = 0x7f080482;

  public static final int video = 0x7f080483;

  public static final int video_line = 0x7f080484;

  public static final int video_play_preview = 0x7f080485;

  public static final int video_view = 0x7f080486;

  /**
   * Entry 0x487 = 1159. view2 (1160) and view3 (1161) come first, then viewBorder (1162) and
   * viewClickMask (1163), then view_count_tag (1164), following the digit, uppercase, underscore
   * order.
   */
  public static final int view = 0x7f080487;

  public static final int view2 = 0x7f080488;

  public static final int view3 = 0x7f080489;

  public static final int viewBorder = 0x7f08048a;

  public static final int viewClickMask = 0x7f08048b;

  public static final int view_count_tag = 0x7f08048c;

  public static final int view_index_tag = 0x7f08048d;

  public static final int view_line = 0x7f08048e;

  public static final int view_offset_helper = 0x7f08048f;

  public static final int view_overlay = 0x7f080490;

  public static final int view_p = 0x7f080491;

  public static final int view_tag = 0x7f080492;

  public static final int visible = 0x7f080493;

  public static final int we_chat_icon_iv = 0x7f080494;

  public static final int wheel_id_picker_container = 0x7f080495;

  public static final int wheel_id_title_bar_cancel = 0x7f080496;

  public static final int wheel_id_title_bar_ok = 0x7f080497;

  public static final int wheel_id_title_bar_title = 0x7f080498;

  public static final int withText = 0x7f080499;

  public static final int withdraw_bt = 0x7f08049a;

  public static final int withinBounds = 0x7f08049b;

  public static final int wiv_item = 0x7f08049c;

  /**
   * Entry 0x49d = 1181. wrap_content (1182) and wrap_reverse (1183) come before wrapper_controls
   * (1184) because at the fifth character '_' (0x5F) is below 'p' (0x70).
   */
  public static final int wrap = 0x7f08049d;

  public static final int wrap_content = 0x7f08049e;

  public static final int wrap_reverse = 0x7f08049f;

  public static final int wrapper_controls = 0x7f0804a0;

  public static final int wrapper_reset_rotate = 0x7f0804a1;

  public static final int wrapper_rotate_by_angle = 0x7f0804a2;

  public static final int wrapper_states = 0x7f0804a3;

  public static final int wvPopwin = 0x7f0804a4;

  /**
   * Entry 0x4a5 = 1189. zero_corner_chip (1190) follows, and it precedes zoom because at the
   * second character 'e' is below 'o'.
   */
  public static final int year = 0x7f0804a5;

  public static final int zero_corner_chip = 0x7f0804a6;

  /**
   * Highest value, entry 0x4a7 = 1191, so the table covers 1192 consecutive indices from 0. In
   * decimal this is 2131230720 + 1191 = 2131231911. The 16-bit entry field leaves room up to index
   * 65535 before the value would reach the next type byte.
   */
  public static final int zoom = 0x7f0804a7;

  /**
   * Its only constructor, private and empty, so no code outside this class can create an instance.
   * All members are static, so an instance would carry no data.
   */
  private R$id() {}
}
