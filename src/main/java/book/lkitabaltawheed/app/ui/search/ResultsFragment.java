/*
 * Searches the database for a query passed in the fragment arguments, lists the matches, and opens
 * ParagraphActivity for a tapped row. onCreate reads the query and the search type and creates the
 * helpers. onViewCreated shows a progress spinner and puts the query in the toolbar title.
 * searchFor then builds a wildcard pattern through add_wildcard, queries DBHelper synchronously,
 * and shows either the result list or a no-results message. The same query is passed on to
 * ParagraphActivity so matches can be highlighted there.
 */
package book.lkitabaltawheed.app.ui.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.adapters.ResultsAdapter;
import book.lkitabaltawheed.app.databinding.FragmentResultsBinding;
import book.lkitabaltawheed.app.models.ResultModel;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.GlobalMethods;

import java.util.ArrayList;

public class ResultsFragment extends Fragment {
    private static final String TAG = "ResultFragment";
    private static final String ARG_PARAM_QUERY = "query";
    private static final String ARG_PARAM_TYPE = "type";

    private String param_query;
    /**
     * A value of 0 selects full text search, and any other value, such as the 1 sent by
     * SearchFragment, selects exact word search.
     */
    private int param_type;

    private FragmentResultsBinding binding;
    private ResultsAdapter adapter;
    private DBHelper dbHelper;
    private GlobalMethods methods;

    private ArrayList<ResultModel> arrayList;

    public ResultsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onOptionsItemSelected receives the toolbar's up button.
        setHasOptionsMenu(true);
        if (getArguments() != null){
            param_query = getArguments().getString(ARG_PARAM_QUERY);
            param_type = getArguments().getInt(ARG_PARAM_TYPE);
            // The helpers are created only when arguments were supplied, and searchFor relies on
            // them.
            dbHelper = new DBHelper(getContext());
            methods = new GlobalMethods(getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResultsBinding.inflate(inflater, container, false);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbar);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.resultRecyclerview.setVisibility(View.GONE);
        binding.progressCircular.setVisibility(View.VISIBLE);
        // The title is the query in single quotes followed by a fixed Urdu suffix.
        binding.toolbar.setTitle( "'" + param_query + "'  کے نتائج");
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.colorTextNight));

        searchFor();
    }

    private void searchFor(){
        // The query runs synchronously, and the spinner is swapped for the list or the message
        // only after it returns.
        arrayList = dbHelper.getResults(add_wildcard(param_query));

        if (arrayList.size() > 0){
            // The count is passed as a string into the total_results_found format resource, so 12
            // rows fill it with "12".
            String result = getResources().getString(R.string.total_results_found, String.valueOf(arrayList.size()));
            methods.snackBar("اطلاع", result, binding.getRoot());

            adapter = new ResultsAdapter(getContext(), arrayList);
            binding.resultRecyclerview.setAdapter(adapter);
            binding.resultRecyclerview.setVisibility(View.VISIBLE);
            binding.progressCircular.setVisibility(View.GONE);
            // The position indexes arrayList, so the extra is that row's id converted to a string,
            // the form ParagraphActivity reads back with getString.
            adapter.onRowClick(position -> {
                Intent intent = new Intent(getActivity(), ParagraphActivity.class);
                intent.putExtra("content_id", String.valueOf(arrayList.get(position).getId()));
                intent.putExtra("query", param_query); // for text highlight
                startActivity(intent);
            });
        }else {
            binding.noResultTextview.setVisibility(View.VISIBLE);
            binding.progressCircular.setVisibility(View.GONE);
            binding.noResultTextview.setText(getResources().getString(R.string.no_result_found));
        }
    }

    private String add_wildcard(String query){
        /* for full text search, the wildcard is added on both sides
        * for exact word search, spaces are required around the word
        * */
        if (param_type == 0){
            // For the query "abc", type 0 gives "%abc%" and any other type gives "% abc %".
            return "%" + query + "%";
        }else // exact word search
            return "% " + query + " %";
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The up arrow is handed to the activity's back handling, so it acts like the back
                // button.
                requireActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding when the view is destroyed, because the fragment can outlive its
        // view.
        binding = null;
    }
}
