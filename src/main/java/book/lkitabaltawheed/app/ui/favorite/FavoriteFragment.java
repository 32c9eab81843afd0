/*
 * Lists saved favorites and lets the user open one or swipe it away. onViewCreated loads every
 * favorite from the database into arrayList and shows the list through a FavoritesAdapter in a
 * vertical RecyclerView. It also attaches a swipe helper that reports back to onSwipe, and sets a
 * click handler that opens ParagraphActivity. onSwipe removes the row from the adapter and from
 * the database, then shows a snackbar over rootLayout.
 */
package book.lkitabaltawheed.app.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.adapters.FavoritesAdapter;
import book.lkitabaltawheed.app.databinding.FragmentFavoriteBinding;
import book.lkitabaltawheed.app.models.FavoriteModel;
import book.lkitabaltawheed.app.ui.search.ParagraphActivity;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.GlobalMethods;
import book.lkitabaltawheed.app.utils.RecyclerItemTouchHelperListener;
import book.lkitabaltawheed.app.utils.RecyclerTouchHelper;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment implements RecyclerItemTouchHelperListener {

    /**
     * Made in onCreate from the host activity; here it is used only for the snackbar after a
     * swipe.
     */
    private GlobalMethods methods;

    private FragmentFavoriteBinding binding;
    private FavoritesAdapter favoritesAdapter;
    /**
     * Handed to the adapter. Both the click handler and onSwipe look rows up in this list by
     * adapter position, so it has to stay in step with what the adapter shows.
     */
    private ArrayList<FavoriteModel> arrayList;
    /**
     * The binding's root, kept as the view that the removal snackbar is shown on.
     */
    private View rootLayout;
    private DBHelper dbHelper;

    public FavoriteFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DBHelper(getContext());
        methods = new GlobalMethods(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        rootLayout = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        arrayList = dbHelper.getAllFavorites();
        favoritesAdapter = new FavoritesAdapter(getActivity(), arrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.favoriteRecyclerview.setLayoutManager(mLayoutManager);
        binding.favoriteRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // Tells the RecyclerView that adapter changes do not alter its own size, so inserts and
        // removals need not relayout the RecyclerView itself.
        binding.favoriteRecyclerview.setHasFixedSize(true);
        binding.favoriteRecyclerview.setAdapter(favoritesAdapter);

        // swiping to delete
        RecyclerTouchHelper mRecTouchHelper = new RecyclerTouchHelper(0, ItemTouchHelper.RIGHT, this);
        // The callback is built with 0, ItemTouchHelper.RIGHT and this fragment as listener, so
        // swipes reported by the helper arrive in onSwipe below.
        new ItemTouchHelper(mRecTouchHelper).attachToRecyclerView(binding.favoriteRecyclerview);

        favoritesAdapter.setOnWordClick((position) -> {
            Intent intent = new Intent(getActivity(), ParagraphActivity.class);
            Bundle bundle = new Bundle();
            // The favorite ID goes as a String under content_id, whereas ContentActivity reads an
            // int under the same key.
            bundle.putString("content_id", String.valueOf(arrayList.get(position).getId()));
            intent.putExtras(bundle);
            startActivity(intent);

        });
    }

    @Override
    public void onSwipe(RecyclerView.ViewHolder viewHolder, int swipeDir, int adapterPosition) {
        // The ID is read before removeItem, while adapterPosition still points at the swiped
        // favorite.
        final int id = arrayList.get(adapterPosition).getId();
        favoritesAdapter.removeItem(adapterPosition);
        // The adapter is updated first so the row leaves the list at once. The database delete
        // keeps the favorite out of the next getAllFavorites result.
        dbHelper.removeFavorite(id);
        // The snackbar title is a fixed Urdu phrase, and the detail comes from the
        // removed_from_favorite string.
        methods.snackBar("اس عبارت کو", getResources().getString(R.string.removed_from_favorite), rootLayout);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
