/*
 * Checks a mall's inside home screen against the sample data: header, today's opening status and
 * its colour, the week's hours dialog, categories and feeds. Two tests alter the mall's hours and
 * time zone through AppStart.serverWith before starting the app, so each test starts its own
 * server. property writes the altered hours, and hourAt and zoneFor pick a zone whose current time
 * falls in a known window, which makes the open and closed texts predictable.
 */
package com.calvitia.template_mall.ui.insidehome;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static com.calvitia.template_mall.ui.main.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.coreObjects.Hours;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.AppStart;
import com.calvitia.template_mall.ui.timedialog.BusinessHoursDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class InsideHomeFragmentTest {
    private StubServer server;

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppStart.leave();
    }

    private static TextView todaysHour(AppStart start) {
        return start.activity.findViewById(R.id.todaysHour);
    }

    /** The colour of today's status, the first part of the hours text. */
    private static int statusColour(TextView hours) {
        // Assumes the text is Spanned and takes the first ForegroundColorSpan over its first
        // character, which is the colour of the word Open or Closed.
        return ((Spanned) hours.getText()).getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void showsTheMallsCoverNameTodaysHoursWithTheWeekCategoriesFeedsAndTheBottomNavigation() throws Exception {
        server = TestServer.start();
        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");

        assertEquals("Harbour Point", ((TextView) start.activity.findViewById(R.id.propertyName)).getText().toString());
        assertEquals(View.VISIBLE, start.activity.findViewById(R.id.home_property_image).getVisibility());
        assertEquals("(Copenhagen, DK)", ((TextView) start.activity.findViewById(R.id.cityName)).getText().toString());
        // the zone the content service names, not the first one with its raw offset (no daylight time)
        assertEquals("Europe/Copenhagen", start.activity.provideCalvitiaUiApi().getMapApi().getSelectedLocation()
                .getPropertyInfo().getTimezone().getID());
        // The hours text fills in after the screen shows, so the view is returned only once it has
        // text.
        TextView hours = await(() -> todaysHour(start).getText().length() > 0 ? todaysHour(start) : null);
        String today = hours.getText().toString();
        // The current time isn't fixed in this test, so either status is accepted, but the colour
        // must agree with it: blue for Open, red for Closed.
        assertTrue(today, today.matches("Open · Closes .*|Closed · Opens .*"));
        assertEquals(today.startsWith("Open") ? Color.BLUE : Color.RED, statusColour(hours));
        RecyclerView categories = start.activity.findViewById(R.id.category_item_recycler_view);
        await(() -> categories.getChildCount() == 4);
        RecyclerView feeds = start.activity.findViewById(R.id.rvGridFeeds);
        await(() -> feeds.getChildCount() > 0);
        assertTrue(texts(feeds).contains("Northwind Outfitters"));
        assertEquals(View.VISIBLE, start.activity.findViewById(R.id.bottom_navigation).getVisibility());

        hours.performClick();
        DialogFragment week = await(() -> (DialogFragment) start.shown().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessHoursDialog && f.getView() != null).findFirst().orElse(null));
        List<String> table = texts(week.getView());
        // After two leading texts, the dialog pairs each day with its hours: Monday at 2 and 3,
        // Tuesday at 4 and 5, and so on, which puts Sunday at 14 and its hours at 15.
        assertEquals(List.of("Monday", "10:00 AM - 09:00 PM", "Tuesday"), table.subList(2, 5));
        assertEquals(List.of("Sunday", "11:00 AM - 06:00 PM"), table.subList(14, 16));
    }

    @Test
    public void aMallIsOpenBetweenItsOpeningAndClosingTimesOfTodayAndClosedOtherwise() throws Exception {
        // the sample mall with a time zone where it is now 11:00 to 12:59, Harbour Point open
        // 10:00 to 14:00 and Maple Grove 15:00 to 16:00 every day
        int offset = -12 * 60;
        while (hourAt(offset) < 11 || hourAt(offset) > 12) offset += 60;
        // Starting at -720 minutes and stepping an hour, the loop stops at the first offset whose
        // named zone reads 11 or 12 o'clock now. For example, with UTC at 09:30 and a zone without
        // daylight time, it stops at +120. The copy exists because the lambda may only capture an
        // effectively final variable.
        int zone = offset;
        server = AppStart.serverWith(mall -> {
            // Hours are minutes of the day: 600 to 840 is 10:00 to 14:00, so the first mall is
            // open now; 900 to 960 is 15:00 to 16:00, so the second is not yet open.
            property(mall, 0, zone, 600, 840);
            property(mall, 1, zone, 900, 960);
        });

        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");
        TextView hours = await(() -> todaysHour(start).getText().length() > 0 ? todaysHour(start) : null);
        assertEquals("Open · Closes 02:00 PM", hours.getText().toString());
        assertEquals(Color.BLUE, statusColour(hours));

        start.activity.findViewById(R.id.toolbar_home).performClick();
        await(() -> start.destination() == R.id.outside_home_fragment);
        start.enter("Maple Grove");
        TextView closed = await(() -> todaysHour(start).getText().length() > 0 ? todaysHour(start) : null);
        assertEquals("Closed · Opens 03:00 PM", closed.getText().toString());
        assertEquals(Color.RED, statusColour(closed));
    }

    @Test
    public void aMallOpenLateEveryEveningClosesTheNextMorningOnSaturdayToo() throws Exception {
        // Harbour Point open 20:00 to 02:00 the next morning every day: Saturday's closing falls on Sunday
        server = AppStart.serverWith(mall -> property(mall, 0, 60, 1200, 120));
        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");

        List<Hours> week = start.activity.provideCalvitiaUiApi().getMapApi().getSelectedLocation().getPropertyInfo().getHoursList();
        assertEquals(7, week.size());
        // A close past midnight comes back as a minute count on the next day: 120 + 1440 = 1560
        // for all seven days. The day's name is the failure message.
        for (Hours day : week) assertEquals(day.getDayOfWeek().toString(), 120 + 1440, day.getCloseAsMinuteOfDay());
    }

    /** The zone that the sample mall names for an offset: the first with that raw offset, or null. */
    private static String zoneFor(int offsetMinutes) {
        // The raw offset is given in milliseconds, so 60 minutes becomes 3,600,000. Only the first
        // matching ID is used, the same one that property writes into the mall.
        String[] zones = TimeZone.getAvailableIDs((int) TimeUnit.MINUTES.toMillis(offsetMinutes));
        return zones.length == 0 ? null : zones[0];
    }

    /** The hour of the day now in the zone that the sample mall names for an offset. */
    private static int hourAt(int offsetMinutes) {
        String zone = zoneFor(offsetMinutes);
        if (zone == null) return -1;
        return Calendar.getInstance(TimeZone.getTimeZone(zone)).get(Calendar.HOUR_OF_DAY);
    }

    private static void property(JsonObject mall, int index, int offset, int open, int close) {
        // Replaces the property's hours with the same [open, close] pair for each of the seven
        // days. It also sets both the offset and the zone name, so the app and hourAt agree on the
        // zone.
        JsonObject property = mall.getAsJsonArray("properties").get(index).getAsJsonObject();
        JsonArray hours = new JsonArray();
        for (int day = 0; day < 7; day++) {
            JsonArray pair = new JsonArray();
            pair.add(open);
            pair.add(close);
            hours.add(pair);
        }
        property.add("hours", hours);
        property.getAsJsonObject("timezone").addProperty("offset", offset);
        property.getAsJsonObject("timezone").addProperty("name", zoneFor(offset));
    }
}
