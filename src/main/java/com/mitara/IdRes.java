/*
 * Holds integer id constants, each beginning 0x7f0c; they are listed by name, but their values do
 * not ascend in that order.
 */
package com.mitara;

public final class IdRes {

	/**
	 * Lowest value at 0x7f0c0000; the next value up, 0x7f0c0001, is
	 * item_touch_helper_previous_elevation further down the list.
	 */
	public static final int ex_header = 0x7f0c0000;

	public static final int home = 0x7f0c0022;

	/**
	 * Holds 0x7f0c000b, below home's 0x7f0c0022 though declared after it.
	 */
	public static final int icon = 0x7f0c000b;

	public static final int item_arrow = 0x7f0c004e;

	public static final int item_check = 0x7f0c004b;

	public static final int item_icon = 0x7f0c0052;

	public static final int item_info_btn = 0x7f0c0054;

	public static final int item_subtitle = 0x7f0c0055;

	public static final int item_summary = 0x7f0c004c;

	public static final int item_switch = 0x7f0c0034;

	public static final int item_switch_title = 0x7f0c0031;

	public static final int item_title = 0x7f0c004d;

	public static final int item_touch_helper_previous_elevation = 0x7f0c0001;

	public static final int secondary_layout = 0x7f0c0051;

	public static final int text_layout = 0x7f0c004a;

	public static final int title_layout = 0x7f0c0053;

	public static final int title_summary_layout = 0x7f0c0056;

	public static final int tips = 0x7f0c0069;

}
