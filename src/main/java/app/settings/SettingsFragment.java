/*
 * Builds its view in code as one TextView of fixed text, with no layout file and no state, so each
 * onCreateView returns a new view.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SettingsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(requireContext());
        view.setText("Settings: the dark theme is switched in the menu.");
        return view;
    }
}
