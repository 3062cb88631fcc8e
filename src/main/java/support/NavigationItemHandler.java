/*
 * Wraps each drawer selection in a new DelegatingHolder, built from this bridge and its owner with
 * a null menu. It returns that holder's answer, which NavigationView uses to decide whether to
 * mark the item selected.
 */
package support;

import android.view.MenuItem;

import app.delegates.DelegatingHolder;

import com.google.android.material.navigation.NavigationView;

import shared.HolderBridge;

// Hands a drawer item to the home screen's menu actions (DelegatingHolder kind 17).
public final class NavigationItemHandler extends HolderBridge implements NavigationView.OnNavigationItemSelectedListener {
    public final int mode;

    public NavigationItemHandler(Object owner, int mode) {
        super(owner);
        this.mode = mode;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return new DelegatingHolder(this, 17).onMenuItemSelected(null, item);
    }
}
