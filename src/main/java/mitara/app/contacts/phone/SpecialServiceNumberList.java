/*
 * Loads the asset's number-to-name pairs into a map once, on the first getInstance, and answers
 * lookups from it. Each line is split at its first comma, so names may contain commas. Lines
 * without a comma, or starting with one, are skipped, and a repeated number keeps its last line.
 * If the asset can't be read, the map stays empty and every lookup gives null.
 */
package mitara.app.contacts.phone;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Names the service behind a service number: a short number, or a 400 / 800 hotline. The list is
 * the asset special_service_numbers.csv, one "number,name" a line.
 */
public final class SpecialServiceNumberList {

    private static SpecialServiceNumberList sInstance;

    private final Map<String, String> mNames = new HashMap<>();

    public static synchronized SpecialServiceNumberList getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SpecialServiceNumberList(context);
        }
        return sInstance;
    }

    private SpecialServiceNumberList(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("special_service_numbers.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comma = line.indexOf(',');
                if (comma > 0) {
                    mNames.put(line.substring(0, comma), line.substring(comma + 1));
                }
            }
        } catch (IOException e) {
            Log.e("PhoneLocation", "no special service numbers", e);
        }
    }

    public static boolean isSpecialServiceNumber(String number) {
        // Whole-string match: 3 to 8 digits, or 400 or 800 followed by 7 digits, such as
        // 4001234567.
        return number.matches("[0-9]{3,8}|(400|800)[0-9]{7}");
    }

    /** "number,service", or for a hotline without its own entry "400,..." / "800,...", or null. */
    public String getName(String number) {
        // getName doesn't apply that test: any 10-digit number without its own entry falls back to
        // its first three digits, so 4001234567 looks up "400".
        String key = mNames.containsKey(number) ? number : number.length() == 10 ? number.substring(0, 3) : null;
        String name = key == null ? null : mNames.get(key);
        return name == null ? null : key + "," + name;
    }
}
