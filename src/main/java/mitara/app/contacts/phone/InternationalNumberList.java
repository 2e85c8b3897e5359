/*
 * Turns an international number into its calling code and the English name of its country using
 * libphonenumber; the instance holds no state.
 */
package mitara.app.contacts.phone;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Names the country of an international number.
 */
public final class InternationalNumberList {

    private static InternationalNumberList sInstance;

    public static synchronized InternationalNumberList getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InternationalNumberList();
        }
        return sInstance;
    }

    /** "calling code,country" for a number that starts with "+", or null. */
    public String getName(String number) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // With no default region, only numbers with a leading + parse; others throw and give
            // null.
            Phonenumber.PhoneNumber parsed = util.parse(number, null);
            // The number's own region; one too short to match any falls back to its calling code's.
            String region = util.getRegionCodeForNumber(parsed);
            if (region == null) {
                region = util.getRegionCodeForCountryCode(parsed.getCountryCode());
            }
            // Non-geographic codes such as 800 give 001 and unknown codes give ZZ; neither names a
            // country, so both give null.
            if (PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) || "ZZ".equals(region)) {
                return null;
            }
            // For example, +442071234567 gives region GB and "44,United Kingdom".
            return parsed.getCountryCode() + "," + new Locale("", region).getDisplayCountry(Locale.ENGLISH);
        } catch (NumberParseException e) {
            return null;
        }
    }

    private InternationalNumberList() {
    }
}
