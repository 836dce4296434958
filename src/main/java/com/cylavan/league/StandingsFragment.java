/*
 * Builds a team's balance list inside a ZoomView. newInstance stores the team number; onCreateView
 * takes that team's balance rows from the activity's teams list and puts them in a TableAdapter. A
 * tap on a row that carries a LinkName loads that player's stats through DataLoader, retitles the
 * activity with the player's name and replaces the container with BilanzFragment.
 */
package com.cylavan.league;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cylavan.svwtt.views.ZoomView;

import java.util.HashMap;

/**
 * A team's "Bilanzen" tab: the balances of its players. Tapping a player shows his balance.
 */
public class StandingsFragment extends Fragment {

    /**
     * A null teamNr throws when it is unboxed for putInt.
     */
    public static StandingsFragment newInstance(Integer teamNr) {
        StandingsFragment fragment = new StandingsFragment();
        Bundle args = new Bundle();
        args.putInt("teamNr", teamNr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_bilanzen, container, false);

        // Zoom is off unless zoomEnable is set; a max zoom of 1.0 clamps every pinch back to 1.
        // The cast needs the layout's root to be a ZoomView.
        if (!PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("zoomEnable", false)) {
            ((ZoomView) result).setMaxZoom((float) 1.0);
        }

        // Held in a final local so the row listener below can reach the activity.
        final MainActivity mainActivity = (MainActivity) getActivity();
        // teams is read at teamNr + 1, as in TabelleFragment
        final TableAdapter adapter = new TableAdapter(inflater.getContext(),
                mainActivity.teams.get(getArguments().getInt("teamNr") + 1).getBilanzenArr());
        ListView listView = (ListView) result.findViewById(R.id.listviewBil);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // adapter.rows is indexed by list position, so the tapped row's data is read
                // straight from the adapter's list.
                HashMap<String, String> rowData = adapter.rows.get(position);
                // Rows without a player link, such as header or blank rows, ignore the tap.
                if (rowData.get("LinkName") != null) {
                    // The stats load is started before BilanzFragment is shown; the title comes
                    // from the row's dt_1, the player's name.
                    new DataLoader(mainActivity).loadPlayerStats(rowData.get("LinkName"));
                    mainActivity.setScreenTitle(rowData.get("dt_1"));
                    mainActivity.updateActionBar();
                    mainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.container, BilanzFragment.newInstance()).commit();
                }
            }
        });
        return result;
    }
}
