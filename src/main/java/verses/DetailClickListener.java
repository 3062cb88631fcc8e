package verses;

import android.view.View;

import app.thoughts.ThoughtAdapter;
import app.thoughts.Verse;

import java.util.ArrayList;

/**
 * Removes its verse card. The card is found by its verse, since earlier removals shift the
 * positions the rows were bound at.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final ThoughtAdapter adapter;
    public final Verse verse;
    public final int position;

    public DetailClickListener(ThoughtAdapter adapter, Verse verse, int position) {
        this.adapter = adapter;
        this.verse = verse;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's context field holds the verse list itself, so the cast must hold.
        ArrayList verses = (ArrayList) adapter.context;
        // The verse must still be in the list. Otherwise indexOf gives -1 and remove throws.
        int index = verses.indexOf(verse);
        verses.remove(index);
        // The adapter is notified at the same index that was removed, so the rows stay in step
        // with the list.
        adapter.notifyItemRemoved(index);
    }
}
