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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilezo.allshlok.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The second home tab: the verse cards from assets/verses.json; a card's close button removes it.
 */
public class SecondPageFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thoughts, container, false);
        ThoughtAdapter adapter = new ThoughtAdapter(2);
        try (Reader reader = new InputStreamReader(requireContext().getAssets().open("verses.json"), StandardCharsets.UTF_8)) {
            adapter.context = new Gson().fromJson(reader, new TypeToken<ArrayList<Verse>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
