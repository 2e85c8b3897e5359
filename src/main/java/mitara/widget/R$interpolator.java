package mitara.widget;

/**
 * Interpolator resource IDs, loaded at run time. The int is a key, not a curve value.
 */
public final class R$interpolator {
    public static final int accelerate_decelerate = 2131034112;
    public static final int decelerate_cubic = 2131034113;
    public static final int decelerate_quad = 2131034114;
    public static final int decelerate_quint = 2131034115;
}
