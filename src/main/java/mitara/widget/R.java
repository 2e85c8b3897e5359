package mitara.widget;

/**
 * Resource ids of the mitara widgets, one nested class per resource type.
 */
public final class R {

    /**
     * Animation resource IDs. Each value is a compile-time constant, so classes that read it keep the
     * number they were compiled with until they are recompiled.
     */
    public static final class anim {
        public static final int fade_in = 2130968576;
        public static final int fade_out = 2130968577;
        public static final int fake_anim = 2130968578;
        public static final int pop_up_in = 2130968583;
        public static final int resolver_hide_set_default = 2130968584;
        public static final int resolver_show_confirm = 2130968585;
        public static final int rotate = 2130968586;
        public static final int shrink_to_right_top = 2130968587;
        public static final int slide_down_out = 2130968588;
        public static final int slide_in_from_left = 2130968589;
        public static final int slide_in_from_right = 2130968590;
        public static final int slide_out_to_left = 2130968591;
        public static final int slide_out_to_right = 2130968592;
    }

    /**
     * Attribute IDs. Every value here also appears inside an R$styleable array, so a change on one
     * side must be matched on the other.
     */
    public static final class attr {
        public static final int backText = 2130772058;
        public static final int backTextColor = 2130772059;
        public static final int backTextSize = 2130772060;
        /**
         * Fields are in name order, not value order: itemCheckSummary is 2130772011 but itemCheckTitle
         * is 2130772010. The attribute 2130772010 sits at index 2 of R$styleable.ItemCheck, which is
         * why ItemCheck_itemCheckTitle is 2.
         */
        public static final int itemCheckGravity = 2130772008;
        public static final int itemCheckIcon = 2130772009;
        public static final int itemCheckSummary = 2130772011;
        public static final int itemCheckSummarySize = 2130772013;
        public static final int itemCheckTitle = 2130772010;
        public static final int itemCheckTitleSize = 2130772012;
        public static final int itemSwitchIcon = 2130772014;
        public static final int itemSwitchIsEnable = 2130772017;
        public static final int itemSwitchSummary = 2130772016;
        public static final int itemSwitchSummarySize = 2130772019;
        public static final int itemSwitchTitle = 2130772015;
        public static final int itemSwitchTitleColor = 2130772020;
        public static final int itemSwitchTitleSize = 2130772018;
        public static final int itemTextArrow = 2130772035;
        public static final int itemTextClickable = 2130772037;
        public static final int itemTextGravity = 2130772028;
        public static final int itemTextIcon = 2130772029;
        public static final int itemTextShowArrow = 2130772032;
        public static final int itemTextSubTitle = 2130772033;
        public static final int itemTextSubTitleFontSize = 2130772034;
        public static final int itemTextSummary = 2130772031;
        public static final int itemTextTitle = 2130772030;
        public static final int itemTextTitleMaxWidth = 2130772036;
        public static final int okText = 2130772061;
        public static final int okTextColor = 2130772062;
        public static final int okTextSize = 2130772063;
        public static final int screenTitle = 2130772055;
        public static final int titleColor = 2130772056;
        public static final int titleSize = 2130772057;
    }

    /**
     * Color resource IDs. The int is only a lookup key into Resources. Comparing two of these numbers
     * says nothing about the colors behind them.
     */
    public static final class color {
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

    /**
     * Dimension resource IDs. The value is a key resolved through Resources at run time, never a size
     * in pixels itself.
     */
    public static final class dimen {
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

    /**
     * Drawable resource IDs, all compile-time constants. Values rise with the names, but with gaps: no
     * field here holds 2130837507 to 2130837532. Stepping from one ID to the next by adding 1 is only
     * valid where a run is shown unbroken.
     */
    public static final class drawable {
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

    /**
     * View IDs. Several names repeat in other classes with other values: item_text_arrow is 2131492920
     * here but 2130837605 in R$drawable. A view lookup needs the value from this class.
     */
    public static final class id {
        /**
         * bottom, middle, single and top hold 2131492871 to 2131492874, a block apart from the item_
         * and share_ IDs.
         */
        public static final int bottom = 2131492871;
        public static final int btn_back = 2131492972;
        public static final int btn_cancel_left = 2131492924;
        public static final int btn_cancel_right = 2131492925;
        public static final int btn_ok = 2131492928;
        public static final int content_list = 2131492927;
        public static final int item_check_icon = 2131492909;
        public static final int item_check_left_icon = 2131492908;
        public static final int item_check_summary = 2131492912;
        public static final int item_check_text_layout = 2131492910;
        public static final int item_check_title = 2131492911;
        public static final int item_switch = 2131492916;
        public static final int item_switch_icon = 2131492914;
        public static final int item_switch_summary = 2131492915;
        public static final int item_switch_title = 2131492913;
        public static final int item_text_arrow = 2131492920;
        public static final int item_text_subtitle = 2131492921;
        public static final int item_text_summary = 2131492919;
        public static final int item_text_title = 2131492918;
        public static final int item_text_title_summary_layout = 2131492917;
        public static final int layout_share = 2131492953;
        public static final int message = 2131492961;
        public static final int middle = 2131492872;
        public static final int progress_dialog_title = 2131492960;
        public static final int quickbar_left_letters_bar = 2131492936;
        public static final int quickbar_right_grid_view = 2131492935;
        /**
         * share_cancel here (2131492952) is a view ID. R$drawable.share_cancel (2130837715) is
         * unrelated to it.
         */
        public static final int share_cancel = 2131492952;
        public static final int share_facebook = 2131492959;
        public static final int share_qzone = 2131492957;
        public static final int share_title = 2131492951;
        public static final int share_twitter = 2131492956;
        public static final int share_weibo = 2131492954;
        public static final int share_weixin = 2131492955;
        public static final int share_weixin_timeline = 2131492958;
        public static final int single = 2131492873;
        public static final int surname_bottom_mask = 2131492966;
        public static final int surname_container = 2131492962;
        public static final int surname_content = 2131492964;
        public static final int surname_content_frame = 2131492963;
        public static final int surname_popup_bottom_arrow = 2131492967;
        public static final int surname_popup_top_arrow = 2131492968;
        public static final int surname_top_mask = 2131492965;
        /**
         * title (2131492926) and tv_title (2131492971) are different views.
         */
        public static final int title = 2131492926;
        public static final int top = 2131492874;
        public static final int tv_title = 2131492971;
    }

    /**
     * Integer resource IDs. The actual integer must be read through Resources.
     */
    public static final class integer {
        public static final int eyeAnimDuration = 2131165185;
        public static final int quickbar_ex_num_columns = 2131165184;
    }

    /**
     * Interpolator resource IDs, loaded at run time. The int is a key, not a curve value.
     */
    public static final class interpolator {
        public static final int accelerate_decelerate = 2131034112;
        public static final int decelerate_cubic = 2131034113;
        public static final int decelerate_quad = 2131034114;
        public static final int decelerate_quint = 2131034115;
    }

    /**
     * Layout IDs used for inflation. item_check_layout 2130903052 and item_switch_layout 2130903054
     * are not adjacent, so layouts cannot be reached by offset from one another.
     */
    public static final class layout {
        public static final int item_check_layout = 2130903052;
        public static final int item_switch_layout = 2130903054;
        public static final int item_text_layout = 2130903055;
        public static final int menu_dialog = 2130903057;
        public static final int menu_dialog_cancel_button = 2130903058;
        public static final int menu_dialog_list_item = 2130903059;
        public static final int menu_dialog_list_multi_item = 2130903060;
        public static final int quickbar_ex = 2130903063;
        public static final int setting_share = 2130903070;
        public static final int smartisan_progress_dialog = 2130903071;
        public static final int surname_flow_popup = 2130903072;
        public static final int surname_popup = 2130903073;
        public static final int surname_popup_item = 2130903074;
        public static final int surname_popup_item_ex = 2130903075;
        public static final int surname_second_popup = 2130903076;
        public static final int surname_second_popup_ex = 2130903077;
        public static final int title_layout = 2130903079;
    }

    /**
     * String IDs. The text comes from Resources and may differ by configuration, so content checks
     * must compare resolved strings, not these ints.
     */
    public static final class string {
        public static final int cancel_text = 2131230721;
        public static final int default_sim_name = 2131230762;
        public static final int emergency_call_dialog_number_for_display = 2131230763;
        public static final int facebook = 2131230788;
        public static final int missing_name = 2131230764;
        public static final int qzone = 2131230766;
        public static final int share_text = 2131230772;
        public static final int title_button_text_back = 2131230746;
        public static final int twitter = 2131230812;
        public static final int we_chat = 2131230781;
        public static final int we_chat_timeline = 2131230782;
        public static final int weibo = 2131230783;
    }

    /**
     * Style and theme IDs. Each value is only a key into compiled resources.
     */
    public static final class style {
        public static final int MenuDialogTheme = 2131296262;
        public static final int ShareDialogTheme = 2131296274;
        public static final int ShareItemStyle = 2131296275;
    }

    /**
     * Each array lists attribute IDs in ascending order. Each X_y constant is an index into array X,
     * matching the order of values read from a style. Reordering an array without updating its indices
     * reads the wrong attribute.
     */
    public static final class styleable {
        /**
         * ItemCheck_itemCheckSummarySize = 5 selects 2130772013, the same value as
         * R$attr.itemCheckSummarySize.
         */
        public static final int[] ItemCheck = {2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013};
        public static final int ItemCheck_itemCheckGravity = 0;
        public static final int ItemCheck_itemCheckIcon = 1;
        public static final int ItemCheck_itemCheckSummary = 3;
        public static final int ItemCheck_itemCheckSummarySize = 5;
        public static final int ItemCheck_itemCheckTitle = 2;
        public static final int ItemCheck_itemCheckTitleSize = 4;
        /**
         * ItemSwitch has 14 entries, but named indices cover only 0 to 6. Entries 7 to 13 (2130772021
         * to 2130772027) can only be reached by position.
         */
        public static final int[] ItemSwitch = {2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027};
        public static final int ItemSwitch_itemSwitchIcon = 0;
        public static final int ItemSwitch_itemSwitchIsEnable = 3;
        public static final int ItemSwitch_itemSwitchSummary = 2;
        public static final int ItemSwitch_itemSwitchSummarySize = 5;
        public static final int ItemSwitch_itemSwitchTitle = 1;
        public static final int ItemSwitch_itemSwitchTitleColor = 6;
        public static final int ItemSwitch_itemSwitchTitleSize = 4;
        public static final int[] ItemText = {2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037};
        public static final int ItemText_itemTextArrow = 7;
        public static final int ItemText_itemTextClickable = 9;
        public static final int ItemText_itemTextGravity = 0;
        public static final int ItemText_itemTextIcon = 1;
        public static final int ItemText_itemTextShowArrow = 4;
        public static final int ItemText_itemTextSubTitle = 5;
        public static final int ItemText_itemTextSubTitleFontSize = 6;
        public static final int ItemText_itemTextSummary = 3;
        public static final int ItemText_itemTextTitle = 2;
        public static final int ItemText_itemTextTitleMaxWidth = 8;
        /**
         * Title index 0 holds 2130771971, and indices 10 and 11 have no named constant.
         * Title_screenTitle = 1 selects 2130772055, equal to R$attr.screenTitle.
         */
        public static final int[] Title = {2130771971, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065};
        public static final int Title_backText = 4;
        public static final int Title_backTextColor = 5;
        public static final int Title_backTextSize = 6;
        public static final int Title_okText = 7;
        public static final int Title_okTextColor = 8;
        public static final int Title_okTextSize = 9;
        public static final int Title_screenTitle = 1;
        public static final int Title_titleColor = 2;
        public static final int Title_titleSize = 3;
    }
}
