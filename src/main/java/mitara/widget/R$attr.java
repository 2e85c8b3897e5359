package mitara.widget;

/**
 * Attribute IDs. Every value here also appears inside an R$styleable array, so a change on one
 * side must be matched on the other.
 */
public final class R$attr {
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
