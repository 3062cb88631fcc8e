/*
 * Drives a RecyclerView in one of three modes fixed by kind: 0 shows topic titles, 1 shows thought
 * texts, and any other value shows verse cards with text, translation and reference. For kinds 0
 * and 1, context holds the Context and items holds the list; for other kinds, context holds the
 * verse ArrayList itself. Topic rows get a ThoughtClickListener with action 0, thought rows one
 * with action 2, and verse rows a DetailClickListener. Each listener carries this adapter and the
 * row position into the click handling.
 */
package app.thoughts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.prilezo.allshlok.R;
import com.prilezo.allshlok.bGood_Thoughts.data.ThoughtData;

import itemviews.ThoughtItemViewHolder;
import verses.DetailClickListener;
import verses.DetailViewHolder;

public final class ThoughtAdapter extends RecyclerView.Adapter<ViewHolder> {
        public final int kind;
        // The Context, or the verse list for the verse kind
        public Object context;
        public Object items;

        /**
         * Sets only kind; context and items stay null until assigned, so counting or binding
         * before that throws.
         */
        public ThoughtAdapter(int kind) {
            this.kind = kind;
        }

    @Override
    public final int getItemCount() {
        // Kinds 0 and 1 count items; every other kind counts the list kept in context.
        switch (kind) {
            case 0:
            return ((List<Topic>) items).size();
            case 1:
            return ((List<ThoughtData>) items).size();
            default:
            return ((ArrayList) context).size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position){
        switch (kind) {
            case 0:
                {
                    final TopicViewHolder viewHolder = (TopicViewHolder) holder;
                    final Topic item = ((List<Topic>) this.items).get(position);
                    viewHolder.titleView.setText(item.title);
                    viewHolder.titleView.setOnClickListener(new ThoughtClickListener(this, position, 0));
                    return;
                }
            case 1:
                {
                    ThoughtItemViewHolder viewHolder = (ThoughtItemViewHolder) holder;
                    final ThoughtData item = (ThoughtData) ((List<ThoughtData>) this.items).get(position);
                    viewHolder.textView.setText(item.text);
                    // Thought rows pass action 2, which opens the detail screen, not action 1.
                    viewHolder.itemView.setOnClickListener(new ThoughtClickListener(this, position, 2));
                    return;
                }
            default:
                {
                    DetailViewHolder viewHolder = (DetailViewHolder) holder;
                    // Verses come from context, since for this kind it holds the list rather than
                    // a Context.
                    final Verse verse = (Verse) ((ArrayList) this.context).get(position);

                    viewHolder.textView.setText(verse.text);
                    viewHolder.translationView.setText(verse.translation);
                    viewHolder.referenceView.setText(verse.reference);

                    viewHolder.closeButton.setOnClickListener(new DetailClickListener(this, verse, position));
                    return;
                }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 inflate with the Context kept in context, so it must be a
                    // Context; the verse kind takes the parent's context instead.
                    View view = LayoutInflater.from((Context) this.context).inflate(R.layout.topic_card, parent, false);
                    TopicViewHolder holder = new TopicViewHolder(view);
                    holder.titleView = (TextView) view.findViewById(R.id.topic_title);
                    return holder;
                }
            case 1:
                {
                    View view = LayoutInflater.from((Context) this.context).inflate(R.layout.single_item, parent, false);
                    ThoughtItemViewHolder holder = new ThoughtItemViewHolder(view);
                    holder.textView = (TextView) view.findViewById(R.id.t_items);
                    return holder;
                }
            default:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
                    DetailViewHolder holder = new DetailViewHolder(view);
                    holder.textView = (TextView) view.findViewById(R.id.verse_text);
                    holder.translationView = (TextView) view.findViewById(R.id.verse_translation);
                    holder.referenceView = (TextView) view.findViewById(R.id.verse_ref);
                    holder.closeButton = (ImageView) view.findViewById(R.id.close_button);
                    return holder;
                }
        }
    }

    /**
     * Topic-list constructor: kind 0, with the Context used for inflation and click handling, and
     * the topics to show.
     */
    public ThoughtAdapter(Context context, List<Topic> items) {
        this.kind = 0;
        this.context = context;
        this.items = items;
    }

}
