package mitara.widget;

/**
 * String IDs. The text comes from Resources and may differ by configuration, so content checks
 * must compare resolved strings, not these ints.
 */
public final class R$string {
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
