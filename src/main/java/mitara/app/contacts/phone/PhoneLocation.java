/*
 * Looks up a display label, normally a region, for a phone number. The public getCityNameByNumber
 * goes through _getPosFromNumber, which runs the synchronized _getLocationFromNumber and splits
 * its comma-separated result. The lookup strips spaces and dashes and checks emergency numbers
 * through reflection. It then sends the number, by kind, to a lazily created international, fixed
 * or special-service list, or to the native library for long numbers. The last number and its
 * result are cached in static fields under the class lock, and the static initializer loads the
 * native library before any JNI call.
 */
package mitara.app.contacts.phone;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mitara.widget.R;

/**
 * 手机号码归属地查询类
 */
public final class PhoneLocation {

    /**
     * 号码最小有效位数，非1开头且位数少于5的号码认为是无效号码，直接返回null
     */
    private static final int EFFECTIVE_NUM_MIN_LENGTH = 5;
    /**
     * 手机号码位数
     */
    private static final int MOBILE_NUMBER_MIN_LENGTH = 11;

    /**
     * Single-entry cache key, the last normalized number looked up; it is touched only inside the
     * synchronized _getLocationFromNumber.
     */
    private static String _phone;
    /**
     * Result stored for _phone; a null result is cached too and returned again on a repeat lookup.
     */
    private static String _location;

    /**
     * Each list is created on first need and kept in a static field, so number kinds that are
     * never looked up never load their list.
     */
    private static InternationalNumberList mInternationalNumberList = null;
    private static FixedNumberList mFixedNumberInstance = null;
    private static SpecialServiceNumberList mSpecialServiceNumberInstance = null;

    static {
        // load phone location library
        System.loadLibrary("phoneloc-jni");
    }

    /**
     * 获取号码归属地，结果为以","分隔的两段，第二段为城市名称.
     *
     * @param context context
     * @param phoneNumber 手机号，可以带"-"号或空格，也可以不带
     * @return 手机号码归属地
     */
    private static synchronized String _getLocationFromNumber(final Context context, String phoneNumber) {
        if (phoneNumber != null) {
            // Example: "138 0013-8000" becomes "13800138000", so the cache comparison and the
            // length checks see the same string whatever the formatting.
            phoneNumber = phoneNumber.replace(" ", "").replace("-", "");
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        // Runs before the length filter so that short emergency numbers still get a label; this
        // result neither reads nor updates the cache.
        if (isLocalEmergencyNumber(context, phoneNumber)) {
            return phoneNumber + "," + context.getString(R.string.emergency_call_dialog_number_for_display);
        }

        // Example: "1234" starts with '1' and passes, while "9527" (four characters, not starting
        // with '1') returns null here.
        if (phoneNumber.charAt(0) != '1' && phoneNumber.length() < EFFECTIVE_NUM_MIN_LENGTH) {
            return null;
        }

        if (phoneNumber.equals(_phone)) {
            return _location;
        } else {
            // The key is replaced before the lookup, and every branch below assigns _location, so
            // the pair stays matched for the next call.
            _phone = phoneNumber;
            // international number
            if (phoneNumber.startsWith("+") && !phoneNumber.startsWith("+86")) {
                if (mInternationalNumberList == null) {
                    mInternationalNumberList = InternationalNumberList.getInstance(
                            context);
                }
                _location = mInternationalNumberList.getName(phoneNumber);
                // fixed number
            } else if (FixedNumberList.isFixedNumber(phoneNumber)) {
                if (mFixedNumberInstance == null) {
                    mFixedNumberInstance = FixedNumberList.getInstance(context);
                }
                _location = mFixedNumberInstance.getName(phoneNumber);
                // special service number
            } else if (SpecialServiceNumberList.isSpecialServiceNumber(phoneNumber)) {
                if (mSpecialServiceNumberInstance == null) {
                    mSpecialServiceNumberInstance = SpecialServiceNumberList.getInstance(
                            context);
                }
                _location = mSpecialServiceNumberInstance.getName(phoneNumber);
                // mobile number
            } else if (isMobileNumber(phoneNumber)) {
                // Reached only after the fixed and special-service checks decline; any number of
                // 11 or more characters is passed to the native library.
                _location = getPhoneLocationJni(phoneNumber);
            } else {
                _location = null;
            }

            return _location;
        }
    }

    // the parameter order of isLocalEmergencyNumber differs by SDK level
    private static boolean isLocalEmergencyNumber(final Context context, String number) {
        boolean isLocalEmergencyNumber = false;
        try {
            Class phoneNumberUtilsClass = Class.forName(PhoneNumberUtils.class.getName());
            try {
                Method isLocalEmergencyNumberMethod = null;
                // The signature looked up here and the argument order used in invoke below must
                // follow the same SDK test, or the call throws and is caught.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    isLocalEmergencyNumberMethod = phoneNumberUtilsClass.getMethod(
                            "isLocalEmergencyNumber", Context.class, String.class);
                } else {
                    isLocalEmergencyNumberMethod = phoneNumberUtilsClass.getMethod(
                            "isLocalEmergencyNumber", String.class, Context.class);
                }

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        // The receiver argument is ignored because the method is static; the boxed
                        // Boolean result is unwrapped.
                        isLocalEmergencyNumber = ((Boolean) isLocalEmergencyNumberMethod.invoke(
                                phoneNumberUtilsClass, context, number)).booleanValue();
                    } else {
                        isLocalEmergencyNumber = ((Boolean) isLocalEmergencyNumberMethod.invoke(
                                phoneNumberUtilsClass, number, context)).booleanValue();
                    }
                } catch (IllegalAccessException e) {
                    // Every caught failure leaves the result false, so the number is treated as
                    // non-emergency and the normal lookup continues.
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return isLocalEmergencyNumber;

    }

    /**
     * pos indexes the comma-split result; for example, "X,Y" with pos 1 gives "Y", while null, "X"
     * or "X,Y,Z" give null.
     */
    private static String _getPosFromNumber(final Context context, final String number,
            final int pos) {
        String result = _getLocationFromNumber(context, number);
        String[] parts = {};
        if (result != null) {
            parts = result.split(",");
        }

        if (parts.length == 2) {
            return parts[pos];
        }
        return null;
    }

    /**
     * 返回号码所在城市名称
     */
    public static String getCityNameByNumber(final Context context, final String number) {
        String cityName = _getPosFromNumber(context, number, 1);

        // Maps null and empty to "", so callers never receive null.
        if (TextUtils.isEmpty(cityName)) {
            cityName = "";
        }

        return cityName;
    }

    /**
     * 判断是否为手机号码
     *
     * @param number 电话号码
     * @return true表示是手机号码，false为非手机号码
     */
    private static boolean isMobileNumber(String number) {
        // Checks only the length, not the prefix, which is why it is tried last, after the list
        // checks.
        return !TextUtils.isEmpty(number) && number.length() >= MOBILE_NUMBER_MIN_LENGTH;
    }

    /**
     * JNI接口：获取手机号归属地
     *
     * @param phoneNumber 手机号
     * @return 手机号归属地信息
     */
    static native String getPhoneLocationJni(String phoneNumber);
}
