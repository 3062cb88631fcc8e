package observers;

import androidx.lifecycle.Observer;

import app.thoughts.ThoughtAdapter;
import app.thoughts.ThoughtsFragment;
import app.thoughts.Topic;

import java.util.List;

// Mode 18 lists the loaded topics; the adapter gets the activity, which its clicks use.
public final class DataObserver implements Observer<Object> {
    public final ThoughtsFragment fragment;
    public final int mode;

    public DataObserver(ThoughtsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object topics) {
        // Each change sets a new adapter in place of the old one; topics must be a List of Topic.
        fragment.recyclerView.setAdapter(new ThoughtAdapter(fragment.requireActivity(), (List<Topic>) topics));
    }
}
