/*
 * Click handler shared by the home screen's menu button and the exit dialog's two buttons.
 * HomeFragment creates it with mode 0 for the menu button, 1 for the dialog's yes button and 2 for
 * its no button.
 */
package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

// Mode 0 opens the drawer, mode 1 closes the activity, other modes dismiss the exit dialog.
public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public FragmentClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    DrawerLayout drawerLayout = this.fragment.drawerLayout;
                    NavigationView navigationView = this.fragment.navigationView;
                    // The check means a tap while the drawer is already open leaves it as it is.
                    if (!drawerLayout.isDrawerOpen(navigationView)) {
                        this.fragment.drawerLayout.openDrawer(this.fragment.navigationView);
                    }
                    return;
                }
            case 1:
                this.fragment.requireActivity().finish();
                return;
            default:
                // showExitDialog assigns exitDialog before attaching the listener for the no
                // button.
                this.fragment.exitDialog.dismiss();
                return;
        }
    }
}
