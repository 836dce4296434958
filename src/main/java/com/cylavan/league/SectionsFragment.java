/*
 * Shows one league section, whose number arrives in the fragment arguments under "section_number",
 * as a tabbed pager. onViewCreated attaches the adapter, writes a class label from the host
 * MainActivity's teams list into the header text, and binds the sliding tab bar to the pager. The
 * inner adapter reads the section number again for every page and maps positions 0 to 3 to
 * results, table, standings and schedule fragments. The page count comes from the title_tabs_array
 * resource.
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
import android.widget.TextView;

public class SectionsFragment extends Fragment {
    private ViewPager viewPager;
    /**
     * The {@link SlidingTabLayout} that will host the title of the tabs.
     */
    private SlidingTabLayout tabLayout;

    /**
     * Storing the number in the arguments Bundle lets it survive when the framework re-creates the
     * fragment, since arguments are restored but plain fields are not.
     */
    public static SectionsFragment newInstance(int sectionNumber) {
        SectionsFragment fragment = new SectionsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty public constructor is required for the framework to re-instantiate the fragment.
     */
    public SectionsFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sample, container, false);
        return rootView;
    }

    private MainActivity mainActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with ClassCastException unless the host is a MainActivity, and
        // onViewCreated relies on it for the teams list.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new SectionsPagerAdapter(n()));
        TextView tv_t = (TextView)view.findViewById(R.id.sliding_tabs_text);
        // The text is read at section_number + 1, so teams must hold at least section_number + 2
        // entries. An empty list shows the "WWWWWW" text.
        tv_t.setText((! mainActivity.teams.isEmpty()) ? mainActivity.teams.get(getArguments().getInt("section_number")+1).getKlasse() : "WWWWWW");
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        tabLayout.setSelectedIndicatorColors(this.getResources().getColor(R.color.my_primary_light));
        tabLayout.setDividerColors(this.getResources().getColor(R.color.my_primary_light));
        tabLayout.setViewPager(viewPager);
    }


    class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Read on every call, so pages built after a restore still see the stored section
            // number.
            Integer section_number = getArguments().getInt("section_number");

            switch (position) {
                case 0:
                    try{
                        // Positions 0 and 3 both use ErgebnisFragment, told apart only by the
                        // "Ergebnisse" or "Spielplan" label. Every case turns a
                        // NullPointerException into the same error page.
                        return ErgebnisFragment.newInstance(section_number,"Ergebnisse");
                    }
                    catch (NullPointerException n)
                    { return ErrorFragment.newInstance(1,"Fehler Page # 3"); }
                case 1:
                    try{
                        return TabelleFragment.newInstance(section_number);
                    }
                    catch (NullPointerException n)
                    { return ErrorFragment.newInstance(1,"Fehler Page # 3"); }
                case 2:
                    try{

                        return  StandingsFragment.newInstance(section_number);
                    }
                    catch (NullPointerException n)
                    { return ErrorFragment.newInstance(1,"Fehler Page # 3"); }
                case 3:
                    try{
                        return  ErgebnisFragment.newInstance(section_number,"Spielplan");
                    }
                    catch (NullPointerException n)
                    { return ErrorFragment.newInstance(1,"Fehler Page # 3"); }
                default:
                    // Only positions 0 to 3 produce a page. getCount follows the length of
                    // title_tabs_array, and any position beyond 3 gets null here.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return SectionsFragment.this.getResources().getStringArray(R.array.title_tabs_array).length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String tabs[] = SectionsFragment.this
                    .getResources().getStringArray(R.array.title_tabs_array);
            // Tab titles and pages are matched only by index, so entry 0 of title_tabs_array
            // labels the results page.
            return tabs[position];
        }
    }
}
