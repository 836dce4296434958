/*
 * Walks through the screens reached from a team: the four tabs of a section, a tapped table row, a
 * tapped result or schedule row, and a tapped player. Each step moves through the AppTestBase
 * helpers showTab, tap and navigate, then reads the rows of the shown page's list as "|"-joined
 * strings. assertBalance does the shared checks on the player balance screen, which the last test
 * reaches from three places.
 */
package com.cylavan.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.ListView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class TeamScreensTest extends AppTestBase {

    @Test
    public void aTeamsFourTabsListTheirRows() {
        MainActivity activity = start(HOME);
        // The section is kept because showTab changes pages inside it, so page(section) must be
        // read again after each switch.
        Fragment section = shown(activity);

        assertEquals(2, rows(list(page(section))).size());
        showTab(section, 1);
        assertTrue(page(section) instanceof TabelleFragment);
        assertEquals("1|TTC Musterstadt|8|7|0|1|65:30|+35|14:2", rows(list(page(section))).get(0));
        showTab(section, 2);
        assertTrue(page(section) instanceof StandingsFragment);
        // Each balance row has five empty cells between the player's record and the last cell, and
        // they stay in the joined string as "||||||".
        assertEquals(Arrays.asList("1.1|Meier, Jan|3|3:0||||||3:0", "1.2|Wolf, Tom|3|1:2||||||1:2"),
                rows(list(page(section))));
        showTab(section, 3);
        List<String> schedule = rows(list(page(section)));
        assertEquals(3, schedule.size());
        // The third match has no result yet, so its row ends in an empty cell after the last "|".
        assertEquals("Sa.|18.01.2025|18:00|TV Beispielheim|TTC Musterstadt|", schedule.get(2));
    }

    @Test
    public void aTableRowShowsThatClubsTeam() {
        MainActivity activity = start(WEB);
        // Tab 1 of WEB's first section is the league table; its first row is TTC Musterstadt,
        // whose team then replaces the section.
        showTab(shown(activity), 1);

        tap(list(page(shown(activity))), 0);

        Fragment section = shown(activity);
        assertEquals("TTC Musterstadt", activity.getTitle());
        // the league's results stay; schedule and balances are the tapped team's
        assertEquals(4, rows(list(page(section))).size());
        showTab(section, 2);
        // The tapped team's balances start with Meier, Jan, HOME's player, not WEB's Berg, Karl.
        assertTrue(rows(list(page(section))).get(0).startsWith("1.1|Meier, Jan"));
        showTab(section, 3);
        assertEquals(3, rows(list(page(section))).size());
    }

    @Test
    public void aResultOrScheduleRowShowsTheMatch() {
        MainActivity activity = start(HOME);

        // The first result row of HOME's first team opens the match against TV Beispielheim.
        tap(list(page(shown(activity))), 0);
        assertTrue(shown(activity) instanceof MatchListFragment);
        assertEquals("TTC Musterstadt - TV Beispielheim", activity.getTitle());
        List<String> games = rows(list(shown(activity)));
        assertEquals(4, games.size());
        // Doubles partners share one cell, separated by a line break.
        assertEquals("D1|Meier, Jan\nWolf, Tom|Berg, Karl\nStein, Paul|11:9|11:9|11:9|||3:0|1:0", games.get(0));
        // The last row is the "Gesamt" total. Its final cell, 9:5, matches the result shown in the
        // schedule row.
        assertEquals("Gesamt||||Bälle 310:262||||30:14|9:5", games.get(3));

        // With two teams, index teamCount is 2, the club schedule. Its row 1 is the match at SC
        // Nachbardorf.
        navigate(activity, activity.teamCount);
        tap(list(shown(activity)), 1);
        assertEquals("SC Nachbardorf - TTC Musterstadt", activity.getTitle());
        assertEquals("1|Kern, Ulf|Meier, Jan|5:11|11:8|6:11|9:11||1:3|0:1", rows(list(shown(activity))).get(0));
    }

    @Test
    public void aPlayerShowsHisSinglesAndDoublesBalance() {
        MainActivity activity = start(HOME);
        tap(list(page(shown(activity))), 0);

        // in a match
        ListView games = list(shown(activity));
        // Unlike tap, this clicks the dt_2 view inside the second game row; idle() runs before the
        // balance is checked.
        row(games, 1).findViewById(R.id.dt_2).performClick();
        idle();
        assertBalance(activity, "Berg, Karl", "14.09.2024|18:00|TTC Musterstadt|Meier, Jan|1:3", 2);

        // in the team's balances
        navigate(activity, 0);
        showTab(shown(activity), 2);
        tap(list(page(shown(activity))), 1);
        assertBalance(activity, "Wolf, Tom", "14.09.2024|18:00|TV Beispielheim|Stein, Paul|1:3", 2);

        // in a ranking
        navigate(activity, activity.teamCount + 1);
        showTab(shown(activity), 1);
        tap(list(page(shown(activity))), 0);
        assertBalance(activity, "Schulz, Eva", "21.09.2024|14:00|TV Beispielheim|Hahn, Lea|3:2", 1);
    }

    /**
     * Both tabs start with a header row. doublesRows counts that header, so 2 means one doubles
     * match and 1 means none.
     */
    private static void assertBalance(MainActivity activity, String player, String firstSingle, int doublesRows) {
        assertEquals(player, activity.getTitle());
        Fragment balance = shown(activity);
        assertTrue(balance instanceof BilanzFragment);
        List<String> singles = rows(list(page(balance)));
        assertEquals("Einzel Rückrunde||||", singles.get(0));
        assertEquals(firstSingle, singles.get(1));
        showTab(balance, 1);
        assertEquals(doublesRows, rows(list(page(balance))).size());
        assertEquals("Doppel Rückrunde|||||", rows(list(page(balance))).get(0));
    }
}
