/*
 * Names 245 int identifiers as compile-time constants, ordered by name, with values that rise by
 * exactly one per declaration from 2130837504 to 2130837748. Because the run has no gaps, each
 * entry's value equals 2130837504 plus its zero-based position in the list. Most names share a
 * stem with others, such as bg_main_feelings with _normal, _pressed and _selector endings. Sorting
 * by name usually places such a group on consecutive values, but not always. Every value is
 * distinct, so comparing two of these ints tells which name was meant.
 */
package com.calvera.yitai;

public final class DrawableRes {
	/**
	 * bg_feelings_diary opens the run at 2130837504, and bg_guide1 to bg_guide4 follow at
	 * 2130837505 to 2130837508, so within that block the numeric suffix and the value move
	 * together.
	 */
	public static final int bg_feelings_diary=2130837504;
	public static final int bg_guide1=2130837505;
	public static final int bg_guide2=2130837506;
	public static final int bg_guide3=2130837507;
	public static final int bg_guide4=2130837508;
	/**
	 * The seven bg_item names span 2130837509 to 2130837515, and position gives the value:
	 * bg_item_list_work_diary_modify_finish sits at zero-based position 11, so it is 2130837504 +
	 * 11 = 2130837515.
	 */
	public static final int bg_item_chat_msg_text_left_green=2130837509;
	public static final int bg_item_chat_msg_text_left_white=2130837510;
	public static final int bg_item_chat_msg_text_time=2130837511;
	public static final int bg_item_list_owner_pay_fee_divider_line=2130837512;
	public static final int bg_item_list_work_diary_content_expand=2130837513;
	public static final int bg_item_list_work_diary_modify_cancel=2130837514;
	public static final int bg_item_list_work_diary_modify_finish=2130837515;
	/**
	 * The bg_login block runs from 2130837516 to 2130837523. It holds the bare bg_login and then
	 * the frame, input, plain and tab variants, with normal, pressed and selector endings
	 * interleaved by sort order rather than grouped by state.
	 */
	public static final int bg_login=2130837516;
	public static final int bg_login_frame_normal=2130837517;
	public static final int bg_login_frame_pressed=2130837518;
	public static final int bg_login_input_selector=2130837519;
	public static final int bg_login_normal=2130837520;
	public static final int bg_login_pressed=2130837521;
	public static final int bg_login_selector=2130837522;
	public static final int bg_login_tab_selector=2130837523;
	/**
	 * bg_main names span 2130837524 to 2130837549. Most stems come as a normal, pressed and
	 * selector trio on three adjacent values, for example bg_main_feelings at 2130837525 to
	 * 2130837527.
	 */
	public static final int bg_main_exit_selector=2130837524;
	public static final int bg_main_feelings_normal=2130837525;
	public static final int bg_main_feelings_pressed=2130837526;
	public static final int bg_main_feelings_selector=2130837527;
	public static final int bg_main_friends_normal=2130837528;
	public static final int bg_main_friends_pressed=2130837529;
	public static final int bg_main_friends_selector=2130837530;
	/**
	 * bg_main_ip_white_list_selector and bg_main_repair_count_selector stand alone, with no
	 * _normal or _pressed partner in this class.
	 */
	public static final int bg_main_ip_white_list_selector=2130837531;
	public static final int bg_main_menu_pressed=2130837532;
	public static final int bg_main_property_notice_normal=2130837533;
	public static final int bg_main_property_notice_pressed=2130837534;
	public static final int bg_main_property_notice_selector=2130837535;
	public static final int bg_main_repair_count_selector=2130837536;
	public static final int bg_main_repair_history_normal=2130837537;
	public static final int bg_main_repair_history_pressed=2130837538;
	public static final int bg_main_repair_history_selector=2130837539;
	/**
	 * Sorting splits the bg_main_repair trio: bg_main_repair_orders_selector at 2130837541 falls
	 * between bg_main_repair_normal at 2130837540 and bg_main_repair_pressed at 2130837542, so the
	 * trio is not on three consecutive values.
	 */
	public static final int bg_main_repair_normal=2130837540;
	public static final int bg_main_repair_orders_selector=2130837541;
	public static final int bg_main_repair_pressed=2130837542;
	public static final int bg_main_repair_selector=2130837543;
	public static final int bg_main_user_details=2130837544;
	/**
	 * bg_main_white_list has _normal and _pressed entries but no _selector here, unlike
	 * bg_main_work_diary just below, which has all three.
	 */
	public static final int bg_main_white_list_normal=2130837545;
	public static final int bg_main_white_list_pressed=2130837546;
	public static final int bg_main_work_diary_normal=2130837547;
	public static final int bg_main_work_diary_pressed=2130837548;
	public static final int bg_main_work_diary_selector=2130837549;
	/**
	 * The bg_message names cover 2130837550 to 2130837554; bg_message_send and
	 * bg_message_send_bottom are distinct names despite the shared stem.
	 */
	public static final int bg_message_detail=2130837550;
	public static final int bg_message_send=2130837551;
	public static final int bg_message_send_bottom=2130837552;
	public static final int bg_message_send_normal=2130837553;
	public static final int bg_message_send_pressed=2130837554;
	/**
	 * The bg_owner_main block, 2130837555 to 2130837580, uses the trio pattern for account,
	 * advice, community_ommerce, complain, notice, pay_fee, repair_history and repair.
	 * bg_owner_main_background and bg_owner_main_top_background are single entries within it.
	 */
	public static final int bg_owner_main_account_normal=2130837555;
	public static final int bg_owner_main_account_pressed=2130837556;
	public static final int bg_owner_main_account_selector=2130837557;
	public static final int bg_owner_main_advice_normal=2130837558;
	public static final int bg_owner_main_advice_pressed=2130837559;
	public static final int bg_owner_main_advice_selector=2130837560;
	public static final int bg_owner_main_background=2130837561;
	public static final int bg_owner_main_community_ommerce_normal=2130837562;
	public static final int bg_owner_main_community_ommerce_pressed=2130837563;
	public static final int bg_owner_main_community_ommerce_selector=2130837564;
	/**
	 * References to the first complain entry must use the _noraml ending exactly as declared.
	 */
	public static final int bg_owner_main_complain_noraml=2130837565;
	public static final int bg_owner_main_complain_pressed=2130837566;
	public static final int bg_owner_main_complain_selector=2130837567;
	public static final int bg_owner_main_notice_normal=2130837568;
	public static final int bg_owner_main_notice_pressed=2130837569;
	public static final int bg_owner_main_notice_selector=2130837570;
	public static final int bg_owner_main_pay_fee_normal=2130837571;
	public static final int bg_owner_main_pay_fee_pressed=2130837572;
	public static final int bg_owner_main_pay_fee_selector=2130837573;
	public static final int bg_owner_main_repair_history_normal=2130837574;
	public static final int bg_owner_main_repair_history_pressed=2130837575;
	public static final int bg_owner_main_repair_history_selector=2130837576;
	public static final int bg_owner_main_repair_normal=2130837577;
	public static final int bg_owner_main_repair_pressed=2130837578;
	public static final int bg_owner_main_repair_selector=2130837579;
	public static final int bg_owner_main_top_background=2130837580;
	/**
	 * bg_owner_pay_fee_search at 2130837581 is a single entry. The bg_owner_property trios for
	 * notice, recommend and seller occupy 2130837582 to 2130837591, split by
	 * bg_owner_property_sawtooth at 2130837588.
	 */
	public static final int bg_owner_pay_fee_search=2130837581;
	public static final int bg_owner_property_notice_normal=2130837582;
	public static final int bg_owner_property_notice_pressed=2130837583;
	public static final int bg_owner_property_notice_selector=2130837584;
	public static final int bg_owner_property_recommend_normal=2130837585;
	public static final int bg_owner_property_recommend_pressed=2130837586;
	public static final int bg_owner_property_recommend_selector=2130837587;
	public static final int bg_owner_property_sawtooth=2130837588;
	public static final int bg_owner_property_seller_normal=2130837589;
	public static final int bg_owner_property_seller_pressed=2130837590;
	public static final int bg_owner_property_seller_selector=2130837591;
	/**
	 * bg_personal_data and its content and frame forms take 2130837592 to 2130837594, and the
	 * modify trio follows at 2130837595 to 2130837597.
	 */
	public static final int bg_personal_data=2130837592;
	public static final int bg_personal_data_content=2130837593;
	public static final int bg_personal_data_frame=2130837594;
	public static final int bg_personal_data_modify_normal=2130837595;
	public static final int bg_personal_data_modify_pressed=2130837596;
	public static final int bg_personal_data_modify_selector=2130837597;
	/**
	 * The bg_repair block, 2130837598 to 2130837622, mixes trios with pairs and single entries.
	 * accout has only _normal and _pressed, and browse has a full trio. The channel entries under
	 * count and history have _pressed and _selector but no _normal.
	 */
	public static final int bg_repair_accout_normal=2130837598;
	public static final int bg_repair_accout_pressed=2130837599;
	public static final int bg_repair_browse_normal=2130837600;
	public static final int bg_repair_browse_pressed=2130837601;
	public static final int bg_repair_browse_selector=2130837602;
	public static final int bg_repair_count_channel_pressed=2130837603;
	public static final int bg_repair_count_channel_selector=2130837604;
	public static final int bg_repair_count_choose_push_pressed=2130837605;
	public static final int bg_repair_count_owner=2130837606;
	public static final int bg_repair_count_public=2130837607;
	public static final int bg_repair_count_select_expanded=2130837608;
	public static final int bg_repair_count_selector=2130837609;
	public static final int bg_repair_count_service=2130837610;
	public static final int bg_repair_describle_detail=2130837611;
	public static final int bg_repair_history=2130837612;
	public static final int bg_repair_history_channel_pressed=2130837613;
	public static final int bg_repair_history_channel_selector=2130837614;
	/**
	 * bg_repair_history_color_bar and bg_repair_history_color_bar_three are separate entries on
	 * adjacent values, 2130837615 and 2130837616; the longer name sorts second.
	 */
	public static final int bg_repair_history_color_bar=2130837615;
	public static final int bg_repair_history_color_bar_three=2130837616;
	public static final int bg_repair_history_detail=2130837617;
	public static final int bg_repair_history_detail_line=2130837618;
	public static final int bg_repair_orders_normal=2130837619;
	public static final int bg_repair_orders_pressed=2130837620;
	public static final int bg_repair_project_select=2130837621;
	public static final int bg_repair_type_selector=2130837622;
	/**
	 * From bg_send_message at 2130837623 to bg_work_diary_record_white_frame at 2130837631, the
	 * remaining bg_ names are mostly single entries. bg_switch_left and bg_switch_right form a
	 * left/right pair rather than a state trio.
	 */
	public static final int bg_send_message=2130837623;
	public static final int bg_send_message_selector=2130837624;
	public static final int bg_splash=2130837625;
	public static final int bg_switch_left=2130837626;
	public static final int bg_switch_right=2130837627;
	public static final int bg_text_border_selector=2130837628;
	public static final int bg_white_list=2130837629;
	public static final int bg_white_list_frame=2130837630;
	public static final int bg_work_diary_record_white_frame=2130837631;
	/**
	 * btn_ and common_ names occupy 2130837632 to 2130837650. Among the common_ names only
	 * common_rb keeps the normal, pressed and selector trio, at 2130837636 to 2130837638.
	 * btn_start has _normal and _pressed, while the name selector_start sorts under s and sits at
	 * 2130837743.
	 */
	public static final int btn_clear=2130837632;
	public static final int btn_start_normal=2130837633;
	public static final int btn_start_pressed=2130837634;
	public static final int common_circle_default=2130837635;
	public static final int common_rb_normal=2130837636;
	public static final int common_rb_pressed=2130837637;
	public static final int common_rb_selector=2130837638;
	public static final int common_shape_button=2130837639;
	public static final int common_shape_corner=2130837640;
	public static final int common_shape_edge=2130837641;
	public static final int common_shape_gray_selector=2130837642;
	public static final int common_slide_default=2130837643;
	public static final int common_slide_icon_selector=2130837644;
	public static final int common_title_back=2130837645;
	public static final int common_title_login_off=2130837646;
	public static final int common_title_logo=2130837647;
	public static final int common_title_menu=2130837648;
	public static final int common_user_head_default=2130837649;
	public static final int common_white_bg=2130837650;
	/**
	 * The three edittext_ names sit at 2130837651 to 2130837653 and pair a focused ending with
	 * normal instead of pressed.
	 */
	public static final int edittext_background=2130837651;
	public static final int edittext_shape_focused=2130837652;
	public static final int edittext_shape_normal=2130837653;
	/**
	 * ic_launcher and the two ic_pulltorefresh names sort before every icon_ name because the
	 * underscore comes before o in character order, which gives them 2130837654 to 2130837656.
	 */
	public static final int ic_launcher=2130837654;
	public static final int ic_pulltorefresh_arrow=2130837655;
	public static final int ic_pulltorefresh_arrow_up=2130837656;
	/**
	 * The icon_ names fill 2130837657 to 2130837740, the largest block here. For example,
	 * icon_repair sits at zero-based position 204, so its value is 2130837504 + 204 = 2130837708.
	 */
	public static final int icon_arrow_repair_orders=2130837657;
	public static final int icon_arrow_right=2130837658;
	public static final int icon_ditem_list_friend_call=2130837659;
	public static final int icon_ditem_list_friend_call_line=2130837660;
	public static final int icon_ditem_list_friend_message=2130837661;
	public static final int icon_ditem_list_friend_message_line=2130837662;
	/**
	 * icon_friend_call_line and icon_friends_call differ by more than a single s and sit at
	 * 2130837663 and 2130837665. Because both names exist, a slip between the friend and friends
	 * stems still compiles but selects a different value.
	 */
	public static final int icon_friend_call_line=2130837663;
	public static final int icon_friend_message_line=2130837664;
	public static final int icon_friends_call=2130837665;
	public static final int icon_friends_message=2130837666;
	public static final int icon_ip_white_add=2130837667;
	public static final int icon_ip_white_modify=2130837668;
	public static final int icon_item_list_history_owner_dispatch_num=2130837669;
	public static final int icon_item_list_repair_history_owner_call=2130837670;
	public static final int icon_login_user_name=2130837671;
	public static final int icon_login_user_password=2130837672;
	/**
	 * The icon_ltem names sort after icon_login because t follows o, and references must use them
	 * as declared.
	 */
	public static final int icon_ltem_list_property_notice_left=2130837673;
	public static final int icon_ltem_list_property_notice_right=2130837674;
	public static final int icon_main_password_modify=2130837675;
	public static final int icon_main_property_notice=2130837676;
	public static final int icon_main_push_settings=2130837677;
	public static final int icon_main_repair=2130837678;
	public static final int icon_main_support=2130837679;
	public static final int icon_main_user_head_modify=2130837680;
	public static final int icon_main_version_update=2130837681;
	public static final int icon_orders_add=2130837682;
	public static final int icon_orders_open=2130837683;
	public static final int icon_owner_complain_add=2130837684;
	public static final int icon_owner_main_complain=2130837685;
	public static final int icon_owner_main_top_addr=2130837686;
	public static final int icon_owner_personal_data_car_number=2130837687;
	public static final int icon_owner_personal_data_house_source=2130837688;
	public static final int icon_owner_personal_data_login_account=2130837689;
	public static final int icon_owner_personal_data_login_password=2130837690;
	public static final int icon_owner_personal_data_mobile=2130837691;
	public static final int icon_owner_personal_data_project=2130837692;
	public static final int icon_owner_property_business_adddress=2130837693;
	public static final int icon_owner_property_business_mobile=2130837694;
	public static final int icon_owner_property_business_name=2130837695;
	public static final int icon_owner_property_horn=2130837696;
	public static final int icon_owner_repair_money=2130837697;
	public static final int icon_personal_data_clear=2130837698;
	public static final int icon_personal_data_dept=2130837699;
	public static final int icon_personal_data_modify=2130837700;
	public static final int icon_personal_data_password=2130837701;
	public static final int icon_personal_data_phone_number=2130837702;
	public static final int icon_personal_data_position=2130837703;
	public static final int icon_personal_data_project=2130837704;
	public static final int icon_personal_data_user_name=2130837705;
	public static final int icon_recommend_slide_point1=2130837706;
	public static final int icon_recommend_slide_point2=2130837707;
	public static final int icon_repair=2130837708;
	/**
	 * The icon_repair_count, icon_repair_history and icon_repair_orders blocks share status words
	 * such as doing and done. Those words are only parts of names here and have no effect on the
	 * values, which follow sort order alone.
	 */
	public static final int icon_repair_count_doing=2130837709;
	public static final int icon_repair_count_done=2130837710;
	public static final int icon_repair_count_expand_arrow=2130837711;
	public static final int icon_repair_count_percent=2130837712;
	public static final int icon_repair_count_reply=2130837713;
	public static final int icon_repair_count_undo=2130837714;
	public static final int icon_repair_describle_detail=2130837715;
	public static final int icon_repair_good_type=2130837716;
	public static final int icon_repair_history_detail_play=2130837717;
	public static final int icon_repair_history_doing=2130837718;
	public static final int icon_repair_history_done=2130837719;
	public static final int icon_repair_history_reply=2130837720;
	public static final int icon_repair_history_undo=2130837721;
	public static final int icon_repair_orders_doing=2130837722;
	public static final int icon_repair_orders_done=2130837723;
	public static final int icon_repair_orders_line_bg=2130837724;
	public static final int icon_repair_orders_task_all=2130837725;
	public static final int icon_repair_person_name=2130837726;
	public static final int icon_repair_person_phone_number=2130837727;
	public static final int icon_repair_photo_upload=2130837728;
	public static final int icon_repair_project=2130837729;
	public static final int icon_repair_type=2130837730;
	public static final int icon_repair_type_close=2130837731;
	public static final int icon_repair_type_frame_normal=2130837732;
	public static final int icon_repair_type_frame_pressed=2130837733;
	public static final int icon_repair_video_upload=2130837734;
	public static final int icon_work_diary_delete=2130837735;
	public static final int icon_work_diary_modify=2130837736;
	public static final int icon_work_diary_private=2130837737;
	public static final int icon_work_diary_public=2130837738;
	public static final int icon_work_diary_record=2130837739;
	public static final int icon_work_diary_switch=2130837740;
	/**
	 * popup_, selector_start, settings_, update_version_progress_bar and zlistview_arrow close the
	 * run at 2130837741 to 2130837748. settings_switch_off and settings_switch_on use off and on
	 * rather than normal and pressed.
	 */
	public static final int popup_function_frame_line=2130837741;
	public static final int popup_item_selector=2130837742;
	public static final int selector_start=2130837743;
	public static final int settings_switch_off=2130837744;
	public static final int settings_switch_on=2130837745;
	public static final int settings_toggle_button_selector=2130837746;
	public static final int update_version_progress_bar=2130837747;
	public static final int zlistview_arrow=2130837748;
}
