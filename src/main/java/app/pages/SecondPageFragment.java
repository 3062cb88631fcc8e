/*
 * Inflates the shared thoughts layout, builds a ThoughtAdapter in mode 2, stores the Verse list
 * parsed from the assets in its context field, and shows the cards in a vertical list.
 */
package app.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.thoughts.ThoughtAdapter;
import app.thoughts.Verse;

import app.thoughts.JsonAssets;
import com.google.gson.reflect.TypeToken;
import com.prilezo.allshlok.R;

import java.util.ArrayList;

/**
 * The second home tab: the verse cards from assets/verses.json; a card's close button removes it.
 */
public class SecondPageFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_thoughts, container, false);
        ThoughtAdapter adapter = new ThoughtAdapter(2);
        // readAsset wraps an IOException in IllegalStateException, so a missing verses.json makes
        // view creation fail instead of showing an empty list; the anonymous TypeToken keeps the
        // generic ArrayList<Verse> type for Gson.
        adapter.context = JsonAssets.readAsset(requireContext(), "verses.json", new TypeToken<ArrayList<Verse>>() {}.getType());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
