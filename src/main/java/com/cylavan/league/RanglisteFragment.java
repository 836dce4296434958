/*
 * Shows one of four ranking lists held by MainActivity, chosen by the integer passed to
 * newInstance, and opens a player detail screen when a row carrying a link is tapped. onCreateView
 * first decides whether a DataLoader must fetch the chosen ranking, and does so only when that
 * list is still empty. It then inflates the layout, limits zoom according to the preference, and
 * binds a TableAdapter over the list. Tapping a row requests the player's stats and replaces the
 * container with a BilanzFragment titled from that row. The host activity must be a MainActivity
 * that also implements RanglisteListener, and onAttach enforces both by casting.
 */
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
 * {link RanglisteFragment.RanglisteListener} interface.
 * Use the {link RanglisteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RanglisteFragment extends Fragment {
    static String tagName = "RANG";

    private RanglisteListener listener;
    private MainActivity mainActivity;
    private ListView listView;
    /**
     * Public, and the click handler reads rows from whichever adapter this field holds when the
     * tap happens.
     */
    public TableAdapter adapter;
    /**
     * Selects the list: 0 to 3 map to men, women, boys and girls. Any other value leaves the
     * activity's shared tableAdapter in place.
     */
    private Integer rangType;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RanglisteFragment.
     */

    public static RanglisteFragment newInstance(Integer rangType) {
        RanglisteFragment fragment = new RanglisteFragment();
        Bundle args = new Bundle();
        args.putInt("typeRangliste", rangType);
        fragment.setArguments(args);
        return fragment;
    }

    public RanglisteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Resources r = mainActivity.getResources();
        rangType = getArguments().getInt("typeRangliste");

        // Loading is skipped only when the club is clubNrNew and the input type is "JSON" or
        // strictFirebase is "true". For example, inputType "JSON" with a matching clubNr gives
        // false, so nothing is fetched; with a different clubNr it gives true.
        Boolean needsDataLoader = !((
                    r.getString(R.string.inputType).equals("JSON") ||
                    r.getString(R.string.strictFirebase).equals("true")
                ) && mainActivity.clubNr.equals(r.getString(R.string.clubNrNew)));

        if (needsDataLoader) {
            switch (rangType) {
                case 0:
                    // Each ranking is loaded only while its list is empty, so recreating the view
                    // does not fetch it again.
                    if (mainActivity.rankingMen.size() == 0) { // if ranking hasn't yet been loaded
                        new DataLoader(mainActivity).loadRanking("H");
                    }
                    break;
                case 1:
                    if (mainActivity.rankingWomen.size() == 0) {
                        new DataLoader(mainActivity).loadRanking("D");
                    }
                    break;
                case 2:
                    if (mainActivity.rankingBoys.size() == 0) { // if ranking hasn't yet been loaded
                        new DataLoader(mainActivity).loadRanking("J");
                    }
                    break;
                case 3:
                    if (mainActivity.rankingGirls.size() == 0) { // if ranking hasn't yet been loaded
                        new DataLoader(mainActivity).loadRanking("M");
                    }
                    break;
                default:
                    break;
            }
        }

        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.fragment_rangliste, container, false);

        String prefKey = "zoomEnable";
        boolean zoomEnable = PreferenceManager.getDefaultSharedPreferences(getActivity())
                                              .getBoolean(prefKey, false);

        // The preference defaults to false, so unless zoom is switched on, the maximum zoom is
        // capped at 1.0 and the view cannot be enlarged.
        if (!zoomEnable){
            ((ZoomView) result).setMaxZoom((float) 1.0);
        }

        mainActivity = (MainActivity)getActivity();
        // This fallback stays in effect when rangType is outside 0 to 3.
        adapter = ((MainActivity)getActivity()).tableAdapter;
        // Any NullPointerException in this block is caught and ignored, so the view is still
        // returned with whatever setup finished before it.
        try {
            listView = (ListView) result.findViewById(R.id.listviewRang);
            switch (rangType) {
                case 0:
                    adapter = new TableAdapter(inflater.getContext(), mainActivity.rankingMen);
                    break;
                case 1:
                    adapter = new TableAdapter(inflater.getContext(), mainActivity.rankingWomen);
                    break;
                case 2:
                    adapter = new TableAdapter(inflater.getContext(), mainActivity.rankingBoys);
                    break;
                case 3:
                    adapter = new TableAdapter(inflater.getContext(), mainActivity.rankingGirls);
                    break;
                default:
                    break;
            }

            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The tapped position indexes the adapter's rows, and rows without a
                    // "LinkName" value do nothing.
                    HashMap<String, String> rowData = adapter.rows.get(position);
                    if (rowData.get("LinkName") != null){
                        String spielerLink = rowData.get("LinkName");
                        DataLoader dl = new DataLoader(mainActivity);
                        // The stats request is started before this fragment is replaced by a
                        // BilanzFragment, which is created without arguments.
                        dl.loadPlayerStats(spielerLink);

                        FragmentManager fm = mainActivity.getSupportFragmentManager();

                        BilanzFragment bilanzFrag = BilanzFragment.newInstance();

                        // The screen title comes from the row's "dt_2" column.
                        mainActivity.setScreenTitle(rowData.get("dt_2"));
                        mainActivity.updateActionBar();

                        fm.beginTransaction().replace(R.id.container, bilanzFrag).commit();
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
            // If the activity does not implement RanglisteListener, the cast fails and a new
            // ClassCastException is thrown that names the activity.
            listener = (RanglisteListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // Stored here so that onCreateView can already read resources through it before it is
        // reassigned there.
        mainActivity = (MainActivity) activity;
    }

    // reads the ranking type from the arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreateView reads the same key again, so both methods must use "typeRangliste", the
            // key newInstance writes.
            rangType = getArguments().getInt("typeRangliste");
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
    public interface RanglisteListener {

    }
}
