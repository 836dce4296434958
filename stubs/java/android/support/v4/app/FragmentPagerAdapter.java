// Stand-in for the Android support library's FragmentPagerAdapter: each shown page is a fragment
// put into the pager's container through the given manager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        // Replaces the page and commits at once here, whereas the support library adds or
        // reattaches it by tag and commits in finishUpdate.
        fragmentManager.beginTransaction().replace(container.getId(), fragment).commit();
        return fragment;
    }
}
