/*
 * Groups integer constants named after colors, each starting 0x7f0b; as compile-time constants
 * they are copied into any class that reads them when that class is compiled.
 */
package com.mitara;

public final class ColorRes {

	public static final int Blue = 0x7f0b0000;

	public static final int Green = 0x7f0b0001;

	/**
	 * Declared out of numeric order: 0x7f0b005a falls between Green and Orange here.
	 */
	public static final int item_switch_text_colorlist = 0x7f0b005a;

	public static final int Orange = 0x7f0b0002;

	public static final int setting_item_summary_text_color = 0x7f0b003a;

	public static final int setting_item_summary_text_colorlist = 0x7f0b005e;

	public static final int setting_item_text_color = 0x7f0b003b;

	public static final int setting_item_text_color_disabled = 0x7f0b003c;

	public static final int setting_item_text_color_highlight = 0x7f0b003d;

	public static final int setting_item_text_colorlist = 0x7f0b005f;

	public static final int tips_or_section_title_text_color = 0x7f0b004f;

	public static final int Yellow = 0x7f0b0003;

}
