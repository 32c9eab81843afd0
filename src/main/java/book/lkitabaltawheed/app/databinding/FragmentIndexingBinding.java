/*
 * Wraps fragment_indexing, whose root is itself the chapter list, an ExpandableListView. No child
 * lookup is needed, so the root fills both getRoot and indexingList. inflate builds the view tree
 * and hands it to bind.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import book.lkitabaltawheed.app.R;

/**
 * Holds the views of fragment_indexing that have an id; bind() throws when one is missing.
 */
public final class FragmentIndexingBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView indexingList;

  private FragmentIndexingBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView indexingList) {
    this.rootView = rootView;
    this.indexingList = indexingList;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_indexing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexingBinding bind(@NonNull View rootView) {
    // Rejects a null root from callers that ignore the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // One view fills both fields. A root that is not an ExpandableListView throws
    // ClassCastException.
    return new FragmentIndexingBinding((ExpandableListView) rootView, (ExpandableListView) rootView);
  }
}
