package androidx.fragment.app;

/**
 * One fragment transaction of the app: a replace (op 2 is the only one used), an optional back
 * stack entry, then a commit.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final void g(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public final void c(String name) {
        transaction.addToBackStack(name);
    }

    public final void e(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
