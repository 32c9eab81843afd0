/*
 * Shows the book's chapters with their sections in a list, and opens a section's content when it
 * is tapped. onCreate makes the DBHelper, and onCreateView inflates the binding. onViewCreated
 * then calls showList, which reads chapters and per-chapter sections from the database, puts a
 * ChaptersAdapter on indexingList and sets a tap listener that starts ContentActivity. The binding
 * is dropped in onDestroyView.
 */
package book.lkitabaltawheed.app.ui.fahirst;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import book.lkitabaltawheed.app.adapters.ChaptersAdapter;
import book.lkitabaltawheed.app.databinding.FragmentIndexingBinding;
import book.lkitabaltawheed.app.models.ChaptersModel;
import book.lkitabaltawheed.app.models.SectionsModel;
import book.lkitabaltawheed.app.ui.home.ContentActivity;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.OnTapListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexingFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is set to null afterwards so the
     * fragment holds no view once its view is gone.
     */
    FragmentIndexingBinding binding;
    private static final String TAG = "IndexFragment";
    private ChaptersAdapter adapter;
    private List<String> chapters;
    private HashMap<String, ArrayList<SectionsModel>> listHashMap;
    private DBHelper dbHelper;


    public IndexingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, before any view exists, so showList can use it when onViewCreated
        // runs.
        dbHelper = new DBHelper(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentIndexingBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showList();
    }

    private void showList() {
        //Prepare chapter titles and their sections
        chapters = new ArrayList<>();
        listHashMap = new HashMap<>();

        // Sections are fetched with one getSections call per chapter, all on the calling thread.
        ArrayList<ChaptersModel> chaptersModels = dbHelper.getChapters();
        for (int i = 0; i < chaptersModels.size(); i++) {
            chapters.add(chaptersModels.get(i).getTitle());
            // Sections are keyed by chapter title, while chapters keeps titles in the order
            // getChapters returned them. If two chapters share a title, the later put replaces the
            // earlier sections, but the title still appears twice in chapters.
            listHashMap.put(chaptersModels.get(i).getTitle(), dbHelper.getSections(chaptersModels.get(i).getChapter_id()));
        }
        Log.d(TAG, "showList: hashMap == " + listHashMap);
        adapter = new ChaptersAdapter(getContext(), chapters, listHashMap);
        binding.indexingList.setAdapter(adapter);
        adapter.onItemClick(new OnTapListener() {
            @Override
            public void OnTapView(int sectionId) {
                Intent intent = new Intent(getActivity(), ContentActivity.class);
                // The section ID goes as an int under content_id, which is the key and type
                // ContentActivity reads with getInt.
                intent.putExtra("content_id", sectionId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
