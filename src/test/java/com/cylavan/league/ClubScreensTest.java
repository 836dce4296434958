/*
 * Checks the four fixed drawer screens that follow the team entries: the club schedule, the
 * rankings per gender, the rating chart and the settings. Each test starts the activity for a club
 * and taps the drawer at teamCount plus an offset. It then reads the shown rows, chart values or
 * preference entries. The ranking test runs once for each club.
 */
package com.cylavan.league;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClubScreensTest extends AppTestBase {

    @Test
    public void theClubScheduleListsItsMatches() {
        MainActivity activity = start(WEB);
        // Offset 0 after the teams is the club schedule.
        navigate(activity, activity.teamCount);

        assertEquals("Vereinsspielplan", activity.getTitle());
        List<String> matches = rows(list(shown(activity)));
        // Cells are league, weekday, date, time, home, guest and result; the last match's result
        // cell is empty, hence the trailing "|".
        assertEquals(5, matches.size());
        assertEquals("Bezirksliga 3|Sa.|14.09.2024|18:00|TTC Musterstadt|TV Beispielheim|9:5", matches.get(0));
        assertEquals("Kreisliga|Sa.|25.01.2025|14:00|TV Beispielheim|TTC Musterstadt|", matches.get(4));
    }

    @Test
    public void rankingsPerGenderFromThePagesAndFromFirebase() {
        MainActivity activity = start(WEB);
        // Offset 1 is the ranking, whose pager starts on the first gender page.
        navigate(activity, activity.teamCount + 1);
        Fragment ranking = shown(activity);
        assertEquals(Arrays.asList("1|1620|Berg, Karl|Stamm", "2|1555|Stein, Paul|Stamm"), rows(list(page(ranking))));
        showTab(ranking, 1);
        assertEquals(Arrays.asList("1|1480|Hahn, Lea|Stamm"), rows(list(page(ranking))));

        // A second start stores the other club and builds a new activity, so the same steps show
        // that club's rankings.
        activity = start(HOME);
        navigate(activity, activity.teamCount + 1);
        ranking = shown(activity);
        assertEquals(Arrays.asList("1|1540|Meier, Jan|Stamm", "2|1490|Wolf, Tom|Stamm"), rows(list(page(ranking))));
        showTab(ranking, 1);
        assertEquals(Arrays.asList("1|1450|Schulz, Eva|Stamm"), rows(list(page(ranking))));
    }

    @Test
    public void theChartPlotsTheChosenPlayerAndSwitchesSeries() {
        MainActivity activity = start(HOME);
        // Offset 2 is the rating chart with a spinner of player names.
        navigate(activity, activity.teamCount + 2);
        Fragment plot = shown(activity);
        Spinner names = find(plot.getView(), Spinner.class);
        LineChart chart = find(plot.getView(), LineChart.class);

        assertEquals(3, names.getCount());
        // the view is made anew for the same fragment: each player is listed once
        activity.getFragmentManager().beginTransaction().detach(plot).commitNow();
        activity.getFragmentManager().beginTransaction().attach(plot).commitNow();
        idle();
        names = find(plot.getView(), Spinner.class);
        chart = find(plot.getView(), LineChart.class);
        assertEquals(3, names.getCount());
        // Lets posted and delayed work run before the chart's values are read.
        layout();
        assertEquals(Arrays.asList(1502f, 1515f, 1540f), values(chart));
        // Position 2 picks the third name, whose series replaces the first.
        names.setSelection(2);
        layout();
        assertEquals(Arrays.asList(1510f, 1500f, 1490f), values(chart));

        // The toggle switches the chart to a second series, read here without advancing the
        // looper.
        find(plot.getView(), ToggleButton.class).performClick();
        assertEquals(Arrays.asList(1f, 1f, 2f), values(chart));
    }

    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Only the first data set's y values are read.
     */
    private static List<Float> values(LineChart chart) {
        List<Float> values = new ArrayList<>();
        for (Entry entry : chart.getData().getDataSetByIndex(0).getValues()) {
            values.add(entry.getY());
        }
        return values;
    }

    @Test
    public void settingsListTeamsAndClubsAndAClubChangeReloads() {
        MainActivity activity = start(HOME);
        // Offset 3 is the settings screen.
        navigate(activity, activity.teamCount + 3);
        PreferenceFragment settings = (PreferenceFragment) shown(activity);

        ListPreference team = (ListPreference) settings.findPreference("teamDefault");
        // Entries and values are parallel: the value "1" belongs to the first team entry.
        assertArrayEquals(new CharSequence[]{"1. Herren", "1. Damen"}, team.getEntries());
        assertArrayEquals(new CharSequence[]{"1", "2"}, team.getEntryValues());
        ListPreference club = (ListPreference) settings.findPreference("vereinDefaultNew");
        assertArrayEquals(new CharSequence[]{"TTC Musterstadt", "TV Beispielheim"}, club.getEntries());

        // setValue stores the club in preferences, which triggers the activity's reload; idle lets
        // it finish, after which the container shows the team section with four rows.
        club.setValue(WEB);
        idle();
        assertEquals("TV Beispielheim", activity.clubName);
        assertEquals(WEB, activity.clubNr);
        assertTrue(shown(activity) instanceof SectionsFragment);
        assertEquals(4, rows(list(page(shown(activity)))).size());
    }
}
