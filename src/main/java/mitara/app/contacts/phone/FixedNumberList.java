/*
 * Turns a Chinese fixed-line number into its area code and English city name using
 * libphonenumber's parser and offline geocoder. isFixedNumber is the cheap format test and getName
 * the lookup; the instance holds no state.
 */
package mitara.app.contacts.phone;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/**
 * Names the city of a fixed-line number of China by its area code.
 */
public final class FixedNumberList {

    private static FixedNumberList sInstance;

    public static synchronized FixedNumberList getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FixedNumberList();
        }
        return sInstance;
    }

    /** A number dialled with its area code: "0", a two- or three-digit code, then the local number. */
    public static boolean isFixedNumber(String number) {
        // matches needs the whole string to fit, 10 to 12 digits in all: 01012345678 passes, while
        // 1012345678 and 010-12345678 don't.
        return number.matches("0[1-9][0-9]{8,10}");
    }

    /** "area code,city", e.g. "010,Beijing", or null when the area code names no city. */
    public String getName(String number) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // Parsing as CN drops the leading 0 trunk prefix: 01012345678 becomes national number
            // 1012345678, whose area code length is 2.
            Phonenumber.PhoneNumber parsed = util.parse(number, "CN");
            String place = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(parsed, Locale.ENGLISH);
            int areaCodeLength = util.getLengthOfGeographicalAreaCode(parsed);
            if (place.isEmpty() || areaCodeLength == 0) {
                return null;
            }
            // "Hangzhou, Zhejiang": the city comes first
            int comma = place.indexOf(',');
            String city = comma < 0 ? place : place.substring(0, comma);
            // The area code is rebuilt by putting the dropped 0 back in front of the first
            // areaCodeLength digits, giving "010" in that case.
            return "0" + util.getNationalSignificantNumber(parsed).substring(0, areaCodeLength) + "," + city;
        } catch (NumberParseException e) {
            return null;
        }
    }

    private FixedNumberList() {
    }
}
