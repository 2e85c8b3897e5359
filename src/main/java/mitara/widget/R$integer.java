package mitara.widget;

/**
 * Integer resource IDs. The actual integer must be read through Resources.
 */
public final class R$integer {
    public static final int eyeAnimDuration = 2131165185;
    public static final int quickbar_ex_num_columns = 2131165184;
}
