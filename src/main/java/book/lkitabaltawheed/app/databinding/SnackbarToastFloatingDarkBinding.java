/*
 * Gives typed access to the views of the snackbar_toast_floating_dark layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds five required children by
 * ID and hands them, with the root, to the private constructor. The resulting object exposes the
 * children as final fields and the root through getRoot.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import book.lkitabaltawheed.app.R;

/**
 * Each field is set once in the constructor and never changes, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class SnackbarToastFloatingDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appSnackabrBtnView;

  @NonNull
  public final TextView appSnackbarBtn;

  @NonNull
  public final TextView appSnackbarDetail;

  @NonNull
  public final TextView appSnackbarTitle;

  @NonNull
  public final View separator;

  private SnackbarToastFloatingDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appSnackabrBtnView, @NonNull TextView appSnackbarBtn,
      @NonNull TextView appSnackbarDetail, @NonNull TextView appSnackbarTitle,
      @NonNull View separator) {
    this.rootView = rootView;
    this.appSnackabrBtnView = appSnackabrBtnView;
    this.appSnackbarBtn = appSnackbarBtn;
    this.appSnackbarDetail = appSnackbarDetail;
    this.appSnackbarTitle = appSnackbarTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarToastFloatingDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarToastFloatingDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is used only to make layout
    // params, and attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_toast_floating_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarToastFloatingDarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break out of this block therefore leaves id naming
    // the first child that was not found, and the code after the block turns that ID into the
    // error message.
    missingId: {
      id = R.id.app_snackabr_btn_view;
      LinearLayout appSnackabrBtnView = ViewBindings.findChildViewById(rootView, id);
      if (appSnackabrBtnView == null) {
        break missingId;
      }

      id = R.id.app_snackbar_btn;
      TextView appSnackbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (appSnackbarBtn == null) {
        break missingId;
      }

      id = R.id.app_snackbar_detail;
      TextView appSnackbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (appSnackbarDetail == null) {
        break missingId;
      }

      id = R.id.app_snackbar_title;
      TextView appSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appSnackbarTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new SnackbarToastFloatingDarkBinding((LinearLayout) rootView, appSnackabrBtnView,
          appSnackbarBtn, appSnackbarDetail, appSnackbarTitle, separator);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
