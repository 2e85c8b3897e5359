/*
 * Checks PhoneLocation's lookup of the place or service behind a phone number, and the number
 * classifiers, with the Robolectric application as context. Inputs mix spaces, dashes, country
 * prefixes and brackets, and are expected to resolve the same as bare digits; numbers matching
 * nothing, and null, give an empty string. The last test sets the private static _location by
 * reflection to show a lookup is answered from it.
 */
package mitara.app.contacts.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import mitara.widget.R;

@RunWith(RobolectricTestRunner.class)
public class PhoneLocationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String city(String number) {
        return PhoneLocation.getCityNameByNumber(context, number);
    }

    @Test
    public void eachKindOfNumberNamesItsPlace() {
        // Mobiles, with or without +86, resolve by prefix and landlines by area code; +1 numbers
        // split into countries by area code; short and 400 numbers give service names; 112 gives
        // the emergency display string.
        assertEquals("Beijing", city("138-0013 8000"));
        assertEquals("Changzhou", city("+86 139 1234 5678"));
        assertEquals("Beijing", city("010-6552 9988"));
        assertEquals("Hangzhou", city("0571 8765 4321"));
        assertEquals("United States", city("+1 202 555 0123"));
        assertEquals("Canada", city("+1 506 234 5678"));
        assertEquals("China Mobile", city("10086"));
        assertEquals("Company hotline", city("400-123-4567"));
        assertEquals(context.getString(R.string.emergency_call_dialog_number_for_display), city("112"));
        // Numbers matching no class give an empty string, as does null.
        assertEquals("", city("8888"));
        assertEquals("", city("1234567"));
        assertEquals("", city(null));
    }

    @Test
    public void numberClasses() {
        assertTrue(FixedNumberList.isFixedNumber("01065529988"));
        assertTrue(FixedNumberList.isFixedNumber("057187654321"));
        // A leading 00 prefix and an eleven-digit mobile are not counted as fixed-line numbers.
        assertFalse(FixedNumberList.isFixedNumber("0086138"));
        assertFalse(FixedNumberList.isFixedNumber("13800138000"));
        assertTrue(SpecialServiceNumberList.isSpecialServiceNumber("95555"));
        assertTrue(SpecialServiceNumberList.isSpecialServiceNumber("8001234567"));
        assertFalse(SpecialServiceNumberList.isSpecialServiceNumber("13800138000"));
        // getName returns the country code and the name joined by a comma, such as "1,United
        // States".
        assertEquals("1,United States", InternationalNumberList.getInstance(context).getName("+12025550123"));
        assertEquals("44,United Kingdom", InternationalNumberList.getInstance(context).getName("+44 20 7946 0000"));
    }

    @Test
    public void theLastCleanedNumberIsAnsweredFromTheCache() throws Exception {
        assertEquals("Beijing", city("13800138000"));
        Field location = PhoneLocation.class.getDeclaredField("_location");
        location.setAccessible(true);
        // Overwriting _location makes the next lookup for the same number, formatted differently,
        // return "Cached" from it, while a different number is looked up afresh.
        location.set(null, "Beijing,Cached");
        assertEquals("Cached", city("138 0013-8000"));
        assertEquals("Changzhou", city("13912345678"));
    }
}
