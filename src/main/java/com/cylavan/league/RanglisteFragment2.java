/*
 * Shows one ranking page per label in the host activity's genderTabs list. Each label becomes a
 * numeric code passed to RanglisteFragment.newInstance. onAttach must run first so the adapter can
 * read genderTabs through the stored activity reference. onViewCreated then installs the adapter
 * on the ViewPager and only afterwards hands that pager to the sliding tab strip.
 */
package com.cylavan.league;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Hosts a ViewPager with one page per entry in the attached MainActivity's genderTabs list, with
 * sliding tabs above it.
 */
public class RanglisteFragment2 extends Fragment {

    private MainActivity mainActivity;

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    public static RanglisteFragment2 newInstance() {
        return new RanglisteFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sample_rangliste, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the hosting activity is not a MainActivity; the
        // adapter reads genderTabs through this reference.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The adapter is installed here, before the tab strip is bound to this pager at the end of
        // the method.
        viewPager.setAdapter(new GenderPagerAdapter(n()));

        tabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        // The selection indicator and the dividers share the same colour resource.
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.my_primary_light));
        tabLayout.setDividerColors(getResources().getColor(R.color.my_primary_light));
        tabLayout.setViewPager(viewPager);
    }

    class GenderPagerAdapter extends FragmentPagerAdapter {

        public GenderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps a label to a code. For genderTabs ["Herren", "Jungen"], position 1 reads "Jungen",
         * sets 2 and returns RanglisteFragment.newInstance(2). A label that matches none of the
         * four cases returns null instead of a page.
         */
        @Override
        public Fragment getItem(int position) {
            // A null activity reference, a null list or a null label lands in the catch, which
            // returns an ErrorFragment page in place of the ranking. A null label counts because a
            // switch on a null String throws NullPointerException. An index out of range is not
            // caught.
            try {
                Integer Gender = null;
                switch (mainActivity.genderTabs.get(position)) {
                    case "Herren":
                        Gender = 0;
                        break;
                    case "Damen":
                        Gender = 1;
                        break;
                    case "Jungen":
                        Gender = 2;
                        break;
                    case "M\uFFFDdchen":
                        Gender = 3;
                        break;
                    default:
                        return null;
                }
                RanglisteFragment ranglisteFragment = RanglisteFragment.newInstance(Gender);

                return ranglisteFragment;
            }
            catch(NullPointerException exe) {
                return ErrorFragment.newInstance(1,"Fehler Page");
            }
        }

        @Override
        public int getCount() {
            // The page count follows the list size at the moment the pager asks, so an empty list
            // gives no pages.
            return mainActivity.genderTabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any label containing "chen" is shown with the fixed title below instead of its own
            // text. Every other label is shown unchanged.
            if (mainActivity.genderTabs.get(position).contains("chen")) {
                return("M\u00e4dchen");
            }
            else {
                return mainActivity.genderTabs.get(position);
            }
        }
    }
}
