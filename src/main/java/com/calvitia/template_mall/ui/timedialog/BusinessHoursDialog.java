/*
 * Bottom sheet that lists a place's opening hours for each day from Monday to Sunday, along with
 * the place's city and time zone and today's date, and bolds today's row. All data comes from the
 * InsideHomeViewModel passed to newInstance. That model is held only in a field, so a dialog the
 * framework rebuilds has no model and closes itself. onCreateView inflates the binding, then
 * onViewCreated calls processWorkingTimes. processWorkingTimes groups the Hours entries by day,
 * labels each row with the localized day name and joins that day's time ranges one per line.
 */
package com.calvitia.template_mall.ui.timedialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calvitia.corepositioning.cppObjects.swig.Common.DayOfWeek;
import com.calvitia.positioning.coreObjects.Hours;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.TimeTableFragmentBinding;
import com.calvitia.template_mall.ui.insidehome.InsideHomeViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * BusinessHoursDialog class is used to show business hours dialog
 */
public class BusinessHoursDialog extends BottomSheetDialogFragment {

    /**
     * Set only by the private constructor, so it is null when the framework recreates the dialog
     * through the public constructor.
     */
    private InsideHomeViewModel mViewModel;
    /**
     * Created in onCreateView and used by every method that fills or styles the rows.
     */
    private TimeTableFragmentBinding mBinding;

    /**
     * Used when the framework recreates the dialog. The view model can't be kept in the
     * arguments, so a recreated dialog closes itself in onCreateView.
     */
    public BusinessHoursDialog() {
    }

    private BusinessHoursDialog(InsideHomeViewModel insideHomeViewModel) {
        this.mViewModel = insideHomeViewModel;
        setCancelable(true);
    }

    public static BusinessHoursDialog newInstance(InsideHomeViewModel insideHomeViewModel) {
        return new BusinessHoursDialog(insideHomeViewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning no view means onViewCreated is not called, so processWorkingTimes never runs
        // without a model.
        if (mViewModel == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.time_table_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processWorkingTimes();
    }

    private void processWorkingTimes() {
        String cityAndCountryLong = mViewModel.getCurrentCityAndCountryLongName();
        TimeZone timeZone = mViewModel.getCurrentLocationTimeZone();
        // Produces text such as "(Paris, France, Central European Standard Time)". A missing city
        // gives "(, " followed by the zone name and ")", and if both are missing the result is
        // "()".
        String text = "(" + (cityAndCountryLong != null ? cityAndCountryLong : "")
                + (timeZone != null ? "" + ", " + timeZone.getDisplayName() : "") + ")";
        mBinding.cityCountryName.setText(text);

        List<Hours> cHours = mViewModel.getWeekWorkingHours();
        // Several Hours entries for one day, such as a split day, collect into one list in input
        // order. A day with no entry stays absent from the map, which setHoursText shows as
        // closed.
        Map<DayOfWeek, List<String>> openCloseTimes = new HashMap<>();
        for (Hours ch : cHours) {
            List<String> times = openCloseTimes.get(ch.getDayOfWeek());
            if (times == null)
                times = new ArrayList<>();
            times.add(ch.getOpenCloseTime(getContext()));
            openCloseTimes.put(ch.getDayOfWeek(), times);
        }
        // This calendar only supplies localized day names: each set of DAY_OF_WEEK followed by a
        // LONG display name gives, for example, "Monday" in an English locale. The rows are fixed
        // with day1 as Monday and day7 as Sunday, matching makeTodaysRowBold.
        Calendar calendarDate = Calendar.getInstance(Locale.getDefault());
        calendarDate.setFirstDayOfWeek(Calendar.MONDAY);
        calendarDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        String dayOfWeek = calendarDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        setDayOfWeekText(mBinding.day1, dayOfWeek);
        List<String> times = openCloseTimes.get(DayOfWeek.Monday);
        setHoursText(mBinding.time1, times);

        calendarDate.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        dayOfWeek = calendarDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        setDayOfWeekText(mBinding.day2, dayOfWeek);
        times = openCloseTimes.get(DayOfWeek.Tuesday);
        setHoursText(mBinding.time2, times);

        calendarDate.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        dayOfWeek = calendarDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        setDayOfWeekText(mBinding.day3, dayOfWeek);
        times = openCloseTimes.get(DayOfWeek.Wednesday);
        setHoursText(mBinding.time3, times);

        calendarDate.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        dayOfWeek = calendarDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        setDayOfWeekText(mBinding.day4, dayOfWeek);
        times = openCloseTimes.get(DayOfWeek.Thursday);
        setHoursText(mBinding.time4, times);

        calendarDate.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        dayOfWeek = calendarDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        setDayOfWeekText(mBinding.day5, dayOfWeek);
        times = openCloseTimes.get(DayOfWeek.Friday);
        setHoursText(mBinding.time5, times);

        calendarDate.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        dayOfWeek = calendarDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        setDayOfWeekText(mBinding.day6, dayOfWeek);
        times = openCloseTimes.get(DayOfWeek.Saturday);
        setHoursText(mBinding.time6, times);

        calendarDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        dayOfWeek = calendarDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        setDayOfWeekText(mBinding.day7, dayOfWeek);
        times = openCloseTimes.get(DayOfWeek.Sunday);
        setHoursText(mBinding.time7, times);

        // currentDay uses Calendar numbering, where SUNDAY is 1 and SATURDAY is 7, taken from the
        // device's default time zone rather than the place's timeZone shown above.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Formats today as the localized long month name, the day of the month, a comma and the
        // year.
        String date = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                + " " + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.YEAR);
        mBinding.todayDate.setText(date);

        makeTodaysRowBold(currentDay);
    }

    private void setDayOfWeekText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * A null list means the day had no Hours entry and shows the closed string, while an empty
     * list gives empty text. Otherwise entries are trimmed and joined by newlines: [" 9-12 ",
     * "14-18"] becomes "9-12" and "14-18" on two lines. Trimming the accumulator and the final
     * text keeps blank entries from leaving empty lines.
     */
    private static void setHoursText(TextView textView, List<String> strings) {
        if (strings == null) {
            textView.setText(R.string.closed);
            return;
        }
        String s = strings.stream().reduce("", (accumulated, element) -> {
            if (accumulated.trim().length() > 0)
                return accumulated.trim() + "\n" + element.trim();
            return element.trim();
        });
        textView.setText(s.trim());
    }

    /**
     * Takes Calendar numbering; SUNDAY maps to day7 because the rows start on Monday. A value
     * outside SUNDAY to SATURDAY bolds nothing.
     */
    private void makeTodaysRowBold(int currentDayOfWeek) {
        switch (currentDayOfWeek) {
            case Calendar.SUNDAY:
                mBinding.day7.setTypeface(null, Typeface.BOLD);
                mBinding.time7.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.MONDAY:
                mBinding.day1.setTypeface(null, Typeface.BOLD);
                mBinding.time1.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.TUESDAY:
                mBinding.day2.setTypeface(null, Typeface.BOLD);
                mBinding.time2.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.WEDNESDAY:
                mBinding.day3.setTypeface(null, Typeface.BOLD);
                mBinding.time3.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.THURSDAY:
                mBinding.day4.setTypeface(null, Typeface.BOLD);
                mBinding.time4.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.FRIDAY:
                mBinding.day5.setTypeface(null, Typeface.BOLD);
                mBinding.time5.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.SATURDAY:
                mBinding.day6.setTypeface(null, Typeface.BOLD);
                mBinding.time6.setTypeface(null, Typeface.BOLD);
                break;
        }
    }
}
