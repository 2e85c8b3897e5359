/*
 * Offers a logging call whose body is empty, so every message passed to it is dropped.
 */
package mitara.drive.refresh.utils;

public class LogUtil {
    private static final boolean DEBUG = false;

    public static void i(String msg) {
    }
}
