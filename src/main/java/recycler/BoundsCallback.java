package recycler;

import android.view.View;

/**
 * The parent and child edges that a bounds check compares along one axis.
 */
public interface BoundsCallback {
    View childAt(int index);

    /**
     * Start and end are positions along the one axis that is checked.
     */
    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);
}
