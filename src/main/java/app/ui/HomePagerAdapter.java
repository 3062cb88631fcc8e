package app.ui;

import androidx.fragment.app.H_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.u_2;
import androidx.viewpager2.adapter.d_2;

import app.pages.SecondPageFragment;
import app.thoughts.ThoughtsFragment;

public final class HomePagerAdapter extends
        d_2 {
    public HomePagerAdapter(H_2 fm, u_2 lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final q_2 n(int position) {
        // Position 0 is the thoughts page and every other position the second page; a() caps the
        // count at 2.
        if (position == 0) {

            return new ThoughtsFragment();
        } else {
            return new SecondPageFragment();
        }
    }

    @Override
    public final int a() {
        return 2;
    }
}
