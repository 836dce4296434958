/*
 * Holds one match of a schedule as public fields for Firebase mapping and flattens it into a
 * string map tagged "ERG". The keys dt_0 to dt_7 and LinkErgebnis are always written. The
 * postponement, match number and result remark are added only when present.
 */
package com.cylavan.svwtt.data;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;

@IgnoreExtraProperties
    public class MatchResult {
        public String Tag;
        public String Datum;
        public String Zeit;
        public String Halle;
        public String Nummer;
        public String Heim;
        public String Gast;
        public String Ergebnis;
        public String ErgebnisLink;
        public Integer SpielNr;
        public String BemerkungErg;
        public String Verlegung;
        public String Bemerkung;

        /**
         * A null fixed field is stored as a null map value; for example, a null Halle gives dt_3
         * mapped to null.
         */
        public HashMap<String, String> toMap() {
            HashMap<String, String> result = new HashMap<>();
            try {
                result.put("DataType", "ERG");
                result.put("dt_0", this.Tag);
                result.put("dt_1", this.Datum);
                result.put("dt_2", this.Zeit);
                result.put("dt_3", this.Halle);
                result.put("dt_4", this.Nummer);
                result.put("dt_5", this.Heim);
                result.put("dt_6", this.Gast);
                result.put("dt_7", this.Ergebnis);
                result.put("LinkErgebnis", this.ErgebnisLink);
                // A null Verlegung, SpielNr or remark is left out of the map.
                if (this.Verlegung != null && !this.Verlegung.equals("")) {
                    result.put("Verlegung", this.Verlegung);
                }
                if (this.SpielNr != null)
                    result.put("SpielNr", this.SpielNr.toString());
                if (this.BemerkungErg != null && !this.BemerkungErg.equals(""))
                    result.put("BemerkungErgebnis", this.BemerkungErg);
            }
            catch (NullPointerException ex) {
                // tu nichts
            }
            return result;
        }
    }
