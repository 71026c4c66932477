/*
 * Holds one opening period's open and close day-and-minute pairs and turns them into comparable
 * minute counts and locale-formatted clock text. The constructor calls init(), which maps the
 * opening day number to a DayOfWeek and throws for any value outside 0 to 6. The closing minute is
 * extended past a single day when the close falls on a later weekday. The formatters build a
 * Calendar from a minute count and print it with a 12-hour pattern.
 */
package com.calvitia.positioning.coreObjects;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.R;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * Helper Object for Day & time comparison with phone clock.
 *
 * <p>The general concept behind dealing with Time is to consider everything occurring in a single day,
 * using a minute-resolution (ie 1440 following min), every day of the week.
 * For. ex Monday at Noon will be considered a Monday at minute 720
 */
public class Hours {
    /**
     * 12-hour clock with an am/pm marker; for example, minute 1020 prints as "05:00 PM" in an
     * English locale.
     */
    private static final String TIME_FORMAT = "hh:mm a";

    private final Cms.OpeningPeriod.TimeDay open;
    private final Cms.OpeningPeriod.TimeDay close;
    private Common.DayOfWeek openDayOfTheWeek;

    public Hours(@NotNull Cms.OpeningPeriod.TimeDay open,
                 @NonNull Cms.OpeningPeriod.TimeDay close) {
        this.open = open;
        this.close = close;

        init();
    }

    @Override
    public String toString() {
        return "Hours{" +
                "open=" + getOpenAsMinuteOfDay() +
                ", close=" + getCloseTime() +
                ", close=" + getCloseAsMinuteOfDay() +
                ", openDayOfTheWeek=" + openDayOfTheWeek +
                '}';
    }

    /**
     * Initializes values from parameters
     */
    private void init() {
        // Day numbers start at Sunday = 0, so 3 maps to Wednesday.
        switch (open.day) {
            case 0:
                openDayOfTheWeek = Common.DayOfWeek.Sunday;
                break;
            case 1:
                openDayOfTheWeek = Common.DayOfWeek.Monday;
                break;
            case 2:
                openDayOfTheWeek = Common.DayOfWeek.Tuesday;
                break;
            case 3:
                openDayOfTheWeek = Common.DayOfWeek.Wednesday;
                break;
            case 4:
                openDayOfTheWeek = Common.DayOfWeek.Thursday;
                break;
            case 5:
                openDayOfTheWeek = Common.DayOfWeek.Friday;
                break;
            case 6:
                openDayOfTheWeek = Common.DayOfWeek.Saturday;
                break;
            default:
                throw new IllegalStateException("integer " + open.day + " cannot be converted to any DayOfWeek.");
        }
    }

    public Common.DayOfWeek getDayOfWeek() {
        return openDayOfTheWeek;
    }

    public String getOpenTime() {
        Calendar calendar = createReadableTimeFromMinutes(open.time);
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    public int getOpenAsMinuteOfDay() {
        return open.time;
    }

    public int getCloseAsMinuteOfDay() {
        // Counts the days from open to close, wrapped into 0..6. For example, opening Friday (5)
        // and closing Monday (1) at minute 120 gives (1 - 5 + 7) % 7 = 3, so the result is 120 + 3
        // * 1440 = 4440. A close on the same weekday returns close.time unchanged.
        int deltaDays = (close.day - open.day + 7) % 7;
        int minutes = close.time;
        return deltaDays > 0 ? close.time + (deltaDays * 1440) : minutes;
    }

    public String getCloseTime() {
        Calendar calendar = createReadableTimeFromMinutes(close.time);
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    private Calendar createReadableTimeFromMinutes(int minuteOfDay) {
        // Splits the minute count into hours and minutes, so 750 becomes 12:30. The calendar keeps
        // today's date and the current seconds because only these two fields are set.
        int hours = minuteOfDay / 60;
        int minutes = minuteOfDay % 60;

        Calendar result = Calendar.getInstance(Locale.getDefault());
        result.set(Calendar.HOUR_OF_DAY, hours);
        result.set(Calendar.MINUTE, minutes);

        return result;
    }

    public boolean isOpen24Hrs() {
        // Open from minute 0 to minute 1439, the last minute of a day (23:59); the open and close
        // days are not compared.
        return open.time == 0 && close.time == 1439;
    }

    /**
     * @param tz a Valid TimeZone object
     * @return The current minute time of day.
     */
    private int getCurrentMinuteOfTheDay(TimeZone tz) {
        java.util.Calendar cal = java.util.Calendar.getInstance(Locale.getDefault());
        cal.setTimeZone(tz);

        int hours = cal.get(java.util.Calendar.HOUR_OF_DAY);
        int minutes = cal.get(java.util.Calendar.MINUTE);

        // For example, 14:05 in the given zone gives 14 * 60 + 5 = 845.
        return hours * 60 + minutes;
    }

    public String getOpenCloseTime(Context context) {
        // Same 24-hour test as isOpen24Hrs, answered with the localized string instead of times.
        if (open.time == 0 && close.time == 1439) {
            return context.getString(R.string.open24hours);
        }

        Calendar openTime = createReadableTimeFromMinutes(open.time);
        Calendar closeTime = createReadableTimeFromMinutes(close.time);

        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        String openingHours = sdf.format(openTime.getTime());
        String closingHours = sdf.format(closeTime.getTime());

        // Both formatted times are inserted into the localized working-hours template, opening
        // time first.
        return String.format(context.getString(R.string.working_hours), openingHours, closingHours);
    }

}
