package app.thoughts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilezo.allshlok.R;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.List;

import observers.DataObserver;
import viewmodel.ModelProvider;

/**
 * Shows the topic list and loads it only once per view model.
 */
public class ThoughtsFragment extends Fragment {

    public RecyclerView recyclerView;

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_thoughts, container, false);

        // Set up RecyclerView
        recyclerView = view.findViewById(R.id.recycler_view);
        // The 1 passed here selects a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(1)); // Vertical list

        ThoughtsViewModel viewModel = (ThoughtsViewModel) new ModelProvider(this).get(ThoughtsViewModel.class);

        Context context =  this.j();
        z_2 thoughts = viewModel.thoughts;
        Object o = thoughts.e;
        // The z_2.k marker means nothing stored yet, which is treated as unloaded.
        List<Topic> loaded = (List<Topic>) ((o == z_2.k) ? null : o);
        if (loaded == null) {
            // Load only when empty, so returning to the screen reuses the data held in the view
            // model.
            thoughts.f(y1_2.t(context));
        }
        // Observer bound to this.m() so updates stop when that owner ends.
        thoughts.d(this.m(), new DataObserver(this,18));

        return view;
    }
}
