/*
 * Plots one player's stored ranking positions as a line chart, reading them from a Firebase
 * Realtime Database node under the club's "Spieler" path. onCreateView registers a value listener
 * whose callback keeps the latest snapshot and refills the spinner's name list with the child
 * keys. Selecting a name or clicking the toggle button calls updateChart, which reads that
 * player's positions under a toggle-dependent child and feeds them to the chart. The callbacks
 * share state through snapshot, names and selectedIndex. onAttach must run before onCreateView,
 * because the latter reads resources and the database through mainActivity.
 */
package com.cylavan.league;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {link Fragment} subclass.
 * Use the {link RangPlotFragment#newInstance RangPlotFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RangPlotFragment extends Fragment {
    /**
     * Declared as a Button, but updateChart casts it to ToggleButton, so the layout view with id
     * tb_qttrPos must be a ToggleButton.
     */
    private Button qttrButton;
    private String title;
    private int someInt;
    private MainActivity mainActivity;
    private LineChart chart;
    private Spinner nameSpinner;
    /**
     * Cleared at the start of every updateChart call, so it never keeps values from a previous
     * player or toggle state.
     */
    private List<Integer> positions = new ArrayList<Integer>();
    /**
     * The backing list of nameAdapter, so refilling it in onDataChange changes what the spinner
     * shows once the adapter is set again.
     */
    private ArrayList<String> names = new ArrayList<String>();
    /**
     * The spinner position last chosen, used by updateChart as the index into names.
     */
    private int selectedIndex = 0;
    private ArrayAdapter<String> nameAdapter;
    /**
     * The latest data delivered by the database listener; while it is null, updateChart plots only
     * the placeholder zeros.
     */
    private DataSnapshot snapshot;
    private DatabaseReference databaseRef;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param someInt Parameter 1.
     * @param title Parameter 2.
     * @return A new instance of fragment RangPlotFragment.
     */
    public static RangPlotFragment newInstance(int someInt, String title) {
        RangPlotFragment fragment = new RangPlotFragment();
        Bundle args = new Bundle();
        // The keys "someInt" and "someTitle" must match the reads in onCreate().
        args.putInt("someInt", someInt);
        args.putString("someTitle", title);
        fragment.setArguments(args);
        return fragment;
    }

    public RangPlotFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the positions stored for the selected name from snapshot, then either swaps them into
     * the chart's existing first data set or, on the first call, builds and styles a new one.
     */
    private void updateChart(){

        Resources r = mainActivity.getResources();
        ToggleButton qttrButton = (ToggleButton) this.qttrButton;

        // When the button is unchecked, element 0 of tb_qttrPosValues is the child key; when it is
        // checked, element 1 is used.
        String qttrPos = r.getStringArray(R.array.tb_qttrPosValues)[0];
        if (qttrButton.isChecked()){
            qttrPos = r.getStringArray(R.array.tb_qttrPosValues)[1];
        }

        positions.clear();

        if (snapshot != null) {
            // stored positions of the selected player
            DataSnapshot rankRead = snapshot.child(names.get(selectedIndex)).child(qttrPos);

            for (DataSnapshot singleRanking : rankRead.getChildren()) {
                Object posRead = singleRanking.getValue();
                // Dots are stripped before parsing, so a stored value of "1.234" becomes 1234; any
                // other non-digit character makes parseInt throw.
                String posReadClean = posRead.toString().replace(".", "");
                int position = Integer.parseInt(posReadClean);
                positions.add(position);
            }
        }

        // With no data, two zero points are added, at x 0 and x 1, so the data set is never empty.
        if (positions.isEmpty()){
            positions.add(0);
            positions.add(0);
        }

        ArrayList<Entry> chartValues = new ArrayList<>();

        // Each entry's x value is its index in positions, so three positions give points at x 0, 1
        // and 2.
        for(int i = 0; i < positions.size(); i++){
            Integer intValue = Integer.parseInt(positions.get(i).toString());
            chartValues.add(new Entry(i, intValue, getResources().getDrawable(R.drawable.star)));
        }

        LineDataSet set1;

        // Once data exists, only the values of the first set are replaced and both the data and
        // the chart are told to refresh, so the styling below is applied only once.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(chartValues);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(chartValues, "DataSet 1");

            set1.setDrawIcons(false);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // black lines and points
            set1.setColor(Color.BLACK);
            set1.setCircleColor(Color.BLACK);

            // line thickness and point size
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);

            // text size of values
            set1.setValueTextSize(9f);

            set1.setDrawFilled(true);

            // customize legend entry
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            // set the filled area
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);

        }

        // Runs a 500 millisecond x-axis animation on every update, whether the data was replaced
        // or newly created.
        chart.animateX(500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // mainActivity is already set here because onAttach runs before this method.
        Resources r = mainActivity.getResources();
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.fragment_plot_rang, container, false);

        String dbRegion = r.getString(R.string.clubNrNew);
        String dbPath = dbRegion + "/Spieler";

        // The path is the clubNrNew resource string followed by "/Spieler", and ordering by key
        // makes the spinner list players in key order.
        databaseRef = mainActivity.database.getReference(dbPath);
        databaseRef.orderByKey().addValueEventListener(new ValueEventListener(){

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Every change replaces the whole name list with the current child keys, then sets
                // the adapter on the spinner again so it shows them.
                snapshot = dataSnapshot;
                names.clear();
                for (DataSnapshot snapPlayerName : snapshot.getChildren()){
                    String playerName = snapPlayerName.getKey();
                    names.add(playerName.toString());
                }
                nameSpinner.setAdapter(nameAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        nameAdapter = new ArrayAdapter<String>(result.getContext(),
                android.R.layout.simple_spinner_dropdown_item, names);

        nameSpinner = (Spinner) result.findViewById(R.id.spinner_names);

        AdapterView.OnItemSelectedListener sListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                // Stores the chosen position before redrawing, because updateChart reads the
                // player name through selectedIndex.
                selectedIndex = i;
                updateChart();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };

        nameSpinner.setOnItemSelectedListener(sListener);

        qttrButton = (Button) result.findViewById(R.id.tb_qttrPos);
        qttrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RangPlotFragment.this.updateChart();
            }
        });


        chart = (LineChart) result.findViewById(R.id.chartPlotRang);

        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    // reads the arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the key is absent; getArguments() is non-null here when the fragment
        // was created through newInstance.
        someInt = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }
}
