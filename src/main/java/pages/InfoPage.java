/*
 * Builds the about page in code as one TextView of fixed text, with no layout file, so each
 * onCreateView call returns a new view.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class InfoPage extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(requireContext());
        view.setText("About this app: a thought and a verse to read each day.");
        return view;
    }
}
