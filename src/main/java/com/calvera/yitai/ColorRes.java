/*
 * Names twenty-five int identifiers as compile-time constants. Javac copies such values into each
 * class that reads them, so a changed value reaches those classes only when they are recompiled.
 */
package com.calvera.yitai;

public final class ColorRes {
	/**
	 * Values rise by one per declaration, from 2131230720 here to 2131230744 for white, so each
	 * name maps to a distinct int.
	 */
	public static final int chat_item_msg_left=2131230720;
	public static final int chat_item_msg_right=2131230721;
	public static final int common_button_bg=2131230722;
	public static final int common_line_bg=2131230723;
	public static final int common_shape_edge_bg=2131230724;
	public static final int common_text_left_title=2131230725;
	public static final int friend_message_green_color=2131230726;
	public static final int friend_message_red_color=2131230727;
	public static final int ip_white_item_selected_bg=2131230728;
	public static final int ip_white_list_line_bg=2131230729;
	public static final int login_line_bg=2131230730;
	public static final int main_exit_color=2131230731;
	public static final int main_menu_tab_bg_normal=2131230732;
	public static final int main_menu_tab_bg_pressed=2131230733;
	public static final int main_user_text_color=2131230734;
	public static final int owner_main_top_info_text_bg=2131230735;
	public static final int owner_pay_fee_detail_bg=2131230736;
	/**
	 * personal_data_pop__bg has a double underscore, and references must spell it exactly that
	 * way.
	 */
	public static final int personal_data_pop__bg=2131230737;
	public static final int personal_data_pop_text_bg=2131230738;
	public static final int repair_count_all_community_text_bg=2131230739;
	public static final int repair_count_select_ling_bg=2131230740;
	public static final int repair_history_vdo_detailgreen_color=2131230741;
	public static final int repair_orders_type_text_color=2131230742;
	public static final int title_backgrond=2131230743;
	public static final int white=2131230744;
}
