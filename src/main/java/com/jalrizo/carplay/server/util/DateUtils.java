/*
 * Date helpers that work in the default time zone and calendar.
 */
package com.jalrizo.carplay.server.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    public static boolean isSameDay(long time1, long time2) {
        // Compares calendar dates as formatted text, so 23:59 and 00:01 the next morning count as
        // different days.
        return format(time1, "yyyy-MM-dd").equals(format(time2, "yyyy-MM-dd"));
    }

    public static String format(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static long getRemindDayTimeInMillis() {
        Calendar toDay = Calendar.getInstance();
        long tMillis = toDay.getTimeInMillis();
        toDay.add(Calendar.DAY_OF_MONTH, 1);
        // Seconds and milliseconds are not cleared, so at 23:30:15.500 the target is 00:00:15.500
        // and the result is 1,800,000 ms.
        toDay.set(Calendar.HOUR_OF_DAY, 0);
        toDay.set(Calendar.MINUTE, 0);
        long tMillisNextDay = toDay.getTimeInMillis();
        return tMillisNextDay - tMillis;
    }
}
