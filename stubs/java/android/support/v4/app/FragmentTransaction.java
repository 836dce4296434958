// Stand-in for the Android support library's FragmentTransaction: wraps a framework
// android.app.FragmentTransaction.
package android.support.v4.app;

@SuppressWarnings("deprecation")
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
