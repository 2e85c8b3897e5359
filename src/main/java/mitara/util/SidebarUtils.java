/*
 * Static stubs that report the sidebar as never showing. They ignore the Context and always return
 * SIDEBAR_MODE_NONE as the mode.
 */
package mitara.util;

import android.content.Context;

/**
 * The system sidebar (a scaled one-hand mode). This device has none, so it never shows.
 */
public final class SidebarUtils {

    /** No sidebar mode. */
    public static final int SIDEBAR_MODE_NONE = 0;

    public static boolean isSidebarShowing(Context context) {
        return false;
    }

    public static int getSidebarModeState() {
        return SIDEBAR_MODE_NONE;
    }

    private SidebarUtils() {
    }
}
