/*
 * Holds integer constants named after drawables, each beginning 0x7f02; listed by name, the values
 * also rise from 0x7f020016 to 0x7f020101, with gaps between groups.
 */
package com.mitara;

public final class DrawableRes {

	public static final int btn_backhome_normal = 0x7f020016;

	public static final int btn_backhome_press = 0x7f020017;

	public static final int float_selector = 0x7f020054;

	/**
	 * The three icon_start constants take consecutive values 0x61, 0x62 and 0x63 in the low byte.
	 */
	public static final int icon_start_disabled = 0x7f020061;

	public static final int icon_start_normal = 0x7f020062;

	public static final int icon_start_pressed = 0x7f020063;

	public static final int item_switch_single = 0x7f020064;

	public static final int popup_info_btn = 0x7f020093;

	public static final int secletor_setting_item_arrow = 0x7f0200b2;

	public static final int selected_highlight_pressed = 0x7f0200b5;

	public static final int selected_light_normal = 0x7f0200b9;

	public static final int selected_normal = 0x7f0200ba;

	public static final int selector_check_icon = 0x7f0200bb;

	public static final int selector_check_icon_light = 0x7f0200bc;

	/**
	 * No constant in this family holds 0x7f0200c6, so single_blue is two above middle rather than
	 * one.
	 */
	public static final int selector_setting_sub_item_bg_bottom = 0x7f0200c4;

	public static final int selector_setting_sub_item_bg_middle = 0x7f0200c5;

	public static final int selector_setting_sub_item_bg_single_blue = 0x7f0200c7;

	public static final int selector_setting_sub_item_bg_top = 0x7f0200c8;

	public static final int selector_start = 0x7f0200c9;

	public static final int setting_item_arrow = 0x7f0200ce;

	public static final int setting_item_arrow_highlight = 0x7f0200cf;

	/**
	 * Fourteen sub_item_back_ground constants run without a gap from 0x7f0200de to 0x7f0200eb,
	 * ordered by name: bottom, middle, single and top, each followed by its variants.
	 */
	public static final int sub_item_back_ground_bottom = 0x7f0200de;

	public static final int sub_item_back_ground_bottom_disabled = 0x7f0200df;

	public static final int sub_item_back_ground_bottom_highlight = 0x7f0200e0;

	public static final int sub_item_back_ground_middle = 0x7f0200e1;

	public static final int sub_item_back_ground_middle_disabled = 0x7f0200e2;

	public static final int sub_item_back_ground_middle_highlight = 0x7f0200e3;

	public static final int sub_item_back_ground_single = 0x7f0200e4;

	public static final int sub_item_back_ground_single_blue = 0x7f0200e5;

	public static final int sub_item_back_ground_single_blue_down = 0x7f0200e6;

	public static final int sub_item_back_ground_single_disabled = 0x7f0200e7;

	public static final int sub_item_back_ground_single_highlight = 0x7f0200e8;

	public static final int sub_item_back_ground_top = 0x7f0200e9;

	public static final int sub_item_back_ground_top_disabled = 0x7f0200ea;

	public static final int sub_item_back_ground_top_highlight = 0x7f0200eb;

	/**
	 * The six switch_ex constants run contiguously from 0x7f0200fb to 0x7f020100.
	 */
	public static final int switch_ex_bottom = 0x7f0200fb;

	public static final int switch_ex_frame = 0x7f0200fc;

	public static final int switch_ex_frame_pressed = 0x7f0200fd;

	public static final int switch_ex_mask = 0x7f0200fe;

	public static final int switch_ex_pressed = 0x7f0200ff;

	/**
	 * Here the low part passes 0xff to reach 0x100, still under the same 0x7f02 prefix as the rest
	 * of the class.
	 */
	public static final int switch_ex_unpressed = 0x7f020100;

	/**
	 * Highest value in the class, one above switch_ex_unpressed.
	 */
	public static final int title_bar_bg = 0x7f020101;

}
