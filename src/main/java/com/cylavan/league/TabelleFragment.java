package com.cylavan.league;

import android.app.Activity;
import android.content.res.Resources;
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
 * {link TabelleFragment.TabelleListener} interface.
 * Use the {link TabelleFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TabelleFragment extends Fragment {
    /**
     * This is the same tag value that ErgebnisFragment uses.
     */
    static String tagName = "TAB";

    private TabelleListener listener;
    private Integer teamNr;
    private MainActivity mainActivity;
    private ListView listView;
    private TableAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param teamNr Parameter 1.
     * @return A new instance of fragment TabelleFragment.
     */

    public static TabelleFragment newInstance(Integer teamNr) {
        TabelleFragment fragment = new TabelleFragment();
        Bundle args = new Bundle();
        // putInt unboxes teamNr, so passing null throws NullPointerException here.
        args.putInt("teamNr", teamNr);
        fragment.setArguments(args);
        return fragment;
    }

    public TabelleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        teamNr = getArguments().getInt("teamNr");
        View result = inflater.inflate(R.layout.fragment_tabelle, container, false);

        String prefKey = "zoomEnable";
        boolean zoomEnable = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(prefKey, false);

        if (!zoomEnable){
            ((ZoomView) result).setMaxZoom((float) 1.0);
        }

        mainActivity = (MainActivity)getActivity();
        adapter = ((MainActivity)getActivity()).tableAdapter;


        try {
            listView = (ListView) result.findViewById(R.id.listviewTab);

            // With an empty team list the shared tableAdapter stays in use. Otherwise teams is
            // read at teamNr + 1, so teamNr 0 reads teams.get(1).
            if (!mainActivity.teams.isEmpty()) {
                adapter = new TableAdapter(inflater.getContext(), mainActivity.teams.get(teamNr + 1).getTabelleArr());
            }
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    HashMap<String, String> rowData = adapter.rows.get(position);
                    // Every row is expected to carry "LinkMannschaft".
                    String clubLink = rowData.get("LinkMannschaft");
                    Resources r = mainActivity.getResources();
                    // Relative links get linkRoot prefixed, so "/x" becomes linkRoot + "/x". Links
                    // starting with "http" are kept as they are.
                    if (!clubLink.startsWith("http")) {
                        clubLink = r.getString(R.string.linkRoot) + clubLink;
                    }
                    new DataLoader(mainActivity).loadClubDetails(clubLink);

                    FragmentManager fm = mainActivity.getSupportFragmentManager();

                    // SectionsFragment is created with -1. The title comes from column dt_2.
                    SectionsFragment sectionFrag = SectionsFragment.newInstance(-1);

                    mainActivity.setScreenTitle(rowData.get("dt_2"));
                    mainActivity.updateActionBar();

                    // Replaces the container content and commits the transaction.
                    fm.beginTransaction().replace(R.id.container, sectionFrag).commit();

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
            // The host must implement TabelleListener and also be a MainActivity.
            listener = (TabelleListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mainActivity = (MainActivity) activity;
    }

    // reads the team number from the arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teamNr = getArguments().getInt("teamNr");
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
    public interface TabelleListener {

    }
}
