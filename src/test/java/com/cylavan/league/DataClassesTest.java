/*
 * Checks that the Firebase record classes turn partly filled objects into row maps. Unset fields
 * are left out or written as empty text, numbers become strings, and derived keys such as the
 * joined name or the DataType mark are still set.
 */
package com.cylavan.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cylavan.svwtt.data.BilanzEntry;
import com.cylavan.svwtt.data.MatchResult;
import com.cylavan.svwtt.data.RankEntry;
import com.cylavan.svwtt.data.TableEntry;

import org.junit.Test;

import java.util.HashMap;

/**
 * toMap of the Firebase records when values are missing.
 */
public class DataClassesTest {

    @Test
    public void toMapWithMissingValues() {
        TableEntry table = new TableEntry();
        table.Team = "TTC Musterstadt";
        // With only Team set the map has a single entry, so unset fields add no keys.
        assertEquals(1, table.toMap().size());

        MatchResult match = new MatchResult();
        match.Heim = "TTC Musterstadt";
        match.SpielNr = 7;
        // Heim lands in dt_5 and the int SpielNr becomes the text "7".
        HashMap<String, String> result = match.toMap();
        assertEquals("TTC Musterstadt", result.get("dt_5"));
        assertEquals("7", result.get("SpielNr"));
        // An empty Verlegung adds no key and leaves SpielNr as it was.
        match.Verlegung = "";
        match.BemerkungErg = "";
        assertEquals("7", match.toMap().get("SpielNr"));
        assertFalse(match.toMap().containsKey("Verlegung"));

        // A null second argument gives an empty dt_1, while a null first name is joined as the
        // text "null".
        HashMap<String, String> rank = new RankEntry("1", null, "Meier", null, "Stamm", null).toMap();
        assertEquals("", rank.get("dt_1"));
        assertEquals("Meier, null", rank.get("dt_2"));

        HashMap<String, String> balance = new BilanzEntry("1.1", "/region/player", "Meier, Jan", "3",
                "3:0", null, null, null, null, null, "3:0").toMap();
        // The link is kept as given, and the map is marked with the DataType "BIL".
        assertEquals("/region/player", balance.get("LinkName"));
        assertEquals("BIL", balance.get("DataType"));
    }
}
