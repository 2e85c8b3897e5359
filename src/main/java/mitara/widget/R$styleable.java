package mitara.widget;

/**
 * Each array lists attribute IDs in ascending order. Each X_y constant is an index into array X,
 * matching the order of values read from a style. Reordering an array without updating its indices
 * reads the wrong attribute.
 */
public final class R$styleable {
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
