/*
 * Collects a search query and a search mode, then navigates to the results screen with them as
 * arguments. The view's NavController is captured in onViewCreated, and the listeners are attached
 * in onViewStateRestored, which runs after it, so submit_result always has a controller. The
 * keyboard submit action and the search button both lead to submit_result, which checks the query
 * length and maps the checked radio button to a type value.
 */
package book.lkitabaltawheed.app.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.databinding.FragmentSearchBinding;

public class SearchFragment extends Fragment {

    private static final String TAG = "SearchFragment";

    FragmentSearchBinding binding;

    private NavController navController;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Attached here, after onViewCreated, so navController is already set when a query is
        // submitted.
        binding.searchFromQuran.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                submit_result(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // The button reads the SearchView's current text, so it behaves like the keyboard submit.
        binding.buttonSearch.setOnClickListener(view -> submit_result(binding.searchFromQuran.getQuery().toString()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void submit_result(String query){
        // Empty and one-character queries are rejected with a toast, so "a" is refused and "ab"
        // passes.
        if (query.length() > 1){
            Bundle bundle = new Bundle();
            // Maps the radio id to the type that ResultsFragment reads: first gives exact word (1)
            // and second gives full text (0). If neither is checked, nothing happens, because the
            // switch has no default.
            switch (binding.radioGroup.getCheckedRadioButtonId()){
                case R.id.first:
                    // exact word search
                    bundle.putInt("type", 1);
                    bundle.putString("query", query);
                    navController.navigate(R.id.action_navigation_search_to_resultsFragment, bundle);
                    break;
                case R.id.second:
                    // full text search
                    bundle.putInt("type", 0);
                    bundle.putString("query", query);
                    navController.navigate(R.id.action_navigation_search_to_resultsFragment, bundle);
                    break;
            }
        }else {
            Toast.makeText(getContext(), "براہِ کرم، ایک سے زائد حروف لکھیں", Toast.LENGTH_SHORT).show();
        }

    }
}
