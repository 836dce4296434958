/*
 * Loads a club's league data into the public fields of a MainActivity, by scraping HTML pages with
 * Jsoup or by reading a Firebase Realtime Database. As an AsyncTask, onPreExecute shows a progress
 * dialog and doInBackground resets every shared list and counter before picking a source.
 * finishLoading then picks the start team and dismisses the dialog; onPostExecute calls it for the
 * scraped path and the Firebase listener calls it for the database path. The parsers turn table
 * rows into HashMaps with a "DataType" tag, positional "dt_N" columns and optional link keys.
 * Index 0 of activity.teams holds a placeholder Division, and real teams start at index 1.
 */
package com.cylavan.league;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.cylavan.svwtt.data.BilanzEntry;
import com.cylavan.svwtt.data.Division;
import com.cylavan.svwtt.data.MatchResult;
import com.cylavan.svwtt.data.RankEntry;
import com.cylavan.svwtt.data.TableEntry;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The Context parameters passed to execute are not read. All input and output goes through the
 * MainActivity given to the constructor.
 */
class DataLoader extends AsyncTask<Context,Integer,Void> {

    /**
     * Every loader writes its results straight into this activity's fields and calls its UI
     * methods, so the activity must outlive the task.
     */
    private MainActivity activity;
    /**
     * Set in doInBackground when the Firebase branch runs. It tells onPostExecute not to call
     * finishLoading, because the Firebase callback calls it once the data has arrived.
     */
    private boolean fromFirebase;
    public DataLoader(MainActivity activity){
        this.activity = activity;
    }

    /**
     * Runs on the UI thread before doInBackground. The dialog is stored on the activity so that
     * finishLoading can dismiss it from either load path.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Progress dialog erzeugen
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setTitle(R.string.titel_getData);
        activity.progressDialog.setMessage("");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.show();
    }

    /**
     * Runs off the UI thread. Every result is written into activity fields instead of being
     * returned, so the Void result is always null.
     */
    @Override
    protected Void doInBackground(Context... params) {
        // Initialisierung Arrays
        activity.teams = new ArrayList<>();
        activity.standingsList = new ArrayList<>();
        activity.resultsList = new ArrayList<>();
        activity.matchPlanList = new ArrayList<>();
        activity.balanceList = new ArrayList<>();
        activity.playerList = new ArrayList<>();
        activity.singlesBalance = new ArrayList<>();
        activity.doublesBalance = new ArrayList<>();
        activity.scorers = new ArrayList<>();
        activity.rankingMen = new ArrayList<>();
        activity.rankingBoys = new ArrayList<>();
        activity.rankingWomen = new ArrayList<>();
        activity.rankingGirls = new ArrayList<>();
        activity.clubSchedule = new ArrayList<>();
        // drawerTabs and genderTabs are only appended to later. Replacing them here keeps a second
        // run of the task from repeating the tabs.
        activity.drawerTabs = new ArrayList<>();
        activity.genderTabs = new ArrayList<>();
        // The gender counters are reset because loadTeams increments them once per matching row,
        // and the totals become teamCount.
        activity.menCount = 0;
        activity.womenCount = 0;
        activity.boysCount = 0;
        activity.girlsCount = 0;
        activity.teamCount = 0;

        Resources res = activity.getResources();

        // Firebase is used only when inputType is "JSON" or strictFirebase is "true", and also the
        // current clubNr equals the clubNrNew resource. Any other club is scraped.
        if ((res.getString(R.string.inputType).equals("JSON") || res.getString(R.string.strictFirebase).equals("true")) && activity.clubNr.equals(res.getString(R.string.clubNrNew))) {
            // Überarbeitete Daten laden
            fromFirebase = true;
            // Returns as soon as the listener is registered, and the teams arrive later in
            // onDataChange. loadRankingFromFirebase registers its own independent listener.
            loadFromFirebase();
            // Tabellenplätze aktualisieren
            loadRankingFromFirebase();
        } else {
            // Mannschaften ermitteln
            loadTeams();

            // Starts at 1 to skip the placeholder Division that loadTeams inserts at index 0.
            for (int i = 1; i < activity.teams.size(); i++) {

                String link = "";

                try {
                    // TABELLE und ERGEBNISSE holen

                    link = activity.teams.get(i).getLink();
                    // Relative hrefs from the scraped pages are made absolute with the linkRoot
                    // resource.
                    if (!link.startsWith("http")) link = res.getString(R.string.linkRoot) + link;

                    // Whole-season view, which is only possible after the Vorrunde. The link must
                    // contain "aktuell"; everything from that word on is replaced by "gesamt", so
                    // "x/aktuell/y" becomes "x/gesamt".
                    if (activity.settings.get("viewGesamt").equals("true") && !activity.settings.get("seasonPart").equals("Vorrunde")) {
                        link = link.substring(0, link.indexOf("aktuell")) + "gesamt";
                    }

                    Document doc = Jsoup.connect(link).get();

                    // The first table on the league page holds the standings, and a second table,
                    // when present, holds the results.
                    Elements t = doc.select("table");

                    ArrayList<HashMap<String, String>> tabelleArr;

                    // Check, ob JSON verwendet wird, dann werden die Daten auch nicht geladen
                    if ((res.getString(R.string.inputType).equals("JSON") || res.getString(R.string.strictFirebase).equals("true")) && activity.clubNr.equals(res.getString(R.string.clubNrNew))) {
                        tabelleArr = activity.teams.get(i).getTabelleArr();
                    } else {
                        // The parsed standings are stored on the team as well as being used just
                        // below to find the club's own row.
                        tabelleArr = parseStandings(t.get(0));
                        activity.teams.get(i).setTabelleArr(tabelleArr);
                    }
                    // Check, ob Ergebnisse in der Tabellenliste enthalten sind
                    if (t.size() > 1) {
                        ArrayList<HashMap<String, String>> ergebnisseArr = parseResults(t.get(1));
                        activity.teams.get(i).setErgebnisseArr(ergebnisseArr);
                    }

                    // BILANzen
                    String linkTeam = tabelleArr.get(activity.teams.get(i).getAktRang()-1).get("LinkMannschaft");
                    // aktRang is one-based, so subtracting 1 gives the standings row of the club's
                    // own team; for example rank 3 reads row index 2. That row's LinkMannschaft
                    // points to the team page parsed by loadTeamData.
                    loadTeamData(linkTeam, i);

                } catch (IOException e) {
                    // An IOException skips only this team. The loop goes on with the next team,
                    // and the failed team keeps whatever was set before the error.
                    e.printStackTrace();
                }
            }
        }
        // This is called from the background thread, before onPostExecute runs finishLoading for
        // the web pages. Firebase data finishes loading in its own callback.
        activity.onDataLoaded();

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread after doInBackground.
        if (!fromFirebase) finishLoading(result);
    }

    /**
     * Builds one "TAB" map per tbody row. Columns 0 and 1 go to dt_0 and dt_1, the team name goes
     * to dt_2, and the remaining cells go to dt_3..dt_9 plus "saetze" and "baelle" taken from a
     * script in cell 7.
     */
    private ArrayList<HashMap<String, String>> parseStandings(Element table) {
        ArrayList<HashMap<String, String>> tableList = new ArrayList<>();

        Element tb = table.select("tbody").get(0);
        if(tb!=null){
            Iterator<Element> rows = tb.select("tr").iterator();

            while (rows.hasNext()) {
                Element row = rows.next();
                Elements col = row.select("td");

                HashMap<String, String> map = new HashMap<>();
                map.put("DataType", "TAB");
                // Cells 0 and 1 are copied as text with no validation. A row with fewer than three
                // cells throws outside the inner try blocks.
                map.put("dt_0", col.get(0).text());
                map.put("dt_1", col.get(1).text());
                Element team_link = col.get(2).select("a").first();

                try {
                    // When cell 2 has no link, team_link is null and the NullPointerException
                    // sends control to the catch, which falls back to the cell's plain text.
                    map.put("dt_2", team_link.text());
                } catch (Exception e) {
                    map.put("dt_2", col.get(2).text());
                }
                // LinkMannschaft is only present for teams with a link. doInBackground reads it
                // for the club's own row.
                if(team_link!=null) map.put("LinkMannschaft", team_link.attr("href"));
                try {
                    map.put("dt_3", col.get(3).text());
                    map.put("dt_4", col.get(4).text());
                    map.put("dt_5", col.get(5).text());
                    map.put("dt_6", col.get(6).text());
                    map.put("dt_7", col.get(7).select("a").get(0).ownText());

                    // Reads the raw content of the first script inside cell 7. The piece between
                    // the first pair of double quotes is split on "/", so a script containing "12
                    // / 34" gives saetze "12" and baelle "34".
                    String stripChart = col.get(7).select("script").get(0).childNode(0).attr("data");
                    map.put("saetze", stripChart.split("\"")[1].split("/")[0].trim());
                    map.put("baelle", stripChart.split("\"")[1].split("/")[1].trim());

                    map.put("dt_8", col.get(8).text());
                    map.put("dt_9", col.get(9).text());
                } catch (Exception e) {
                    // Zurückgezogene Mannschaft
                    map.put("dt_3", "zurückgezogen");
                    // Any failure from cell 3 onward, such as missing cells, no link or no script,
                    // lands here. dt_3..dt_9 are overwritten, while saetze and baelle may stay
                    // unset.
                    map.put("dt_4", "");
                    map.put("dt_5", "");
                    map.put("dt_6", "");
                    map.put("dt_7", "");
                    map.put("dt_8", "");
                    map.put("dt_9", "");
                }
                tableList.add(map);
            }
        }

        return tableList;
    }

    /**
     * Builds one "ERG" map per tbody row. The date cell is split in two, team and result cells go
     * to dt_2..dt_8, and optional keys hold the link, the move text and the note. The column
     * positions depend on whether the row has 11 cells.
     */
    private ArrayList<HashMap<String, String>> parseResults(Element table) {
        ArrayList<HashMap<String, String>> resultsList = new ArrayList<>();

        Element tb = table.select("tbody").get(0);
        if(tb!=null){
            Iterator<Element> rows = tb.select("tr").iterator();

            while (rows.hasNext()) {
                Element row = rows.next();
                Elements col = row.select("td");

                HashMap<String, String> map = new HashMap<>();
                map.put("DataType", "ERG");
                // An empty first cell (for example a row sharing the previous date) gets empty
                // dt_0 and dt_1. Otherwise the text must have at least four characters.
                if(!col.get(0).text().equals("")) {
                    String ergDat = col.get(0).text();
                    // dt_0 gets the first three characters and dt_1 everything from index 4,
                    // skipping index 3. "abc xyz" becomes "abc" and "xyz".
                    map.put("dt_0", ergDat.substring(0,3));
                    map.put("dt_1", ergDat.substring(4,ergDat.length()));
                } else {
                    map.put("dt_0", "");
                    map.put("dt_1", "");
                }

                String Mannschaft = col.get(1).text();
                String[] hsArr = Mannschaft.split(" ");
                // ownText leaves out the text of child elements, so dt_2 holds only the cell's own
                // text. The space test above uses the full text, including child elements.
                map.put("dt_2", col.get(1).ownText());
                // When the full text contains a space, the title attribute of the cell's link is
                // stored as "Verlegung", or an empty string if there is no link.
                if(hsArr.length>1){
                    String vsl = col.get(1).select("a").attr("title");
                    map.put("Verlegung", vsl);
                }

                map.put("dt_3", col.get(2).text());
                // Rows with 11 cells have an extra column at index 3 that goes to dt_4. In shorter
                // rows dt_4 is empty and each later column sits one index lower, so dt_5 comes
                // from cell 4 with 11 cells and from cell 3 otherwise.
                if(col.size()==11) {
                    map.put("dt_4", col.get(3).text());
                } else {
                    map.put("dt_4", "");
                }
                map.put("dt_5", col.get(col.size()==11 ? 4 : 3).text());
                map.put("dt_6", col.get(col.size()==11 ? 5 : 4).text());
                map.put("dt_7", col.get(col.size()==11 ? 6 : 5).text());
                // The result link is taken from the same cell as dt_7, and LinkErgebnis is added
                // only when that cell holds an anchor.
                Element result_link = col.get(col.size()==11 ? 6 : 5).select("a").first();
                if(result_link!=null)  map.put("LinkErgebnis", result_link.attr("href"));
                map.put("dt_8", col.get(col.size()==11 ? 7 : 6).text());
                // Splits on the non-breaking space. An empty cell gives [""], which adds no note.
                // A cell whose text starts with a non-breaking space also adds none. Any other
                // text adds the cell's title as BemerkungErgebnis.
                String[] hsArr2 = col.get(col.size()==11 ? 7 : 6).text().split("\\xA0");
                if(hsArr2.length!=0 && !hsArr2[0].isEmpty()) {
                    String verlegt = col.get(col.size()==11 ? 7 : 6).attr("title");
                    map.put("BemerkungErgebnis", verlegt);
                }

                resultsList.add(map);
            }
        }

        return resultsList;
    }

    /**
     * Builds "BIL" rows from the team statistics table. Only direct children of tbody are walked,
     * and rows whose class is empty or one of the collapse classes are skipped.
     */
    private ArrayList<HashMap<String, String>> parseStatistics(Element table) {
        Resources res = activity.getResources();
        ArrayList<HashMap<String, String>> balanceList = new ArrayList<>();
        // Set to 1 when a short row's fourth cell reads "Einzel". It makes the loop add one blank
        // BIL row right after that row, and is then reset to 0.
        Integer helper = 0;

        Element tb = table.select("tbody").get(0);
        if(tb!=null){
            // children() takes only direct children of tbody, unlike select("tr"), which would
            // also match rows nested deeper.
            Iterator<Element> rows = tb.children().iterator();

            while (rows.hasNext()) {
                Element row = rows.next();
                if(!row.className().equals("") && !row.className().equals("odd collapse") && !row.className().equals("even collapse")) {
                    Elements col = row.select("td");

                    HashMap<String, String> map = new HashMap<>();
                    map.put("DataType", "BIL");

                    // An 11-cell row is a player line. Its cells 0..9 go to dt_0, dt_1, dt_3 and
                    // dt_5..dt_11, and dt_2 and dt_4 are filled with empty strings.
                    if(col.size()==11) {
                        map.put("dt_0", col.get(0).text());
                        map.put("dt_1", col.get(1).text());
                        Element player_link = col.get(1).select("a").first();
                        if (player_link != null) {
                            // The data-bind value is split on single quotes, and pieces 1 and 3
                            // are used as personId and clubNr. For example x('A','B') gives ["x(",
                            // "A", ",", "B", ")"], so personId A and clubNr B. The attribute needs
                            // at least four quotes.
                            String[] hsArr = player_link.attr("data-bind").split("'");
                            String plHref = res.getString(R.string.linkRootRegion) + "/player/popover?personId=" + hsArr[1] + "&clubNr=" + hsArr[3];
                            map.put("LinkName", plHref);
                        }
                        map.put("dt_2", "");
                        map.put("dt_3", col.get(2).text());
                        map.put("dt_4", "");
                        map.put("dt_5", col.get(3).text());
                        map.put("dt_6", col.get(4).text());
                        map.put("dt_7", col.get(5).text());
                        map.put("dt_8", col.get(6).text());
                        map.put("dt_9", col.get(7).text());
                        map.put("dt_10", col.get(8).text());
                        map.put("dt_11", col.get(9).text());
                    } else {
                        map.put("dt_0", "");
                        map.put("dt_1", "");
                        map.put("dt_2", "");
                        map.put("dt_3", "");
                        map.put("dt_4", "");
                        map.put("dt_5", "");
                        map.put("dt_6", "");
                        map.put("dt_7", "");
                        map.put("dt_8", "");
                        map.put("dt_9", "");
                        map.put("dt_10", "");
                        map.put("dt_11", "");
                        // In a short row, a first cell with this class sends cell 3 to dt_5 and
                        // may set the helper flag. Any other short row fills dt_1 and dt_3 from
                        // cells 1 and 2.
                        if (col.get(0).className().equals("visible-xs visible-sm")) {
                            map.put("dt_5", col.get(3).text());
                            helper = col.get(3).text().equals("Einzel") ? 1 : 0;
                        } else {
                            map.put("dt_1", col.get(1).text());
                            map.put("dt_3", col.get(2).text());
                        }
                        // Every short row also copies cell 4 into dt_11, so these rows need at
                        // least five cells.
                        map.put("dt_11", col.get(4).text());
                    }
                    balanceList.add(map);
                    // nach einer Einzel-Zeile folgt eine leere Zusatzzeile
                    if(helper==1) {
                        // The blank row sets no dt_2 or dt_4, so readers of those keys get null
                        // for it.
                        HashMap<String, String> mape = new HashMap<>();
                        mape.put("DataType", "BIL");
                        mape.put("dt_0", "");
                        mape.put("dt_1", "");
                        mape.put("dt_3", "");
                        mape.put("dt_5", "");
                        mape.put("dt_6", "");
                        mape.put("dt_7", "");
                        mape.put("dt_8", "");
                        mape.put("dt_9", "");
                        mape.put("dt_10", "");
                        mape.put("dt_11", "");
                        balanceList.add(mape);
                        helper = 0;
                    }
                }
            }
        }

        return balanceList;
    }

    /**
     * Fetches the club's team overview for seasonNameNew. It sets clubName and clubNr from the
     * page header, then adds one Division per team row after the placeholder, counts the teams per
     * gender, sorts them by gender and builds the navigation tab lists.
     */
    private void loadTeams(){
        Resources res = activity.getResources();
        String season_new = activity.settings.get("seasonNameNew");
        String pUrl = String.format(res.getString(R.string.linkTeams), activity.clubNr, season_new);
        try {

            Document doc = Jsoup.connect(pUrl).get();

            activity.clubName = doc.select("div[class=panel-body]").get(0).select("h1").last().ownText();
            // Takes the text before the first comma of the last h5 header.
            String K0 = doc.select("div[class=panel-body]").get(0).select("h5").last().ownText().split(",")[0];
            // The last six characters of that text replace activity.clubNr, so "Club 123456, x"
            // gives "123456". Every later URL built from clubNr uses this value.
            activity.clubNr = K0.substring(K0.length()-6, K0.length());

            Element tb = doc.select("table[class=table table-striped table-mytt table-mini-xs]").select("tbody").get(0);
            String url = "";
            Division.Gender sex = Division.Gender.H;
            String digits = "([0-9]+)";
            Pattern pattern = Pattern.compile(digits);
            // dPoints is declared outside the loop. A row whose third cell has no digits reuses
            // the number from the previous team row.
            Integer dPoints = 0;

            // Leerer Listen-Eintrag HEADER-Zeile
            activity.teams.clear();
            // Placeholder at index 0, so the real teams start at 1, as doInBackground and
            // loadClubDetails expect.
            activity.teams.add(new Division());

            if(tb!=null){
                Iterator<Element> rows = tb.select("tr").iterator();

                while (rows.hasNext()) {
                    Element row = rows.next();
                    Elements col = row.select("td");
                    // Rows with several cells describe teams. A single-cell row is a section
                    // heading, and a heading containing "Pokal" ends the parse so the rows after
                    // it are ignored.
                    if (col.size() > 1) {
                        boolean validClass = false;
                        // Checked first, so a Relegation row is never added or counted, whatever
                        // its category cell says.
                        if (col.get(1).text().contains("Relegation")) {
                            validClass = false;
                        } else if (col.get(0).text().contains("Herren")) {
                            validClass = true;
                            sex = Division.Gender.H;
                            activity.menCount++;
                        } else if (col.get(0).text().contains("Damen")) {
                            validClass = true;
                            sex = Division.Gender.D;
                            activity.womenCount++;
                        } else if (col.get(0).text().contains("Jungen")) {
                            validClass = true;
                            sex = Division.Gender.J;
                            activity.boysCount++;
                        } else if (col.get(0).text().contains("dchen")) {
                            validClass = true;
                            sex = Division.Gender.M;
                            activity.girlsCount++;
                        }
                        if (validClass) {
                            String MLong = col.get(1).text();
                            // The name starts after the first space and, if there is a "(", ends
                            // one character before it. "A Liga Nord (x)" gives substring(2, 11),
                            // which is "Liga Nord".
                            String MName = MLong.contains("(") ? MLong.substring(MLong.indexOf(" ") + 1, MLong.indexOf("(") - 1) : MLong.substring(MLong.indexOf(" ") + 1);

                            url = col.get(1).select("a").attr("href");
                            // The eighth "/"-separated segment of the href (index 7) becomes the
                            // division name, so the href needs at least eight segments.
                            String Staffelname = url.split("/")[7];

                            // Only the first run of digits in the third cell is parsed. A cell
                            // reading "12 Pkt, 3" gives 12.
                            Matcher matcher = pattern.matcher(col.get(2).text());
                            if (matcher.find()) {
                                dPoints = Integer.parseInt(matcher.group(1));
                            }
                            String akRang = col.get(3).text();

                            Division team = new Division(MName, Staffelname, url, "", akRang, Integer.toString(dPoints));
                            team.setGender(sex);

                            activity.teams.add(team);
                        }
                    } else if(col.size()==1){
                        Elements h2dem = col.get(0).select("h2");
                        if(h2dem.size()>0 && h2dem.get(0).text().contains("Pokal")) {
                            break;
                        }
                    }

                }

            }
        } catch (IOException ioe) {
            // If the page cannot be fetched, no teams are added and the counters stay zero. The
            // code below then adds only the additional drawer tabs.
            ioe.printStackTrace();
        }

        //sortiere Liste

        Collections.sort(activity.teams, new Comparator<Division>() {
            // Collections.sort is stable, so teams of the same gender keep their order from the
            // page. The placeholder at index 0 takes part in the sort too.
            public int compare(Division obj1, Division obj2) {
                return obj1.getGender().compareTo(obj2.getGender());
            }
        });

        //Anzahl Vereinsteams sortiert nach Geschlecht

        activity.teamCount = activity.menCount + activity.womenCount + activity.boysCount + activity.girlsCount;
        // Numbered tabs per gender. With menCount 2 and womenCount 1 the tabs read "1. Herren",
        // "2. Herren", "1. Damen", and genderTabs gets one entry per gender present.
        for(Integer i = 1; i<=activity.menCount; i++){
            activity.drawerTabs.add(i+". Herren");
            if(i==1) activity.genderTabs.add("Herren");
        }
        for(Integer i = 1; i<=activity.womenCount; i++){
            activity.drawerTabs.add(i+". Damen");
            if(i==1) activity.genderTabs.add("Damen");
        }
        for(Integer i = 1; i<=activity.boysCount; i++){
            activity.drawerTabs.add(i+". Jungen");
            if(i==1) activity.genderTabs.add("Jungen");
        }
        for(Integer i = 1; i<=activity.girlsCount; i++){
            activity.drawerTabs.add(i+". Mädchen");
            if(i==1) activity.genderTabs.add("M\uFFFDdchen");
        }
        // A shallow copy taken before the additional tabs are added, so teamTabs holds only the
        // team tabs.
        activity.teamTabs = (ArrayList<String>) activity.drawerTabs.clone();

        // The resource array is read again on each pass, and its entries go after the team tabs.
        for(Integer j = 0; j<res.getStringArray(R.array.drawer_tabs_additional).length; j++){
            activity.drawerTabs.add(res.getStringArray(R.array.drawer_tabs_additional)[j]);
        }
    }

    /**
     * Builds "SPI" rows from a scorers table. Rows whose first cell has no colspan need at least
     * 12 cells. Colspan rows with exactly six cells become summary rows, and any other colspan row
     * is dropped.
     */
    private ArrayList<HashMap<String, String>> parseScorers(Element table) {
        Resources res = activity.getResources();
        ArrayList<HashMap<String, String>> scorerList = new ArrayList<>();

        Element tb = table.select("tbody").get(0);
        if(tb!=null){
            Iterator<Element> rows = tb.select("tr").iterator();

            while (rows.hasNext()) {
                Element row = rows.next();
                Elements col = row.select("td");

                HashMap<String, String> map = new HashMap<>();
                map.put("DataType", "SPI");
                // dt_0 is set before the branch. When the continue below runs, this map is
                // discarded and never added.
                map.put("dt_0", col.get(0).text());

                if(col.get(0).attr("colspan").isEmpty()) {
                    // Cells 2 and 4 are handled alike. With no link the plain text is used, with
                    // two links both names are joined by a newline, and with one link a popover
                    // URL is also stored.
                    Elements plSp = col.get(2).select("a");
                    if (plSp.size() == 0) {
                        map.put("dt_1", col.get(2).text());
                    } else {
                        String vn = plSp.get(0).text();
                        if (plSp.size() > 1) {
                            vn += "\n" + plSp.get(1).text();
                        } else {
                            // Same data-bind rule as in parseStatistics: pieces 1 and 3 after
                            // splitting on single quotes become personId and clubNr.
                            String[] hsArr = plSp.get(0).attr("data-bind").split("'");
                            String spielerLink = res.getString(R.string.linkRootRegion) + "/player/popover?personId=" + hsArr[1] + "&clubNr=" + hsArr[3];
                            map.put("LinkSpieler1", spielerLink);
                        }
                        map.put("dt_1", vn);
                    }
                    Elements plDo = col.get(4).select("a");
                    if (plDo.size() == 0) {
                        map.put("dt_2", col.get(4).text());
                    } else {
                        String vn = plDo.get(0).text();
                        if (plDo.size() > 1) {
                            vn += "\n" + plDo.get(1).text();
                        } else {
                            String[] hsArr = plDo.get(0).attr("data-bind").split("'");
                            String spielerLink = res.getString(R.string.linkRootRegion) + "/player/popover?personId=" + hsArr[1] + "&clubNr=" + hsArr[3];
                            map.put("LinkSpieler2", spielerLink);
                        }
                        map.put("dt_2", vn);
                    }
                    map.put("dt_3", col.get(5).text());
                    map.put("dt_4", col.get(6).text());
                    map.put("dt_5", col.get(7).text());
                    map.put("dt_6", col.get(8).text());
                    map.put("dt_7", col.get(9).text());
                    map.put("dt_8", col.get(10).text());
                    map.put("dt_9", col.get(11).text());
                } else if(col.size()!=6) {
                    continue;
                } else {
                    // A summary row fills only dt_4, dt_8 and dt_9, from cells 3, 4 and 5, and
                    // leaves every other column empty.
                    map.put("dt_1", "");
                    map.put("dt_2", "");
                    map.put("dt_3", "");
                    map.put("dt_4", col.get(3).text());
                    map.put("dt_5", "");
                    map.put("dt_6", "");
                    map.put("dt_7", "");
                    map.put("dt_8", col.get(4).text());
                    map.put("dt_9", col.get(5).text());
                }
                scorerList.add(map);
            }
        }

        return scorerList;
    }

    /**
     * Registers an asynchronous listener and returns at once. The clear() and header insert run
     * before the registration, so index 0 is the header when onDataChange adds teams.
     */
    private void loadFromFirebase(){


        final Resources res = activity.getResources();

        // get the reference to the database
        try{
            activity.teams.clear();
            activity.teams.add(new Division());
            // Team data lives under "<clubNr>/Aktuell". The listener is fed the current data and
            // again on each later change.
            DatabaseReference myRef = activity.database.getReference(activity.clubNr + "/" + "Aktuell");

            myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataWriterSnapshot) {

                    Division team;

                    // Counts the teams added in this callback. teams.get(viii) is the team just
                    // added only while teams held nothing but the placeholder when the callback
                    // started.
                    int viii = 0;

                    for (DataSnapshot child : dataWriterSnapshot.getChildren()) {

                        String liga = child.getKey();

                        // The "Name" child holds the club name instead of a gender group, so it is
                        // skipped after setting clubName.
                        if(liga.equals("Name")){
                            activity.clubName = (String) child.getValue();
                            continue;
                        } else {
                            ArrayList<String> tabsChampionship = new ArrayList<>();
                        }

                        // Anzahl Vereinsteams sortiert nach Geschlecht
                        Division.Gender tSex = Division.Gender.NONE;
                        // The keys H, D, J and M set the gender and take that group's child count
                        // as the gender counter.
                        switch (liga) {
                            case "H" :  tSex = Division.Gender.H;
                                activity.menCount = (int) child.getChildrenCount();
                                break;
                            case "D" :  tSex = Division.Gender.D;
                                activity.womenCount = (int) child.getChildrenCount();
                                break;
                            case "J" :  tSex = Division.Gender.J;
                                activity.boysCount = (int) child.getChildrenCount();
                                break;
                            case "M" :  tSex = Division.Gender.M;
                                activity.girlsCount = (int) child.getChildrenCount();
                                break;
                            // Other keys keep Gender.NONE and leave the counters unchanged, but
                            // their children are still added as teams below.
                            default  :
                        }

                        Iterable<DataSnapshot> datenSnap = child.getChildren();

                        for (DataSnapshot team_next : datenSnap) {

                            viii++;

                            // The "Spielklasse" child is mapped onto a Division by the Firebase
                            // data mapper, and the group's gender is set on it.
                            team = team_next.child("Spielklasse").getValue(Division.class);
                            team.setGender(tSex);

                            activity.teams.add(team);

                            DataSnapshot tableArr = team_next.child("Tabelle");
                            ArrayList<HashMap<String, String>> tableListArr = new ArrayList<>();
                            TableEntry mTabEntry;
                            // Tabelle, Spielplan, Ergebnisse and Bilanz entries are each mapped to
                            // their entry class and turned into maps with toMap. They are stored
                            // with the same setters the scraping path uses, so the views read
                            // either source the same way.
                            for (DataSnapshot tableEntry: tableArr.getChildren()) {

                                mTabEntry = tableEntry.getValue(TableEntry.class);
                                tableListArr.add(mTabEntry.toMap());
                            }
                            activity.teams.get(viii).setTabelleArr(tableListArr);

                            DataSnapshot matchArr = team_next.child("Spielplan");
                            ArrayList<HashMap<String, String>> matchListArr = new ArrayList<>();
                            MatchResult mMatchEntry;
                            for (DataSnapshot mmatchEntry: matchArr.getChildren()) {

                                mMatchEntry = mmatchEntry.getValue(MatchResult.class);
                                matchListArr.add(mMatchEntry.toMap());
                            }
                            activity.teams.get(viii).setSpielplanArr(matchListArr);

                            DataSnapshot ergArr = team_next.child("Ergebnisse");
                            ArrayList<HashMap<String, String>> ergListArr = new ArrayList<>();
                            MatchResult mErgEntry;
                            for (DataSnapshot mergEntry: ergArr.getChildren()) {

                                mErgEntry = mergEntry.getValue(MatchResult.class);
                                ergListArr.add(mErgEntry.toMap());
                            }
                            activity.teams.get(viii).setErgebnisseArr(ergListArr);

                            DataSnapshot bilArr = team_next.child("Bilanz");
                            ArrayList<HashMap<String, String>> bilListArr = new ArrayList<>();
                            BilanzEntry mBilEntry;
                            for (DataSnapshot mbilEntry: bilArr.getChildren()) {

                                mBilEntry = mbilEntry.getValue(BilanzEntry.class);
                                bilListArr.add(mBilEntry.toMap());
                            }
                            activity.teams.get(viii).setBilanzenArr(bilListArr);
                        }
                    }

                    // Sorted only after every team has been indexed by viii, because the sort
                    // moves teams away from the order they were added in.
                    Collections.sort(activity.teams, new Comparator<Division>() {
                        public int compare(Division obj1, Division obj2) {
                            return obj1.getGender().compareTo(obj2.getGender());
                        }
                    });

                    // Anzahl Vereinsteams sortiert nach Geschlecht

                    activity.teamCount = activity.menCount + activity.womenCount + activity.boysCount + activity.girlsCount;
                    // Builds the same tab lists as loadTeams, but from counts taken from the child
                    // counts of the gender groups.
                    for (Integer i = 1; i <= activity.menCount; i++) {
                        activity.drawerTabs.add(i + ". Herren");
                        if (i == 1) activity.genderTabs.add("Herren");
                    }
                    for (Integer i = 1; i <= activity.womenCount; i++) {
                        activity.drawerTabs.add(i + ". Damen");
                        if (i == 1) activity.genderTabs.add("Damen");
                    }
                    for (Integer i = 1; i <= activity.boysCount; i++) {
                        activity.drawerTabs.add(i + ". Jungen");
                        if (i == 1) activity.genderTabs.add("Jungen");
                    }
                    for (Integer i = 1; i <= activity.girlsCount; i++) {
                        activity.drawerTabs.add(i + ". Mädchen");
                        if (i == 1) activity.genderTabs.add("M\uFFFDdchen");
                    }
                    activity.teamTabs = (ArrayList<String>) activity.drawerTabs.clone();

                    for (Integer j = 0; j < res.getStringArray(R.array.drawer_tabs_additional).length; j++) {
                        activity.drawerTabs.add(res.getStringArray(R.array.drawer_tabs_additional)[j]);
                    }

                    // Firebase delivers this callback on the main thread, so finishLoading can
                    // touch the views directly.
                    finishLoading(null);

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Toast.makeText(activity, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                    // Still called after a failure so that the progress dialog is dismissed and
                    // the navigation is bound.
                    finishLoading(null);
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the player rankings of the current half-season from "<clubNrNew>/Rangliste/<key>" and
     * stores each gender group in the matching ranking list. It runs separately from
     * loadFromFirebase, and finishLoading does not wait for it.
     */
    public void loadRankingFromFirebase(){

        String vorr = activity.settings.get("seasonNameNew");
        String teilRunde = activity.settings.get("seasonPart");
        Resources res = activity.getResources();
        // The key is "20", then the first two characters of seasonNameNew, then "0" for the
        // Vorrunde or "1" otherwise, so "23/24" gives "20230" or "20231".
        String year1 = vorr.substring(0,2);
        if(teilRunde.equals("Vorrunde")) {
            vorr = "20" + year1 + "0";
        } else {
            vorr = "20" + year1 + "1";
        }

        // get the reference to the database
        try {
            DatabaseReference myRef = activity.database.getReference(res.getString(R.string.clubNrNew) + "/" + "Rangliste" + "/" + vorr);

            myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataRangSnapshot) {

                    // Liga: H, D, J, M
                    for (DataSnapshot child : dataRangSnapshot.getChildren()) {

                        ArrayList<HashMap<String, String>> rangListArr = new ArrayList<>();
                        String liga = child.getKey();

                        for(DataSnapshot rangSnap: child.getChildren()) {
                            RankEntry rang = rangSnap.getValue(RankEntry.class);
                            // An IndexOutOfBoundsException from toMap drops only that entry, and
                            // the rest of the group is still read.
                            try {
                                rangListArr.add(rang.toMap());
                            } catch(IndexOutOfBoundsException e){

                            }
                        }

                        // Each gender list is replaced as a whole. Keys other than H, D, J and M
                        // are ignored.
                        switch (liga) {
                            case "H" :  activity.rankingMen = rangListArr;
                                break;
                            case "D" :  activity.rankingWomen = rangListArr;
                                break;
                            case "J" :  activity.rankingBoys = rangListArr;
                                break;
                            case "M" :  activity.rankingGirls = rangListArr;
                                break;
                            default  :
                        }

                    }

                }

                // On cancellation the ranking lists stay as doInBackground left them, namely
                // empty.
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Runs on the UI thread from both load paths. It chooses the start team from the "teamDefault"
     * preference, converts it to a zero-based index for the title and navigation, refreshes the
     * views and closes the dialog.
     */
    protected void finishLoading(Void no_result) {

        SharedPreferences homeTeam = PreferenceManager.getDefaultSharedPreferences(activity);
        Integer iniVal = 1;
        try {
            // The preference is stored as a string. A value that is not numeric leaves iniVal at
            // 1.
            iniVal = Integer.parseInt(homeTeam.getString("teamDefault", "1"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A stored team number above teamCount falls back to 1. With teamDefault "3" and two
        // teams, index 0 is selected.
        if (iniVal > activity.teamCount) iniVal = 1;

        activity.setTitle(iniVal - 1);

        activity.refreshViews();

        activity.navigation.select(iniVal - 1);
        activity.navigation.bind(activity);

        // Dismissed last, after the views are refreshed and the navigation is bound.
        activity.progressDialog.dismiss();
    }

    /**
     * Scrapes the club's whole schedule for seasonNameNew into "SPIELPLAN" rows. It uses the same
     * date, move and note handling as parseResults, with a fixed column layout in which cell 3
     * becomes "Spielklasse" and dt_4 is always empty.
     */
    public void loadSchedule() {
        ArrayList<HashMap<String, String>> scheduleList = new ArrayList<>();
        String season_new = activity.settings.get("seasonNameNew");
        String sUrl = String.format(activity.getResources().getString(R.string.linkSpielplan), activity.clubNr, season_new);
        try {
            Document doc = Jsoup.connect(sUrl).get();
            Elements t = doc.select("table");

            Element tb = t.get(0).select("tbody").get(0);
            if(tb!=null) {
                Iterator<Element> rows = tb.select("tr").iterator();

                while (rows.hasNext()) {
                    Element row = rows.next();
                    Elements col = row.select("td");
                    // Rows without td cells, such as a header row of th cells, are skipped.
                    if (col.size() > 0) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("DataType", "SPIELPLAN");
                        if (!col.get(0).text().equals("")) {
                            String ergDat = col.get(0).text();
                            map.put("dt_0", ergDat.substring(0, 3));
                            map.put("dt_1", ergDat.substring(4, ergDat.length()));
                        } else {
                            map.put("dt_0", "");
                            map.put("dt_1", "");
                        }

                        String Mannschaft = col.get(1).text();
                        String[] hsArr = Mannschaft.split(" ");
                        map.put("dt_2", col.get(1).ownText());
                        if (hsArr.length > 1) {
                            String verlegt = col.get(1).select("a").attr("title");
                            map.put("Verlegung", verlegt);
                        }
                        map.put("dt_3", col.get(2).text());
                        map.put("dt_4", "");
                        map.put("Spielklasse", col.get(3).text());
                        map.put("dt_5", col.get(4).text());
                        map.put("dt_6", col.get(5).text());
                        map.put("dt_7", col.get(6).text());
                        Element result_link = col.get(6).select("a").first();
                        if (result_link != null) map.put("LinkErgebnis", result_link.attr("href"));
                        map.put("dt_8", col.get(7).text());
                        String[] hsArr2 = col.get(7).text().split("\\xA0");
                        if (hsArr2.length != 0 && !hsArr2[0].isEmpty()) {
                            String verlegt = col.get(7).attr("title");
                            map.put("BemerkungErgebnis", verlegt);
                        }

                        scheduleList.add(map);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned after the catch, so a failure in the middle of parsing still replaces
        // clubSchedule with the rows read so far, or with an empty list.
        activity.clubSchedule =  scheduleList;
    }

    /**
     * Scrapes the player ranking for one gender code into "RANG" rows and stores them in the
     * matching ranking list. An unknown code parses the page but stores nothing.
     */
    public void loadRanking(String pGender){

        ArrayList<HashMap<String, String>> rankingList = new ArrayList<>();
        Element tb;
        Resources res = activity.getResources();
        String season_new = activity.settings.get("seasonNameNew");
        String rangUrl = String.format(res.getString(R.string.linkRangliste), activity.clubNr, season_new);
        // The half-season suffix is appended to the formatted URL. Gender "H" in the Vorrunde adds
        // "H/vr"; any other season part adds "H/rr".
        if(activity.settings.get("seasonPart").equals("Vorrunde")){rangUrl+=pGender+"/vr";} else {rangUrl+=pGender+"/rr";}

        try {
            Document doc = Jsoup.connect(rangUrl).get();
            Elements t = doc.select("table");

            tb = t.get(0).select("tbody").get(0);
            if(tb!=null) {
                Iterator<Element> rows = tb.select("tr").iterator();

                while (rows.hasNext()) {
                    Element row = rows.next();
                    Elements col = row.select("td");
                    // Rows with more than two cells are read, but cells 3 and 4 are also used, so
                    // such rows need at least five cells.
                    if (col.size() > 2) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("DataType", "RANG");
                        map.put("dt_0", col.get(0).text());
                        map.put("dt_1", col.get(1).text());
                        map.put("dt_2", col.get(2).text());
                        Element player_link = col.get(2).select("a").first();
                        if (player_link != null) {
                            String[] hsArr = player_link.attr("data-bind").split("'");
                            String plHref = res.getString(R.string.linkRootRegion) + "/player/popover?personId=" + hsArr[1] + "&clubNr=" + hsArr[3];
                            map.put("LinkName", plHref);
                        }
                        map.put("dt_3", col.get(3).text());
                        map.put("dt_4", col.get(4).text());
                        rankingList.add(map);
                    }
                }
            }

            switch (pGender) {
                case "H" :  activity.rankingMen = rankingList;
                    break;
                case "D" :  activity.rankingWomen = rankingList;
                    break;
                case "J" :  activity.rankingBoys = rankingList;
                    break;
                case "M" :  activity.rankingGirls = rankingList;
                    break;
                default  :
            }

        } catch (IOException e) {
            // On an IOException the previous ranking list for that gender stays in place.
            e.printStackTrace();
        }
    }

    /**
     * Fetches one team page and stores its playing plan (parsed like results) as the team's
     * Spielplan, and its statistics table as the team's Bilanzen, at teams index i.
     */
    public void loadTeamData(String sLink, Integer i){

        Resources res = activity.getResources();

        if (!sLink.startsWith("http")) sLink = res.getString(R.string.linkRoot) + sLink;

        Document doc;
        if (activity.settings.get("viewGesamt").equals("true") && !activity.settings.get("seasonPart").equals("Vorrunde")){
            // The link is cut at the later of its last "rr" or "vr" and "gesamt" is appended, so
            // "/team/123/rr" becomes "/team/123/gesamt". The link must contain one of the two.
            Integer lastBdi = Math.max(sLink.lastIndexOf("rr"), sLink.lastIndexOf("vr"));
            sLink = sLink.substring(0, lastBdi) + "gesamt";
        }
        try {
            doc = Jsoup.connect(sLink).get();


            // BILANzen
            ArrayList<HashMap<String, String>> balanceArr = parseResults(doc.getElementById("playingPlanDesktop"));
            // Bilanzen, Statistiken zusätzlich laden
            ArrayList<HashMap<String, String>> statistikArr = parseStatistics(doc.getElementById("gamestatsTable"));

            // Both lists are set only after both parses succeed, so a failed fetch leaves the
            // team's earlier data unchanged.
            activity.teams.get(i).setSpielplanArr(balanceArr);
            activity.teams.get(i).setBilanzenArr(statistikArr);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * Opens a player popover, follows its first link to the player page, and turns that page's tab
     * panels into singles and doubles balance rows.
     */
    public void loadPlayerStats(String sLink){

        Resources res = activity.getResources();

        if (!sLink.startsWith("http")) sLink = res.getString(R.string.linkRoot) + sLink;

        // Link zur Spielerseite aus dem Popover lesen
        try {
            Document doc = Jsoup.connect(sLink).get();
            // The first child of the first "popover-links" element must hold an anchor, whose href
            // leads to the player page.
            Element panel = doc.getElementsByClass("popover-links").get(0);
            Elements childP = panel.children();

            String address = childP.get(0).select("a").get(0).attr("href");
            if(!address.startsWith("http")) address = res.getString(R.string.linkRoot) + address;
            sLink = address;
        } catch (IOException e) {
            // If the popover fetch fails, sLink still points at the popover, and the second fetch
            // below loads that page instead.
            e.printStackTrace();
        }

        try {
            Document docPl = Jsoup.connect(sLink).get();

            Elements tabPl = docPl.getElementsByAttributeValue("role", "tabpanel");
            Elements tabHeader;
            Elements col;

            ArrayList<HashMap<String, String>> billArr = new ArrayList<>();

            Element tb;
            // The first tab panel fills singlesBalance. Each later panel builds a fresh list that
            // replaces doublesBalance, so the last panel is the one kept.
            for(Integer iC = 0; iC<tabPl.size(); iC++) {
                Elements container = tabPl.get(iC).select("table");
                tabHeader = tabPl.get(iC).select("h3");
                billArr = new ArrayList<>();
                for(Integer i=0; i<container.size(); i++) {
                    // One heading row is added per table, taking dt_0 from the h3 with the same
                    // index, so a panel needs at least as many h3 elements as tables.
                    tb = container.get(i).select("tbody").get(0);
                    HashMap<String, String> mapi = new HashMap<>();
                    mapi.put("DataType", iC==0 ? "BILSPIEIN" : "BILSPIDOP");
                    mapi.put("dt_0", tabHeader.get(i).ownText());
                    mapi.put("dt_1", "");
                    mapi.put("dt_2", "");
                    mapi.put("dt_3", "");
                    mapi.put("dt_4", "");
                    mapi.put("dt_5", "");
                    mapi.put("dt_6", "");
                    mapi.put("dt_7", "");
                    mapi.put("dt_8", "");
                    mapi.put("dt_9", "");
                    mapi.put("dt_10", "");
                    billArr.add(mapi);
                    if(tb!=null){
                        Iterator<Element> rows = tb.select("tr").iterator();

                        while (rows.hasNext()) {
                            Element row = rows.next();
                            col = row.select("td");

                            if (col.size() > 2) {
                                int offset = 0;
                                HashMap<String, String> map = new HashMap<>();
                                map.put("DataType", iC==0 ? "BILSPIEIN" : "BILSPIDOP");

                                String spielzeit;
                                // The first cell holds two values split at fixed positions:
                                // characters 0..9 go to dt_0 and everything from index 11 goes to
                                // dt_10. A non-empty cell must therefore have at least 11
                                // characters.
                                if(col.get(offset).text().isEmpty()) {
                                    map.put("dt_0", "");
                                    spielzeit = "";
                                } else {
                                    map.put("dt_0", col.get(offset).text().substring(0,10));
                                    spielzeit = col.get(offset).text().substring(11);
                                }
                                map.put("dt_10", spielzeit);
                                offset++;
                                map.put("dt_1", col.get(offset).text());
                                offset++;

                                // For singles, cell 2 goes to dt_9 and cells 3..7 to dt_3..dt_7.
                                // For doubles, cell 2 goes to dt_9, cell 3 to dt_2 and cells 4..8
                                // to dt_3..dt_7.
                                if(iC==0) {
                                    map.put("dt_9", col.get(offset).text());
                                } else {
                                    // Doppel haben eine zusätzliche Spalte
                                    map.put("dt_9", col.get(offset).text());
                                    offset++;
                                    map.put("dt_2", col.get(offset).text());
                                }
                                offset++;

                                map.put("dt_3", col.get(offset).text());
                                offset++;
                                map.put("dt_4", col.get(offset).text());
                                offset++;
                                map.put("dt_5", col.get(offset).text());
                                offset++;
                                map.put("dt_6", col.get(offset).text());
                                offset++;
                                map.put("dt_7", col.get(offset).text());
                                offset++;
                                // dt_8 comes from the last cell used, from its second child
                                // element for singles and from its span text for doubles.
                                map.put("dt_8", iC==0 ? col.get(offset).child(1).text() : col.get(offset).select("span").text());

                                billArr.add(map);
                            }
                        }
                    }
                }
                if(iC==0){
                    activity.singlesBalance = billArr;
                } else {
                    activity.doublesBalance = billArr;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a scorers page and replaces activity.scorers with the parsed first table. On an
     * IOException the old list stays.
     */
    public void loadScorersTable(String sLink){
        Resources res = activity.getResources();

        if (!sLink.startsWith("http")) sLink = res.getString(R.string.linkRoot) + sLink;

        try {
            Document doc = Jsoup.connect(sLink).get();
            Elements t = doc.select("table");
            activity.scorers = parseScorers(t.get(0));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a club's team page into the placeholder Division at index 0, combining it with the
     * standings, results and gender of the team selected in the navigation.
     */
    public void loadClubDetails(String sLink){

        ArrayList<HashMap<String, String>> balanceArr;
        ArrayList<HashMap<String, String>> statistikArr;

        Resources res = activity.getResources();

        if (!sLink.startsWith("http")) sLink = res.getString(R.string.linkRoot) + sLink;

        // BILANzen holen
        try {
            Document doc = Jsoup.connect(sLink).get();
            // Division-Objekt aufbauen mit **Bilanzen**
            Integer I = activity.navigation.selectedIndex;

            // The selected team's standings, results and gender are copied into slot 0 before the
            // page's own plan and statistics are parsed into it.
            activity.teams.get(0).setTabelleArr(activity.teams.get(I + 1).getTabelleArr());
            activity.teams.get(0).setErgebnisseArr(activity.teams.get(I + 1).getErgebnisseArr());
            activity.teams.get(0).setGender(activity.teams.get(I + 1).getGender());

            balanceArr = parseResults(doc.getElementById("playingPlanDesktop"));
            // Bilanzen, Statistiken zusätzlich laden
            statistikArr = parseStatistics(doc.getElementById("gamestatsTable"));

            // Slot 0 gets the Spielplan and Bilanzen of the fetched page, while the selected
            // team's own lists stay untouched.
            activity.teams.get(0).setSpielplanArr(balanceArr);
            activity.teams.get(0).setBilanzenArr(statistikArr);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
