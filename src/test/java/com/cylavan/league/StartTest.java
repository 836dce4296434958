/*
 * Checks what MainActivity shows right after start(...) for the two clubs HOME and WEB: the drawer
 * entries, the title, the club data and the list on the shown fragment. Two tests first commit a
 * preference ("teamDefault" or "seasonNameNew") before calling start, because their expectations
 * depend on start reading the new value.
 */
package com.cylavan.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;

import java.util.Arrays;

public class StartTest extends AppTestBase {

    @Test
    public void homeClubLoadsFromFirebase() {
        MainActivity activity = start(HOME);

        // Six drawer entries in a fixed order: the two team tabs first, then the club schedule,
        // ranking, ranking chart and settings.
        assertEquals(Arrays.asList("1. Herren", "1. Damen", "Vereinsspielplan", "Rangliste",
                "Ranglisten-Grafik", "Einstellungen"), activity.drawerTabs);
        assertEquals("TTC Musterstadt", activity.clubName);
        assertEquals("1. Herren", activity.getTitle());
        // Loading must be over, with its dialog closed, before the shown fragment is inspected.
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(shown(activity) instanceof SectionsFragment);
        // Each expected row joins its cells with "|". The first team's opening page has two rows,
        // the second at SC Nachbardorf.
        assertEquals(Arrays.asList("Sa.|14.09.2024|18:00|TTC Musterstadt|TV Beispielheim|9:5",
                "So.|29.09.2024|10:00|SC Nachbardorf|TTC Musterstadt|7:9"), rows(list(page(shown(activity)))));
    }

    @Test
    public void webClubLoadsFromThePages() {
        MainActivity activity = start(WEB);

        assertEquals("TV Beispielheim", activity.clubName);
        // For WEB, clubNr holds the WEB constant itself.
        assertEquals(WEB, activity.clubNr);
        assertEquals(Arrays.asList("1. Herren", "1. Damen"), activity.teamTabs);
        assertEquals(Arrays.asList("Herren", "Damen"), activity.genderTabs);
        // Teams are looked up by 1 and 2, one for each of the two team tabs.
        assertEquals("Bezirksliga 3", activity.teams.get(1).getKlasse());
        assertEquals("Kreisliga", activity.teams.get(2).getKlasse());
        // table and results from the league page
        assertEquals("TV Beispielheim", activity.teams.get(1).getTabelleArr().get(1).get("dt_2"));
        assertEquals(4, activity.teams.get(1).getErgebnisseArr().size());
        // schedule and balances from the team's own page, the row of its rank in the table
        assertEquals(3, activity.teams.get(1).getSpielplanArr().size());
        assertEquals("Berg, Karl", activity.teams.get(1).getBilanzenArr().get(0).get("dt_1"));
        assertEquals("Hahn, Lea", activity.teams.get(2).getBilanzenArr().get(0).get("dt_1"));
    }

    @Test
    public void teamDefaultPastTheTeamCountStartsOnTheFirstTeam() {
        // "2" picks the second team, so the title is its name.
        prefs().edit().putString("teamDefault", "2").commit();
        assertEquals("1. Damen", start(HOME).getTitle());

        // "3" is past the two teams, so the start falls back to the first team at navigation index
        // 0.
        prefs().edit().putString("teamDefault", "3").commit();
        MainActivity activity = start(HOME);
        assertEquals("1. Herren", activity.getTitle());
        assertEquals(0, activity.navigation.selectedIndex);
    }

    @Test
    public void aClubWithoutPagesStartsOnTheClubSchedule() {
        // With season "19-20", WEB gets no team tabs. The club schedule opens first and is empty,
        // and no club name is set.
        prefs().edit().putString("seasonNameNew", "19-20").commit();
        MainActivity activity = start(WEB);

        assertEquals(Arrays.asList("Vereinsspielplan", "Rangliste", "Ranglisten-Grafik", "Einstellungen"),
                activity.drawerTabs);
        assertEquals("Vereinsspielplan", activity.getTitle());
        ListView list = list(shown(activity));
        assertEquals(0, list.getAdapter().getCount());
        assertNull(activity.clubName);
    }
}
