/*
 * Inflates a vertical list and feeds it from the topic list held in the activity-scoped
 * ThoughtsViewModel, loading that list from JSON assets only while it is still unset. A
 * DataObserver then receives the current list and any later changes for as long as the view lives.
 */
package app.thoughts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilezo.allshlok.R;

import java.util.List;

import observers.DataObserver;

public class ThoughtsFragment extends Fragment {

    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thoughts, container, false);

        // Set up RecyclerView
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false)); // Vertical list

        // Scoped to the activity, so the loaded list survives this fragment being recreated and is
        // shared with other screens of that activity.
        ThoughtsViewModel viewModel = new ViewModelProvider(requireActivity()).get(ThoughtsViewModel.class);

        Context context =  this.getContext();
        MutableLiveData thoughts = viewModel.thoughts;
        Object o = thoughts.getValue();
        // Nothing stored yet reads as null, which is treated as unloaded.
        List<Topic> loaded = (List<Topic>) o;
        if (loaded == null) {
            // setValue must run on the main thread, which onCreateView does.
            thoughts.setValue(JsonAssets.loadTopics(context));
        }
        // Observer bound to the view's lifecycle so updates stop when the view ends.
        thoughts.observe(this.getViewLifecycleOwner(), new DataObserver(this,18));

        return view;
    }
}
