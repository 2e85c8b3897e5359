package mitara.widget;

/**
 * Color resource IDs. The int is only a lookup key into Resources. Comparing two of these numbers
 * says nothing about the colors behind them.
 */
public final class R$color {
    public static final int drag_text_color = 2131427359;
    public static final int has_chosen_letter_font_color = 2131427361;
    public static final int item_check_summary_text_color = 2131427365;
    public static final int item_check_summary_text_colorlist = 2131427416;
    public static final int item_check_text_color_highlight = 2131427366;
    public static final int item_check_text_colorlist = 2131427417;
    public static final int item_switch_text_colorlist = 2131427418;
    public static final int item_text_summary_text_colorlist = 2131427419;
    public static final int item_text_text_color = 2131427367;
    public static final int item_text_text_colorlist = 2131427420;
    public static final int no_chosen_letter_font_color = 2131427373;
    /**
     * These three quickbar colors are separate from the drawable
     * quickbar_ex_alphabet_text_*_colorlist IDs. The two sets are different resources and cannot
     * be swapped.
     */
    public static final int quickbar_ex_alphabet_text_dark_color = 2131427378;
    public static final int quickbar_ex_alphabet_text_light_color = 2131427379;
    public static final int quickbar_ex_alphabet_text_pressed_color = 2131427380;
    public static final int selector_item_text_arrow = 2131427421;
    public static final int setting_item_text_color = 2131427387;
    public static final int setting_item_text_color_disabled = 2131427388;
    public static final int title_bar_button_text_colorlist = 2131427425;
}
