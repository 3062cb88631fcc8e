/*
 * Holds one thought row; the adapter that creates it sets textView, which the constructor leaves
 * null.
 */
package itemviews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ThoughtItemViewHolder extends ViewHolder {
    public TextView textView;
    public ThoughtItemViewHolder(View itemView) { super(itemView); }
}
