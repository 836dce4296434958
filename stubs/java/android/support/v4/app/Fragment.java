// Stand-in for the Android support library's Fragment (obfuscated member names), built on the
// framework's android.app.Fragment.
package android.support.v4.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        c();
    }

    /** onCreate hook for subclasses. */
    public void a(Bundle savedInstanceState) {
    }

    /** onDetach hook for subclasses. */
    public void c() {
    }

    /** setArguments. */
    public void g(Bundle args) {
        setArguments(args);
    }

    /** getArguments. */
    public Bundle h() {
        return getArguments();
    }

    /** getContext. */
    public Context j() {
        return getContext();
    }

    /** getActivity. */
    public FragmentActivity l() {
        return (FragmentActivity) getActivity();
    }

    /** getResources. */
    public Resources m() {
        return getResources();
    }

    /** getChildFragmentManager. */
    public FragmentManager n() {
        return new FragmentManager(getChildFragmentManager());
    }
}
