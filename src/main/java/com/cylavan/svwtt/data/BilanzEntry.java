/*
 * Holds one player's balance row as public string fields for Firebase database mapping. toMap
 * flattens the row into a string map tagged "BIL" under numbered dt_ keys.
 */
package com.cylavan.svwtt.data;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;

@IgnoreExtraProperties
public class BilanzEntry {
    public String Rang;
    public String LinkName;
    public String Name;
    public String Begegnungen;
    public String Pos1;
    public String Pos2;
    public String Pos3;
    public String Pos4;
    public String Pos5;
    public String Pos6;
    public String Gesamt;

    /**
     * The empty public constructor lets Firebase create the object before it fills the fields.
     */
    public BilanzEntry() {
    }

    /**
     * The parameter order (Rang, LinkName, Name, ...) differs from the assignment order below, but
     * each field is set from its same-named argument.
     */
    public BilanzEntry(String Rang, String LinkName, String Name, String Begegnungen,
                       String Pos1, String Pos2, String Pos3, String Pos4, String Pos5, String Pos6, String Gesamt) {
        this.Rang = Rang;
        this.Name = Name;
        this.Begegnungen = Begegnungen;
        this.Pos1 = Pos1;
        this.Pos2 = Pos2;
        this.Pos3 = Pos3;
        this.Pos4 = Pos4;
        this.Pos5 = Pos5;
        this.Pos6 = Pos6;
        this.Gesamt = Gesamt;
        this.LinkName = LinkName;
    }

    /**
     * The keys are dt_0, dt_1, dt_3 and dt_5 to dt_11, so dt_2 and dt_4 are absent. A null field
     * is stored as a null value, which HashMap accepts, so a null Pos1 yields dt_5 mapped to null.
     */
    public HashMap<String, String> toMap() {
        HashMap<String, String> result = new HashMap<>();
        try {
            result.put("DataType", "BIL");
            result.put("dt_0", this.Rang);
            result.put("dt_1", this.Name);
            result.put("dt_3", this.Begegnungen);
            result.put("dt_5", this.Pos1);
            result.put("dt_6", this.Pos2);
            result.put("dt_7", this.Pos3);
            result.put("dt_8", this.Pos4);
            result.put("dt_9", this.Pos5);
            result.put("dt_10", this.Pos6);
            result.put("dt_11", this.Gesamt);
            result.put("LinkName", this.LinkName);
        } catch (NullPointerException e) {
        }
        return result;
    }
}
