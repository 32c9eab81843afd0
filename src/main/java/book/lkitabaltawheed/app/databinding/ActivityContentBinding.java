/*
 * Inflates or wraps activity_content and looks up its one required child, the paragraph container.
 * If that child is missing, it throws with the child's resource name. The root is a ScrollView
 * that fills both getRoot and rootLayout, so those two are the same view.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import book.lkitabaltawheed.app.R;

/**
 * Holds the views of activity_content that have an id; bind() throws when one is missing.
 */
public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final LinearLayout linearForParagraph;

  private ActivityContentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView rootLayout,
      @NonNull LinearLayout linearForParagraph) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.linearForParagraph = linearForParagraph;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the layout's own root
    // rather than the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early keeps id set to the view that was not found. The lines after the
    // block turn that id into a resource name for the exception.
    missingId: {
      id = R.id.linear_for_paragraph;
      LinearLayout linearForParagraph = ViewBindings.findChildViewById(rootView, id);
      if (linearForParagraph == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a view of another type throws
      // ClassCastException.
      return new ActivityContentBinding((ScrollView) rootView, (ScrollView) rootView, linearForParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
