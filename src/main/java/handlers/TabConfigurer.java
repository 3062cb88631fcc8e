/*
 * TabLayoutMediator calls onConfigureTab once for each page as it links the tab strip to the
 * pager.
 */
package handlers;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilezo.allshlok.R;

// Mode 29 titles the home tabs: the thoughts first, then the verses.
public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;

    public TabConfigurer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Any position other than 0 gets the second title, so a third page would repeat it.
        tab.setText(position == 0 ? R.string.tab_thoughts : R.string.tab_second);
    }
}
