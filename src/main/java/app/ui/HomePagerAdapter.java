package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.pages.SecondPageFragment;
import app.thoughts.ThoughtsFragment;

public final class HomePagerAdapter extends
        FragmentStateAdapter {
    public HomePagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 is the thoughts page and every other position the second page; getItemCount() caps the
        // count at 2.
        if (position == 0) {

            return new ThoughtsFragment();
        } else {
            return new SecondPageFragment();
        }
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
