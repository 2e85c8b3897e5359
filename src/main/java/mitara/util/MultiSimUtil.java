/*
 * Static helpers that keep per-SIM settings in the system settings store. SIM index 0 or 1 maps to
 * key suffix 1 or 2. The icon choice is read from Settings.Global and the preferred name from
 * Settings.System. Two on/off flags are stored in Settings.Global as 1 or 0, and both read as on
 * while unset. Every per-SIM method first runs checkSimIndex, which throws on any other index.
 */
package mitara.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import mitara.widget.R;

public class MultiSimUtil {
    public static final int SIM_1_INDEX = 0;
    public static final int SIM_2_INDEX = 1;
    public static final String KEY_PHONE_AUTO_CALLBACK = "key_phone_auto_callback";
    public static final String KEY_SMS_AUTO_POSTBACK = "key_sms_auto_postback";
    private static final String SIM_ICON_INDEX_KEY_PREFIX = "icon_index_sub";
    private static final String SIM_NAME_KEY_PREFIX = "perferred_name_sub";

    private static final int[] SIM_ICON_SELECTOR_IDS = {
            R.drawable.multi_sim_sub_1_selector,
            R.drawable.multi_sim_sub_2_selector
    };

    private static final int[] SIM_ICON_IDS = {
            R.drawable.sim_1,
            R.drawable.sim_2
    };

    private MultiSimUtil(){}

    private static int getIconIndexForSim(Context context, int simIndex) {
        checkSimIndex(simIndex);
        // The default equals simIndex, so an unset SIM 2 reads key suffix 2 and gets 1, its own
        // icon. The result indexes two-element arrays, so the stored value must be 0 or 1.
        return Settings.Global.getInt(context.getContentResolver(), SIM_ICON_INDEX_KEY_PREFIX + (simIndex + 1), simIndex);
    }

    public static int getSimIconSelectorResource(Context context, int simIndex) {
        int iconIndex = getIconIndexForSim(context, simIndex);
        // The same index choice picks the selector drawable here and the plain drawable in
        // getSimIconResource, so both always show the same icon.
        return SIM_ICON_SELECTOR_IDS[iconIndex];
    }

    public static int getSimIconResource(Context context, int simIndex) {
        int iconIndex = getIconIndexForSim(context, simIndex);
        return SIM_ICON_IDS[iconIndex];
    }

    public static boolean setSimName(Context context, int simIndex, String preferredName) {
        checkSimIndex(simIndex);
        // Returns the store's success flag. Passing null or an empty name makes getSimName fall
        // back to the default label.
        return Settings.System.putString(context.getContentResolver(), SIM_NAME_KEY_PREFIX + (simIndex + 1), preferredName);
    }

    public static String getSimName(Context context, int simIndex) {
        checkSimIndex(simIndex);
        String preferredName = Settings.System.getString(context.getContentResolver(), SIM_NAME_KEY_PREFIX + (simIndex + 1));
        if (TextUtils.isEmpty(preferredName)) {
            // An unset or empty name falls back to the resource label plus the 1-based number, for
            // example index 1 gives the label followed by " 2".
            return context.getString(R.string.default_sim_name) + " " + (simIndex + 1);
        }
        return preferredName;
    }

    public static boolean isPhoneAutoCallback(Context context) {
        // A missing key reads as 1, so the feature counts as on until it is set to 0.
        return Settings.Global.getInt(context.getContentResolver(), KEY_PHONE_AUTO_CALLBACK, 1) == 1;
    }

    public static boolean setPhoneAutoCallback(Context context, boolean enable) {
        return Settings.Global.putInt(context.getContentResolver(), KEY_PHONE_AUTO_CALLBACK, enable ? 1 : 0);
    }

    public static boolean isSmsAutoPostback(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), KEY_SMS_AUTO_POSTBACK, 1) == 1;
    }

    public static boolean setSmsAutoPostback(Context context, boolean enable) {
        return Settings.Global.putInt(context.getContentResolver(), KEY_SMS_AUTO_POSTBACK, enable ? 1 : 0);
    }

    /**
     * It either returns true or throws, and never returns false, so callers use it only as a
     * guard.
     */
    private static boolean checkSimIndex(int simIndex) {
        if (simIndex == SIM_1_INDEX || simIndex == SIM_2_INDEX) {
            return true;
        }
        throw new IllegalArgumentException("invalid sim index:" + simIndex);
    }
}
