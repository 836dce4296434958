package com.cylavan.league;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page that shows an error message in place of the page that could not be built.
 */
public class ErrorFragment extends Fragment {

    /**
     * Build only through this factory: onCreateView reads the "message" argument stored here, and
     * the framework hands arguments back when it recreates the fragment.
     */
    public static ErrorFragment newInstance(int errorNr, String message) {
        ErrorFragment fragment = new ErrorFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(getArguments().getString("message"));
        return text;
    }
}
