package mitara.widget;

/**
 * Layout IDs used for inflation. item_check_layout 2130903052 and item_switch_layout 2130903054
 * are not adjacent, so layouts cannot be reached by offset from one another.
 */
public final class R$layout {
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
