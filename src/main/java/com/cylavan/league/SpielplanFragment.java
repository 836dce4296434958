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
 * {link SpielplanFragment.SpielplanListener} interface.
 * Use the {link SpielplanFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SpielplanFragment extends Fragment {
    static String tagName = "SPIELPLAN";

    private SpielplanListener listener;
    private MainActivity mainActivity;
    private ListView listView;
    private TableAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SpielplanFragment.
     */

    public static SpielplanFragment newInstance() {
        // Takes no arguments; the rows come from mainActivity.clubSchedule.
        return new SpielplanFragment();
    }

    public SpielplanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // wait until the schedule list exists
        while (mainActivity.clubSchedule == null) {}

        // Loading is started only for an empty schedule. Both checks test the same condition.
        if (mainActivity.clubSchedule.isEmpty() || mainActivity.clubSchedule.size() == 0) {
            new DataLoader(mainActivity).loadSchedule();
        }
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.fragment_spielplan, container, false);

        String prefKey = "zoomEnable";
        boolean zoomEnable = PreferenceManager.getDefaultSharedPreferences(getActivity())
                                              .getBoolean(prefKey, false);

        // The layout root must be a ZoomView. Zoom is capped at 1.0 unless the preference is on.
        if (!zoomEnable){
            ((ZoomView) result).setMaxZoom((float) 1.0);
        }

        mainActivity = (MainActivity)getActivity();
        adapter = ((MainActivity)getActivity()).tableAdapter;
        try {
            listView = (ListView) result.findViewById(R.id.listviewSpielplan);
            // The adapter wraps the activity's schedule list.
            adapter = new TableAdapter(inflater.getContext(), mainActivity.clubSchedule);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The click reads rows from the adapter set on the list, so positions line up.
                    HashMap<String, String> rowData = adapter.rows.get(position);
                    // Rows without "LinkErgebnis" do nothing. The title joins dt_5 and dt_6, for
                    // example "Home - Away".
                    if (rowData.get("LinkErgebnis") != null){
                        String matchLink = rowData.get("LinkErgebnis");
                        DataLoader dl = new DataLoader(mainActivity);
                        // Match details start loading before MatchListFragment replaces this
                        // fragment.
                        dl.loadScorersTable(matchLink);

                        FragmentManager fm = mainActivity.getSupportFragmentManager();

                        MatchListFragment matchFrag = MatchListFragment.newInstance();

                        mainActivity.setScreenTitle(rowData.get("dt_5") +
                                                    " - " + rowData.get("dt_6"));
                        mainActivity.updateActionBar();

                        // Replaces the container content and commits the transaction.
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
            // The host must implement SpielplanListener and also be a MainActivity.
            listener = (SpielplanListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
    public interface SpielplanListener {

    }
}
