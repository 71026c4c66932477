/*
 * Converts between epoch-millisecond timestamps and text, and does small time arithmetic on lists
 * and Date pairs. Formatting and parsing reuse one SimpleDateFormat per thread from two
 * ThreadLocal caches, because SimpleDateFormat keeps mutable state and cannot be shared between
 * threads. getTimeDateFromTimeStamp and getTimeStampFromTimeDate share the GMT ISO cache, so
 * whichever runs first on a thread creates it for the other. The two hour-difference methods scale
 * a millisecond gap into hours, one over the full dates and one over time of day only.
 */
package com.calvitia.positioning.core.utils.helpers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeHelper {
    /**
     * Equals 1/60000, so 120000 ms times this factor is 2.0 minutes.
     */
    public static final double MILLISECONDS_TO_MINUTES = 0.000016666666666666667;

    private static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    // Kept apart from dateFormatCache, which holds the GMT ISO format.
    private static ThreadLocal<SimpleDateFormat> simplifiedDateFormatCache = new ThreadLocal<>();

    public static String getSimplifiedTimeDateFromTimeStamp(long timeStamp) {
        SimpleDateFormat simpleDateFormat = simplifiedDateFormatCache.get();
        if (simpleDateFormat == null) {
            // Initialize simpleDateFormat.
            simpleDateFormat = new SimpleDateFormat("EEE, MMM d, HH:mm", Locale.US);
            simplifiedDateFormatCache.set(simpleDateFormat);
        }
        return simpleDateFormat.format(new Date(timeStamp));
    }

    public static String getTimeDateFromTimeStamp(long timeStamp) {
        SimpleDateFormat simpleDateFormat = dateFormatCache.get();
        if (simpleDateFormat == null) {
            // Initialize simpleDateFormat.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // The 'Z' in the pattern is only literal text, so the zone must be set here for the
            // output to be in GMT.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
            dateFormatCache.set(simpleDateFormat);
        }
        return simpleDateFormat.format(new Date(timeStamp));
    }

    public static long getTimeStampFromTimeDate(String timeDate) {
        try {
            SimpleDateFormat simpleDateFormat = dateFormatCache.get();
            if (simpleDateFormat == null) {
                // Initialize simpleDateFormat.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
                dateFormatCache.set(simpleDateFormat);
            }
            // Text that does not match the ISO pattern returns -1 instead of throwing.
            return simpleDateFormat.parse(timeDate).getTime();
        } catch (ParseException e) {
            return -1L;
        }
    }

    public static long getAverageTimeStamp(ArrayList<Long> timeList) {
        // A single element is returned directly; an empty list goes on to divide by size 0 and
        // throws ArithmeticException.
        if (timeList.size() == 1) {
            return timeList.get(0);
        }
        long sum = 0;
        for (long d : timeList) {
            sum += d;
        }
        // Integer division truncates: [1000, 1001] sums to 2001 and averages to 1000.
        return sum / timeList.size();
    }

    public static double getHourDifferenceAll(Date d1, Date d2) {
        // Positive when d2 is later than d1; a gap of 90 minutes is 5400000 ms, which becomes 1.5
        // hours.
        double timeDifference = d2.getTime() - d1.getTime();
        // milliseconds to hours
        timeDifference *= 2.7777777777777776e-07;
        return timeDifference;
    }

    public static double getHourDifferenceTimeOnly(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTime(d1);
        c2.setTime(d2);

        // Both calendars are moved to the same day while keeping their clock times, so only time
        // of day counts: 23:00 to 01:00 gives -22.0 hours, not 2.
        c1.set(2017, Calendar.FEBRUARY, 1);
        c2.set(2017, Calendar.FEBRUARY, 1);

        double timeDifference = c2.getTime().getTime() - c1.getTime().getTime();
        // milliseconds to hours
        timeDifference *= 2.7777777777777776e-07;
        return timeDifference;
    }
}
