/*
 * Checks what the loader stores on the activity for a club: the team list and counts, league
 * tables, results, player balances, the whole-season view and the rankings. Each test sets
 * preferences, starts the activity and reads its fields or the shown rows. cells reads a row's dt_
 * columns by number.
 */
package com.cylavan.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cylavan.svwtt.data.Division;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class LoaderRulesTest extends AppTestBase {

    @Test
    public void teamsPageSkipsRelegationAndStopsAtTheCup() {
        MainActivity activity = start(WEB);

        // One men's and one women's team make teamCount 2, while teams holds 3 entries, the first
        // with gender NONE.
        assertEquals(1, activity.menCount);
        assertEquals(1, activity.womenCount);
        assertEquals(2, activity.teamCount);
        assertEquals(3, activity.teams.size());
        assertEquals(Division.Gender.NONE, activity.teams.get(0).getGender());
        assertEquals(Division.Gender.D, activity.teams.get(2).getGender());
        // points, then the rank, which picks the team's row of the table
        assertEquals("11", activity.teams.get(1).getAktPunkte());
        assertEquals(2, activity.teams.get(1).getAktRang());
    }

    @Test
    public void leagueTablesAndResults() {
        MainActivity activity = start(WEB);

        // Row 3 of the table is a withdrawn team, with empty points and no team link.
        HashMap<String, String> withdrawn = activity.teams.get(1).getTabelleArr().get(3);
        assertEquals("TTF Zurück", withdrawn.get("dt_2"));
        assertEquals("zurückgezogen", withdrawn.get("dt_3"));
        assertEquals("", withdrawn.get("dt_9"));
        assertNull(withdrawn.get("LinkMannschaft"));

        // 11 columns: the match number stands in the fourth
        ArrayList<HashMap<String, String>> results = activity.teams.get(1).getErgebnisseArr();
        // Cells dt_4 to dt_7 hold the match number, home, guest and result.
        assertEquals(Arrays.asList("101", "TTC Musterstadt", "TV Beispielheim", "9:5"), cells(results.get(0), 4, 5, 6, 7));
        assertEquals("/match/wttv/24-25/101", results.get(0).get("LinkErgebnis"));
        assertEquals("Spielbericht nachgereicht", results.get(1).get("BemerkungErgebnis"));
        // A row without a remark has no remark key at all.
        assertNull(results.get(0).get("BemerkungErgebnis"));
        assertEquals("verlegt vom 05.10.2024", results.get(2).get("Verlegung"));
        // The moved match has no result link.
        assertNull(results.get(2).get("LinkErgebnis"));
        // 10 columns
        results = activity.teams.get(2).getErgebnisseArr();
        // With 10 columns dt_4 is empty and the other cells keep their places.
        assertEquals(Arrays.asList("", "TTC Musterstadt", "TV Beispielheim", "4:6"), cells(results.get(0), 4, 5, 6, 7));
    }

    @Test
    public void balancesSkipDetailRowsAndAddABlankRowAfterEinzel() {
        MainActivity activity = start(WEB);

        ArrayList<HashMap<String, String>> balances = activity.teams.get(1).getBilanzenArr();
        // Seven rows: after the player, rows 2 to 5 hold Einzel, a blank row, Doppel and gesamt,
        // and row 6 is a substitute with an empty dt_0.
        assertEquals(7, balances.size());
        assertEquals("Stein, Paul", balances.get(1).get("dt_1"));
        // The player link is made absolute on localhost:8089 and carries the club number.
        assertEquals("http://localhost:8089/region/player/popover?personId=12&clubNr=156099", balances.get(1).get("LinkName"));
        assertEquals(Arrays.asList("Einzel", "", "Doppel", "gesamt"),
                Arrays.asList(balances.get(2).get("dt_5"), balances.get(3).get("dt_5"),
                        balances.get(4).get("dt_5"), balances.get(5).get("dt_5")));
        assertEquals("5:3", balances.get(2).get("dt_11"));
        assertEquals("", balances.get(3).get("dt_11"));
        assertEquals(Arrays.asList("", "Ersatzspieler", "1"), cells(balances.get(6), 0, 1, 3));
        assertEquals("1:0", balances.get(6).get("dt_11"));
    }

    @Test
    public void viewGesamtLoadsTheWholeSeasonAfterTheFirstHalf() {
        // With viewGesamt set and the season part left at its default, the tables cover the whole
        // season.
        prefs().edit().putBoolean("viewGesamt", true).commit();
        MainActivity activity = start(WEB);

        Division herren = activity.teams.get(1);
        assertEquals(2, herren.getTabelleArr().size());
        assertEquals("18", herren.getTabelleArr().get(0).get("dt_3"));
        assertEquals("5:1", herren.getBilanzenArr().get(0).get("dt_5"));
        // the Damen have no page for the whole season
        assertNull(activity.teams.get(2).getTabelleArr());

        // Setting seasonPart to Vorrunde brings back the half-season table of four rows.
        prefs().edit().putString("seasonPart", "Vorrunde").commit();
        activity = start(WEB);
        assertEquals(4, activity.teams.get(1).getTabelleArr().size());
        assertEquals("1:1", activity.teams.get(1).getBilanzenArr().get(0).get("dt_5"));
    }

    @Test
    public void rankingFollowsTheSeasonHalf() {
        // With Vorrunde the first club's ranking starts from that half's ratings.
        prefs().edit().putString("seasonPart", "Vorrunde").commit();
        MainActivity activity = start(HOME);
        assertEquals(Arrays.asList("1", "1515", "Meier, Jan"), cells(activity.rankingMen.get(0), 0, 1, 2));

        // The second start keeps seasonPart, so the other club's ranking screen shows that half
        // too.
        activity = start(WEB);
        navigate(activity, activity.teamCount + 1);
        assertEquals(Arrays.asList("1|1575|Stein, Paul|Stamm", "2|1570|Berg, Karl|Ersatz"),
                rows(list(page(shown(activity)))));
    }

    /**
     * A missing column gives null in the list.
     */
    private static List<String> cells(HashMap<String, String> row, int... columns) {
        List<String> cells = new ArrayList<>();
        for (int column : columns) {
            cells.add(row.get("dt_" + column));
        }
        return cells;
    }
}
