/*
 * Maps 830 public names to fixed int values and nothing else: there are no methods, no mutable
 * state and no required call order, so a caller just reads a field. Each value is a hexadecimal
 * literal whose upper 16 bits are 0x7f0b, with lower 16 bits running from 0x0000 up to 0x033d.
 * Because each field is static, final and set by a constant expression, the Java compiler copies
 * the number into every class that names it, so changing a value here only reaches callers that
 * are recompiled. Related names mostly take neighbouring values, and the comments below trace
 * those runs with their offsets.
 */
package com.calvera.yitai;

/**
 * Declared final and holding only static fields. With no constructor written, Java supplies a
 * public no-argument one, but an instance adds nothing because every member is static.
 * Declarations follow alphabetical order of name rather than order of value, so an entry inserted
 * by name can sit far from its numeric neighbours. For example, et_ip_four (0x7f0b027b) is
 * declared before et_ip_second (0x7f0b0279).
 */
public final class ResourceIds {
      /**
       * Holds the highest offset in the table, 0x033d (829), above the shared base 0x7f0b0000. In
       * decimal the base is 2,131,427,328, so this field is 2,131,428,157, which is below
       * Integer.MAX_VALUE (2,147,483,647). Every literal here starts with 0x7f, below the sign bit
       * 0x80, so all values are positive ints and compare the same way whether they are treated as
       * signed or unsigned.
       */
      public static final int action_settings = 0x7f0b033d;
      /**
       * back (0x0013) and front (0x0014) sit between sv_friends_all_detail (0x0012) and
       * ll_friends_add_detail (0x0015). By value they belong to the friends run from
       * rl_friends_background (0x000d) to lv_friend_add_deail (0x0018), even though their names
       * carry no shared prefix.
       */
      public static final int back = 0x7f0b0013;
      /**
       * both has offset 0x0000, the lowest in the table. The eleven short names both, left, none,
       * right, choice, dismiss, reveal, bottom, top, lay_down and pull_out take offsets 0x0000
       * through 0x000a between them. Prefixed names begin at 0x000b with rl_feelings_background,
       * so a new short name placed in that low range would land on a value already in use.
       */
      public static final int both = 0x7f0b0000;
      public static final int bottom = 0x7f0b0007;
      /**
       * The exit-dialog names form one unbroken run by value: ll_dialog_common_exit_background
       * 0x0248, tv_dialog_common_exit 0x0249, tv_dialog_common_exit_content 0x024a, then cancel
       * 0x024b and done 0x024c. Any new value picked inside a run like this equals an existing
       * one, so an addition has to go outside it.
       */
      public static final int btn_dialog_common_exit_cancel = 0x7f0b024b;
      public static final int btn_dialog_common_exit_done = 0x7f0b024c;
      /**
       * left (0x0274) and right (0x0275) end the two-button run. That run starts with
       * ll_dialog_two_button_background at 0x0271 and continues with tv_dialog_title at 0x0272 and
       * tv_dialog_message at 0x0273.
       */
      public static final int btn_dialog_left = 0x7f0b0274;
      public static final int btn_dialog_right = 0x7f0b0275;
      /**
       * btn_login is 0x0025, the top of the login run that begins with rl_login_background at
       * 0x001a. The cb_login_admin_logon entry (0x0023) and tv_login_admin_logon_text (0x0024)
       * come just before it, so the twelve login values fill 0x001a to 0x0025 with no gap.
       */
      public static final int btn_login = 0x7f0b0025;
      /**
       * Name order and value order disagree here. By value the sequence is camera 0x0331, photo
       * 0x0332, cancel 0x0333, yet alphabetically cancel is declared between camera and photo. The
       * run opens with rl_popwindow_personal_data_background (0x032f) and
       * ll_popwindow_personal_data_detail (0x0330).
       */
      public static final int btn_popwindow_personal_data_camera = 0x7f0b0331;
      public static final int btn_popwindow_personal_data_cancel = 0x7f0b0333;
      public static final int btn_popwindow_personal_data_photo = 0x7f0b0332;
      /**
       * This is the top of the send-message run: rl_send_message_background 0x0225, its title
       * 0x0226, lv_send_message_detail 0x0227, rl_message_send 0x0228 and et_send_message_input
       * 0x0229 lead up to this 0x022a.
       */
      public static final int btn_send_message_send = 0x7f0b022a;
      /**
       * Three item runs of three values each sit back to back. The first is the count background
       * 0x028b, rb_ 0x028c and tv_ 0x028d. The second is the normal-type background 0x028e, this
       * cb_ entry 0x028f and tv_ 0x0290. The third is the type background 0x0291, rb_ 0x0292 and
       * tv_ 0x0293. The middle run uses a cb_ name where the other two use rb_.
       */
      public static final int cb_item_list_dialog_repair_normal_type_first = 0x7f0b028f;
      /**
       * Although its name matches rb_item_list_dialog_repair_type_first (0x0292), this value
       * 0x031d lies far away. It sits between rl_item_repair_type_expandable_child_background
       * (0x031c) and the group background (0x031e), ahead of
       * tv_item_repair_type_expandable_group_title (0x031f).
       */
      public static final int cb_item_list_dialog_repair_type_first = 0x7f0b031d;
      /**
       * In each login pair the cb_ value is one above its ll_ value. ll_login_password_remember
       * 0x0020 is followed by the cb_ entry at 0x0021, and ll_login_manager_logon 0x0022 is
       * followed by this admin entry at 0x0023.
       */
      public static final int cb_login_admin_logon = 0x7f0b0023;
      public static final int cb_login_password_remember = 0x7f0b0021;
      /**
       * Each cb_push_settings_ value is one above the matching rl_..._bg value: accept
       * 0x0170→0x0171, ring 0x0172→0x0173, shake 0x0174→0x0175. The background 0x016e and title
       * 0x016f precede them, so the settings run spans 0x016e to 0x0175.
       */
      public static final int cb_push_settings_accept = 0x7f0b0171;
      public static final int cb_push_settings_ring = 0x7f0b0173;
      public static final int cb_push_settings_shake = 0x7f0b0175;
      /**
       * As constant expressions these fields can be switch case labels. If two fields used in one
       * switch ever held the same number, that switch would stop compiling, because Java rejects
       * duplicate case labels. An if-chain comparing against them would instead take the first
       * match without any error.
       */
      public static final int choice = 0x7f0b0004;
      public static final int dismiss = 0x7f0b0005;
      /**
       * Two dialog runs of four share one layout. The first is ll_dialog_repair_type_background
       * 0x0269, finish 0x026a, close 0x026b and this elv_ entry 0x026c. The second is
       * ll_dialog_repair_type_normal_background 0x026d, normal_finish 0x026e, normal_close 0x026f
       * and lv_dialog_repair_type_normal 0x0270. In both, finish is one below close even though
       * close is declared first.
       */
      public static final int elv_dialog_repair_type = 0x7f0b026c;
      /**
       * The advice-dialog run goes rl background 0x024d, iv left 0x024e, iv modify_right 0x024f,
       * tv type text 0x0250, rb suggests 0x0251, rb advice 0x0252, and then this content field
       * 0x0253.
       */
      public static final int et_dialog_owner_advice_modify_content = 0x7f0b0253;
      /**
       * In the complain-dialog run, name (0x0258) and mobile (0x025a) are split by
       * tv_dialog_owner_complain_add_text (0x0259). The run starts at
       * rl_dialog_owner_complain_add_background 0x0254 and ends at
       * spinner_dialog_owner_complain_add 0x025c.
       */
      public static final int et_dialog_owner_complain_mobile = 0x7f0b025a;
      public static final int et_dialog_owner_complain_name = 0x7f0b0258;
      /**
       * This opens the white-list dialog values after ll_dialog_white_list_add_background
       * (0x0276). The four et_ip_ values 0x0278 to 0x027b follow, and tv_dialog_white_list_add
       * (0x027c) closes the run.
       */
      public static final int et_dialog_white_list_add = 0x7f0b0277;
      /**
       * The diary-edit dialog fills 0x027d to 0x0283: rl background 0x027d, iv left 0x027e, title
       * 0x027f, iv right 0x0280, content 0x0281, rb public 0x0282, rb private 0x0283. The title
       * field is numbered below the content field even though it is declared after it.
       */
      public static final int et_dialog_work_diary_modify_content = 0x7f0b0281;
      public static final int et_dialog_work_diary_modify_title = 0x7f0b027f;
      public static final int et_friends_phone_number_input = 0x7f0b0016;
      /**
       * The four et_ip_ values are consecutive in field-meaning order: first 0x0278, second
       * 0x0279, third 0x027a, four 0x027b. An expression such as et_ip_first + 2 equals
       * et_ip_third only while this spacing holds. Nothing in the class enforces it, and
       * alphabetical declaration places four ahead of second and third.
       */
      public static final int et_ip_first = 0x7f0b0278;
      public static final int et_ip_four = 0x7f0b027b;
      public static final int et_ip_second = 0x7f0b0279;
      public static final int et_ip_third = 0x7f0b027a;
      /**
       * ll_login_user_detail (0x001c) comes directly before the name (0x001d) and password
       * (0x001e) entries. rl_login_tab_select (0x001f) follows them.
       */
      public static final int et_login_user_name = 0x7f0b001d;
      public static final int et_login_user_password = 0x7f0b001e;
      /**
       * et_name sits inside the business-list run: rl background 0x00bc, title 0x00bd,
       * layout_search 0x00be, spinner_type 0x00bf, this 0x00c0, tv_search 0x00c1, sv_ 0x00c2 and
       * lv_ 0x00c3. The short name gives no hint of that neighbourhood.
       */
      public static final int et_name = 0x7f0b00c0;
      /**
       * Both et_owner_owner_ fields sit in one short run. tv_owner_repair_owner_name_text 0x00dd
       * precedes the name at 0x00de, and iv_owner_repair_owner_project 0x00df and
       * iv_owner_repair_owner_mobile_text 0x00e0 separate it from the mobile at 0x00e1.
       */
      public static final int et_owner_owner_mobile = 0x7f0b00e1;
      public static final int et_owner_owner_name = 0x7f0b00de;
      public static final int et_owner_personal_data_account_password = 0x7f0b015c;
      public static final int et_owner_personal_data_car_number = 0x7f0b0154;
      /**
       * The owner-repair public form and the plain repair form are laid out alike and sit 0x78
       * (120) apart for most fields. For example, this 0x011a plus 0x78 gives et_repair_callphone
       * 0x0192, and rl_owner_repair_submit 0x012e plus 0x78 gives rl_repair_submit 0x01a6. The
       * offset is only an outcome of the values: rl_repair_background 0x0176 minus 0x78 lands on
       * rl_owner_repair_owner_submit, not on rl_owner_repair_background.
       */
      public static final int et_owner_repair_callphone = 0x7f0b011a;
      public static final int et_owner_repair_describe_content = 0x7f0b012d;
      public static final int et_owner_repair_name = 0x7f0b0117;
      /**
       * The owner-side description block (ll 0x00fa, iv 0x00fb, text 0x00fc, this 0x00fd, submit
       * 0x00fe) mirrors the public-side block at 0x012a to 0x012e. Each field sits exactly 0x30
       * (48) below its public counterpart.
       */
      public static final int et_owner_repair_owner_describe_content = 0x7f0b00fd;
      /**
       * The photo and video upload groups share one five-value layout, so each video value is its
       * photo value plus 5. Photo is post 0x00f0, text 0x00f1, upload 0x00f2, browse 0x00f3,
       * remarks 0x00f4. Video is 0x00f5 through 0x00f9 in the same order.
       */
      public static final int et_owner_repair_owner_photo_upload = 0x7f0b00f2;
      public static final int et_owner_repair_owner_video_upload = 0x7f0b00f7;
      /**
       * The same plus-5 spacing holds on the public side. The photo group post 0x0120 to remarks
       * 0x0124 is followed by the video group 0x0125 to 0x0129, so photo upload 0x0122 pairs with
       * video upload 0x0127.
       */
      public static final int et_owner_repair_photo_upload = 0x7f0b0122;
      public static final int et_owner_repair_video_upload = 0x7f0b0127;
      /**
       * The account-password field here is 0x0142, and the owner variant
       * et_owner_personal_data_account_password is 0x015c. The two runs do not keep one offset
       * between them, because the owner run interleaves login_account, clear and icon entries in a
       * different order.
       */
      public static final int et_personal_data_account_password = 0x7f0b0142;
      public static final int et_personal_data_contact_mobile = 0x7f0b013e;
      public static final int et_repair_callphone = 0x7f0b0192;
      public static final int et_repair_describe_content = 0x7f0b01a5;
      public static final int et_repair_name = 0x7f0b018f;
      /**
       * The photo group 0x0198 to 0x019c and the video group 0x019d to 0x01a1 repeat the plus-5
       * layout. This upload value 0x019a is also the public-side 0x0122 plus 0x78.
       */
      public static final int et_repair_photo_upload = 0x7f0b019a;
      public static final int et_repair_video_upload = 0x7f0b019f;
      public static final int et_send_message_input = 0x7f0b0229;
      public static final int front = 0x7f0b0014;
      /**
       * id_extreview (0x0165) and id_linearlayout (0x0166) end the property-detail run. That run
       * goes rl background 0x015f, title 0x0160, view_peoperty_detail_top_line 0x0161, then tv
       * title 0x0162, time 0x0163 and content 0x0164.
       */
      public static final int id_extreview = 0x7f0b0165;
      public static final int id_linearlayout = 0x7f0b0166;
      /**
       * imageId (0x032b) and img_start (0x032c) follow rl_guide_page (0x032a) and precede
       * pop_net_btn_con (0x032d). vp_guide, by contrast, is 0x0019, so names sharing a word can
       * sit hundreds of offsets apart.
       */
      public static final int imageId = 0x7f0b032b;
      public static final int img_start = 0x7f0b032c;
      /**
       * The chat item run is rl_item_chat_msg_text_background 0x0284, tv send time 0x0285,
       * rl_chat_item 0x0286, this head 0x0287 and tv content 0x0288. ll_item_common_footer_view_bg
       * (0x0289) and the header bg (0x028a) follow right after.
       */
      public static final int iv_chat_item_user_head = 0x7f0b0287;
      public static final int iv_common_share_icon = 0x7f0b0244;
      /**
       * Most common-title values run from rl_common_title_back 0x0241 to rl_common_title_login_off
       * 0x0247, with this back icon at 0x0242. iv_common_title_exit is the exception at 0x009f,
       * between the business-goods login_off (0x009e) and sv_ (0x00a0) values. A shared prefix
       * does not predict the value.
       */
      public static final int iv_common_title_back = 0x7f0b0242;
      public static final int iv_common_title_exit = 0x7f0b009f;
      public static final int iv_common_title_logo = 0x7f0b0246;
      public static final int iv_dialog_owner_advice_left = 0x7f0b024e;
      public static final int iv_dialog_owner_advice_modify_right = 0x7f0b024f;
      public static final int iv_dialog_work_diary_modify_left = 0x7f0b027e;
      public static final int iv_dialog_work_diary_modify_right = 0x7f0b0280;
      /**
       * The friend-add item run fills 0x0294 to 0x029b. It opens with the search background, the
       * add-new rl_ entry and this head 0x0296, then the name/mobile detail 0x0297, name 0x0298,
       * mobile 0x0299, project text 0x029a and the tv add-new 0x029b.
       */
      public static final int iv_item_list_friend_add_user_head = 0x7f0b0296;
      /**
       * After the background 0x029c, the friends-all values are message 0x029d, call 0x029e,
       * msg_line 0x029f, head 0x02a0, name 0x02a1, tv dept 0x02a2, call_line 0x02a3, long_call
       * 0x02a4, long_message 0x02a5. The short pair puts message before call, while the long pair
       * puts call before message.
       */
      public static final int iv_item_list_friends_all_call = 0x7f0b029e;
      public static final int iv_item_list_friends_all_call_line = 0x7f0b02a3;
      public static final int iv_item_list_friends_all_long_call = 0x7f0b02a4;
      public static final int iv_item_list_friends_all_long_message = 0x7f0b02a5;
      public static final int iv_item_list_friends_all_message = 0x7f0b029d;
      public static final int iv_item_list_friends_all_msg_line = 0x7f0b029f;
      public static final int iv_item_list_friends_all_user_head = 0x7f0b02a0;
      public static final int iv_item_list_friends_all_user_name = 0x7f0b02a1;
      /**
       * The white-list item run goes background 0x02a6, detail 0x02a7, tv name 0x02a8, address
       * 0x02a9, then this iv modify 0x02aa and the tv modify 0x02ab. Here the iv_ value is one
       * below the tv_ value of the same suffix.
       */
      public static final int iv_item_list_ip_white_modify = 0x7f0b02aa;
      /**
       * The pay-fee item run spans 0x02b7 to 0x02c0: background, ll left, icon 0x02b9, estate
       * 0x02ba, estate_detail 0x02bb, time 0x02bc, money 0x02bd, name_text 0x02be, status 0x02bf,
       * property 0x02c0. Status is numbered below property although property sorts first by name.
       */
      public static final int iv_item_list_owner_pay_fee_estate = 0x7f0b02ba;
      public static final int iv_item_list_owner_pay_fee_estate_detail = 0x7f0b02bb;
      public static final int iv_item_list_owner_pay_fee_icon = 0x7f0b02b9;
      public static final int iv_item_list_owner_pay_fee_owner_money = 0x7f0b02bd;
      public static final int iv_item_list_owner_pay_fee_owner_name_text = 0x7f0b02be;
      public static final int iv_item_list_owner_pay_fee_owner_property = 0x7f0b02c0;
      public static final int iv_item_list_owner_pay_fee_owner_status = 0x7f0b02bf;
      public static final int iv_item_list_owner_pay_fee_time = 0x7f0b02bc;
      /**
       * The repair-history item run covers 24 values, from rl_item_list_repair_history 0x02e4 to
       * this call entry 0x02fb. Four view_ separators split it: first 0x02eb, second 0x02ee, third
       * 0x02f4 and four 0x02f7. Each separator comes right after the values of the block above it.
       */
      public static final int iv_item_list_repair_history_call = 0x7f0b02fb;
      public static final int iv_item_list_repair_history_dispatch_num = 0x7f0b02e7;
      public static final int iv_item_list_repair_history_dispatch_status = 0x7f0b02ea;
      /**
       * The order item run spans 0x02fc to 0x0308. In it, each _txt value is one below its plain
       * twin: origin 0x0300/0x0301, type 0x0303/0x0304, mobile 0x0307/0x0308.
       */
      public static final int iv_item_list_repair_orders_detail_icon = 0x7f0b02fe;
      /**
       * The work-diary item run goes background 0x0309, detail 0x030a, this icon 0x030b, content
       * 0x030c and choose 0x030d. Next come modify (iv 0x030e, tv 0x030f), add (iv 0x0310, tv
       * 0x0311), real_name 0x0312, time 0x0313 and details 0x0314. Each iv_ value is one below the
       * tv_ value with the same suffix.
       */
      public static final int iv_item_list_work_diary_add = 0x7f0b0310;
      public static final int iv_item_list_work_diary_icon = 0x7f0b030b;
      public static final int iv_item_list_work_diary_modify = 0x7f0b030e;
      /**
       * The post-detail pop run has four values (background 0x0315, tab 0x0316, this icon 0x0317,
       * name 0x0318). The repair-count pop run right after it has only three (0x0319 to 0x031b)
       * and no icon entry.
       */
      public static final int iv_item_post_detail_pop_tab_icon = 0x7f0b0317;
      public static final int iv_login_title = 0x7f0b001b;
      /**
       * The main-screen values repeat one step pattern. Each ll_main_line_ value is followed by
       * three iv_main_ values: first 0x0032 then 0x0033–0x0035, second 0x0036 then 0x0037–0x0039,
       * third 0x003a then 0x003b–0x003d. This feelings entry 0x003c is the second in the third
       * group.
       */
      public static final int iv_main_feelings_diary = 0x7f0b003c;
      public static final int iv_main_ip_white_list = 0x7f0b003d;
      public static final int iv_main_my_friends = 0x7f0b0038;
      public static final int iv_main_property_notice = 0x7f0b0039;
      public static final int iv_main_repair = 0x7f0b0033;
      public static final int iv_main_repair_about_account = 0x7f0b0035;
      public static final int iv_main_repair_about_orders = 0x7f0b0034;
      public static final int iv_main_repair_history = 0x7f0b0037;
      public static final int iv_main_work_diary = 0x7f0b003b;
      /**
       * The notification run starts here at 0x0320, followed by tv title 0x0321, percent 0x0322
       * and pb progress 0x0323. The popup pair (0x0324, 0x0325) then separates it from the
       * notification_ names at 0x0326 to 0x0329.
       */
      public static final int iv_notification_image = 0x7f0b0320;
      public static final int iv_owner_complain_add_house_resource_text = 0x7f0b0256;
      /**
       * The owner main screen follows the same three-per-line step as the staff main screen,
       * offset by 0x000d. sv_owner_main_content is 0x003e, line first 0x003f with 0x0040–0x0041,
       * line second 0x0042 with 0x0043–0x0045, and line third 0x0046 with 0x0047–0x0049. The first
       * owner line holds only two iv_ values, so the owner groups are not all three wide.
       */
      public static final int iv_owner_main_account = 0x7f0b0045;
      public static final int iv_owner_main_advice = 0x7f0b0048;
      public static final int iv_owner_main_community_ommerce = 0x7f0b0047;
      public static final int iv_owner_main_complain = 0x7f0b0044;
      public static final int iv_owner_main_notice = 0x7f0b0049;
      public static final int iv_owner_main_pay_fee = 0x7f0b0041;
      public static final int iv_owner_main_repair = 0x7f0b0040;
      public static final int iv_owner_main_repair_history = 0x7f0b0043;
      /**
       * The owner header run is rl detail 0x002c, ll head 0x002d, tv name 0x002e, this iv addr
       * 0x002f and tv address 0x0030. It comes directly after the staff header run
       * (rl_main_background 0x0026 to tv_main_user_dept 0x002b).
       */
      public static final int iv_owner_main_user_addr = 0x7f0b002f;
      public static final int iv_owner_personal_data_account_clear = 0x7f0b0159;
      public static final int iv_owner_personal_data_car_number_clear = 0x7f0b0155;
      public static final int iv_owner_personal_data_car_number_icon = 0x7f0b0152;
      public static final int iv_owner_personal_data_icon = 0x7f0b015a;
      public static final int iv_owner_personal_data_mobile_clear = 0x7f0b014f;
      public static final int iv_owner_personal_data_mobile_icon = 0x7f0b014c;
      public static final int iv_owner_personal_data_password_clear = 0x7f0b015d;
      public static final int iv_owner_personal_data_password_icon = 0x7f0b0156;
      /**
       * In the business item run each iv_..._text value is one below its tv_ twin: name
       * 0x02c3/0x02c4, mobile 0x02c6/0x02c7, address 0x02c8/0x02c9.
       * tv_owner_property_business_type (0x02c5) has no twin. The goods item run follows with
       * cover 0x02ca, name 0x02cb, intro 0x02cc and arrow 0x02cd.
       */
      public static final int iv_owner_property_business_address_text = 0x7f0b02c8;
      public static final int iv_owner_property_business_arrow_right = 0x7f0b02c2;
      public static final int iv_owner_property_business_cover = 0x7f0b02c1;
      public static final int iv_owner_property_business_detail_cover = 0x7f0b00c6;
      public static final int iv_owner_property_business_goods_title_back = 0x7f0b009c;
      public static final int iv_owner_property_business_mobile_text = 0x7f0b02c6;
      public static final int iv_owner_property_business_name_text = 0x7f0b02c3;
      public static final int iv_owner_property_goods_arrow_right = 0x7f0b02cd;
      public static final int iv_owner_property_goods_cover = 0x7f0b02ca;
      public static final int iv_owner_property_goods_detail_cover = 0x7f0b00d1;
      public static final int iv_owner_property_personal_user_head = 0x7f0b00a9;
      /**
       * The block, unit and layer groups are four values each in the order rl, tv text, content,
       * arrow. Each group starts 4 above the previous one: block 0x0109, unit 0x010d, layer
       * 0x0111. This arrow 0x010c is therefore block start + 3.
       */
      public static final int iv_owner_repair_block_arrow = 0x7f0b010c;
      public static final int iv_owner_repair_block_content = 0x7f0b010b;
      public static final int iv_owner_repair_describe_detail = 0x7f0b012b;
      public static final int iv_owner_repair_describe_detail_text = 0x7f0b012c;
      /**
       * After the dispatching-type icon 0x0100 and its text 0x0101 come the two form options get
       * 0x0102 and add 0x0103, then the project group rl 0x0104, iv 0x0105, text 0x0106, content
       * 0x0107, arrow 0x0108.
       */
      public static final int iv_owner_repair_dispatching_type = 0x7f0b0100;
      public static final int iv_owner_repair_layer_arrow = 0x7f0b0114;
      public static final int iv_owner_repair_layer_content = 0x7f0b0113;
      public static final int iv_owner_repair_owner_describe_detail = 0x7f0b00fb;
      public static final int iv_owner_repair_owner_describe_detail_text = 0x7f0b00fc;
      /**
       * The owner-side choice group interleaves two sets. Money-type values rl 0x00e6, icon
       * 0x00e7, name 0x00e8, content 0x00e9, arrow 0x00ea are followed by rl no_money 0x00eb, iv
       * type 0x00ec, type text 0x00ed, no_money content 0x00ee and type arrow 0x00ef.
       */
      public static final int iv_owner_repair_owner_dispatching_type = 0x7f0b00dc;
      public static final int iv_owner_repair_owner_mobile_text = 0x7f0b00e0;
      public static final int iv_owner_repair_owner_money_type_arrow = 0x7f0b00ea;
      public static final int iv_owner_repair_owner_money_type_content = 0x7f0b00e9;
      public static final int iv_owner_repair_owner_money_type_icon = 0x7f0b00e7;
      public static final int iv_owner_repair_owner_money_type_name = 0x7f0b00e8;
      public static final int iv_owner_repair_owner_no_money_type_content = 0x7f0b00ee;
      public static final int iv_owner_repair_owner_photo_post = 0x7f0b00f0;
      public static final int iv_owner_repair_owner_photo_post_remarks = 0x7f0b00f4;
      public static final int iv_owner_repair_owner_photo_post_text = 0x7f0b00f1;
      public static final int iv_owner_repair_owner_project = 0x7f0b00df;
      public static final int iv_owner_repair_owner_type = 0x7f0b00ec;
      public static final int iv_owner_repair_owner_type_arrow = 0x7f0b00ef;
      public static final int iv_owner_repair_owner_type_text = 0x7f0b00ed;
      public static final int iv_owner_repair_owner_user_name = 0x7f0b00e3;
      public static final int iv_owner_repair_owner_user_name_text = 0x7f0b00e4;
      public static final int iv_owner_repair_owner_video_post = 0x7f0b00f5;
      public static final int iv_owner_repair_owner_video_post_remarks = 0x7f0b00f9;
      public static final int iv_owner_repair_owner_video_post_text = 0x7f0b00f6;
      public static final int iv_owner_repair_photo_post = 0x7f0b0120;
      public static final int iv_owner_repair_photo_post_remarks = 0x7f0b0124;
      public static final int iv_owner_repair_photo_post_text = 0x7f0b0121;
      public static final int iv_owner_repair_project = 0x7f0b0105;
      public static final int iv_owner_repair_project_arrow = 0x7f0b0108;
      public static final int iv_owner_repair_project_content = 0x7f0b0107;
      public static final int iv_owner_repair_project_text = 0x7f0b0106;
      /**
       * The public repair-type group is rl_owner_public_repair_type 0x011b, then this 0x011c, text
       * 0x011d, content 0x011e and arrow 0x011f. Adding 0x78 maps each onto the iv_repair_type_
       * values 0x0194 to 0x0197, with rl_repair_type at 0x0193.
       */
      public static final int iv_owner_repair_type = 0x7f0b011c;
      public static final int iv_owner_repair_type_arrow = 0x7f0b011f;
      public static final int iv_owner_repair_type_content = 0x7f0b011e;
      public static final int iv_owner_repair_type_text = 0x7f0b011d;
      public static final int iv_owner_repair_unit_arrow = 0x7f0b0110;
      public static final int iv_owner_repair_unit_content = 0x7f0b010f;
      /**
       * The name and phone inputs repeat a three-value shape: iv 0x0115, text 0x0116, et name
       * 0x0117, then iv 0x0118, text 0x0119, et callphone 0x011a.
       */
      public static final int iv_owner_repair_user_name = 0x7f0b0115;
      public static final int iv_owner_repair_user_name_text = 0x7f0b0116;
      public static final int iv_owner_repair_user_phone_number = 0x7f0b0118;
      public static final int iv_owner_repair_user_phone_number_text = 0x7f0b0119;
      public static final int iv_owner_repair_video_post = 0x7f0b0125;
      public static final int iv_owner_repair_video_post_remarks = 0x7f0b0129;
      public static final int iv_owner_repair_video_post_text = 0x7f0b0126;
      /**
       * The staff personal-data inputs form two four-value groups (icon, tv input, et, clear).
       * Mobile runs 0x013c to 0x013f and password runs 0x0140 to 0x0143, so each password value is
       * its mobile value plus 4. rl_personal_data_modify 0x0144 follows.
       */
      public static final int iv_personal_data_mobile_clear = 0x7f0b013f;
      public static final int iv_personal_data_mobile_icon = 0x7f0b013c;
      public static final int iv_personal_data_password_clear = 0x7f0b0143;
      public static final int iv_personal_data_password_icon = 0x7f0b0140;
      public static final int iv_repair_block_arrow = 0x7f0b0184;
      public static final int iv_repair_block_content = 0x7f0b0183;
      /**
       * The estate-count dialog run is ll background 0x025d, finish 0x025e, this close 0x025f, tv
       * all 0x0260 and lv_ 0x0261. As in the other repair dialogs, finish is numbered one below
       * close even though close is declared first.
       */
      public static final int iv_repair_count_estates_close = 0x7f0b025f;
      public static final int iv_repair_count_estates_finish = 0x7f0b025e;
      public static final int iv_repair_describe_detail = 0x7f0b01a3;
      public static final int iv_repair_describe_detail_text = 0x7f0b01a4;
      public static final int iv_repair_dispatching_type = 0x7f0b0178;
      /**
       * The history-detail media block goes pic divider 0x01f2, rl 0x01f3, tv 0x01f4, iv 0x01f5,
       * then vdo divider 0x01f6, rl 0x01f7, tv 0x01f8 and this play icon 0x01f9. The order-detail
       * block 0x021c to 0x0223 has the same eight-step order, 0x2a (42) higher.
       */
      public static final int iv_repair_history_detail_vdo_play = 0x7f0b01f9;
      public static final int iv_repair_histroye_detail_pic = 0x7f0b01f5;
      public static final int iv_repair_layer_arrow = 0x7f0b018c;
      public static final int iv_repair_layer_content = 0x7f0b018b;
      public static final int iv_repair_orders_detail_pic = 0x7f0b021f;
      public static final int iv_repair_orders_detail_vdo_play = 0x7f0b0223;
      public static final int iv_repair_photo_post = 0x7f0b0198;
      public static final int iv_repair_photo_post_remarks = 0x7f0b019c;
      public static final int iv_repair_photo_post_text = 0x7f0b0199;
      public static final int iv_repair_project = 0x7f0b017d;
      public static final int iv_repair_project_arrow = 0x7f0b0180;
      public static final int iv_repair_project_content = 0x7f0b017f;
      public static final int iv_repair_project_text = 0x7f0b017e;
      /**
       * The public-project dialog run is ll background 0x0264, finish 0x0265, this close 0x0266,
       * tv_owner_repair_public_project_text 0x0267 and spinner 0x0268. That tv_ entry therefore
       * sits outside the owner-repair run (0x00d6–0x012e) despite its prefix.
       */
      public static final int iv_repair_public_project_close = 0x7f0b0266;
      public static final int iv_repair_public_project_finish = 0x7f0b0265;
      public static final int iv_repair_type = 0x7f0b0194;
      public static final int iv_repair_type_arrow = 0x7f0b0197;
      public static final int iv_repair_type_close = 0x7f0b026b;
      public static final int iv_repair_type_content = 0x7f0b0196;
      public static final int iv_repair_type_finish = 0x7f0b026a;
      public static final int iv_repair_type_normal_close = 0x7f0b026f;
      public static final int iv_repair_type_normal_finish = 0x7f0b026e;
      public static final int iv_repair_type_text = 0x7f0b0195;
      public static final int iv_repair_unit_arrow = 0x7f0b0188;
      public static final int iv_repair_unit_content = 0x7f0b0187;
      public static final int iv_repair_user_name = 0x7f0b018d;
      public static final int iv_repair_user_name_text = 0x7f0b018e;
      public static final int iv_repair_user_phone_number = 0x7f0b0190;
      public static final int iv_repair_user_phone_number_text = 0x7f0b0191;
      public static final int iv_repair_video_post = 0x7f0b019d;
      public static final int iv_repair_video_post_remarks = 0x7f0b01a1;
      public static final int iv_repair_video_post_text = 0x7f0b019e;
      /**
       * rl_splash_background 0x022d and this 0x022e are one of three two-value pairs in a row.
       * Servicing comes just before at 0x022b/0x022c, and technical support just after at
       * 0x022f/0x0230.
       */
      public static final int iv_splash_bg = 0x7f0b022e;
      /**
       * The work-diary screen run goes background 0x0236, title 0x0237, ll tab 0x0238, tv job
       * 0x0239, this switch 0x023a, tv feeling 0x023b, lv_white_diary 0x023c and new-record
       * 0x023d. The lv_ entry in it is named after the white list while lv_white_list itself is
       * 0x0234.
       */
      public static final int iv_work_diary_switch = 0x7f0b023a;
      public static final int lay_down = 0x7f0b0009;
      public static final int layout_search = 0x7f0b00be;
      public static final int layout_white_add = 0x7f0b0235;
      public static final int left = 0x7f0b0001;
      public static final int ll_common_slide_icon_background = 0x7f0b023f;
      public static final int ll_common_title_menu = 0x7f0b0243;
      /**
       * Each ll_dialog_..._background value is the lowest of its dialog run: common exit 0x0248,
       * estate count 0x025d, orders 0x0262, public project 0x0264, type 0x0269, type normal
       * 0x026d, two button 0x0271, white list add 0x0276. The orders run holds only this start and
       * tv_dialog_repair_orders_content 0x0263.
       */
      public static final int ll_dialog_common_exit_background = 0x7f0b0248;
      public static final int ll_dialog_repair_count_estates_background = 0x7f0b025d;
      public static final int ll_dialog_repair_orders_background = 0x7f0b0262;
      public static final int ll_dialog_repair_public_project_background = 0x7f0b0264;
      public static final int ll_dialog_repair_type_background = 0x7f0b0269;
      public static final int ll_dialog_repair_type_normal_background = 0x7f0b026d;
      public static final int ll_dialog_two_button_background = 0x7f0b0271;
      public static final int ll_dialog_white_list_add_background = 0x7f0b0276;
      public static final int ll_friends_add_detail = 0x7f0b0015;
      public static final int ll_friends_tab_choose = 0x7f0b000f;
      public static final int ll_item_common_footer_view_bg = 0x7f0b0289;
      public static final int ll_item_common_header_view_bg = 0x7f0b028a;
      public static final int ll_item_list_owner_pay_fee_left = 0x7f0b02b8;
      /**
       * The service-count row starts with background 0x02d6 and this left entry 0x02d7. Six
       * _text/value pairs follow, each with the _text one lower: name 0x02d8/0x02d9, done
       * 0x02da/0x02db, time 0x02dc/0x02dd, dispatch 0x02de/0x02df, done_rate 0x02e0/0x02e1,
       * time_average 0x02e2/0x02e3.
       */
      public static final int ll_item_list_repair_count_service_left = 0x7f0b02d7;
      public static final int ll_item_list_repair_orders_detail_time = 0x7f0b0305;
      public static final int ll_login_manager_logon = 0x7f0b0022;
      public static final int ll_login_password_remember = 0x7f0b0020;
      public static final int ll_login_user_detail = 0x7f0b001c;
      public static final int ll_main_line_first = 0x7f0b0032;
      public static final int ll_main_line_second = 0x7f0b0036;
      public static final int ll_main_line_third = 0x7f0b003a;
      public static final int ll_main_user_head = 0x7f0b0029;
      /**
       * The advice screen run fills 0x004a to 0x0051: background, title, this tab 0x004c, suggest
       * 0x004d, opinion 0x004e, sv 0x004f, lv 0x0050 and add 0x0051. The complain run picks up
       * directly at 0x0052.
       */
      public static final int ll_owner_advice_tab_choose = 0x7f0b004c;
      /**
       * The complain run goes complan background 0x0052, title 0x0053, lv 0x0054, this add 0x0055,
       * record add 0x0056 and detail background 0x0057. The next value, 0x0058, belongs to
       * rl_repair_history_detail_title, not a complain name, before the complain detail pairs
       * resume at 0x0059.
       */
      public static final int ll_owner_complain_add = 0x7f0b0055;
      public static final int ll_owner_main_line_first = 0x7f0b003f;
      public static final int ll_owner_main_line_second = 0x7f0b0042;
      public static final int ll_owner_main_line_third = 0x7f0b0046;
      public static final int ll_owner_main_user_head = 0x7f0b002d;
      public static final int ll_owner_personal_data_user_detail = 0x7f0b0146;
      /**
       * The owner property screen fills 0x00a2 to 0x00b2. It runs background, title, scroll,
       * slide, vf, rg, the personal block 0x00a8–0x00ab and the broadcast block 0x00ac–0x00ae. The
       * four channel entries close it: channel detail 0x00af, business 0x00b0, goods 0x00b1 and
       * this ads 0x00b2.
       */
      public static final int ll_owner_property_ads = 0x7f0b00b2;
      public static final int ll_owner_property_broadcast = 0x7f0b00ac;
      public static final int ll_owner_property_business = 0x7f0b00b0;
      public static final int ll_owner_property_channel_detail = 0x7f0b00af;
      public static final int ll_owner_property_goods = 0x7f0b00b1;
      public static final int ll_owner_property_personal_data_detail = 0x7f0b00a8;
      public static final int ll_owner_repair_describe_detail = 0x7f0b012a;
      public static final int ll_owner_repair_owner_describe_detail = 0x7f0b00fa;
      public static final int ll_owner_repair_tab_choose = 0x7f0b00d8;
      public static final int ll_personal_data_user_detail = 0x7f0b0133;
      public static final int ll_popup_windows_background = 0x7f0b0324;
      public static final int ll_popwindow_personal_data_detail = 0x7f0b0330;
      public static final int ll_popwindow_repair_count_background = 0x7f0b0334;
      /**
       * The notice screen run is background 0x0167, title 0x0168, this tab 0x0169, then the two
       * tab labels notice 0x016a and ads 0x016b and their two lists notice 0x016c and ads 0x016d,
       * in matching order.
       */
      public static final int ll_property_notice_tab_choose = 0x7f0b0169;
      /**
       * The repair-count header fills 0x01a9 to 0x01af: type choose, this community select 0x01aa,
       * its tv_ 0x01ab, then owner 0x01ac, public 0x01ad, servicing 0x01ae and owner_public
       * 0x01af. The last three are not in name order by value.
       */
      public static final int ll_repair_count_community_select = 0x7f0b01aa;
      public static final int ll_repair_count_owner = 0x7f0b01ac;
      public static final int ll_repair_count_owner_public = 0x7f0b01af;
      public static final int ll_repair_count_public = 0x7f0b01ad;
      public static final int ll_repair_count_servicing = 0x7f0b01ae;
      public static final int ll_repair_count_type_choose = 0x7f0b01a9;
      public static final int ll_repair_describe_detail = 0x7f0b01a2;
      /**
       * The history tabs give the owner side four status values (undo 0x01c6, doing 0x01c7, done
       * 0x01c8, replyed 0x01c9) but the public side only three (undo 0x01cb, doing 0x01cc, done
       * 0x01cd). ll_repair_history_task_all (0x01fd) and ll_repair_history_pending (0x01fe) sit in
       * the orders run instead.
       */
      public static final int ll_repair_history_detail = 0x7f0b01c5;
      public static final int ll_repair_history_doing = 0x7f0b01c7;
      public static final int ll_repair_history_done = 0x7f0b01c8;
      public static final int ll_repair_history_pending = 0x7f0b01fe;
      public static final int ll_repair_history_public_detail = 0x7f0b01ca;
      public static final int ll_repair_history_public_doing = 0x7f0b01cc;
      public static final int ll_repair_history_public_done = 0x7f0b01cd;
      public static final int ll_repair_history_public_undo = 0x7f0b01cb;
      public static final int ll_repair_history_replyed = 0x7f0b01c9;
      public static final int ll_repair_history_tab_choose = 0x7f0b01c2;
      public static final int ll_repair_history_task_all = 0x7f0b01fd;
      public static final int ll_repair_history_undo = 0x7f0b01c6;
      /**
       * The orders screen run is background 0x01fa, title 0x01fb, this detail 0x01fc, task_all
       * 0x01fd, pending 0x01fe and lv 0x01ff. The order-detail run starts right after at 0x0200.
       */
      public static final int ll_repair_orders_detail = 0x7f0b01fc;
      /**
       * By value this belongs to the white-list run: rl_white_list_background 0x0231, title
       * 0x0232, this 0x0233, lv_white_list 0x0234 and layout_white_add 0x0235. It does not belong
       * to the work-diary run that starts at 0x0236.
       */
      public static final int ll_work_diary_record_bottom = 0x7f0b0233;
      public static final int ll_work_diary_tab_choose = 0x7f0b0238;
      public static final int lv_dialog_repair_count_estates = 0x7f0b0261;
      public static final int lv_dialog_repair_type_normal = 0x7f0b0270;
      public static final int lv_friend_add_deail = 0x7f0b0018;
      public static final int lv_owner_advice_suggest_content = 0x7f0b0050;
      public static final int lv_owner_complain_add_house_resource = 0x7f0b0257;
      public static final int lv_owner_complain_content = 0x7f0b0054;
      public static final int lv_owner_notice_content = 0x7f0b006a;
      /**
       * The pay-fee screen goes background 0x0071, title 0x0072, search sv 0x0073, spinner time
       * 0x0074, status 0x0075, search 0x0076, sv detail 0x0077 and this list 0x0078. The detail
       * background 0x0079 and title 0x007a follow, and then the fifteen detail pairs.
       */
      public static final int lv_owner_pay_fee_content = 0x7f0b0078;
      public static final int lv_owner_property_ads_content = 0x7f0b00b5;
      public static final int lv_owner_property_business_content = 0x7f0b00c3;
      /**
       * The goods title run holds nine values, 0x0099 to 0x00a1: background, title, title back, iv
       * back 0x009c, tv title 0x009d, login_off 0x009e, iv_common_title_exit 0x009f, sv 0x00a0 and
       * this list.
       */
      public static final int lv_owner_property_business_goods_content = 0x7f0b00a1;
      public static final int lv_owner_property_goods_content = 0x7f0b00ce;
      public static final int lv_owner_repair_house_resource = 0x7f0b00e5;
      public static final int lv_popup_windows_content = 0x7f0b0325;
      public static final int lv_popwindow_repair_count_content = 0x7f0b0335;
      public static final int lv_property_ads_content = 0x7f0b016d;
      public static final int lv_property_notice_content = 0x7f0b016c;
      public static final int lv_repair_count_service = 0x7f0b01bf;
      public static final int lv_repair_history_owner = 0x7f0b01ce;
      public static final int lv_repair_history_public = 0x7f0b01cf;
      public static final int lv_repair_orders_content = 0x7f0b01ff;
      public static final int lv_send_message_detail = 0x7f0b0227;
      public static final int lv_white_diary = 0x7f0b023c;
      public static final int lv_white_list = 0x7f0b0234;
      public static final int none = 0x7f0b0002;
      public static final int notification_large_icon = 0x7f0b0326;
      public static final int notification_small_icon = 0x7f0b0329;
      public static final int notification_text = 0x7f0b0328;
      public static final int notification_title = 0x7f0b0327;
      public static final int pb_notification_progress = 0x7f0b0323;
      public static final int pop_net_btn_con = 0x7f0b032d;
      public static final int pop_net_btn_cancle = 0x7f0b032e;
      public static final int pull_out = 0x7f0b000a;
      /**
       * suggests (0x0251) is numbered below advice (0x0252), the reverse of their alphabetical
       * order.
       */
      public static final int rb_dialog_owner_advice_advice = 0x7f0b0252;
      public static final int rb_dialog_owner_advice_suggests = 0x7f0b0251;
      /**
       * public (0x0282) is numbered below private (0x0283), again the reverse of their declaration
       * order.
       */
      public static final int rb_dialog_work_diary_modify_private = 0x7f0b0283;
      public static final int rb_dialog_work_diary_modify_public = 0x7f0b0282;
      public static final int rb_item_list_dialog_repair_count_first = 0x7f0b028c;
      public static final int rb_item_list_dialog_repair_type_first = 0x7f0b0292;
      /**
       * The house-resource item pair is rl 0x02ce and this rb 0x02cf. tv_copy_txt (0x02d0) follows
       * before the notice item run starts at 0x02d1.
       */
      public static final int rb_item_list_owner_house_resource = 0x7f0b02cf;
      /**
       * The form options keep the 0x78 offset: owner get 0x0102 and add 0x0103 map to
       * rb_repair_form_get 0x017a and add 0x017b. In both pairs get is one below add.
       */
      public static final int rb_owner_repair_form_add = 0x7f0b0103;
      public static final int rb_owner_repair_form_get = 0x7f0b0102;
      public static final int rb_repair_form_add = 0x7f0b017b;
      public static final int rb_repair_form_get = 0x7f0b017a;
      public static final int reveal = 0x7f0b0006;
      public static final int rg_common_slide_icon_point = 0x7f0b0240;
      public static final int rg_owner_property_slide_icon = 0x7f0b00a7;
      public static final int right = 0x7f0b0003;
      public static final int rl_chat_item = 0x7f0b0286;
      public static final int rl_common_load_more_background = 0x7f0b023e;
      public static final int rl_common_title_back = 0x7f0b0241;
      public static final int rl_common_title_login_off = 0x7f0b0247;
      public static final int rl_dialog_owner_advice_background = 0x7f0b024d;
      public static final int rl_dialog_owner_complain_add_background = 0x7f0b0254;
      public static final int rl_dialog_work_diary_modify_background = 0x7f0b027d;
      /**
       * The feelings pair (0x000b, 0x000c) opens the prefixed values right after the eleven short
       * names. The friends run follows from 0x000d.
       */
      public static final int rl_feelings_background = 0x7f0b000b;
      public static final int rl_feelings_title = 0x7f0b000c;
      public static final int rl_friends_background = 0x7f0b000d;
      public static final int rl_friends_title = 0x7f0b000e;
      public static final int rl_guide_page = 0x7f0b032a;
      public static final int rl_item_chat_msg_text_background = 0x7f0b0284;
      public static final int rl_item_list_dialog_repair_count_background = 0x7f0b028b;
      public static final int rl_item_list_dialog_repair_normal_type_background = 0x7f0b028e;
      public static final int rl_item_list_dialog_repair_type_background = 0x7f0b0291;
      public static final int rl_item_list_friend_add_new = 0x7f0b0295;
      public static final int rl_item_list_friend_name_mobil_detail = 0x7f0b0297;
      public static final int rl_item_list_friend_search_background = 0x7f0b0294;
      public static final int rl_item_list_friends_background = 0x7f0b029c;
      public static final int rl_item_list_ip_white_background = 0x7f0b02a6;
      public static final int rl_item_list_ip_white_detail = 0x7f0b02a7;
      public static final int rl_item_list_owner_advice_background = 0x7f0b02ac;
      public static final int rl_item_list_owner_complain_background = 0x7f0b02b1;
      public static final int rl_item_list_owner_pay_fee_background = 0x7f0b02b7;
      public static final int rl_item_list_owner_repair_house_resource = 0x7f0b02ce;
      public static final int rl_item_list_property_notice_background = 0x7f0b02d1;
      public static final int rl_item_list_repair_count_service_background = 0x7f0b02d6;
      public static final int rl_item_list_repair_history = 0x7f0b02e4;
      public static final int rl_item_list_repair_history_contact_detail = 0x7f0b02f8;
      public static final int rl_item_list_repair_history_describle_detail = 0x7f0b02f2;
      public static final int rl_item_list_repair_history_dispatch_detail = 0x7f0b02e6;
      public static final int rl_item_list_repair_history_servicing_detail = 0x7f0b02ec;
      public static final int rl_item_list_repair_history_servicing_type = 0x7f0b02ef;
      public static final int rl_item_list_repair_history_time = 0x7f0b02f5;
      public static final int rl_item_list_repair_order_background = 0x7f0b02fc;
      public static final int rl_item_list_repair_orders_detail = 0x7f0b02fd;
      public static final int rl_item_list_repair_orders_detail_origin = 0x7f0b02ff;
      public static final int rl_item_list_repair_orders_detail_type = 0x7f0b0302;
      public static final int rl_item_list_work_diary_background = 0x7f0b0309;
      public static final int rl_item_list_work_diary_choose = 0x7f0b030d;
      public static final int rl_item_list_work_diary_detail = 0x7f0b030a;
      public static final int rl_item_post_detail_pop_background = 0x7f0b0315;
      public static final int rl_item_post_detail_pop_tab = 0x7f0b0316;
      public static final int rl_item_repair_count_pop_background = 0x7f0b0319;
      public static final int rl_item_repair_count_pop_tab = 0x7f0b031a;
      /**
       * The expandable rows interleave child background 0x031c,
       * cb_item_list_dialog_repair_type_first 0x031d, group background 0x031e and group title
       * 0x031f. So the cb_ value sits between the two backgrounds.
       */
      public static final int rl_item_repair_type_expandable_child_background = 0x7f0b031c;
      public static final int rl_item_repair_type_expandable_group_background = 0x7f0b031e;
      public static final int rl_login_background = 0x7f0b001a;
      public static final int rl_login_tab_select = 0x7f0b001f;
      public static final int rl_main_background = 0x7f0b0026;
      public static final int rl_main_title = 0x7f0b0027;
      public static final int rl_main_user_detail = 0x7f0b0028;
      public static final int rl_message_send = 0x7f0b0228;
      public static final int rl_owner_advice_add = 0x7f0b0051;
      public static final int rl_owner_advice_background = 0x7f0b004a;
      public static final int rl_owner_advice_title = 0x7f0b004b;
      public static final int rl_owner_complain_add_house_resource = 0x7f0b0255;
      public static final int rl_owner_complain_detail_background = 0x7f0b0057;
      public static final int rl_owner_complain_record_add = 0x7f0b0056;
      public static final int rl_owner_complain_title = 0x7f0b0053;
      public static final int rl_owner_complan_background = 0x7f0b0052;
      public static final int rl_owner_main_user_detail = 0x7f0b002c;
      /**
       * The notice screen (0x0068–0x0070) and the ads screen (0x00b3–0x00bb) share one nine-step
       * order: background, title, list, detail background, detail title, top line, tv title, time,
       * content. Each ads value is the notice value plus 0x4b (75).
       */
      public static final int rl_owner_notice_background = 0x7f0b0068;
      public static final int rl_owner_notice_detail_background = 0x7f0b006b;
      public static final int rl_owner_notice_detail_title = 0x7f0b006c;
      public static final int rl_owner_notice_title = 0x7f0b0069;
      public static final int rl_owner_pay_fee_background = 0x7f0b0071;
      public static final int rl_owner_pay_fee_detail_background = 0x7f0b0079;
      public static final int rl_owner_pay_fee_detail_title = 0x7f0b007a;
      public static final int rl_owner_pay_fee_title = 0x7f0b0072;
      public static final int rl_owner_personal_data_modify = 0x7f0b015e;
      public static final int rl_owner_property_ads_background = 0x7f0b00b3;
      public static final int rl_owner_property_ads_detail_background = 0x7f0b00b6;
      public static final int rl_owner_property_ads_detail_title = 0x7f0b00b7;
      public static final int rl_owner_property_ads_title = 0x7f0b00b4;
      public static final int rl_owner_property_background = 0x7f0b00a2;
      public static final int rl_owner_property_business_background = 0x7f0b00bc;
      public static final int rl_owner_property_business_detail_background = 0x7f0b00c4;
      public static final int rl_owner_property_business_detail_content = 0x7f0b00c5;
      public static final int rl_owner_property_business_goods_background = 0x7f0b0099;
      public static final int rl_owner_property_business_goods_title = 0x7f0b009a;
      public static final int rl_owner_property_business_goods_title_back = 0x7f0b009b;
      public static final int rl_owner_property_business_goods_title_login_off = 0x7f0b009e;
      public static final int rl_owner_property_business_title = 0x7f0b00bd;
      /**
       * The goods screen run covers 0x00cb to 0x00d5, with detail cover 0x00d1 to address 0x00d5
       * at its end. The business detail run before it ends at gointo 0x00ca, so the two detail
       * runs meet with no gap.
       */
      public static final int rl_owner_property_goods_background = 0x7f0b00cb;
      public static final int rl_owner_property_goods_detail_background = 0x7f0b00cf;
      public static final int rl_owner_property_goods_detail_title = 0x7f0b00d0;
      public static final int rl_owner_property_goods_title = 0x7f0b00cc;
      public static final int rl_owner_property_slide = 0x7f0b00a5;
      public static final int rl_owner_property_title = 0x7f0b00a3;
      public static final int rl_owner_public_repair_type = 0x7f0b011b;
      /**
       * The owner-repair run spans 0x00d6 to 0x012e. Background, title, tab, the tv owner 0x00d9
       * and tv public 0x00da labels, and sv owner 0x00db come first. sv_owner_repair_public 0x00ff
       * splits the owner-side values (0x00dc–0x00fe) from the public-side values (0x0100–0x012e).
       */
      public static final int rl_owner_repair_background = 0x7f0b00d6;
      public static final int rl_owner_repair_block = 0x7f0b0109;
      public static final int rl_owner_repair_layer = 0x7f0b0111;
      public static final int rl_owner_repair_money_type = 0x7f0b00e6;
      public static final int rl_owner_repair_no_money_type = 0x7f0b00eb;
      public static final int rl_owner_repair_owner_house_resource = 0x7f0b00e2;
      public static final int rl_owner_repair_owner_submit = 0x7f0b00fe;
      public static final int rl_owner_repair_project = 0x7f0b0104;
      public static final int rl_owner_repair_submit = 0x7f0b012e;
      public static final int rl_owner_repair_title = 0x7f0b00d7;
      public static final int rl_owner_repair_unit = 0x7f0b010d;
      /**
       * The staff personal-data run starts here at 0x012f, then title 0x0130, sv 0x0131, the
       * bottom divider 0x0132 and the user detail 0x0133, and it ends at modify 0x0144.
       */
      public static final int rl_personal_data_background = 0x7f0b012f;
      public static final int rl_personal_data_modify = 0x7f0b0144;
      public static final int rl_personal_data_title = 0x7f0b0130;
      public static final int rl_popwindow_personal_data_background = 0x7f0b032f;
      public static final int rl_property_detail_background = 0x7f0b015f;
      public static final int rl_property_detail_title = 0x7f0b0160;
      public static final int rl_property_notice_background = 0x7f0b0167;
      public static final int rl_property_notice_title = 0x7f0b0168;
      public static final int rl_push_settings_accept_bg = 0x7f0b0170;
      public static final int rl_push_settings_background = 0x7f0b016e;
      public static final int rl_push_settings_ring_bg = 0x7f0b0172;
      public static final int rl_push_settings_shake_bg = 0x7f0b0174;
      public static final int rl_push_settings_title = 0x7f0b016f;
      public static final int rl_repair_background = 0x7f0b0176;
      public static final int rl_repair_block = 0x7f0b0181;
      public static final int rl_repair_count_background = 0x7f0b01a7;
      public static final int rl_repair_count_percent_detail = 0x7f0b01b9;
      public static final int rl_repair_count_replyed = 0x7f0b01b6;
      public static final int rl_repair_count_title = 0x7f0b01a8;
      public static final int rl_repair_history_background = 0x7f0b01c0;
      public static final int rl_repair_history_detail_background = 0x7f0b01d0;
      public static final int rl_repair_history_detail_cellphone = 0x7f0b01e5;
      public static final int rl_repair_history_detail_done_time = 0x7f0b01eb;
      public static final int rl_repair_history_detail_person = 0x7f0b01e1;
      public static final int rl_repair_history_detail_pic = 0x7f0b01f3;
      public static final int rl_repair_history_detail_title = 0x7f0b0058;
      public static final int rl_repair_history_detail_vdo = 0x7f0b01f7;
      public static final int rl_repair_history_title = 0x7f0b01c1;
      public static final int rl_repair_layer = 0x7f0b0189;
      public static final int rl_repair_orders_background = 0x7f0b01fa;
      public static final int rl_repair_orders_detail_background = 0x7f0b0200;
      public static final int rl_repair_orders_detail_pic = 0x7f0b021d;
      public static final int rl_repair_orders_detail_reply = 0x7f0b0219;
      public static final int rl_repair_orders_detail_title = 0x7f0b0201;
      public static final int rl_repair_orders_detail_vdo = 0x7f0b0221;
      public static final int rl_repair_orders_title = 0x7f0b01fb;
      public static final int rl_repair_project = 0x7f0b017c;
      public static final int rl_repair_submit = 0x7f0b01a6;
      public static final int rl_repair_title = 0x7f0b0177;
      public static final int rl_repair_type = 0x7f0b0193;
      public static final int rl_repair_unit = 0x7f0b0185;
      /**
       * The offset between history-detail and order-detail values shrinks along the record,
       * because the history run holds extra divider and rl_ values. It is 0x31 for name
       * (0x01d3/0x0204), 0x2f for person, 0x2d for dispatch time, 0x2b for done time and 0x2a for
       * this reply row (0x01ef/0x0219).
       */
      public static final int rl_repaly_history_detail_reply = 0x7f0b01ef;
      public static final int rl_send_message_background = 0x7f0b0225;
      public static final int rl_send_message_title = 0x7f0b0226;
      public static final int rl_servicing_background = 0x7f0b022b;
      public static final int rl_servicing_title = 0x7f0b022c;
      public static final int rl_splash_background = 0x7f0b022d;
      public static final int rl_technical_support_background = 0x7f0b022f;
      public static final int rl_technical_support_title = 0x7f0b0230;
      public static final int rl_white_list_background = 0x7f0b0231;
      public static final int rl_white_list_title = 0x7f0b0232;
      public static final int rl_work_diary_background = 0x7f0b0236;
      public static final int rl_work_diary_new_diary_record = 0x7f0b023d;
      public static final int rl_work_diary_title = 0x7f0b0237;
      public static final int scroll_owner_property = 0x7f0b00a4;
      public static final int sl_owner_property = 0x7f0b00ad;
      public static final int spinner_dialog_owner_complain_add = 0x7f0b025c;
      public static final int spinner_owner_pay_fee_status = 0x7f0b0075;
      public static final int spinner_owner_pay_fee_time = 0x7f0b0074;
      public static final int spinner_owner_repair_public_project = 0x7f0b0268;
      public static final int spinner_type = 0x7f0b00bf;
      public static final int sv_friend_content = 0x7f0b0017;
      public static final int sv_friends_all_detail = 0x7f0b0012;
      public static final int sv_main_content = 0x7f0b0031;
      public static final int sv_owner_advice_suggest_detail = 0x7f0b004f;
      public static final int sv_owner_main_content = 0x7f0b003e;
      public static final int sv_owner_pay_fee_detail = 0x7f0b0077;
      public static final int sv_owner_pay_fee_search_detail = 0x7f0b0073;
      public static final int sv_owner_personal_data_detail = 0x7f0b0145;
      public static final int sv_owner_property_business_detail = 0x7f0b00c2;
      public static final int sv_owner_property_business_goods_detail = 0x7f0b00a0;
      public static final int sv_owner_property_goods_detail = 0x7f0b00cd;
      public static final int sv_owner_repair_owner = 0x7f0b00db;
      public static final int sv_owner_repair_public = 0x7f0b00ff;
      public static final int sv_personal_data_detail = 0x7f0b0131;
      public static final int sv_repair_count = 0x7f0b01be;
      public static final int top = 0x7f0b0008;
      public static final int tv_chat_item_content = 0x7f0b0288;
      public static final int tv_chat_item_send_time = 0x7f0b0285;
      public static final int tv_common_title_text = 0x7f0b0245;
      public static final int tv_copy_txt = 0x7f0b02d0;
      public static final int tv_dialog_common_exit = 0x7f0b0249;
      public static final int tv_dialog_common_exit_content = 0x7f0b024a;
      public static final int tv_dialog_message = 0x7f0b0273;
      public static final int tv_dialog_owner_advice_type_text = 0x7f0b0250;
      public static final int tv_dialog_owner_complain_add_text = 0x7f0b0259;
      public static final int tv_dialog_owner_complain_add_type_text = 0x7f0b025b;
      public static final int tv_dialog_repair_count_estates_all = 0x7f0b0260;
      public static final int tv_dialog_repair_orders_content = 0x7f0b0263;
      public static final int tv_dialog_title = 0x7f0b0272;
      public static final int tv_dialog_white_list_add = 0x7f0b027c;
      public static final int tv_friends_add = 0x7f0b0011;
      public static final int tv_friends_all = 0x7f0b0010;
      public static final int tv_item_list_dialog_repair_count_content = 0x7f0b028d;
      public static final int tv_item_list_dialog_repair_normal_type_content = 0x7f0b0290;
      public static final int tv_item_list_dialog_repair_type_content = 0x7f0b0293;
      public static final int tv_item_list_friend_add_new = 0x7f0b029b;
      public static final int tv_item_list_friend_mobile_new = 0x7f0b0299;
      public static final int tv_item_list_friend_name_new = 0x7f0b0298;
      public static final int tv_item_list_friend_project_text = 0x7f0b029a;
      public static final int tv_item_list_friends_dept = 0x7f0b02a2;
      public static final int tv_item_list_ip_white_address = 0x7f0b02a9;
      public static final int tv_item_list_ip_white_modify = 0x7f0b02ab;
      public static final int tv_item_list_ip_white_name = 0x7f0b02a8;
      public static final int tv_item_list_owner_advice_content = 0x7f0b02af;
      public static final int tv_item_list_owner_advice_reply = 0x7f0b02b0;
      public static final int tv_item_list_owner_advice_time = 0x7f0b02ae;
      /**
       * Each complain detail pair puts the _text value one below its twin, and the twins advance
       * by 2. Type is 0x005a/0x005b, project 0x005c/0x005d, person 0x005e/0x005f, mobile
       * 0x0060/0x0061, this content 0x0062/0x0063, status 0x0064/0x0065 and time 0x0066/0x0067.
       */
      public static final int tv_item_list_owner_complain_detail_content = 0x7f0b0063;
      public static final int tv_item_list_owner_complain_detail_content_text = 0x7f0b0062;
      public static final int tv_item_list_owner_complain_detail_mobile = 0x7f0b0061;
      public static final int tv_item_list_owner_complain_detail_mobile_text = 0x7f0b0060;
      public static final int tv_item_list_owner_complain_detail_person = 0x7f0b005f;
      public static final int tv_item_list_owner_complain_detail_person_text = 0x7f0b005e;
      public static final int tv_item_list_owner_complain_detail_project = 0x7f0b005d;
      public static final int tv_item_list_owner_complain_detail_project_text = 0x7f0b005c;
      public static final int tv_item_list_owner_complain_detail_status = 0x7f0b0065;
      public static final int tv_item_list_owner_complain_detail_status_text = 0x7f0b0064;
      public static final int tv_item_list_owner_complain_detail_time = 0x7f0b0067;
      public static final int tv_item_list_owner_complain_detail_time_text = 0x7f0b0066;
      public static final int tv_item_list_owner_complain_detail_type = 0x7f0b005b;
      public static final int tv_item_list_owner_complain_detail_type_text = 0x7f0b005a;
      /**
       * The complain list item run is background 0x02b1, type 0x02b2, project 0x02b3, person
       * 0x02b4, this mobile 0x02b5 and time 0x02b6. It has no content or status entries, unlike
       * the detail pairs.
       */
      public static final int tv_item_list_owner_complain_mobile = 0x7f0b02b5;
      public static final int tv_item_list_owner_complain_person = 0x7f0b02b4;
      public static final int tv_item_list_owner_complain_project = 0x7f0b02b3;
      public static final int tv_item_list_owner_complain_time = 0x7f0b02b6;
      public static final int tv_item_list_owner_complain_type = 0x7f0b02b2;
      public static final int tv_item_list_property_notice_content = 0x7f0b02d5;
      public static final int tv_item_list_property_notice_time = 0x7f0b02d4;
      public static final int tv_item_list_property_notice_title = 0x7f0b02d3;
      public static final int tv_item_list_repair_count_service_dispatch = 0x7f0b02df;
      public static final int tv_item_list_repair_count_service_dispatch_text = 0x7f0b02de;
      public static final int tv_item_list_repair_count_service_done = 0x7f0b02db;
      public static final int tv_item_list_repair_count_service_done_rate = 0x7f0b02e1;
      public static final int tv_item_list_repair_count_service_done_rate_text = 0x7f0b02e0;
      public static final int tv_item_list_repair_count_service_done_text = 0x7f0b02da;
      public static final int tv_item_list_repair_count_service_name = 0x7f0b02d9;
      public static final int tv_item_list_repair_count_service_name_text = 0x7f0b02d8;
      public static final int tv_item_list_repair_count_service_time = 0x7f0b02dd;
      public static final int tv_item_list_repair_count_service_time_average = 0x7f0b02e3;
      public static final int tv_item_list_repair_count_service_time_average_text = 0x7f0b02e2;
      public static final int tv_item_list_repair_count_service_time_text = 0x7f0b02dc;
      public static final int tv_item_list_repair_history_dispatch_num = 0x7f0b02e9;
      public static final int tv_item_list_repair_history_dispatch_num_text = 0x7f0b02e8;
      public static final int tv_item_list_repair_history_house_resource = 0x7f0b02ed;
      public static final int tv_item_list_repair_history_mobile = 0x7f0b02fa;
      public static final int tv_item_list_repair_history_mobile_text = 0x7f0b02f9;
      /**
       * This value 0x0137 lies inside the staff personal-data run, between
       * tv_personal_data_user_dept 0x0136 and tv_personal_data_username 0x0138, not in any
       * repair-history run.
       */
      public static final int tv_item_list_repair_history_number_bg = 0x7f0b0137;
      public static final int tv_item_list_repair_history_repair_describle = 0x7f0b02f3;
      public static final int tv_item_list_repair_history_repair_type = 0x7f0b02f0;
      public static final int tv_item_list_repair_history_time = 0x7f0b02f6;
      public static final int tv_item_list_repair_orders_detail_mobile = 0x7f0b0308;
      public static final int tv_item_list_repair_orders_detail_mobile_txt = 0x7f0b0307;
      public static final int tv_item_list_repair_orders_detail_origin = 0x7f0b0301;
      public static final int tv_item_list_repair_orders_detail_origin_txt = 0x7f0b0300;
      public static final int tv_item_list_repair_orders_detail_time = 0x7f0b0306;
      public static final int tv_item_list_repair_orders_detail_type = 0x7f0b0304;
      public static final int tv_item_list_repair_orders_detail_type_txt = 0x7f0b0303;
      public static final int tv_item_list_work_diary_add = 0x7f0b0311;
      public static final int tv_item_list_work_diary_content = 0x7f0b030c;
      public static final int tv_item_list_work_diary_details = 0x7f0b0314;
      public static final int tv_item_list_work_diary_modify = 0x7f0b030f;
      public static final int tv_item_list_work_diary_real_name = 0x7f0b0312;
      public static final int tv_item_list_work_diary_time = 0x7f0b0313;
      public static final int tv_item_post_detail_pop_tab_name = 0x7f0b0318;
      public static final int tv_item_repair_count_pop_tab_name = 0x7f0b031b;
      public static final int tv_item_repair_type_expandable_group_title = 0x7f0b031f;
      public static final int tv_login_admin_logon_text = 0x7f0b0024;
      public static final int tv_main_user_dept = 0x7f0b002b;
      public static final int tv_main_user_name = 0x7f0b002a;
      public static final int tv_notification_percent = 0x7f0b0322;
      public static final int tv_notification_title = 0x7f0b0321;
      public static final int tv_owner_advice_opinion = 0x7f0b004e;
      public static final int tv_owner_advice_suggest = 0x7f0b004d;
      public static final int tv_owner_main_user_address = 0x7f0b0030;
      public static final int tv_owner_main_user_name = 0x7f0b002e;
      public static final int tv_owner_notice_detail_content = 0x7f0b0070;
      public static final int tv_owner_notice_detail_time = 0x7f0b006f;
      public static final int tv_owner_notice_detail_title = 0x7f0b006e;
      /**
       * The pay-fee detail has fifteen _text/value pairs filling 0x007b to 0x0098, thirty values
       * in all. The _text value is always one lower: name 0x007b/0x007c, estate 0x007d/0x007e,
       * house resource 0x007f/0x0080, this area 0x0081/0x0082, and so on up to remark
       * 0x0097/0x0098.
       */
      public static final int tv_owner_pay_fee_area = 0x7f0b0082;
      public static final int tv_owner_pay_fee_area_text = 0x7f0b0081;
      public static final int tv_owner_pay_fee_end_date = 0x7f0b0088;
      public static final int tv_owner_pay_fee_end_date_text = 0x7f0b0087;
      public static final int tv_owner_pay_fee_estate = 0x7f0b007e;
      public static final int tv_owner_pay_fee_estate_text = 0x7f0b007d;
      public static final int tv_owner_pay_fee_house_resource = 0x7f0b0080;
      public static final int tv_owner_pay_fee_house_resource_text = 0x7f0b007f;
      public static final int tv_owner_pay_fee_mmoney_num = 0x7f0b0094;
      public static final int tv_owner_pay_fee_mmoney_num_text = 0x7f0b0093;
      public static final int tv_owner_pay_fee_money_actually = 0x7f0b008e;
      public static final int tv_owner_pay_fee_money_actually_text = 0x7f0b008d;
      public static final int tv_owner_pay_fee_money_owed = 0x7f0b0090;
      public static final int tv_owner_pay_fee_money_owed_text = 0x7f0b008f;
      public static final int tv_owner_pay_fee_money_should = 0x7f0b008a;
      public static final int tv_owner_pay_fee_money_should_text = 0x7f0b0089;
      public static final int tv_owner_pay_fee_month = 0x7f0b008c;
      public static final int tv_owner_pay_fee_month_text = 0x7f0b008b;
      public static final int tv_owner_pay_fee_name = 0x7f0b007c;
      public static final int tv_owner_pay_fee_name_text = 0x7f0b007b;
      public static final int tv_owner_pay_fee_person = 0x7f0b0096;
      public static final int tv_owner_pay_fee_person_text = 0x7f0b0095;
      public static final int tv_owner_pay_fee_project = 0x7f0b0084;
      public static final int tv_owner_pay_fee_project_text = 0x7f0b0083;
      public static final int tv_owner_pay_fee_remark = 0x7f0b0098;
      public static final int tv_owner_pay_fee_remark_text = 0x7f0b0097;
      public static final int tv_owner_pay_fee_search = 0x7f0b0076;
      public static final int tv_owner_pay_fee_standard = 0x7f0b0086;
      public static final int tv_owner_pay_fee_standard_text = 0x7f0b0085;
      public static final int tv_owner_pay_fee_time = 0x7f0b0092;
      public static final int tv_owner_pay_fee_time_text = 0x7f0b0091;
      /**
       * The owner personal-data run (0x0145–0x015e) mixes in one staff-style name:
       * tv_personal_data_house_source 0x0151 sits between tv_owner_personal_data_project 0x0150
       * and the car-number icon 0x0152. This car-number input 0x0153 is followed by its et_ field
       * 0x0154 and clear 0x0155.
       */
      public static final int tv_owner_personal_data_car_number_input = 0x7f0b0153;
      public static final int tv_owner_personal_data_login_account = 0x7f0b0158;
      public static final int tv_owner_personal_data_mobile_content = 0x7f0b014e;
      public static final int tv_owner_personal_data_mobile_input = 0x7f0b014d;
      public static final int tv_owner_personal_data_password_input = 0x7f0b0157;
      public static final int tv_owner_personal_data_password_text = 0x7f0b015b;
      public static final int tv_owner_personal_data_project = 0x7f0b0150;
      public static final int tv_owner_personal_data_user_address = 0x7f0b0149;
      public static final int tv_owner_personal_data_user_head = 0x7f0b0147;
      public static final int tv_owner_personal_data_user_name = 0x7f0b0148;
      public static final int tv_owner_personal_data_user_text = 0x7f0b014a;
      public static final int tv_owner_personal_data_username = 0x7f0b014b;
      public static final int tv_owner_property_ads_detail_content = 0x7f0b00bb;
      public static final int tv_owner_property_ads_detail_time = 0x7f0b00ba;
      public static final int tv_owner_property_ads_detail_title = 0x7f0b00b9;
      public static final int tv_owner_property_broadcast_content = 0x7f0b00ae;
      public static final int tv_owner_property_business_address = 0x7f0b02c9;
      public static final int tv_owner_property_business_detail_contact = 0x7f0b00c9;
      public static final int tv_owner_property_business_detail_gointo = 0x7f0b00ca;
      public static final int tv_owner_property_business_detail_intro = 0x7f0b00c8;
      public static final int tv_owner_property_business_detail_name = 0x7f0b00c7;
      /**
       * The title text 0x009d lies between iv back 0x009c and login_off 0x009e in the goods title
       * run.
       */
      public static final int tv_owner_property_business_goods_title_text = 0x7f0b009d;
      public static final int tv_owner_property_business_mobile = 0x7f0b02c7;
      public static final int tv_owner_property_business_name = 0x7f0b02c4;
      public static final int tv_owner_property_business_type = 0x7f0b02c5;
      public static final int tv_owner_property_goods_detail_business_address = 0x7f0b00d5;
      public static final int tv_owner_property_goods_detail_business_name = 0x7f0b00d4;
      public static final int tv_owner_property_goods_detail_intro = 0x7f0b00d3;
      public static final int tv_owner_property_goods_detail_name = 0x7f0b00d2;
      public static final int tv_owner_property_goods_intro = 0x7f0b02cc;
      public static final int tv_owner_property_goods_name = 0x7f0b02cb;
      public static final int tv_owner_property_personal_data_user_address = 0x7f0b00ab;
      public static final int tv_owner_property_personal_data_user_name = 0x7f0b00aa;
      public static final int tv_owner_repair_dispatching_type_text = 0x7f0b0101;
      public static final int tv_owner_repair_owner = 0x7f0b00d9;
      public static final int tv_owner_repair_owner_name_text = 0x7f0b00dd;
      public static final int tv_owner_repair_owner_photo_browse = 0x7f0b00f3;
      public static final int tv_owner_repair_owner_video_browse = 0x7f0b00f8;
      public static final int tv_owner_repair_photo_browse = 0x7f0b0123;
      public static final int tv_owner_repair_public = 0x7f0b00da;
      public static final int tv_owner_repair_public_block_text = 0x7f0b010a;
      public static final int tv_owner_repair_public_layer_text = 0x7f0b0112;
      public static final int tv_owner_repair_public_project_text = 0x7f0b0267;
      public static final int tv_owner_repair_public_unit_text = 0x7f0b010e;
      public static final int tv_owner_repair_video_browse = 0x7f0b0128;
      public static final int tv_peoperty_detail_content = 0x7f0b0164;
      public static final int tv_peoperty_detail_time = 0x7f0b0163;
      public static final int tv_peoperty_detail_title = 0x7f0b0162;
      /**
       * After ll_personal_data_user_detail 0x0133 the staff header runs head 0x0134, name 0x0135,
       * user dept 0x0136, the number_bg entry 0x0137, username 0x0138, this project 0x0139, dept
       * 0x013a and position 0x013b.
       */
      public static final int tv_personal_data_dept = 0x7f0b013a;
      public static final int tv_personal_data_house_source = 0x7f0b0151;
      public static final int tv_personal_data_mobile_input = 0x7f0b013d;
      public static final int tv_personal_data_password_input = 0x7f0b0141;
      public static final int tv_personal_data_position = 0x7f0b013b;
      public static final int tv_personal_data_project = 0x7f0b0139;
      public static final int tv_personal_data_user_dept = 0x7f0b0136;
      public static final int tv_personal_data_user_head = 0x7f0b0134;
      public static final int tv_personal_data_user_name = 0x7f0b0135;
      public static final int tv_personal_data_username = 0x7f0b0138;
      public static final int tv_property_notice_ads = 0x7f0b016b;
      public static final int tv_property_notice_notice = 0x7f0b016a;
      public static final int tv_repair_count_community_select = 0x7f0b01ab;
      public static final int tv_repair_count_doing = 0x7f0b01b3;
      public static final int tv_repair_count_doing_text = 0x7f0b01b2;
      public static final int tv_repair_count_done = 0x7f0b01b5;
      /**
       * Here the pair by value is finished_text 0x01b4 with done 0x01b5, even though their names
       * differ. The counts before it pair the same way: undo 0x01b0/0x01b1 and doing
       * 0x01b2/0x01b3.
       */
      public static final int tv_repair_count_finished_text = 0x7f0b01b4;
      public static final int tv_repair_count_percent_done = 0x7f0b01bb;
      public static final int tv_repair_count_percent_done_text = 0x7f0b01ba;
      public static final int tv_repair_count_percent_reply = 0x7f0b01bd;
      public static final int tv_repair_count_percent_reply_text = 0x7f0b01bc;
      public static final int tv_repair_count_reply_text = 0x7f0b01b7;
      public static final int tv_repair_count_replyed = 0x7f0b01b8;
      public static final int tv_repair_count_undo = 0x7f0b01b1;
      public static final int tv_repair_count_undo_text = 0x7f0b01b0;
      public static final int tv_repair_dispatching_type_text = 0x7f0b0179;
      /**
       * The history detail pairs run name 0x01d2/0x01d3, dispatch 0x01d4/0x01d5, house resource
       * 0x01d6/0x01d7, mobile 0x01d8/0x01d9, time 0x01da/0x01db, type 0x01dc/0x01dd and describle
       * 0x01de/0x01df. Each has the _text value one lower.
       */
      public static final int tv_repair_history_detail_describle = 0x7f0b01df;
      public static final int tv_repair_history_detail_describle_text = 0x7f0b01de;
      public static final int tv_repair_history_detail_dispatch = 0x7f0b01d5;
      public static final int tv_repair_history_detail_dispatch_text = 0x7f0b01d4;
      public static final int tv_repair_history_detail_dispatch_time = 0x7f0b01e9;
      public static final int tv_repair_history_detail_dispatch_time_text = 0x7f0b01e8;
      public static final int tv_repair_history_detail_done_time = 0x7f0b01ed;
      public static final int tv_repair_history_detail_done_time_text = 0x7f0b01ec;
      public static final int tv_repair_history_detail_house_resource = 0x7f0b01d7;
      public static final int tv_repair_history_detail_house_resource_text = 0x7f0b01d6;
      public static final int tv_repair_history_detail_mobile = 0x7f0b01d9;
      public static final int tv_repair_history_detail_mobile_text = 0x7f0b01d8;
      public static final int tv_repair_history_detail_name = 0x7f0b01d3;
      public static final int tv_repair_history_detail_name_text = 0x7f0b01d2;
      public static final int tv_repair_history_detail_person = 0x7f0b01e3;
      public static final int tv_repair_history_detail_person_mobile = 0x7f0b01e7;
      public static final int tv_repair_history_detail_person_mobile_text = 0x7f0b01e6;
      public static final int tv_repair_history_detail_person_text = 0x7f0b01e2;
      public static final int tv_repair_history_detail_pic = 0x7f0b01f4;
      public static final int tv_repair_history_detail_reply_time = 0x7f0b01f1;
      public static final int tv_repair_history_detail_reply_time_text = 0x7f0b01f0;
      public static final int tv_repair_history_detail_time = 0x7f0b01db;
      public static final int tv_repair_history_detail_time_text = 0x7f0b01da;
      public static final int tv_repair_history_detail_type = 0x7f0b01dd;
      public static final int tv_repair_history_detail_type_text = 0x7f0b01dc;
      public static final int tv_repair_history_detail_vdo = 0x7f0b01f8;
      public static final int tv_repair_history_owner = 0x7f0b01c3;
      public static final int tv_repair_history_public = 0x7f0b01c4;
      /**
       * The order detail pairs from name (0x0203/0x0204) to describle (0x020f/0x0210) match the
       * history pairs plus 0x31. After that the shift drops, because the order run has no separate
       * rl person or cellphone values.
       */
      public static final int tv_repair_orders_detail_describle = 0x7f0b0210;
      public static final int tv_repair_orders_detail_describle_text = 0x7f0b020f;
      public static final int tv_repair_orders_detail_dispatch = 0x7f0b0206;
      public static final int tv_repair_orders_detail_dispatch_text = 0x7f0b0205;
      public static final int tv_repair_orders_detail_dispatch_time = 0x7f0b0216;
      public static final int tv_repair_orders_detail_dispatch_time_text = 0x7f0b0215;
      public static final int tv_repair_orders_detail_done_time = 0x7f0b0218;
      public static final int tv_repair_orders_detail_done_time_text = 0x7f0b0217;
      /**
       * At 0x0224 this closes the order-detail run, one past the video play icon 0x0223. The
       * history-detail run has no counterpart and stops at its play icon 0x01f9.
       */
      public static final int tv_repair_orders_detail_get_task = 0x7f0b0224;
      public static final int tv_repair_orders_detail_house_resource = 0x7f0b0208;
      public static final int tv_repair_orders_detail_house_resource_text = 0x7f0b0207;
      public static final int tv_repair_orders_detail_mobile = 0x7f0b020a;
      public static final int tv_repair_orders_detail_mobile_text = 0x7f0b0209;
      public static final int tv_repair_orders_detail_name = 0x7f0b0204;
      public static final int tv_repair_orders_detail_name_text = 0x7f0b0203;
      public static final int tv_repair_orders_detail_person = 0x7f0b0212;
      public static final int tv_repair_orders_detail_person_mobile = 0x7f0b0214;
      public static final int tv_repair_orders_detail_person_mobile_text = 0x7f0b0213;
      public static final int tv_repair_orders_detail_person_text = 0x7f0b0211;
      public static final int tv_repair_orders_detail_pic = 0x7f0b021e;
      public static final int tv_repair_orders_detail_reply_time = 0x7f0b021b;
      public static final int tv_repair_orders_detail_reply_time_text = 0x7f0b021a;
      public static final int tv_repair_orders_detail_time = 0x7f0b020c;
      public static final int tv_repair_orders_detail_time_text = 0x7f0b020b;
      public static final int tv_repair_orders_detail_type = 0x7f0b020e;
      public static final int tv_repair_orders_detail_type_text = 0x7f0b020d;
      public static final int tv_repair_orders_detail_vdo = 0x7f0b0222;
      public static final int tv_repair_photo_browse = 0x7f0b019b;
      public static final int tv_repair_public_block_text = 0x7f0b0182;
      public static final int tv_repair_public_layer_text = 0x7f0b018a;
      public static final int tv_repair_public_unit_text = 0x7f0b0186;
      public static final int tv_repair_video_browse = 0x7f0b01a0;
      public static final int tv_search = 0x7f0b00c1;
      public static final int tv_work_diary_feeling = 0x7f0b023b;
      public static final int tv_work_diary_job = 0x7f0b0239;
      public static final int vf_owner_property_focus_photo = 0x7f0b00a6;
      public static final int view_item_list_owner_advice_top_line = 0x7f0b02ad;
      public static final int view_item_list_owner_complain_detail_top_line = 0x7f0b0059;
      public static final int view_item_list_property_notice_top_line = 0x7f0b02d2;
      public static final int view_item_list_repair_history_detail_top_line = 0x7f0b01d1;
      public static final int view_item_list_repair_history_first = 0x7f0b02eb;
      public static final int view_item_list_repair_history_four = 0x7f0b02f7;
      public static final int view_item_list_repair_history_second = 0x7f0b02ee;
      public static final int view_item_list_repair_history_third = 0x7f0b02f4;
      public static final int view_item_list_repair_history_top_line = 0x7f0b02e5;
      public static final int view_item_list_repair_history_type = 0x7f0b02f1;
      public static final int view_item_list_repair_orders_detail_top_line = 0x7f0b0202;
      public static final int view_owner_notice_detail_top_line = 0x7f0b006d;
      public static final int view_owner_property_ads_detail_top_line = 0x7f0b00b8;
      public static final int view_peoperty_detail_top_line = 0x7f0b0161;
      /**
       * The divider value 0x0132 sits between sv_personal_data_detail 0x0131 and
       * ll_personal_data_user_detail 0x0133.
       */
      public static final int view_personal_data_bottom_divider = 0x7f0b0132;
      public static final int view_repair_detail_second_divider = 0x7f0b01e4;
      public static final int view_repair_history_detail_dispatch_time_divider = 0x7f0b01ea;
      public static final int view_repair_history_detail_done_time_divider = 0x7f0b01ee;
      public static final int view_repair_history_detail_pic_diver = 0x7f0b01f2;
      public static final int view_repair_history_detail_second = 0x7f0b01e0;
      public static final int view_repair_history_detail_vdo_diver = 0x7f0b01f6;
      public static final int view_repair_orders_detail_pic_diver = 0x7f0b021c;
      public static final int view_repair_orders_detail_vdo_diver = 0x7f0b0220;
      /**
       * vp_guide is 0x0019, directly after lv_friend_add_deail 0x0018 and before
       * rl_login_background 0x001a. It is far from rl_guide_page at 0x032a.
       */
      public static final int vp_guide = 0x7f0b0019;
      /**
       * The footer values are content 0x0336, progressbar 0x0337 and hint textview 0x0338, a
       * different order from their names.
       */
      public static final int xlistview_footer_content = 0x7f0b0336;
      public static final int xlistview_footer_hint_textview = 0x7f0b0338;
      public static final int xlistview_footer_progressbar = 0x7f0b0337;
      /**
       * The header values are content 0x0339, hint textview 0x033a, this arrow 0x033b and
       * progressbar 0x033c. The header therefore has one more member than the footer, and its
       * progressbar comes last.
       */
      public static final int xlistview_header_arrow = 0x7f0b033b;
      public static final int xlistview_header_content = 0x7f0b0339;
      public static final int xlistview_header_hint_textview = 0x7f0b033a;
      /**
       * This 0x033c is the last declaration by name but not the largest value. action_settings,
       * declared first, is one higher at 0x033d.
       */
      public static final int xlistview_header_progressbar = 0x7f0b033c;
}
