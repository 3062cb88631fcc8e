/*
 * Row holder for a topic card; the adapter fills titleView after inflation.
 */
package app.thoughts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TopicViewHolder extends ViewHolder {
    public TextView titleView;
    public TopicViewHolder(View itemView) { super(itemView); }
}
