/*
 * Tests the thoughts flow from home: a topic opens its list of thoughts, a thought opens the
 * detail page, and the second tab shows verse cards that can be closed. RecyclerViews are laid out
 * by hand to a fixed size before rows are read, because view holders exist only for rows that were
 * laid out. The interstitial test counts thought taps and expects the third tap to show a loaded
 * interstitial before the detail.
 */
package com.prilezo.allshlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pages.SecondPageFragment;
import app.thoughts.ThoughtsFragment;
import app.ui.HomeFragment;

import app.ui.Interstitials;

import detail.ThoughtDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import topics.ThoughtDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ThoughtsTest {
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void openHome() {
        Interstitials.loaded = null;
        activity = Screens.main().get();
        home = (HomeFragment) Screens.shown(activity);
    }

    @After
    public void closeActivities() {
        Screens.closeAll();
    }

    // The shown page's list, laid out tall enough for all its rows.
    private RecyclerView list() {
        RecyclerView list = Screens.shown(activity).getView().findViewById(R.id.recycler_view);
        // At 1600 px tall all rows get bound; without this, findViewHolderForAdapterPosition
        // returns null.
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static String text(RecyclerView list, int position, int viewId) {
        // Reads the text of one view in the row at that position; the list must already be laid
        // out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    private void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling commits the fragment transaction the tap started.
        Screens.idle();
    }

    // Opens the second topic ("Work") from the home screen's topic list.
    private RecyclerView openSecondTopic() {
        // The first tab's fragment is found by its tag, f0, in home's child fragment manager.
        RecyclerView topics = ((ThoughtsFragment) home.getChildFragmentManager().findFragmentByTag("f0")).recyclerView;
        topics.layout(0, 0, 480, 800);
        assertEquals(3, topics.getAdapter().getItemCount());
        assertEquals("Calm", text(topics, 0, R.id.topic_title));
        topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.topic_title).performClick();
        Screens.idle();
        // Tapping the topic at index 1 stores 1 as selectedTabIndex in AppPrefs.
        assertEquals(1, Screens.getInt("AppPrefs", "selectedTabIndex"));
        assertTrue(Screens.shown(activity) instanceof ThoughtDialogFragment);
        return list();
    }

    @Test
    public void topicOpensItsThoughtsAndAThoughtOpensTheDetail() {
        RecyclerView thoughts = openSecondTopic();
        // The chosen topic holds 8 thoughts.
        assertEquals(8, thoughts.getAdapter().getItemCount());
        assertEquals("Effort is yours; results come in their own time.", text(thoughts, 1, R.id.t_items));
        // Tapping the last row passes 7 as clickedPosition.
        tap(thoughts, 7);
        ThoughtDetailFragment detail = (ThoughtDetailFragment) Screens.shown(activity);
        assertEquals(7, detail.requireArguments().getInt("clickedPosition"));
        // The detail shows the whole list, scrolled to the clicked thought.
        RecyclerView rows = detail.getView().findViewById(R.id.recycler_view);
        assertEquals(8, rows.getAdapter().getItemCount());
        assertTrue(((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // A row of the detail opens the detail again at that row.
        tap(rows, 7);
        assertEquals(7, Screens.shown(activity).requireArguments().getInt("clickedPosition"));
        // The detail was opened twice, so two back presses return to the topic's list.
        Screens.back(activity);
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof ThoughtDialogFragment);
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void everyThirdThoughtShowsALoadedInterstitialFirst() {
        RecyclerView thoughts = openSecondTopic();
        Interstitials.load(activity);
        Screens.idle();
        // Taps 1 and 2 open the detail directly even with an interstitial loaded; the list is
        // fetched again because going back recreates the fragment's view.
        for (int click = 1; click <= 2; click++) {
            tap(thoughts, 0);
            assertTrue(Screens.shown(activity) instanceof ThoughtDetailFragment);
            Screens.back(activity);
            thoughts = list();
        }
        // The third tap shows the dialog and stays on the list; after 2000 ms the interstitial is
        // used up and the detail opens at position 1.
        tap(thoughts, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.shown(activity) instanceof ThoughtDialogFragment);
        Screens.idleFor(2000);
        assertNull(Interstitials.loaded);
        assertEquals(1, Screens.shown(activity).requireArguments().getInt("clickedPosition"));
    }

    @Test
    public void secondTabShowsVerseCardsThatClose() {
        home.tabLayout.getTabAt(1).select();
        Screens.idle();
        RecyclerView cards = ((SecondPageFragment) home.getChildFragmentManager().findFragmentByTag("f1")).getView()
                .findViewById(R.id.recycler_view);
        cards.layout(0, 0, 480, 1600);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("Card 1", text(cards, 0, R.id.verse_ref));
        // Both close buttons are taken before either click, since removing card 0 shifts the
        // positions of the others.
        View closeFirst = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_button);
        View closeLast = cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.close_button);
        closeFirst.performClick();
        closeLast.performClick();
        Screens.idle();
        // Laying out again rebinds the rows after the removals, leaving only Card 2 at position 0.
        cards.layout(0, 0, 480, 1600);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("Card 2", text(cards, 0, R.id.verse_ref));
    }
}
