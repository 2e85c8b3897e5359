/*
 * Pairs integer arrays of attribute values with int constants that index into them: each Name_attr
 * constant is a position in the array called Name, and every index lies inside its array's bounds.
 * The index constants are listed by name rather than by position, so read the number, not the
 * declaration order.
 */
package com.mitara;

public final class StyleableRes {

	/**
	 * RecyclerView[0] is 0x010100c4, the only array entry in the class that does not begin 0x7f01.
	 */
	public static final int RecyclerView_android_orientation = 0;

	public static final int RecyclerView_layoutManager = 1;

	/**
	 * Declared before spanCount yet points one slot later: RecyclerView[3] is 0x7f010048, while
	 * RecyclerView[2] is 0x7f010047.
	 */
	public static final int RecyclerView_reverseLayout = 3;

	public static final int RecyclerView_spanCount = 2;

	public static final int RecyclerView_stackFromEnd = 4;

	public static final int SettingItemCheckSimpleText_showArrow = 1;

	public static final int SettingItemCheckSimpleText_text = 0;

	public static final int SettingItemCheckView_itemIcon = 0;

	public static final int SettingItemCheckView_itemSummary = 2;

	public static final int SettingItemCheckView_itemSummarySize = 4;

	public static final int SettingItemCheckView_itemTitle = 1;

	public static final int SettingItemCheckView_itemTitleSize = 3;

	public static final int SettingItemSwitch_icon = 0;

	/**
	 * Index 4 selects 0x7f010051, the only value of this array absent from SettingItemText.
	 */
	public static final int SettingItemSwitch_isChecked = 4;

	public static final int SettingItemSwitch_subTitle = 1;

	public static final int SettingItemSwitch_summary = 2;

	public static final int SettingItemSwitch_title = 3;

	public static final int SettingItemText_arrow = 6;

	public static final int SettingItemText_clickable = 8;

	public static final int SettingItemText_icon = 0;

	public static final int SettingItemText_show_arrow = 4;

	public static final int SettingItemText_subTitle = 1;

	public static final int SettingItemText_subTitleFontSize = 5;

	public static final int SettingItemText_summary = 2;

	public static final int SettingItemText_title = 3;

	/**
	 * SettingItemText[7] is 0x7f010055; the array has nine entries, so 8 (clickable) is its
	 * largest valid index.
	 */
	public static final int SettingItemText_titleMaxWidth = 7;

	public static final int TwinklingRefreshLayout_tr_autoLoadMore = 14;

	public static final int TwinklingRefreshLayout_tr_bottomView = 12;

	public static final int TwinklingRefreshLayout_tr_bottom_height = 3;

	public static final int TwinklingRefreshLayout_tr_enable_keepIView = 15;

	public static final int TwinklingRefreshLayout_tr_enable_loadmore = 6;

	public static final int TwinklingRefreshLayout_tr_enable_overscroll = 10;

	public static final int TwinklingRefreshLayout_tr_enable_refresh = 5;

	public static final int TwinklingRefreshLayout_tr_floatRefresh = 13;

	public static final int TwinklingRefreshLayout_tr_head_height = 1;

	public static final int TwinklingRefreshLayout_tr_headerView = 11;

	public static final int TwinklingRefreshLayout_tr_max_bottom_height = 2;

	public static final int TwinklingRefreshLayout_tr_max_head_height = 0;

	public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 9;

	public static final int TwinklingRefreshLayout_tr_overscroll_height = 4;

	public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 8;

	public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 7;

	/**
	 * Largest index in the class: TwinklingRefreshLayout has eighteen entries, so 17 selects its
	 * last value, 0x7f010073.
	 */
	public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 17;

	public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 16;

	public static final int[] RecyclerView = { 0x010100c4, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049 };

	public static final int[] SettingItemCheckSimpleText = { 0x7f01004a, 0x7f01004b };

	public static final int[] SettingItemCheckView = { 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050 };

	/**
	 * Five entries, indices 0 to 4; the first four equal SettingItemText's first four, so
	 * SettingItemSwitch_icon and SettingItemText_icon, both 0, select 0x7f010000.
	 */
	public static final int[] SettingItemSwitch = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010051 };

	public static final int[] SettingItemText = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010052,
			0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056 };

	public static final int[] TwinklingRefreshLayout = { 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066,
			0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f,
			0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073 };

}
