/*
 * Keeps the club's data and drives its loading. On creation it sets the layout, creates the
 * Navigation helper, fills in default preferences and registers itself for preference changes. It
 * then starts two loads: a Firebase listener that keeps the club name and number lists in step
 * with the "Vereine" node, and a DataLoader task for the chosen club and season. The list and
 * count fields are shared storage that the loader fills and the screens read. A change to the
 * club, season part or whole-season flag runs the load again.
 */
package com.cylavan.league;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;

import com.cylavan.svwtt.data.Club;
import com.cylavan.svwtt.data.Division;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The start: the navigation list beside the container that shows the selected screen. DataLoader,
 * the fragments and TableAdapter read and write the club's data in these fields.
 */
public class MainActivity extends FragmentActivity implements ErgebnisFragment.ErgebnisListener,
        TabelleFragment.TabelleListener, RanglisteFragment.RanglisteListener,
        SpielplanFragment.SpielplanListener, PlayerBilanzFragment.BilanzListener,
        MatchListFragment.MatchListListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * In the loaded test club this holds one entry more than teamCount: index 0 has gender NONE
     * and the teams follow from index 1, which is why StandingsFragment reads teamNr + 1.
     */
    ArrayList<Division> teams = new ArrayList<>();
    ArrayList<HashMap<String, String>> standingsList = new ArrayList<>();
    ArrayList<HashMap<String, String>> resultsList = new ArrayList<>();
    ArrayList<HashMap<String, String>> matchPlanList = new ArrayList<>();
    ArrayList<HashMap<String, String>> balanceList = new ArrayList<>();
    ArrayList<HashMap<String, String>> playerList = new ArrayList<>();
    ArrayList<HashMap<String, String>> singlesBalance = new ArrayList<>();
    ArrayList<HashMap<String, String>> doublesBalance = new ArrayList<>();
    ArrayList<HashMap<String, String>> scorers = new ArrayList<>();
    ArrayList<HashMap<String, String>> rankingMen = new ArrayList<>();
    ArrayList<HashMap<String, String>> rankingWomen = new ArrayList<>();
    ArrayList<HashMap<String, String>> rankingBoys = new ArrayList<>();
    ArrayList<HashMap<String, String>> rankingGirls = new ArrayList<>();
    ArrayList<HashMap<String, String>> clubSchedule = new ArrayList<>();
    ArrayList<String> drawerTabs = new ArrayList<>();
    ArrayList<String> genderTabs = new ArrayList<>();
    ArrayList<String> teamTabs = new ArrayList<>();
    ArrayList<String> clubNames = new ArrayList<>();
    ArrayList<String> clubValues = new ArrayList<>();
    /**
     * Teams per gender; in the test club one men's and one women's team give a teamCount of 2.
     */
    int menCount;
    int womenCount;
    int boysCount;
    int girlsCount;
    /**
     * Number of team entries at the head of drawerTabs; Navigation subtracts it from a drawer
     * position to pick the fixed screens, so it must match drawerTabs before a fixed entry is
     * selected.
     */
    int teamCount;
    String clubNr;
    String clubName;
    /**
     * Holds the season choices as read from preferences, with the boolean viewGesamt stored as the
     * text "true" or "false".
     */
    HashMap<String, String> settings = new HashMap<>();
    FirebaseDatabase database;
    /**
     * AppRun polls isShowing on this dialog to tell when loading has finished.
     */
    ProgressDialog progressDialog;
    Navigation navigation;
    TableAdapter tableAdapter;
    private String screenTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the fragments load pages in their own click handlers
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        setContentView(R.layout.activity_main);
        // Navigation exists before anything is loaded; its select returns early while drawerTabs
        // is still empty.
        navigation = new Navigation(this);

        // With readAgain false the XML defaults are written only the first time, so the reads in
        // loadData find values without overwriting the user's choices.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        // Must be set before loadClubNames, which reads it.
        database = FirebaseDatabase.getInstance();
        loadClubNames();
        loadData(prefs);
    }

    /**
     * Copies the current preferences into settings and clubNr, then starts a new DataLoader on
     * this activity; it runs both at start and after each relevant preference change.
     */
    private void loadData(SharedPreferences prefs) {
        settings.put("seasonNameNew", prefs.getString("seasonNameNew", null));
        settings.put("seasonPart", prefs.getString("seasonPart", null));
        settings.put("viewGesamt", String.valueOf(prefs.getBoolean("viewGesamt", false)));
        // With no stored club, the club number comes from the clubNrNew string resource.
        clubNr = prefs.getString("vereinDefaultNew", getString(R.string.clubNrNew));
        new DataLoader(this).execute(this);
    }

    /**
     * A new club or season in Settings loads everything again.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Other keys, such as zoomEnable, change no loaded data and so start no reload.
        if (Arrays.asList("vereinDefaultNew", "seasonNameNew", "seasonPart", "viewGesamt").contains(key)) {
            loadData(prefs);
        }
    }

    /**
     * Takes a drawer position, not a resource id: the title becomes that drawer entry.
     */
    @Override
    public void setTitle(int position) {
        // Before loading, drawerTabs is empty and every position is skipped.
        if (position < drawerTabs.size()) {
            setScreenTitle(drawerTabs.get(position));
            updateActionBar();
        }
    }

    void setScreenTitle(String title) {
        screenTitle = title;
    }

    /**
     * screenTitle is a String, so this calls Activity.setTitle(CharSequence) and not the
     * setTitle(int) override above.
     */
    void updateActionBar() {
        setTitle(screenTitle);
    }

    void refreshViews() {
    }

    void onDataLoaded() {
    }

    /**
     * addValueEventListener stays registered, so every change under "Vereine" refills the lists,
     * not just the first read.
     */
    void loadClubNames() {
        database.getReference("Vereine").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing both lists before refilling keeps them the same length and
                // index-aligned, so clubNames[i] names the club whose number is clubValues[i],
                // with no duplicates on later snapshots.
                clubNames.clear();
                clubValues.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    // Firebase maps each child's fields onto a Club object.
                    Club club = child.getValue(Club.class);
                    clubNames.add(club.getVereinName());
                    clubValues.add(club.getVereinNr());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
}
