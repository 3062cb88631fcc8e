/*
 * Shows the items of one topic as a vertical list. The topic index is read from the activity's
 * "AppPrefs" preferences. The topic list comes from the activity-scoped ThoughtsViewModel. The
 * chosen topic's items are kept in the inherited thoughts field and passed, with this fragment, to
 * a RatingHost adapter.
 */
package topics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.thoughts.ThoughtsViewModel;
import app.thoughts.Topic;

import com.prilezo.allshlok.R;

import java.util.List;

/**
 * The thoughts of the topic picked on the home screen (AppPrefs/selectedTabIndex).
 */
public final class ThoughtDialogFragment extends RatingFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thoughts, container, false);
        // With no saved index this defaults to 0, so the first topic shows.
        int index = requireActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                .getInt("selectedTabIndex", 0);
        // Scoping the provider to the activity returns the same ThoughtsViewModel instance that
        // other fragments of this activity get.
        ThoughtsViewModel viewModel = new ViewModelProvider(requireActivity()).get(ThoughtsViewModel.class);
        // The topic list must already be set and must hold an entry at index. Otherwise the cast
        // or List.get throws before any view is returned.
        thoughts = ((List<Topic>) viewModel.thoughts.getValue()).get(index).items;
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(new RatingHost(this, thoughts));
        return view;
    }
}
