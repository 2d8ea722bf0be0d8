/*
 * Names 88 int identifiers as compile-time constants, ordered by name, whose values rise by one
 * per declaration from 2130903040 to 2130903127. A name's zero-based position therefore gives its
 * value: activity_main sits at position 4, so it is 2130903040 + 4 = 2130903044. Sorting keeps
 * each prefix block (activity_, common_, dialog_, item_) contiguous, followed by a few single
 * names. The values are inlined into code that reads them and may serve as switch case labels.
 */
package com.calvera.yitai;

public final class LayoutRes {
	/**
	 * The activity_ block takes 2130903040 to 2130903076: thirty-seven names from
	 * activity_feelings to activity_work_diary.
	 */
	public static final int activity_feelings=2130903040;
	public static final int activity_friends=2130903041;
	public static final int activity_guide=2130903042;
	public static final int activity_login=2130903043;
	public static final int activity_main=2130903044;
	/**
	 * activity_owner names span 2130903045 to 2130903060. Where a base name such as
	 * activity_owner_complain has a _detail form, that form sits on the next value.
	 */
	public static final int activity_owner_advice=2130903045;
	public static final int activity_owner_complain=2130903046;
	public static final int activity_owner_complain_detail=2130903047;
	public static final int activity_owner_notice=2130903048;
	public static final int activity_owner_notice_detail=2130903049;
	public static final int activity_owner_pay_fee=2130903050;
	public static final int activity_owner_pay_fee_detail=2130903051;
	/**
	 * activity_owner_peoperty_business_goods sorts before activity_owner_property because of its
	 * spelling, so it does not sit beside activity_owner_property_business.
	 */
	public static final int activity_owner_peoperty_business_goods=2130903052;
	public static final int activity_owner_property=2130903053;
	public static final int activity_owner_property_ads=2130903054;
	public static final int activity_owner_property_ads_detail=2130903055;
	public static final int activity_owner_property_business=2130903056;
	public static final int activity_owner_property_business_detail=2130903057;
	public static final int activity_owner_property_goods=2130903058;
	public static final int activity_owner_property_goods_detail=2130903059;
	public static final int activity_owner_repair=2130903060;
	public static final int activity_personal_data=2130903061;
	public static final int activity_property_detail=2130903062;
	public static final int activity_property_notice=2130903063;
	public static final int activity_push_settings=2130903064;
	public static final int activity_repair=2130903065;
	public static final int activity_repair_count=2130903066;
	public static final int activity_repair_history=2130903067;
	public static final int activity_repair_history_detail=2130903068;
	public static final int activity_repair_orders=2130903069;
	public static final int activity_repair_orders_detail=2130903070;
	public static final int activity_send_message=2130903071;
	public static final int activity_servicing=2130903072;
	public static final int activity_splash=2130903073;
	public static final int activity_technical_support=2130903074;
	public static final int activity_white_list=2130903075;
	public static final int activity_work_diary=2130903076;
	/**
	 * The three common_ names take 2130903077 to 2130903079, and the twelve dialog_ names follow
	 * at 2130903080 to 2130903091.
	 */
	public static final int common_load_more=2130903077;
	public static final int common_slide_icon=2130903078;
	public static final int common_title=2130903079;
	public static final int dialog_common_exit=2130903080;
	public static final int dialog_friends_add=2130903081;
	public static final int dialog_owner_advice=2130903082;
	public static final int dialog_owner_complain_add=2130903083;
	public static final int dialog_repair_count_estates=2130903084;
	public static final int dialog_repair_orders=2130903085;
	public static final int dialog_repair_public_project=2130903086;
	/**
	 * dialog_repair_type and dialog_repair_type_normal are distinct names at 2130903087 and
	 * 2130903088; the shorter name sorts first.
	 */
	public static final int dialog_repair_type=2130903087;
	public static final int dialog_repair_type_normal=2130903088;
	public static final int dialog_version_update=2130903089;
	public static final int dialog_white_list_add=2130903090;
	public static final int dialog_work_diary_modify=2130903091;
	/**
	 * The item_ block spans 2130903092 to 2130903117: twenty-six names covering chat, common
	 * header and footer, item_list_ entries, then popup and expandable items.
	 */
	public static final int item_chat_msg_text_left=2130903092;
	public static final int item_chat_msg_text_right=2130903093;
	public static final int item_common_footer_view=2130903094;
	public static final int item_common_header_view=2130903095;
	public static final int item_list_dialog_repair_count=2130903096;
	public static final int item_list_dialog_repair_normal_type=2130903097;
	public static final int item_list_dialog_repair_type=2130903098;
	public static final int item_list_friend_search=2130903099;
	public static final int item_list_friends=2130903100;
	public static final int item_list_ip_white=2130903101;
	public static final int item_list_owner_advice=2130903102;
	public static final int item_list_owner_complain=2130903103;
	public static final int item_list_owner_pay_fee=2130903104;
	public static final int item_list_owner_property_business=2130903105;
	public static final int item_list_owner_property_goods=2130903106;
	public static final int item_list_owner_repair_hosue_resource=2130903107;
	public static final int item_list_pop_copy=2130903108;
	public static final int item_list_property_notice=2130903109;
	public static final int item_list_repair_count_service=2130903110;
	public static final int item_list_repair_history=2130903111;
	public static final int item_list_repair_orders=2130903112;
	public static final int item_list_work_diary=2130903113;
	public static final int item_post_detail_pop=2130903114;
	public static final int item_repair_count_pop=2130903115;
	/**
	 * item_repair_type_expandable_child sorts before item_repair_type_expandable_group, so the
	 * child entry has the lower value, 2130903116.
	 */
	public static final int item_repair_type_expandable_child=2130903116;
	public static final int item_repair_type_expandable_group=2130903117;
	/**
	 * layout_notification and notification_view are separate entries at 2130903118 and 2130903120,
	 * part of the closing run of single names.
	 */
	public static final int layout_notification=2130903118;
	public static final int layout_popup_windows=2130903119;
	public static final int notification_view=2130903120;
	public static final int page=2130903121;
	public static final int pop_net=2130903122;
	public static final int popwindow_personal_data=2130903123;
	public static final int popwindow_repair_count=2130903124;
	public static final int spinner_item_owner_pay_fee=2130903125;
	/**
	 * xlistview_footer precedes xlistview_header, at 2130903126 and 2130903127, and ends the run.
	 */
	public static final int xlistview_footer=2130903126;
	public static final int xlistview_header=2130903127;
}
