package mitara.widget;

/**
 * View IDs. Several names repeat in other classes with other values: item_text_arrow is 2131492920
 * here but 2130837605 in R$drawable. A view lookup needs the value from this class.
 */
public final class R$id {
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
