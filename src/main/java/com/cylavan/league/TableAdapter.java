/*
 * Turns a list of string maps into table rows for a list, choosing a row layout and a filling rule
 * from each row's "DataType" value. getView inflates the layout picked by the first switch and
 * looks up the dt_0 to dt_11 text views by id. A second switch then copies the map values stored
 * under the matching "dt_N" keys into those views. Rows naming the user's club in a team column
 * are bolded, using the clubName of the MainActivity that the context is cast to. Optional extra
 * keys turn cells into tappable links that open detail dialogs or, for player rows, load player
 * statistics and swap in a BilanzFragment.
 */
package com.cylavan.league;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class TableAdapter extends BaseAdapter {



    /**
     * getView casts this context to MainActivity and builds dialogs with it, so it has to be that
     * activity.
     */
    public TableAdapter(Context applicationContext,
                        ArrayList<HashMap<String, String>> rows) {
        this.context = applicationContext;
        this.rows = rows;
    }
    /**
     * The OK button has no listener, so tapping it just dismisses the dialog.
     */
    private void showDialog(String aTitle, String aMessage){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(aTitle);
        alertDialogBuilder.setMessage(aMessage);
        alertDialogBuilder.setPositiveButton("OK",null);
        alertDialogBuilder.show();
    }
    /**
     * Shared by getView and every click handler. Each handler reloads rows.get(position) first,
     * because at tap time this field holds whichever row was rendered last.
     */
    HashMap<String,String> currentRow = new HashMap<String,String>();
    /**
     * The map keys dt_0 to dt_11 line up by number with the view ids dt_0 to dt_11 looked up in
     * getView.
     */
    static String dtKey0="dt_0";
    static String dtKey1="dt_1";
    static String dtKey2="dt_2";
    static String dtKey3="dt_3";
    static String dtKey4="dt_4";
    static String dtKey5="dt_5";
    static String dtKey6="dt_6";
    static String dtKey7="dt_7";
    static String dtKey8="dt_8";
    static String dtKey9="dt_9";
    static String dtKey10="dt_10";
    static String dtKey11="dt_11";
    /**
     * Read only for SPIELPLAN rows, and shown in the dt_spielklasse view.
     */
    static String classLabelKey="Spielklasse";
    Context context;
    LayoutInflater inflater;

    ArrayList<HashMap<String, String>> rows;
    @Override
    public int getCount() {
        // A null list is reported as zero rows through the caught NullPointerException.
        try{

            return rows.size();
        }
        catch (NullPointerException ex){
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is provided, so each row is addressed only by its position
        // in rows.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

        /**
         * A fresh row is inflated on every call, and convertView is not reused.
         */
        @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Was ist zu tun wenn konvertView nicht null ist?
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        currentRow = rows.get(position);
        int layout_Identifier = R.layout.tableview_tabelle;
            // Picks the layout: TAB and any unlisted type keep tableview_tabelle, the three BIL
            // types share tableview_bilanz, and the rest map one to one. A null DataType throws
            // NullPointerException, as any switch on a null String does.
            switch (currentRow.get("DataType")) {
                case "TAB":
                    break;
                case "ERG":
                    layout_Identifier = R.layout.tableview_ergebnisse;
                    break;
                case "BIL":
                    layout_Identifier = R.layout.tableview_bilanz;
                    break;
                case "BIL_M":
                    layout_Identifier = R.layout.tableview_bilanz;
                    break;
                case "BIL_J":
                    layout_Identifier = R.layout.tableview_bilanz;
                    break;
                case "SPI":
                    layout_Identifier = R.layout.tableview_spiel;
                    break;
                case "RANG":
                    layout_Identifier = R.layout.tableview_rangliste;
                    break;
                case "BILSPIEIN":
                    layout_Identifier = R.layout.tableview_bilanz_spieler_einzel;
                    break;
                case "BILSPIDOP":
                    layout_Identifier = R.layout.tableview_bilanz_spieler_doppel;
                    break;
                case "SPIELPLAN":
                    layout_Identifier = R.layout.tableview_spielplan;
                    break;
            }

        View table_row=inflater.inflate(layout_Identifier, parent, false);
        // findViewById returns null for an id the inflated layout lacks, and each case below
        // touches only a subset of these views.
        TextView dt_0 = (TextView) table_row.findViewById(R.id.dt_0);
        TextView dt_1 = (TextView) table_row.findViewById(R.id.dt_1);
        TextView dt_2 = (TextView) table_row.findViewById(R.id.dt_2);
        TextView dt_3 = (TextView) table_row.findViewById(R.id.dt_3);
        TextView dt_4 = (TextView) table_row.findViewById(R.id.dt_4);
        TextView dt_5 = (TextView) table_row.findViewById(R.id.dt_5);
        TextView dt_6 = (TextView) table_row.findViewById(R.id.dt_6);
        TextView dt_7 = (TextView) table_row.findViewById(R.id.dt_7);
        TextView dt_8 = (TextView) table_row.findViewById(R.id.dt_8);
        TextView dt_9 = (TextView) table_row.findViewById(R.id.dt_9);
        TextView dt_10 = (TextView) table_row.findViewById(R.id.dt_10);
        TextView dt_11 = (TextView) table_row.findViewById(R.id.dt_11);
        TextView dt_0_sp = (TextView)  table_row.findViewById(R.id.dt_spielklasse);

        final Resources res = this.context.getResources();
        // Unlisted types match no case here, so the inflated row is left empty.
        switch (currentRow.get("DataType")) {
        case "TAB":
            // Table rows fill dt_1 to dt_9, while dt_0, dt_10 and dt_11 stay untouched.
            dt_1.setText(currentRow.get(dtKey1));
            dt_2.setText(currentRow.get(dtKey2));
            dt_3.setText(currentRow.get(dtKey3));
            dt_4.setText(currentRow.get(dtKey4));
            dt_5.setText(currentRow.get(dtKey5));
            dt_6.setText(currentRow.get(dtKey6));
            dt_7.setText(currentRow.get(dtKey7));
            dt_8.setText(currentRow.get(dtKey8));
            dt_9.setText(currentRow.get(dtKey9));


            // A "saetze" entry makes the dt_7 cell tappable, showing the saetze and baelle values
            // on two lines.
            if(currentRow.get("saetze")!=null) {
                dt_7.setTextColor(res.getColor(R.color.accent_material_dark));
            dt_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentRow=rows.get(position);
                    showDialog("Details",
                            currentRow.get("saetze")+"\n"+currentRow.get("baelle")
                    );
                }
            });}

            // highlight the row of the own club
            if ( currentRow.get(dtKey2).contains(((MainActivity) this.context).clubName)) {
                // contains is a substring test, so every row whose team name includes clubName is
                // bolded, not only an exact match.
                dt_1.setTypeface(null, Typeface.BOLD);
                dt_2.setTypeface(null, Typeface.BOLD);
                dt_3.setTypeface(null, Typeface.BOLD);
                dt_4.setTypeface(null, Typeface.BOLD);
                dt_5.setTypeface(null, Typeface.BOLD);
                dt_6.setTypeface(null, Typeface.BOLD);
                dt_7.setTypeface(null, Typeface.BOLD);
                dt_8.setTypeface(null, Typeface.BOLD);
                dt_9.setTypeface(null, Typeface.BOLD);
            }
                break;

        case "ERG":
            // Result rows fill dt_0 to dt_2 and dt_5 to dt_7. A "Verlegung" entry links dt_2, and
            // a "BemerkungErgebnis" entry links dt_7, each to a dialog showing that text.
            dt_0.setText(currentRow.get(dtKey0));
            dt_1.setText(currentRow.get(dtKey1));
            dt_2.setText(currentRow.get(dtKey2));
            dt_5.setText(currentRow.get(dtKey5));
            dt_6.setText(currentRow.get(dtKey6));
            dt_7.setText(currentRow.get(dtKey7));
            if (currentRow.get("Verlegung") != null) {
                dt_2.setTextColor(res.getColor(R.color.accent_material_dark));
                dt_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRow = rows.get(position);
                        showDialog("Spielverlegung", currentRow.get("Verlegung"));
                    }
                });
            }
            if (currentRow.get("BemerkungErgebnis") != null) {
                dt_7.setTextColor(res.getColor(R.color.accent_material_dark));
                dt_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRow = rows.get(position);
                        showDialog("Bemerkung", currentRow.get("BemerkungErgebnis"));
                    }
                });
            }
            // Home and away columns are checked separately, so only the cell naming the club turns
            // bold.
            if ( currentRow.get(dtKey5).contains(((MainActivity) this.context).clubName)) {
                dt_5.setTypeface(null, Typeface.BOLD);
            }
            if ( currentRow.get(dtKey6).contains(((MainActivity) this.context).clubName)) {
                dt_6.setTypeface(null, Typeface.BOLD);
            }
        break;
        case "BIL":
        case "BIL_J":
        case "BIL_M":
            // dt_5 labels the row. A label containing "Einzel", or equal to "Doppel" or "gesamt",
            // marks a summary row, which skips dt_6 to dt_10 and widens dt_5 to weight 18.
            dt_0.setText(currentRow.get(dtKey0));
            dt_1.setText(currentRow.get(dtKey1));
            dt_3.setText(currentRow.get(dtKey3));
            dt_5.setText(currentRow.get(dtKey5));
            if (!currentRow.get(dtKey5).contains("Einzel") && !currentRow.get(dtKey5).equals("Doppel") && !currentRow.get(dtKey5).equals("gesamt")  ) {
                dt_6.setText(currentRow.get(dtKey6));
                dt_7.setText(currentRow.get(dtKey7));
                dt_8.setText(currentRow.get(dtKey8));
                dt_9.setText(currentRow.get(dtKey9));
                dt_10.setText(currentRow.get(dtKey10));
            }
            else
            {
                // The cast requires dt_5 to sit in a TableRow; any other parent throws
                // ClassCastException.
                android.widget.TableRow.LayoutParams params = (android.widget.TableRow.LayoutParams ) dt_5.getLayoutParams();
                params.weight = 18;
                dt_5.setLayoutParams(params);
            }
            dt_11.setText(currentRow.get(dtKey11));
            // Bolding tests "Einzel" with equals rather than contains, so a label such as "Einzel
            // 1" is widened above but keeps its regular weight.
            if (currentRow.get(dtKey5).equals("Einzel") || currentRow.get(dtKey5).equals("Doppel")|| currentRow.get(dtKey5).equals("gesamt")) {
                dt_5.setTypeface(null, Typeface.BOLD);
                dt_11.setTypeface(null, Typeface.BOLD);
            }

            break;
        case "SPI":
            dt_0.setText(currentRow.get(dtKey0));
            dt_1.setText(currentRow.get(dtKey1));
            // A "LinkSpieler1" entry makes dt_1 a link. The tap starts loading that player's
            // statistics, titles the screen with the dt_1 name, refreshes the action bar and
            // replaces the container with a new BilanzFragment.
            if (currentRow.get("LinkSpieler1") != null) {
                dt_1.setTextColor(res.getColor(R.color.accent_material_dark));
                dt_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRow = rows.get(position);
                        MainActivity mainActivity = (MainActivity) context;
                        new DataLoader(mainActivity).loadPlayerStats(currentRow.get("LinkSpieler1"));
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        BilanzFragment bilanzFragment = BilanzFragment.newInstance();
                        mainActivity.setScreenTitle(currentRow.get("dt_1"));
                        mainActivity.updateActionBar();
                        fragmentManager.beginTransaction().replace(R.id.container, bilanzFragment).commit();
                    }
                });
            }
            dt_2.setText(currentRow.get(dtKey2));
            // The same flow runs for the second player, using LinkSpieler2 and the dt_2 name.
            if (currentRow.get("LinkSpieler2") != null) {
                dt_2.setTextColor(res.getColor(R.color.accent_material_dark));
                dt_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRow = rows.get(position);
                        MainActivity mainActivity = (MainActivity) context;
                        new DataLoader(mainActivity).loadPlayerStats(currentRow.get("LinkSpieler2"));
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        BilanzFragment bilanzFragment = BilanzFragment.newInstance();
                        mainActivity.setScreenTitle(currentRow.get("dt_2"));
                        mainActivity.updateActionBar();
                        fragmentManager.beginTransaction().replace(R.id.container, bilanzFragment).commit();
                    }
                });
            }
            dt_3.setText(currentRow.get(dtKey3));
            dt_4.setText(currentRow.get(dtKey4));
            // A dt_4 containing "Bälle" marks a totals row. dt_4 is widened to weight 12 and
            // centered, dt_5 to dt_7 stay empty, and dt_4, dt_8 and dt_9 are bolded below.
            if (currentRow.get(dtKey4).contains("B\u00e4lle")) {
                android.widget.TableRow.LayoutParams params = (android.widget.TableRow.LayoutParams) dt_4.getLayoutParams();
                params.weight = 12;
                params.gravity = Gravity.CENTER;
                dt_4.setLayoutParams(params);
            }
            else
            {
                dt_5.setText(currentRow.get(dtKey5));
                dt_6.setText(currentRow.get(dtKey6));
                dt_7.setText(currentRow.get(dtKey7));
            }
            dt_8.setText(currentRow.get(dtKey8));
            dt_9.setText(currentRow.get(dtKey9));
            if (currentRow.get(dtKey4).contains("B\u00e4lle")) {
                dt_4.setTypeface(null, Typeface.BOLD);
                dt_8.setTypeface(null, Typeface.BOLD);
                dt_9.setTypeface(null, Typeface.BOLD);
            }
            break;
        case "RANG":
            // Ranking rows fill only dt_0, dt_1, dt_2 and dt_4.
            dt_0.setText(currentRow.get(dtKey0));
            dt_1.setText(currentRow.get(dtKey1));
            dt_2.setText(currentRow.get(dtKey2));
            dt_4.setText(currentRow.get(dtKey4));
            break;
        case "BILSPIEIN":
        case "BILSPIDOP":

                    // An empty dt_1 marks a heading row, where dt_0 is shown alone, bold and
                    // left-aligned, stretched to weight 100.
                    if (currentRow.get(dtKey1).isEmpty()){
                        dt_0.setText(currentRow.get(dtKey0));
                        android.widget.TableRow.LayoutParams params = (android.widget.TableRow.LayoutParams) dt_0.getLayoutParams();
                    params.weight = 100;
                    params.gravity= Gravity.LEFT;
                    dt_0.setLayoutParams(params);
                    dt_0.setTypeface(null, Typeface.BOLD);
                    }

            else {
//                      color of win result
                        if (!currentRow.get(dtKey8).equals(""))
                        {
                            // The score in dt_8 is read as one digit before and one digit after a
                            // separator. For example, "3:1" compares 3 with 1 and tints the row as
                            // a win, while a tie such as "2:2" gets the loss color.
                            if (Integer.parseInt(currentRow.get(dtKey8).substring(0, 1)) > Integer.parseInt(currentRow.get(dtKey8).substring(2, 3))) {
                                // The row has no parent yet, so getRootView returns the inflated
                                // row itself and the whole row is tinted.
                                dt_0.getRootView().setBackgroundColor(res.getColor(R.color.my_color_win_alpha));
                            } else {
                                dt_0.getRootView().setBackgroundColor(res.getColor(R.color.my_color_loose_alpha));
                            }
                        }

                dt_0.setText(currentRow.get(dtKey0));
                    dt_10.setText(currentRow.get(dtKey10));
                    dt_1.setText(currentRow.get(dtKey1));

                        // When a score is present, dt_8 links to a dialog listing the set scores
                        // from dt_3 to dt_7.
                        if (!currentRow.get(dtKey8).equals("")) {
                            dt_8.setText(currentRow.get(dtKey8));
                        dt_8.setTextColor(res.getColor(R.color.accent_material_dark));
                            dt_8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentRow = rows.get(position);
                                showDialog("Ergebnis: "+ currentRow.get(dtKey8), "Satzfolge: "+ currentRow.get(dtKey3)+"  "+ currentRow.get(dtKey4)+"  "+ currentRow.get(dtKey5)+"  "+ currentRow.get(dtKey6)+"  "+ currentRow.get(dtKey7));
                            }
                        });
                    }
            }

            // Both variants fill dt_9, and BILSPIDOP rows also fill dt_2.
            if ((currentRow.get("DataType").equals("BILSPIDOP")))
                {
                    dt_9.setText(currentRow.get(dtKey9));
                    dt_2.setText(currentRow.get(dtKey2));
                }
            else
                {
                    dt_9.setText(currentRow.get(dtKey9));
                }
        break;
        case "SPIELPLAN":
            // Schedule rows match result rows, plus the Spielklasse label in dt_spielklasse, with
            // the same Verlegung, BemerkungErgebnis and club-name handling.
            dt_0_sp.setText(currentRow.get(classLabelKey));
            dt_0.setText(currentRow.get(dtKey0));
            dt_1.setText(currentRow.get(dtKey1));
            dt_2.setText(currentRow.get(dtKey2));
            dt_5.setText(currentRow.get(dtKey5));
            dt_6.setText(currentRow.get(dtKey6));
            dt_7.setText(currentRow.get(dtKey7));
            if (currentRow.get("Verlegung") != null) {     // Verlegung
                dt_2.setTextColor(res.getColor(R.color.accent_material_dark));
                dt_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRow = rows.get(position);
                        showDialog("Spielverlegung", currentRow.get("Verlegung"));
                    }
                });
            }

            if (currentRow.get("BemerkungErgebnis") != null) {
                dt_7.setTextColor(res.getColor(R.color.accent_material_dark));
                dt_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRow = rows.get(position);
                        showDialog("Bemerkung", currentRow.get("BemerkungErgebnis"));
                    }
                });
            }
            if ( currentRow.get(dtKey5).contains(((MainActivity) this.context).clubName)) {
                dt_5.setTypeface(null, Typeface.BOLD);
                    }
            if ( currentRow.get(dtKey6).contains(((MainActivity) this.context).clubName)) {
                dt_6.setTypeface(null, Typeface.BOLD);
            }
            break;
        }
        return table_row;
    }

}
