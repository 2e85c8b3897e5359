/*
 * Holds six integer layout constants, each beginning 0x7f03 and listed by name in ascending
 * numeric order from 0x7f030009 to 0x7f030026.
 */
package com.mitara;

public final class LayoutRes {

	public static final int float_home = 0x7f030009;

	public static final int setting_item_check_layout = 0x7f030019;

	public static final int setting_item_check_simple_text = 0x7f03001a;

	public static final int setting_item_switch_layout = 0x7f03001c;

	public static final int setting_item_text_layout = 0x7f03001d;

	public static final int tips_layout = 0x7f030026;

}
