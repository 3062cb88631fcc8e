/*
 * Saves and applies the theme chosen by HomeFragment's drawer switch. Checked maps to night mode 2
 * and unchecked to 1; the value is stored under themeMode and the activity is recreated.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;
    public final SharedPreferences prefs;

    public ThemeSwitchListener(HomeFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int mode = checked ? 2 : 1;
        // Stored in the appPreferences file that HomeFragment reads when setting the switch.
        this.prefs.edit().putInt("themeMode", mode).apply();
        AppCompatDelegate.setDefaultNightMode(mode);
        // Recreating rebuilds the activity under the new default night mode.
        this.fragment.requireActivity().recreate();
    }
}
