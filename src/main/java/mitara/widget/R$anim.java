package mitara.widget;

/**
 * Animation resource IDs. Each value is a compile-time constant, so classes that read it keep the
 * number they were compiled with until they are recompiled.
 */
public final class R$anim {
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
