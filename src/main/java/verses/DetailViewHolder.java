/*
 * Holds one row's views: the text, translation, reference and close button. Its fields start null
 * and are set by whoever creates it.
 */
package verses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DetailViewHolder extends ViewHolder {
    public TextView textView;
    public TextView translationView;
    public TextView referenceView;
    public ImageView closeButton;
    public DetailViewHolder(View itemView) { super(itemView); }
}
