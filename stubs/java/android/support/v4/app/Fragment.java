// Stand-in for the Android support library's Fragment, built on the framework's
// android.app.Fragment, whose members it inherits under their own names.
package android.support.v4.app;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment {

    /**
     * getChildFragmentManager under a short name: the framework base class holds the real name
     * as a final method that returns its own manager type.
     */
    public FragmentManager n() {
        return new FragmentManager(getChildFragmentManager());
    }
}
