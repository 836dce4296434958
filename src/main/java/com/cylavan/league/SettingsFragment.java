/*
 * Loads the preference screen and fills two list preferences from data held by the host
 * MainActivity. "teamDefault" lists the team tabs, and "vereinDefaultNew" lists club names, which
 * are loaded first when the list is empty.
 */
package com.cylavan.league;

import android.os.Bundle;
import android.preference.ListPreference;
import com.cylavan.svwtt.preference.PreferenceFragmentBase;

public class SettingsFragment extends PreferenceFragmentBase
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        MainActivity myParent = (MainActivity) getActivity();

        ListPreference lp = (ListPreference)findPreference("teamDefault");
        lp.setEntries(myParent.teamTabs.toArray(new CharSequence[myParent.teamTabs.size()]));
        // entry values are the 1-based positions of the teams
        CharSequence[] myArray=new CharSequence[myParent.teamTabs.size()];
        // Values are 1-based positions, so three team tabs yield the values "1", "2" and "3".
        for (Integer k=1; k<=myParent.teamTabs.size();k++)
            {myArray[k-1] = k.toString();}
        lp.setEntryValues(myArray);
        getResources();

        ListPreference lp2 = (ListPreference)findPreference("vereinDefaultNew");
        if ((myParent.clubNames.equals(null)) || (myParent.clubNames.size()==0))
        { myParent.loadClubNames(); }
        lp2.setEntries(myParent.clubNames.toArray(new CharSequence[myParent.clubNames.size()]));
        // Names and values are paired by index, so clubNames and clubValues must have the same
        // length and order.
        lp2.setEntryValues(myParent.clubValues.toArray(new CharSequence[myParent.clubValues.size()]));
    }
}
