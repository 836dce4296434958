/*
 * Maps drawer positions to screens. bind fills the list from the activity's drawerTabs and, on a
 * tap, sets the title and then calls select, which replaces the container's fragment. Positions
 * below teamCount are team screens; the four after them are fixed screens.
 */
package com.cylavan.league;

import android.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The navigation list: the club's teams, then the entries of drawer_tabs_additional.
 */
class Navigation {
    int selectedIndex;
    private final MainActivity activity;

    Navigation(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the screen of a drawer entry in the container. Before anything is loaded there is no
     * entry to show.
     */
    void select(int position) {
        // The index is stored even when the position is out of range and nothing is shown.
        selectedIndex = position;
        if (position >= activity.drawerTabs.size()) {
            return;
        }
        Fragment fragment;
        // Example with teamCount 2: position 2 gives case 0, the schedule; 3 the ranking; 4 the
        // chart; 5 the settings. Positions 0 and 1 give negative values, which fall to default and
        // show a SectionsFragment for that position.
        switch (position - activity.teamCount) {
            case 0:
                fragment = SpielplanFragment.newInstance();
                break;
            case 1:
                fragment = RanglisteFragment2.newInstance();
                break;
            case 2:
                fragment = RangPlotFragment.newInstance(position, activity.drawerTabs.get(position));
                break;
            case 3:
                fragment = new SettingsFragment();
                break;
            default:
                fragment = SectionsFragment.newInstance(position);
        }
        activity.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    void bind(final MainActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.navigation);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.drawerTabs));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The title is set from the same position before the screen is replaced.
                activity.setTitle(position);
                select(position);
            }
        });
    }
}
