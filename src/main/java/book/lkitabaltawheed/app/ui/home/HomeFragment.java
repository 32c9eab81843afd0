/*
 * Inflates the static home layout and attaches nothing else.
 */
package book.lkitabaltawheed.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import book.lkitabaltawheed.app.R;

/**
 * The home tab: the book's cover.
 */
public class HomeFragment extends Fragment {

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the fragment manager, not the inflater, adds the view to container.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }
}
