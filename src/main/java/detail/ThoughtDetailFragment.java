/*
 * Reuses the thoughts layout with a ThoughtAdapter in mode 1. It is fed from the Bundle that
 * RatingFragment.openThought fills, and it scrolls so the clicked row sits at the top.
 */
package detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.thoughts.ThoughtAdapter;

import com.prilezo.allshlok.R;

/**
 * Shows the thought list it is given (thoughtList) from the clicked thought on (clickedPosition).
 */
public final class ThoughtDetailFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thoughts, container, false);
        ThoughtAdapter adapter = new ThoughtAdapter(1);
        // requireActivity throws if the fragment is not attached to an activity.
        adapter.context = requireActivity();
        // requireArguments throws when the fragment was created without arguments, so the opener
        // must always set them.
        adapter.items = requireArguments().getSerializable("thoughtList");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Offset 0 puts the clicked thought at the top edge; for example, clickedPosition 3 shows
        // the fourth thought first, and the first three stay reachable by scrolling up.
        layoutManager.scrollToPositionWithOffset(requireArguments().getInt("clickedPosition"), 0);
        return view;
    }
}
