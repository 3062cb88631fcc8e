package app.thoughts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

/**
 * Holds thoughts across configuration changes so they are not reloaded.
 */
public class ThoughtsViewModel extends ViewModel {
    public final z_2 thoughts = new z_2();
}
