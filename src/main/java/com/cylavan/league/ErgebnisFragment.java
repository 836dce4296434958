package com.cylavan.league;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cylavan.svwtt.views.ZoomView;

import java.util.HashMap;

/**
 * A simple {link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {link ErgebnisFragment.ErgebnisListener} interface.
 * Use the {link ErgebnisFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ErgebnisFragment extends Fragment {
    static String tagName = "TAB";

    private ErgebnisListener listener;
    private Integer teamNr;
    private String ergType;
    private MainActivity mainActivity;
    private ListView listView;
    private TableAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param teamNr Parameter 1.
     * @param ergType Parameter 2.
     * @return A new instance of fragment ErgebnisFragment.
     */

    public static ErgebnisFragment newInstance(Integer teamNr, String ergType) {
        // The keys "teamNr" and "ergType" must match the reads in onCreateView and onCreate().
        ErgebnisFragment fragment = new ErgebnisFragment();
        Bundle args = new Bundle();
        // putInt unboxes teamNr, so passing null throws NullPointerException here.
        args.putInt("teamNr", teamNr);
        args.putString("ergType", ergType);
        fragment.setArguments(args);
        return fragment;
    }

    public ErgebnisFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        teamNr = getArguments().getInt("teamNr");
        // A missing "teamNr" key reads back as 0 from getInt.
        ergType = getArguments().getString("ergType");
        View result = inflater.inflate(R.layout.fragment_ergebnisse, container, false);

        String prefKey = "zoomEnable";
        boolean zoomEnable = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(prefKey, false);

        if (!zoomEnable){
            ((ZoomView) result).setMaxZoom((float) 1.0);
        }

        mainActivity = (MainActivity)getActivity();
        adapter = ((MainActivity)getActivity()).tableAdapter;
        try {
            listView = (ListView) result.findViewById(R.id.listviewErg);

            // With an empty team list the activity's shared tableAdapter stays in use. Otherwise
            // teams is read at teamNr + 1, so teamNr 2 reads teams.get(3).
            if (!mainActivity.teams.isEmpty()) {
                TableAdapter newAdapter;
                // Any ergType other than "Ergebnisse" shows the schedule rows.
                if (ergType.equals("Ergebnisse")) {
                    newAdapter = new TableAdapter(inflater.getContext(), mainActivity.teams.get(teamNr + 1).getErgebnisseArr());
                } else {
                    newAdapter = new TableAdapter(inflater.getContext(), mainActivity.teams.get(teamNr + 1).getSpielplanArr());
                }
                adapter = newAdapter;
            }
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The click looks up the row in the adapter that was set on the list, so
                    // positions line up.
                    HashMap<String, String> rowData = adapter.rows.get(position);
                    // Rows without a "LinkErgebnis" entry do nothing when clicked.
                    if (rowData.get("LinkErgebnis") != null){
                        String matchLink = rowData.get("LinkErgebnis");
                        // Loading of the match details starts before the match list replaces this
                        // fragment.
                        DataLoader dl = new DataLoader(mainActivity);
                        dl.loadScorersTable(matchLink);

                        FragmentManager fm = mainActivity.getSupportFragmentManager();

                        MatchListFragment matchFrag = MatchListFragment.newInstance();

                        // The title joins columns dt_5 and dt_6, for example "Home - Away".
                        mainActivity.setScreenTitle(rowData.get("dt_5") +
                                " - " + rowData.get("dt_6"));
                        mainActivity.updateActionBar();

                        // Replaces whatever occupies the container and commits the transaction.
                        fm.beginTransaction().replace(R.id.container, matchFrag).commit();
                    }

                }
            });
        }
        catch (NullPointerException e) {
            // do nothing
        }

        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ErgebnisListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mainActivity = (MainActivity) activity;
    }

    // reads team number and result type from the arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teamNr = getArguments().getInt("teamNr");
            ergType = getArguments().getString("ergType");
        }

    }

    // releases the listener
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Must be implemented by activities that contain this fragment.
     */
    public interface ErgebnisListener {

    }
}
