// Stand-in for the Android support library's ViewPager: shows one page of its adapter at a time
// (no swiping, no offscreen pages).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        if (adapter != null && adapter.getCount() > 0) {
            adapter.instantiateItem(this, 0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here, whereas the support ViewPager clamps it to the
        // first or last page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem) {
            return;
        }
        currentItem = item;
        adapter.instantiateItem(this, item);
    }
}
