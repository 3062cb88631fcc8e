/*
 * Moves the tab highlight with the selection: the newly selected tab gets tab_selected_bg and the
 * tab losing selection turns transparent. Reselecting a tab leaves it as it is.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.prilezo.allshlok.R;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            tab.view.setBackgroundResource(R.drawable.tab_selected_bg);
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
            tab.view.setBackgroundResource(android.R.color.transparent);
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {}
}
