/*
 * Inflates or wraps fragment_results and collects four required children under a LinearLayout
 * root: the no-result text, the progress circle, the results list and the toolbar. bind finds them
 * in that order and throws at the first one missing, naming its id. When all four are found, they
 * go into final fields that the results screen uses to show the spinner, the list or the empty
 * message.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import book.lkitabaltawheed.app.R;

/**
 * Holds the views of fragment_results that have an id; bind() throws when one is missing.
 */
public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noResultTextview;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView resultRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentResultsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noResultTextview,
      @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView resultRecyclerview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noResultTextview = noResultTextview;
    this.progressCircular = progressCircular;
    this.resultRecyclerview = resultRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added only when attachToParent is true. In that case
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. After a break, id still names that
    // view for the exception below.
    missingId: {
      id = R.id.no_result_textview;
      TextView noResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (noResultTextview == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.result_recyclerview;
      RecyclerView resultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null. The root must be a LinearLayout
      // for the cast to succeed.
      return new FragmentResultsBinding((LinearLayout) rootView, noResultTextview, progressCircular, resultRecyclerview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name, so a layout that
    // lacks a view fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
