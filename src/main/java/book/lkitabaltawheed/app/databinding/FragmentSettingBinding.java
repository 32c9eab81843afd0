/*
 * Inflates or wraps fragment_setting and collects six required children under a ScrollView root:
 * the about text, the font-size label, the seek bar, the share text, the theme row and the theme
 * switch. bind looks them up in that order and throws at the first one missing, naming its
 * resource id. When all six are found, it returns a binding whose final fields the settings screen
 * uses. Through them it reads and reacts to the font slider and the theme switch, and handles taps
 * on the about and share rows.
 */
package book.lkitabaltawheed.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import book.lkitabaltawheed.app.R;

/**
 * Holds the views of fragment_setting that have an id; bind() throws when one is missing.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView frgSettAbt;

  @NonNull
  public final TextView frgSettFontTv;

  @NonNull
  public final SeekBar frgSettSeekBar;

  @NonNull
  public final TextView frgSettShare;

  @NonNull
  public final LinearLayout frgSettThemeLinearBtn;

  @NonNull
  public final SwitchCompat frgSettThemeSwitchBtn;

  private FragmentSettingBinding(@NonNull ScrollView rootView,
      @NonNull TextView frgSettAbt,
      @NonNull TextView frgSettFontTv,
      @NonNull SeekBar frgSettSeekBar,
      @NonNull TextView frgSettShare,
      @NonNull LinearLayout frgSettThemeLinearBtn,
      @NonNull SwitchCompat frgSettThemeSwitchBtn) {
    this.rootView = rootView;
    this.frgSettAbt = frgSettAbt;
    this.frgSettFontTv = frgSettFontTv;
    this.frgSettSeekBar = frgSettSeekBar;
    this.frgSettShare = frgSettShare;
    this.frgSettThemeLinearBtn = frgSettThemeLinearBtn;
    this.frgSettThemeSwitchBtn = frgSettThemeSwitchBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and attached afterwards if asked. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so a break always leaves it naming the view
    // that was not found. For example, a layout without frg_sett_share passes the first three
    // checks and then reports frg_sett_share.
    missingId: {
      id = R.id.frg_sett_abt;
      TextView frgSettAbt = ViewBindings.findChildViewById(rootView, id);
      if (frgSettAbt == null) {
        break missingId;
      }

      id = R.id.frg_sett_font_tv;
      TextView frgSettFontTv = ViewBindings.findChildViewById(rootView, id);
      if (frgSettFontTv == null) {
        break missingId;
      }

      id = R.id.frg_sett_seek_bar;
      SeekBar frgSettSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (frgSettSeekBar == null) {
        break missingId;
      }

      id = R.id.frg_sett_share;
      TextView frgSettShare = ViewBindings.findChildViewById(rootView, id);
      if (frgSettShare == null) {
        break missingId;
      }

      // The theme row and the theme switch are separate views with separate ids, and both must
      // exist for bind to succeed.
      id = R.id.frg_sett_themeLinearBtn;
      LinearLayout frgSettThemeLinearBtn = ViewBindings.findChildViewById(rootView, id);
      if (frgSettThemeLinearBtn == null) {
        break missingId;
      }

      id = R.id.frg_sett_themeSwitchBtn;
      SwitchCompat frgSettThemeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (frgSettThemeSwitchBtn == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a ScrollView for the cast, or it
      // throws ClassCastException.
      return new FragmentSettingBinding((ScrollView) rootView, frgSettAbt, frgSettFontTv, frgSettSeekBar, frgSettShare, frgSettThemeLinearBtn, frgSettThemeSwitchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
