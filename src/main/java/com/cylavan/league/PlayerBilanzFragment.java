package com.cylavan.league;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cylavan.svwtt.views.ZoomView;

/**
 * A simple {link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {link PlayerBilanzFragment.BilanzListener} interface.
 * Use the {link PlayerBilanzFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PlayerBilanzFragment extends Fragment {
    /**
     * Tag string for this fragment; nothing in this file reads it.
     */
    static String tagName = "BILSPI";

    private BilanzListener listener;
    private MainActivity mainActivity;
    private ListView listView;
    private TableAdapter adapter;
    private String bilanzType;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PlayerBilanzFragment.
     */

    public static PlayerBilanzFragment newInstance(String bilanzType) {
        // The type is stored under "typeBilanz", the same key that onCreateView and onCreate() read back.
        // Renaming only one side leaves bilanzType null.
        PlayerBilanzFragment fragment = new PlayerBilanzFragment();
        Bundle args = new Bundle();
        args.putString("typeBilanz", bilanzType);
        fragment.setArguments(args);
        return fragment;
    }

    public PlayerBilanzFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainActivity.getResources();
        bilanzType = getArguments().getString("typeBilanz");

        int fragResource = R.layout.fragment_bilanz_spieler;
        // "Doppel" selects the doubles layout. "Einzel" and any other value keep the singles
        // layout. A switch on a null String throws NullPointerException.
        switch(bilanzType) {
            case "Doppel":
                fragResource = R.layout.fragment_bilanz_spieler_doppel;
                break;
            case "Einzel":
                break;
        }

        // Inflate the layout for this fragment
        View result = inflater.inflate(fragResource, container, false);

        // The preference defaults to false, so zoom stays capped until the user turns it on.
        String prefKey = "zoomEnable";
        boolean zoomEnable = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(prefKey, false);

        // The cast requires both layouts to have a ZoomView as their root. A max zoom of 1.0 keeps
        // the content at its normal scale.
        if (!zoomEnable){
            ((ZoomView) result).setMaxZoom((float) 1.0);
        }

        // This overwrites the value set in onAttach. The getResources call above relies on the
        // onAttach value.
        mainActivity = (MainActivity)getActivity();
        adapter = ((MainActivity)getActivity()).tableAdapter;
        // Any NullPointerException in this block is swallowed, and the view is returned with
        // whatever was set up before it.
        try {
            // Both the singles and the doubles layout must contain a list with the id
            // listviewBilSpiEinzel.
            listView = (ListView) result.findViewById(R.id.listviewBilSpiEinzel);
            TableAdapter newAdapter;
            // Unknown types fall through to the singles data, which matches the layout default
            // above.
            switch(bilanzType) {
                case "Doppel":
                    newAdapter = new TableAdapter(inflater.getContext(), mainActivity.doublesBalance);
                    break;
                case "Einzel":
                default:
                    newAdapter = new TableAdapter(inflater.getContext(), mainActivity.singlesBalance);
                    break;
            }
            adapter = newAdapter;
            listView.setAdapter(adapter);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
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
            // The host activity must implement BilanzListener and also be a MainActivity.
            // Otherwise attaching fails with a ClassCastException.
            listener = (BilanzListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mainActivity = (MainActivity) activity;
    }

    // reads the bilanz type from the arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bilanzType = getArguments().getString("typeBilanz");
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
    public interface BilanzListener {

    }
}
