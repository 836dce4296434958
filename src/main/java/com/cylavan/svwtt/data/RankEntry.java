/*
 * Holds one player's ranking row for Firebase mapping and turns it into a string map tagged
 * "RANG", whose dt_2 joins the surname and first name.
 */
package com.cylavan.svwtt.data;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;

@IgnoreExtraProperties
public class RankEntry {
    public String Rang;
    public Integer QTTR;
    public String Nachname;
    public String Vorname;
    public String Status;
    public String Link;

    public RankEntry() {
    }

    public RankEntry(String Rang, Integer QTTR, String Nachname, String Vorname, String Status, String Link) {
        this.Rang = Rang;
        this.QTTR = QTTR;
        this.Nachname = Nachname;
        this.Vorname = Vorname;
        this.Status = Status;
        this.Link = Link;
    }

    public HashMap<String, String> toMap() {
        HashMap<String, String> result = new HashMap<>();
        try {
            result.put("DataType", "RANG");
            result.put("dt_0", this.Rang);
            // A null QTTR gives an empty string, and 1523 gives "1523".
            result.put("dt_1", this.QTTR == null ? "" : this.QTTR.toString());
            // String concatenation turns a null part into the text "null", so Nachname "A" with a
            // null Vorname gives "A, null".
            result.put("dt_2", this.Nachname + ", " + this.Vorname);
            // dt_3 is always an empty string.
            result.put("dt_3", "");
            result.put("dt_4", this.Status);
            result.put("LinkName", this.Link);
        } catch (NullPointerException e) {
        }

        return result;
    }
}
