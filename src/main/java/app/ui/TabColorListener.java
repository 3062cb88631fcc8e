package app.ui;

import tabs.TabEntry;
import tabs.TabSelectedListener;

public final class TabColorListener implements TabSelectedListener {
        @Override
        public final void onTabSelected(TabEntry tab) {
            // The selected tab gets a highlight background and unselected tabs go transparent.
            tab.view.setBackgroundResource(2131165484);
        }

        @Override
        public final void onTabUnselected(TabEntry tab) {
            tab.view.setBackgroundResource(android.R.color.transparent);
        }
}
