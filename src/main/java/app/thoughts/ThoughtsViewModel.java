/*
 * Holds the topic list as observable data that outlives fragment views.
 */
package app.thoughts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class ThoughtsViewModel extends ViewModel {
    public final MutableLiveData thoughts = new MutableLiveData();
}
