package mitara.widget;

/**
 * Drawable resource IDs, all compile-time constants. Values rise with the names, but with gaps: no
 * field here holds 2130837507 to 2130837532. Stepping from one ID to the next by adding 1 is only
 * valid where a run is shown unbroken.
 */
public final class R$drawable {
    public static final int badge_bg = 2130837506;
    public static final int contact_picture = 2130837533;
    /**
     * eye_icon_0001 to eye_icon_0016 form one unbroken run, 2130837544 to 2130837559, which is 16
     * IDs. A new drawable whose name sorted inside this run would no longer leave it contiguous.
     */
    public static final int eye_icon_0001 = 2130837544;
    public static final int eye_icon_0002 = 2130837545;
    public static final int eye_icon_0003 = 2130837546;
    public static final int eye_icon_0004 = 2130837547;
    public static final int eye_icon_0005 = 2130837548;
    public static final int eye_icon_0006 = 2130837549;
    public static final int eye_icon_0007 = 2130837550;
    public static final int eye_icon_0008 = 2130837551;
    public static final int eye_icon_0009 = 2130837552;
    public static final int eye_icon_0010 = 2130837553;
    public static final int eye_icon_0011 = 2130837554;
    public static final int eye_icon_0012 = 2130837555;
    public static final int eye_icon_0013 = 2130837556;
    public static final int eye_icon_0014 = 2130837557;
    public static final int eye_icon_0015 = 2130837558;
    public static final int eye_icon_0016 = 2130837559;
    /**
     * Each share icon comes as a pair of adjacent IDs, the plain name and its _invail form, for
     * example fb 2130837560 and fb_invail 2130837561. The same holds for pyq, qzone, twitter,
     * weibo and wx.
     */
    public static final int fb = 2130837560;
    public static final int fb_invail = 2130837561;
    public static final int item_text_arrow = 2130837605;
    public static final int item_text_arrow_highlight = 2130837606;
    public static final int letters_bar_arrow = 2130837607;
    public static final int letters_bar_background = 2130837608;
    public static final int letters_bar_bg = 2130837609;
    public static final int letters_bar_dot = 2130837610;
    public static final int letters_bar_highlight_icon = 2130837611;
    public static final int link_icon = 2130837612;
    public static final int menu_background = 2130837616;
    public static final int menu_bg = 2130837617;
    public static final int menu_btn_back = 2130837618;
    public static final int menu_btn_cancel = 2130837619;
    public static final int menu_btn_red_back = 2130837620;
    public static final int menu_button = 2130837621;
    public static final int menu_button_down = 2130837622;
    public static final int menu_button_red = 2130837623;
    public static final int menu_button_red_down = 2130837624;
    public static final int menu_cancel_button = 2130837625;
    public static final int menu_cancel_button_down = 2130837626;
    public static final int menu_dialog_background = 2130837627;
    public static final int menu_dialog_button_gray = 2130837628;
    /**
     * Gray, red and cancel menu dialog buttons each have three IDs: base, _normal and _pressed.
     * These are distinct resources, so replacing one leaves the other two unchanged.
     */
    public static final int menu_dialog_button_gray_normal = 2130837629;
    public static final int menu_dialog_button_gray_pressed = 2130837630;
    public static final int menu_dialog_button_red = 2130837631;
    public static final int menu_dialog_button_red_normal = 2130837632;
    public static final int menu_dialog_button_red_pressed = 2130837633;
    public static final int menu_dialog_cancel_button = 2130837634;
    public static final int menu_dialog_cancel_button_normal = 2130837635;
    public static final int menu_dialog_cancel_button_pressed = 2130837636;
    public static final int menu_dialog_head_background = 2130837637;
    public static final int menu_dialog_multi_item_bg_down = 2130837638;
    public static final int menu_dialog_multi_item_bg_normal = 2130837639;
    public static final int menu_dialog_multi_item_selector = 2130837640;
    public static final int menu_dialog_multi_list_bg = 2130837641;
    public static final int menu_head = 2130837642;
    public static final int multi_sim_sub_1_selector = 2130837643;
    public static final int multi_sim_sub_2_selector = 2130837644;
    public static final int progress_medium_mitara_dark = 2130837653;
    /**
     * pwd_eye_open_close_anim is a drawable ID, not an R$anim one. It must go to drawable lookups.
     */
    public static final int pwd_eye_open_close_anim = 2130837661;
    public static final int pyq = 2130837662;
    public static final int pyq_invail = 2130837663;
    public static final int quick_icon_delete = 2130837664;
    public static final int quick_icon_delete_normal = 2130837665;
    public static final int quick_icon_delete_pressed = 2130837666;
    public static final int quickbar_bg = 2130837667;
    public static final int quickbar_bg_down = 2130837668;
    public static final int quickbar_dot = 2130837669;
    /**
     * This drawable ID (2130837670) is not the R$color ID quickbar_ex_alphabet_text_dark_color
     * (2131427378), despite the shared prefix.
     */
    public static final int quickbar_ex_alphabet_text_dark_colorlist = 2130837670;
    public static final int quickbar_ex_alphabet_text_light_colorlist = 2130837671;
    public static final int quickbar_highlight = 2130837672;
    public static final int qzone = 2130837677;
    public static final int qzone_invail = 2130837678;
    public static final int roundphotobg = 2130837681;
    public static final int selected = 2130837683;
    public static final int selected_highlight = 2130837684;
    public static final int selected_light = 2130837688;
    /**
     * Four check-item backgrounds cover bottom, middle, single and top, occupying 2130837693 to
     * 2130837696.
     */
    public static final int selector_item_check_bg_bottom = 2130837693;
    public static final int selector_item_check_bg_middle = 2130837694;
    public static final int selector_item_check_bg_single = 2130837695;
    public static final int selector_item_check_bg_top = 2130837696;
    public static final int selector_item_check_icon = 2130837697;
    public static final int selector_item_check_icon_light = 2130837698;
    /**
     * selector_item_text_arrow also exists in R$color as 2131427421. A drawable lookup needs this
     * value, 2130837699.
     */
    public static final int selector_item_text_arrow = 2130837699;
    public static final int selector_title_button_back = 2130837706;
    public static final int selector_title_button_ok = 2130837707;
    public static final int setting_share_cancel = 2130837713;
    public static final int share_bg = 2130837714;
    public static final int share_cancel = 2130837715;
    public static final int share_cancel_down = 2130837716;
    public static final int share_title_bar = 2130837717;
    /**
     * sim_1, sim_1_pressed, sim_2 and sim_2_pressed are consecutive, 2130837718 to 2130837721.
     */
    public static final int sim_1 = 2130837718;
    public static final int sim_1_pressed = 2130837719;
    public static final int sim_2 = 2130837720;
    public static final int sim_2_pressed = 2130837721;
    public static final int smartisan_progress_dialog_bg = 2130837724;
    public static final int spinner_48_outer_mitara_dark = 2130837725;
    /**
     * Sub-item backgrounds come in four positions, each with base, _disabled and _highlight IDs,
     * twelve in all. The single group jumps from 2130837732 to 2130837735.
     */
    public static final int sub_item_back_ground_bottom = 2130837726;
    public static final int sub_item_back_ground_bottom_disabled = 2130837727;
    public static final int sub_item_back_ground_bottom_highlight = 2130837728;
    public static final int sub_item_back_ground_middle = 2130837729;
    public static final int sub_item_back_ground_middle_disabled = 2130837730;
    public static final int sub_item_back_ground_middle_highlight = 2130837731;
    public static final int sub_item_back_ground_single = 2130837732;
    public static final int sub_item_back_ground_single_disabled = 2130837735;
    public static final int sub_item_back_ground_single_highlight = 2130837736;
    public static final int sub_item_back_ground_top = 2130837737;
    public static final int sub_item_back_ground_top_disabled = 2130837738;
    public static final int sub_item_back_ground_top_highlight = 2130837739;
    public static final int surname_mask_bottom = 2130837740;
    public static final int surname_mask_top = 2130837741;
    public static final int surname_popup_arrow_bottom = 2130837742;
    public static final int surname_popup_arrow_up = 2130837743;
    public static final int surname_popup_background = 2130837744;
    public static final int surname_popup_item_left = 2130837745;
    public static final int surname_popup_item_left_normal = 2130837746;
    public static final int surname_popup_item_middle = 2130837747;
    public static final int surname_popup_item_middle_normal = 2130837748;
    public static final int surname_popup_item_press = 2130837749;
    public static final int surname_popup_item_right = 2130837750;
    public static final int surname_popup_item_right_normal = 2130837751;
    public static final int surname_popup_item_special = 2130837752;
    public static final int surname_second_popup_bg = 2130837753;
    public static final int surname_second_popup_ex_bg = 2130837754;
    public static final int switch_ex_bottom = 2130837755;
    public static final int switch_ex_frame = 2130837756;
    public static final int switch_ex_mask = 2130837758;
    public static final int switch_ex_unpressed = 2130837760;
    public static final int title_bar_bg = 2130837761;
    public static final int title_btn_back = 2130837763;
    public static final int title_btn_back_highlight = 2130837764;
    public static final int title_btn_ok = 2130837765;
    public static final int title_btn_ok_disabled = 2130837766;
    public static final int title_btn_ok_highlight = 2130837767;
    public static final int twitter = 2130837774;
    public static final int twitter_invail = 2130837775;
    public static final int weibo = 2130837777;
    public static final int weibo_invail = 2130837778;
    public static final int wx = 2130837780;
    public static final int wx_invail = 2130837781;
}
