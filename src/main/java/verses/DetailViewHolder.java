package verses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

public final class DetailViewHolder extends ItemHolder {
    public TextView textView;
    public TextView translationView;
    public TextView referenceView;
    public ImageView closeButton;
    public DetailViewHolder(View itemView) { super(itemView); }
}
