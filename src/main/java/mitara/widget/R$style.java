package mitara.widget;

/**
 * Style and theme IDs. Each value is only a key into compiled resources.
 */
public final class R$style {
    public static final int MenuDialogTheme = 2131296262;
    public static final int ShareDialogTheme = 2131296274;
    public static final int ShareItemStyle = 2131296275;
}
