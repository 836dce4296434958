package com.cylavan.league;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cylavan.svwtt.views.ZoomView;

/**
 * A simple {link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {link MatchListFragment.MatchListListener} interface.
 * Use the {link MatchListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MatchListFragment extends Fragment {
    static String tagName = "SPI";

    private MatchListListener listener;
    private MainActivity mainActivity;
    private ListView listView;
    private TableAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MatchListFragment.
     */

    public static MatchListFragment newInstance() {
        // Takes no arguments; the data comes from mainActivity.scorers.
        return new MatchListFragment();
    }

    public MatchListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment_spiel layout must contain a list with the id listviewSpi.
        int lv = R.id.listviewSpi;

        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.fragment_spiel, container, false);

        String prefKey = "zoomEnable";
        boolean zoomEnable = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(prefKey, false);

        // The layout root must be a ZoomView. Zoom is capped at 1.0 unless the "zoomEnable"
        // preference is on.
        if (!zoomEnable){
            ((ZoomView) result).setMaxZoom((float) 1.0);
        }

        mainActivity = (MainActivity)getActivity();
        adapter = ((MainActivity)getActivity()).tableAdapter;
        try {
            listView = (ListView) result.findViewById(lv);
            // Shows scorers, which the callers ask DataLoader to fill with loadScorersTable
            // before switching here.
            adapter = new TableAdapter(inflater.getContext(), mainActivity.scorers);
            listView.setAdapter(adapter);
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
            // The host must implement MatchListListener and also be a MainActivity.
            listener = (MatchListListener) activity;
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
    public interface MatchListListener {

    }
}
