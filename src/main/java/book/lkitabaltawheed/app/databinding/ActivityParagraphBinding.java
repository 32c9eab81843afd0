/*
 * Inflates or wraps activity_paragraph and collects four required views: the bottom app bar, the
 * Arabic and Urdu text views, and the favourite button. The root is a CoordinatorLayout. bind
 * checks the views one at a time and stops at the first one missing, so a layout lacking several
 * views reports only the earliest in check order. When all four are found, the binding holds each
 * one as a final field, and the screen reaches its views through these fields.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import book.lkitabaltawheed.app.R;

/**
 * Holds the views of activity_paragraph that have an id; bind() throws when one is missing.
 */
public final class ActivityParagraphBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar authorDetailBottomAppBar;

  @NonNull
  public final TextView contentArabic;

  @NonNull
  public final TextView contentUrdu;

  @NonNull
  public final FloatingActionButton paraBtnFavorite;

  private ActivityParagraphBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar authorDetailBottomAppBar,
      @NonNull TextView contentArabic,
      @NonNull TextView contentUrdu,
      @NonNull FloatingActionButton paraBtnFavorite) {
    this.rootView = rootView;
    this.authorDetailBottomAppBar = authorDetailBottomAppBar;
    this.contentArabic = contentArabic;
    this.contentUrdu = contentUrdu;
    this.paraBtnFavorite = paraBtnFavorite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; attaching, if asked, happens separately, so bind sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParagraphBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order: bottom app bar, Arabic text, Urdu text, favourite button.
    // id is reassigned before each lookup, so when the block is left, id names the view that
    // failed. For example, if only content_urdu is missing, the first two lookups pass and the
    // exception names content_urdu.
    missingId: {
      id = R.id.authorDetail_bottomAppBar;
      BottomAppBar authorDetailBottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailBottomAppBar == null) {
        break missingId;
      }

      id = R.id.content_arabic;
      TextView contentArabic = ViewBindings.findChildViewById(rootView, id);
      if (contentArabic == null) {
        break missingId;
      }

      id = R.id.content_urdu;
      TextView contentUrdu = ViewBindings.findChildViewById(rootView, id);
      if (contentUrdu == null) {
        break missingId;
      }

      id = R.id.para_btn_favorite;
      FloatingActionButton paraBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (paraBtnFavorite == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast fails if the layout's root is not a
      // CoordinatorLayout.
      return new ActivityParagraphBinding((CoordinatorLayout) rootView, authorDetailBottomAppBar, contentArabic, contentUrdu, paraBtnFavorite);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, which
    // replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
