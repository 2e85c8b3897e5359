package mitara.widget;

/**
 * Dimension resource IDs. The value is a key resolved through Resources at run time, never a size
 * in pixels itself.
 */
public final class R$dimen {
    public static final int drag_background_padding = 2131099692;
    public static final int drag_card_arrow_point_offset = 2131099693;
    public static final int drag_card_padding_avatar = 2131099694;
    public static final int drag_file_icon_shadow_cover = 2131099695;
    public static final int drag_image_arrow_point_offset = 2131099696;
    public static final int drag_image_size = 2131099697;
    public static final int drag_layout_maxwidth = 2131099698;
    public static final int drag_layout_minwidth = 2131099699;
    public static final int drag_link_icon_padding = 2131099700;
    public static final int drag_normal_arrow_point_offset = 2131099702;
    public static final int drag_text_size = 2131099703;
    public static final int drag_touch_point_offset = 2131099704;
    public static final int item_check_icon_left_margin = 2131099736;
    public static final int item_icon_right_margin = 2131099737;
    public static final int item_sub_title_size = 2131099738;
    public static final int item_text_right_arrow_margin = 2131099739;
    /**
     * Values here break the run of their neighbours: 2131099650 comes after 2131099704. Field
     * order and ID order carry no meaning, so no ID should be derived from another by arithmetic.
     */
    public static final int letters_bar_dot_x_offset = 2131099650;
    public static final int letters_bar_dot_y_offset = 2131099743;
    public static final int letters_bar_highlight_icon_x = 2131099651;
    public static final int letters_bar_highlight_icon_y = 2131099652;
    public static final int letters_bar_letter_font_size = 2131099744;
    public static final int letters_bar_letter_font_x_offset = 2131099653;
    public static final int letters_bar_single_letter_min_height = 2131099745;
    public static final int letters_bar_symbol_x = 2131099746;
    public static final int letters_bar_symbol_y = 2131099747;
    public static final int letters_bar_width = 2131099748;
    public static final int menu_dialog_multi_list_height = 2131099756;
    public static final int name_avatar_font_offset_left = 2131099757;
    public static final int name_avatar_font_offset_top = 2131099758;
    public static final int name_avatar_font_size = 2131099759;
    /**
     * 2131099648 and 2131099649 are the lowest values in this class, yet they sit in the middle of
     * the listing.
     */
    public static final int quickbar_ex_grid_column_width = 2131099648;
    public static final int quickbar_ex_width = 2131099649;
    public static final int quickbar_font_size = 2131099762;
    public static final int quickbar_font_x = 2131099763;
    public static final int quickbar_font_y = 2131099764;
    public static final int quickbar_grid_view_margin_left = 2131099765;
    public static final int quickbar_highlight_x = 2131099766;
    public static final int quickbar_highlight_y = 2131099767;
    public static final int quickbar_iconme_x = 2131099768;
    public static final int quickbar_iconme_y = 2131099769;
    public static final int quickbar_starting_x = 2131099770;
    public static final int quickbar_width = 2131099771;
    public static final int quickbar_x = 2131099772;
    public static final int quickbartable_width = 2131099773;
    public static final int recent_call_padding = 2131099774;
    public static final int recent_call_padding_left = 2131099775;
    public static final int screen_width = 2131099777;
    public static final int switch_title_max_width = 2131099813;
    public static final int switch_title_size = 2131099814;
    public static final int tips_max_width = 2131099818;
    public static final int title_back_btn_max_width = 2131099819;
    public static final int title_bar_btn_text_size = 2131099820;
    public static final int title_bar_title_text_size = 2131099821;
    public static final int title_place_holder_min_width = 2131099822;
}
