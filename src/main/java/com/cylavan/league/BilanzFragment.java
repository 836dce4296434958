/*
 * Shows a pager of player-statistics pages under a sliding tab bar, one page per entry of the
 * bilanz_tabs_array string array. onCreateView inflates the layout. onViewCreated gives the pager
 * its adapter and then binds the tab bar to it, using the light primary color for indicator and
 * dividers. The inner adapter reads the array on every call, so its length sets the page count and
 * each entry is both the tab title and the argument handed to PlayerBilanzFragment.
 */
package com.cylavan.league;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BilanzFragment extends Fragment
    {
    private ViewPager viewPager;
    /**
     * The {@link SlidingTabLayout} that will host the title of the tabs.
     */
    private SlidingTabLayout tabLayout;

    public static BilanzFragment newInstance() {
        BilanzFragment fragment = new BilanzFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sample_bilanz, container, false);
        return rootView;
    }

    private MainActivity mainActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new BilanzPagerAdapter(n()));
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        tabLayout.setSelectedIndicatorColors(this.getResources().getColor(R.color.my_primary_light));
        tabLayout.setDividerColors(this.getResources().getColor(R.color.my_primary_light));
        tabLayout.setViewPager(viewPager);
    }


    class BilanzPagerAdapter extends FragmentPagerAdapter {

        public BilanzPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Resources res = BilanzFragment.this.getResources();
            try {
                // The position indexes the same array that getCount measures, so with three
                // entries positions 0 to 2 map to its three strings. A NullPointerException on the
                // way yields an error page instead.
                return PlayerBilanzFragment.newInstance(res.getStringArray(R.array.bilanz_tabs_array)[position]);
            } catch (NullPointerException n) {
                return ErrorFragment.newInstance(1, "Fehler Page");
            }
        }

        @Override
        public int getCount() {
            return BilanzFragment.this.getResources().getStringArray(R.array.bilanz_tabs_array).length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String tabs[] = BilanzFragment.this
                    .getResources().getStringArray(R.array.bilanz_tabs_array);
                    // Titles come from the same array as the page arguments, so tab labels and
                    // pages stay aligned by index.
                    return tabs[position];
        }
    }
}
