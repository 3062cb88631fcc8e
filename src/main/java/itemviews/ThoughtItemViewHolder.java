package itemviews;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ThoughtItemViewHolder extends ItemHolder {
    public TextView textView;
    public ThoughtItemViewHolder(View itemView) { super(itemView); }
}
