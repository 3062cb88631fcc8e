/*
 * Handles a row tap in one of three ways chosen by action. Action 0 treats owner as a
 * ThoughtAdapter, saves the position as selectedTabIndex in AppPrefs and swaps in a
 * ThoughtDialogFragment. Action 1 treats owner as a RatingHost and counts clicks on its fragment
 * before opening a thought. Any other action hands the adapter's whole list and the position to a
 * ThoughtDetailFragment. Both fragment swaps replace fragment_container and go on the back stack,
 * so Back returns to the list.
 */
package app.thoughts;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.prilezo.allshlok.R;
import app.ui.Interstitials;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import detail.ThoughtDetailFragment;
import tasks.DeferredAction;
import topics.RatingFragment;
import topics.RatingHost;
import topics.ThoughtDialogFragment;

public final class ThoughtClickListener implements View.OnClickListener {
    /**
     * Cast to ThoughtAdapter or RatingHost depending on action, so the owner passed at
     * construction must match the action.
     */
    public final Adapter owner;
    public final int position;
    public final int action;

    public ThoughtClickListener(Adapter owner, int position, int action) {
        this.owner = owner;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                {
                    ThoughtAdapter adapter = (ThoughtAdapter) owner;
                    // The adapter's context must be a FragmentActivity, since it is cast to one
                    // for the fragment manager below.
                    Context context = (Context) adapter.context;

                    ThoughtsViewModel viewModel = new ViewModelProvider((FragmentActivity) context).get(ThoughtsViewModel.class);

                    SharedPreferences prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("selectedTabIndex", position);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();

                    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.replace(R.id.fragment_container, new ThoughtDialogFragment(), null);
                    // A named back-stack entry, so this step can be popped by name.
                    fragmentTransaction.addToBackStack("Second_Fragment");
                    fragmentTransaction.commit();

                    break;
                }
            case 1:
                {
                    RatingHost host = (RatingHost) owner;
                    RatingFragment fragment = (RatingFragment) host.parent.fragment;
                    // The count lives on the fragment, so every row of that list shares it rather
                    // than keeping its own.
                    fragment.clickCount++;
                    // Every third click, for example clicks 3, 6 and 9, shows the dialog when
                    // Interstitials.loaded is set; other clicks open the thought straight away.
                    if (fragment.clickCount % 3 == 0 && Interstitials.loaded != null) {
                        Context context = fragment.requireActivity();
                        Dialog dialog = Interstitials.loadingDialog(context);
                        dialog.show();

                        final Handler handler = new Handler(Looper.getMainLooper());
                        // The dialog stays up for 2000 ms before the deferred action runs on the
                        // main thread with the fragment, the dialog and the position.
                        handler.postDelayed(new DeferredAction(fragment,dialog,position,5), 2000);

                    } else {
                        fragment.openThought(position);
                    }
                    break;
                }
            default:
                {
                    // items must be an ArrayList for the Bundle cast below, and context must be a
                    // FragmentActivity.
                    final ThoughtAdapter adapter = (ThoughtAdapter) owner;
                    Context context = (Context) adapter.context;

                    // Create the new fragment
                    Fragment fragment = new ThoughtDetailFragment();

                    // Prepare the data to be passed
                    Bundle args = new Bundle();
                    // Send the entire list and the specific index that was clicked
                    args.putSerializable("thoughtList", (ArrayList) adapter.items);
                    args.putInt("clickedPosition", position);

                    // Attach the data to the new fragment
                    fragment.setArguments(args);

                    // ...replace the view
                    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_container, fragment, null);

                    // Add the transaction to the back stack without a name
                    fragmentTransaction.addToBackStack(null);
                    // commit schedules the swap on the main thread rather than doing it
                    // immediately.
                    fragmentTransaction.commit();
                    break;
                }
        }
    }
}
