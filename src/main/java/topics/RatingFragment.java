/*
 * Keeps the thought list and a click counter for its rows; openThought passes the whole list and
 * the clicked position to a new ThoughtDetailFragment.
 */
package topics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilezo.allshlok.R;

import detail.ThoughtDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of thoughts whose clicks are counted; a thought opens in the detail page.
 */
public class RatingFragment extends Fragment {
    public int clickCount;
    public List thoughts;

    public final void openThought(int position) {
        Bundle args = new Bundle();
        // The cast requires thoughts to be an ArrayList, because the Bundle stores a Serializable;
        // its ThoughtData items are Serializable as well.
        args.putSerializable("thoughtList", (ArrayList) thoughts);
        args.putInt("clickedPosition", position);
        ThoughtDetailFragment fragment = new ThoughtDetailFragment();
        fragment.setArguments(args);
        // addToBackStack lets back return from the detail page to this list.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
