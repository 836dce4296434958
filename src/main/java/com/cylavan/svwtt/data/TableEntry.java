/*
 * Holds one row of a league table for Firebase mapping and flattens it into a string map tagged
 * "TAB". Rang is the only numeric field and is converted to text first. That conversion is the
 * only step in toMap that can throw.
 */
package com.cylavan.svwtt.data;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;

@IgnoreExtraProperties
    public class TableEntry {
        public Integer Rang;
        public String Team;
        public String Link;
        public String TeamNr;
        public String Begegnungen;
        public String S;
        public String U;
        public String N;
        public String Spiele;
        public String Saetze;
        public String Baelle;
        public String PlusMinus;
        public String Punkte;

        /**
         * Firebase needs this empty public constructor to build the object before it sets the
         * fields.
         */
        public TableEntry() {
        }

        public TableEntry(Integer Rang, String Team, String Link, String TeamNr, String Begegnungen, String S, String U, String N,
                          String Spiele, String Saetze, String Baelle, String PlusMinus, String Punkte) {
            this.Rang = Rang;
            this.Team = Team;
            this.Link = Link;
            this.TeamNr = TeamNr;
            this.Begegnungen = Begegnungen;
            this.S = S;
            this.U = U;
            this.N = N;
            this.Spiele = Spiele;
            this.Saetze = Saetze;
            this.Baelle = Baelle;
            this.PlusMinus = PlusMinus;
            this.Punkte = Punkte;
        }

        /**
         * The keys start at dt_1, with no dt_0. Saetze and Baelle go under the lower-case keys
         * saetze and baelle.
         */
        public HashMap<String, String> toMap() {
            HashMap<String, String> result = new HashMap<>();
            try {
                result.put("DataType", "TAB");
                // With a null Rang, toString throws, the catch ends the method and the map holds
                // only DataType. With Rang 4, this stores "4" and the remaining puts run.
                result.put("dt_1", this.Rang.toString());
                result.put("dt_2", this.Team);
                result.put("dt_3", this.Begegnungen);
                result.put("dt_4", this.S);
                result.put("dt_5", this.U);
                result.put("dt_6", this.N);
                result.put("dt_7", this.Spiele);
                result.put("dt_8", this.PlusMinus);
                result.put("dt_9", this.Punkte);
                result.put("LinkMannschaft", this.Link);
                result.put("saetze", this.Saetze);
                result.put("baelle", this.Baelle);
            } catch (NullPointerException e) {
            }

            return result;
        }
    }
