/*
 * Holds integer constants named after dimensions, each beginning 0x7f06 and declared in name
 * order, which here also runs in ascending numeric order from 0x7f060029 to 0x7f0600af.
 */
package com.mitara;

public final class DimenRes {

	public static final int common_max_size = 0x7f060029;

	public static final int float_bottom_margin = 0x7f06004f;

	public static final int group_list_section_title_padding = 0x7f060052;

	public static final int icon_margin_left = 0x7f060055;

	/**
	 * First of three item_touch_helper values at consecutive numbers, 0x5c, 0x5d and 0x5e in the
	 * low byte.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06005c;

	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06005d;

	public static final int item_touch_helper_swipe_escape_velocity = 0x7f06005e;

	public static final int semi_small_text_size = 0x7f060082;

	public static final int setting_item_icon_width = 0x7f060083;

	public static final int setting_item_text_badge_subtitle_margin = 0x7f060084;

	public static final int setting_item_text_subtitle_margin_left = 0x7f060085;

	/**
	 * No constant holds 0x7f060086, so this entry is not setting_item_text_subtitle_margin_left
	 * plus one; pick constants by name, never by arithmetic on their values.
	 */
	public static final int settings_item_arrow_width = 0x7f060087;

	public static final int settings_item_icon_left_margin = 0x7f06008a;

	public static final int settings_item_right_arrow_margin = 0x7f06008c;

	public static final int settings_item_sub_title_size = 0x7f06008e;

	public static final int settings_item_tips_margin_bottom = 0x7f06008f;

	public static final int settings_item_tips_margin_top = 0x7f060090;

	public static final int settings_item_title_left_margin = 0x7f060092;

	public static final int settings_item_title_right_margin = 0x7f060094;

	/**
	 * Sits one above settings_item_title_right_margin (0x95 versus 0x94 in the low byte), so the
	 * two stay distinct and swapping them changes which value a caller receives.
	 */
	public static final int settings_item_title_right_margin_without_subtitle = 0x7f060095;

	public static final int settings_item_title_size = 0x7f060096;

	public static final int settings_list_item_gap_right = 0x7f060097;

	public static final int settings_list_item_icon_margin_right = 0x7f060098;

	public static final int sub_title_max_width = 0x7f0600a0;

	public static final int switch_info_btn_occupy_width_with_margin = 0x7f0600a1;

	public static final int switch_item_icon_scale = 0x7f0600a2;

	public static final int switch_item_margin_left = 0x7f0600a3;

	public static final int switch_title_margin_left = 0x7f0600a4;

	public static final int switch_widget_occupy_width_with_margin = 0x7f0600a7;

	public static final int three_zero = 0x7f0600a9;

	public static final int title_total_margin_left = 0x7f0600af;

}
