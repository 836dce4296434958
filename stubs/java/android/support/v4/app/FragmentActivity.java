// Stand-in for the Android support library's FragmentActivity, built on android.app.Activity.
package android.support.v4.app;

import android.app.Activity;

@SuppressWarnings("deprecation")
public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // Wraps a new manager on every call, whereas the support library returns the same manager
        // each time.
        return new FragmentManager(getFragmentManager());
    }
}
