// Stand-in for the Android support library's FragmentManager: wraps a framework
// android.app.FragmentManager.
package android.support.v4.app;

@SuppressWarnings("deprecation")
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
