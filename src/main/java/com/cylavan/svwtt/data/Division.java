/*
 * Holds one league division: its descriptive strings, a gender marker and four lists of row maps
 * for table, schedule, results and balances, which are attached later through setters. The fields
 * are package-private, so code outside this package reaches them only through the getters and
 * setters. The lists are never created here and stay null until set.
 */
package com.cylavan.svwtt.data;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.HashMap;

@IgnoreExtraProperties
public class Division {
    String klasse;
    String klasseNr;
    String link;
    String spielfuehrer;
    String aktRang;
    String aktPunkte;
    Gender gender;

    ArrayList<HashMap<String, String>> tabelleArr;
    ArrayList<HashMap<String, String>> spielplanArr;
    ArrayList<HashMap<String, String>> ergebnisseArr;
    ArrayList<HashMap<String, String>> bilanzenArr;

    /**
     * Gives every string field an empty value and sets gender to NONE, so the getters return ""
     * rather than null on a fresh instance.
     */
    public Division() {
        this.gender = Gender.NONE;
        this.klasse = "";
        this.klasseNr = "";
        this.link = "";
        this.spielfuehrer = "";
        this.aktRang = "";
        this.aktPunkte = "";
    }

    /**
     * Unlike the empty constructor, this one leaves gender null, along with the four lists.
     */
    public Division(String Klasse, String KlasseNr, String Link, String Spielfuehrer, String AktRang, String AktPunkte) {
        this.klasse = Klasse;
        this.klasseNr = KlasseNr;
        this.link = Link;
        this.spielfuehrer = Spielfuehrer;
        this.aktRang = AktRang;
        this.aktPunkte = AktPunkte;
    }

    public String getAktPunkte() {
        return aktPunkte;
    }

    /**
     * Parses the stored rank and returns 0 when parsing fails. "3" gives 3, while "", null or "3."
     * all give 0, so 0 also stands for an unreadable rank.
     */
    public int getAktRang() {
        int iRtn = 0;
        try {
            iRtn = Integer.parseInt(this.aktRang);
        } catch (Exception ex) {
        }
        return iRtn;
    }

    public ArrayList<HashMap<String, String>> getBilanzenArr() {
        return bilanzenArr;
    }

    public ArrayList<HashMap<String, String>> getErgebnisseArr() {
        return ergebnisseArr;
    }

    public Gender getGender() {
        return gender;
    }

    public String getKlasse() {
        return klasse;
    }

    public String getKlasseNr() {
        return klasseNr;
    }

    public String getLink() {
        return link;
    }

    public String getSpielfuehrer() {
        return spielfuehrer;
    }

    public ArrayList<HashMap<String, String>> getSpielplanArr() {
        return spielplanArr;
    }

    public ArrayList<HashMap<String, String>> getTabelleArr() {
        return tabelleArr;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getBilanzenArr.
     */
    public void setBilanzenArr(ArrayList<HashMap<String, String>> bilanzenArr) {
        this.bilanzenArr = bilanzenArr;
    }

    public void setErgebnisseArr(ArrayList<HashMap<String, String>> ergebnisseArr) {
        this.ergebnisseArr = ergebnisseArr;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setSpielplanArr(ArrayList<HashMap<String, String>> spielplanArr) {
        this.spielplanArr = spielplanArr;
    }

    public void setTabelleArr(ArrayList<HashMap<String, String>> tabelleArr) {
        this.tabelleArr = tabelleArr;
    }

    /**
     * NONE is the value set by the no-argument constructor.
     */
    public enum Gender {
        NONE, H, D, J, M
    }
}
