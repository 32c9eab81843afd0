/*
 * Inflates or wraps fragment_search and collects five required children under a LinearLayout root:
 * the search button, two radio buttons, their radio group and the search field. bind checks them
 * in that fixed order and throws at the first one missing. When all are found, it returns a
 * binding that exposes each as a final field. The search screen reads the query from the search
 * field and the checked radio button from these fields.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import book.lkitabaltawheed.app.R;

/**
 * Holds the views of fragment_search that have an id; bind() throws when one is missing.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final RadioButton first;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SearchView searchFromQuran;

  @NonNull
  public final RadioButton second;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSearch,
      @NonNull RadioButton first,
      @NonNull RadioGroup radioGroup,
      @NonNull SearchView searchFromQuran,
      @NonNull RadioButton second) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.first = first;
    this.radioGroup = radioGroup;
    this.searchFromQuran = searchFromQuran;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; the view is added to the parent
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: buttonSearch, first, radioGroup, searchFromQuran, second. A
    // failed lookup breaks out with id still holding that view's id. For example, if
    // searchFromQuran is missing, the first three pass and the exception names searchFromQuran.
    missingId: {
      id = R.id.buttonSearch;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.first;
      RadioButton first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.searchFromQuran;
      SearchView searchFromQuran = ViewBindings.findChildViewById(rootView, id);
      if (searchFromQuran == null) {
        break missingId;
      }

      id = R.id.second;
      RadioButton second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Built only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new FragmentSearchBinding((LinearLayout) rootView, buttonSearch, first, radioGroup, searchFromQuran, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up from the root view's resources, so the exception message
    // shows the id's name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
