package app.thoughts;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * Holder for one topic card; titleView is filled in by the adapter.
 */
public final class TopicViewHolder extends ItemHolder {
    public TextView titleView;
    public TopicViewHolder(View itemView) { super(itemView); }
}
