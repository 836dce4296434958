/*
 * Shared harness for the screen tests. Per class it starts one HTTP server on stubs/site and makes
 * the loader's background work run inline. Its helpers start MainActivity for a club, drain the
 * main looper, search view trees, render list rows as text, and tap drawer entries, rows and tabs.
 * Tests combine them as start, then navigate, tap or showTab, then rows(list(...)) to compare what
 * a screen shows.
 */
package com.cylavan.league;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import site.SiteServer;

/**
 * Starts the app on the stand-ins: the site over stubs/site, Firebase on stubs/firebase.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Club numbers the tests start with; each loads its own set of pages, so the same screen shows
     * different rows for each.
     */
    static final String HOME = "156012";
    static final String WEB = "156099";
    private static HttpServer site;

    @BeforeClass
    public static void startSite() throws Exception {
        // One server serves all tests of the class on port 8089.
        site = SiteServer.start("stubs/site", 8089);
    }

    @AfterClass
    public static void stopSite() {
        site.stop(0);
    }

    @Before
    public void runLoaderInPlace() {
        // the loader's background work runs in the call, so its posts keep their order
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * commit writes synchronously, so the club is stored before onCreate's loadData reads it. Each
     * call builds a new activity.
     */
    static MainActivity start(String clubNr) {
        prefs().edit().putString("vereinDefaultNew", clubNr).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posts queued by loading, so the activity's fields are filled when start
        // returns.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment in the container, or the page its pager shows. */
    static Fragment shown(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Finds the child fragment whose container is the pager view.
     */
    static Fragment page(Fragment fragment) {
        return fragment.getChildFragmentManager().findFragmentById(R.id.viewpager);
    }

    static ListView list(Fragment fragment) {
        return find(fragment.getView(), ListView.class);
    }

    /**
     * Depth-first search in child order that returns the first view of the type, the given view
     * itself included, or null when none matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Asks the adapter for a new view of the row, so neither layout nor scrolling is needed to
     * reach any position.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Each row's texts, joined with "|". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(texts(row(list, i)));
        }
        return rows;
    }

    /**
     * Leaves must be TextViews and every other view a ViewGroup. Example: cells "1", "1620" and a
     * name give "1|1620|name"; an empty last cell leaves a trailing "|".
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Taps a tab of a SlidingTabLayout and lets its page come up. */
    static void showTab(Fragment fragment, int position) {
        // The layout's only child is the tab strip, whose children are the tabs in page order.
        ViewGroup strip = (ViewGroup) find(fragment.getView(), SlidingTabLayout.class).getChildAt(0);
        strip.getChildAt(position).performClick();
        idle();
    }

    /** Taps a drawer entry. */
    static void navigate(MainActivity activity, int position) {
        tap((ListView) activity.findViewById(R.id.navigation), position);
    }

    /** Taps a row and lets the new screen come up. */
    static void tap(ListView list, int position) {
        // Runs the list's item click listener, such as Navigation's drawer handler, with the row
        // view and an id of 0.
        list.performItemClick(row(list, position), position, 0);
        idle();
    }
}
