/*
 * Wraps fragment_favorite, whose root is itself the favourites RecyclerView. No child lookup is
 * needed, so the root fills both getRoot and favoriteRecyclerview. inflate builds the view and
 * passes it to bind.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import book.lkitabaltawheed.app.R;

/**
 * Holds the views of fragment_favorite that have an id; bind() throws when one is missing.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView favoriteRecyclerview;

  private FragmentFavoriteBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView favoriteRecyclerview) {
    this.rootView = rootView;
    this.favoriteRecyclerview = favoriteRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Guards Java callers that pass null despite the annotation, and fails with a plain message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields receive the same view. A root that is not a RecyclerView throws
    // ClassCastException.
    return new FragmentFavoriteBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
