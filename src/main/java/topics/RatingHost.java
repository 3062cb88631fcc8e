/*
 * Adapts a RatingFragment's thought list to RecyclerView rows. onCreateViewHolder inflates
 * single_item and caches its text view in a ThoughtItemViewHolder. onBindViewHolder writes the
 * ThoughtData text and attaches a ThoughtClickListener that carries this adapter and the row's
 * position. The fragment is reached through the nested Parent holder.
 */
package topics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.thoughts.ThoughtClickListener;

import com.prilezo.allshlok.R;
import com.prilezo.allshlok.bGood_Thoughts.data.ThoughtData;

import itemviews.ThoughtItemViewHolder;

import java.util.List;

/**
 * The rows of a RatingFragment; a click counts it (ThoughtClickListener action 1).
 */
public final class RatingHost extends RecyclerView.Adapter<ViewHolder> {
    public final Parent parent;
    public final List items;

    public static final class Parent {
        public final Fragment fragment;

        public Parent(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    public RatingHost(RatingFragment fragment, List items) {
        this.parent = new Parent(fragment);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the RecyclerView with attachToRoot false, so it gets the
        // parent's layout params while RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item, parent, false);
        ThoughtItemViewHolder holder = new ThoughtItemViewHolder(view);
        holder.textView = (TextView) view.findViewById(R.id.t_items);
        return holder;
    }

    /**
     * Every element of items must be a ThoughtData, or the cast throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ((ThoughtItemViewHolder) holder).textView.setText(((ThoughtData) items.get(position)).text);
        // The listener is replaced on every bind, so a recycled row reports its current position;
        // for example, a view reused from row 2 for row 9 reports 9.
        holder.itemView.setOnClickListener(new ThoughtClickListener(this, position, 1));
    }
}
