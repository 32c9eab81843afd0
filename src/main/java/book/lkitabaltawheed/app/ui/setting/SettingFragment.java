/*
 * Settings screen that loads the saved dark-mode flag and reading font size into its controls,
 * then wires those controls so each change is written to SharedPrefManager. A theme change
 * recreates the host activity so the new mode takes effect. The screen also builds a share text
 * from the app name, its short intro and a store link made from the package name, and navigates to
 * the about screen. Preferences are read in onViewCreated and written from the listeners, which
 * keeps the saved values and the controls in step.
 */
package book.lkitabaltawheed.app.ui.setting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.databinding.FragmentSettingBinding;
import book.lkitabaltawheed.app.utils.GlobalMethods;
import book.lkitabaltawheed.app.utils.SharedPrefManager;

public class SettingFragment extends Fragment {

 private FragmentSettingBinding binding;
 private static final String TAG = "SettingFragment";
 private NavController navController;
 private GlobalMethods methods;
 /**
  * Last size accepted from the seek bar, within 10..40; it is saved when the drag ends, so it must
  * be updated before onStopTrackingTouch runs.
  */
 private int previous_font_size;
 /**
  * Share text made of the app name, the short intro in parentheses, then a store link ending in
  * this app's package name; it is built in onViewCreated, once the activity is available.
  */
 private String APP_SHARE_LINK;

 private SharedPrefManager prefManager;

 @Override
 public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Both helpers are created from the activity once per fragment instance and are reused by every
  // listener below.
  methods= new GlobalMethods(getActivity());
 prefManager = new SharedPrefManager(getActivity());

 }

 @Override
 public View onCreateView(
         LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState
 ) {

  binding = FragmentSettingBinding.inflate(inflater, container, false);
  return binding.getRoot();
 }

 @Override
 public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  navController = Navigation.findNavController(view);

  // Defaults to light (false) when nothing has been saved yet.
  boolean isDarkTheme = prefManager.getDayNightMode();
  // Set before themeChange attaches the switch listener, so restoring the saved state does not
  // recreate the activity again and again.
  binding.frgSettThemeSwitchBtn.setChecked(isDarkTheme);


  APP_SHARE_LINK=requireActivity().getString(R.string.app_name)+
          "\n("+requireActivity().getString(R.string.app_intro_short)+")\n";
  APP_SHARE_LINK=APP_SHARE_LINK+"https://play.google.com/store/apps/details?id="+requireActivity().getPackageName();

  // Falls back to 18 when no size has been saved.
  previous_font_size = prefManager.getFontSize();
  methods.setTextSize(previous_font_size, binding.frgSettFontTv);
  // The progress is set before seekBarChange adds its listener, so this initial value is not fed
  // back through it; the bar's range comes from the layout.
  binding.frgSettSeekBar.setProgress(previous_font_size);
  seekBarChange();


  binding.frgSettShare.setOnClickListener(v -> {
   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
   sharingIntent.setType("text/plain");
   sharingIntent.putExtra(Intent.EXTRA_TEXT,APP_SHARE_LINK);
   startActivity(Intent.createChooser(sharingIntent, "Share Application"));
  });


  binding.frgSettAbt.setOnClickListener(v -> navController.navigate(R.id.action_navigation_setting_to_aboutFragment));
  themeChange();
 }

 private void themeChange(){

  // Each toggle stores the new mode and recreates the activity, so the theme is rebuilt from the
  // saved flag.
  binding.frgSettThemeSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
   prefManager.setDayNightMode(isChecked);
   requireActivity().recreate();
  });

  Activity activity = getActivity();
  // The whole row also toggles the switch, storing the opposite of its current state before
  // recreating the activity.
  binding.frgSettThemeLinearBtn.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    if(binding.frgSettThemeSwitchBtn.isChecked()){
     binding.frgSettThemeSwitchBtn.setChecked(false);
     prefManager.setDayNightMode(false);
    }else{
     binding.frgSettThemeSwitchBtn.setChecked(true);
     prefManager.setDayNightMode(true);
    }
     activity.recreate();
   }
  });


 }

 //seekbar listener for font size
 private void seekBarChange(){
  binding.frgSettSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Values below 10 or above 40 are ignored and leave the last accepted size in place; for
    // example, dragging to 8 keeps the previous size.
    if (progress < 10 || progress > 40)return;
    previous_font_size = progress;
     // TextView.setTextSize(float) uses sp, the same unit GlobalMethods.setTextSize used when the
     // screen opened.
     binding.frgSettFontTv.setTextSize(previous_font_size);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
    // Written only when the drag ends rather than on every step, so each gesture makes one
    // preference write.
    prefManager.setFontSize(previous_font_size);
    binding.frgSettFontTv.setTextSize(previous_font_size);
   }
  });
 }

 @Override
 public void onDestroyView() {
  super.onDestroyView();
  // The binding holds the view hierarchy, which is destroyed here while the fragment itself may
  // live on; clearing the binding releases those views.
  binding = null;
 }

 private void historyPref(boolean isEnabled){
  boolean is_history_enable = prefManager.getHistoryPref();
  if(is_history_enable){
   prefManager.setHistoryPref(isEnabled);
  }
  else {
   prefManager.setHistoryPref(isEnabled);
  }
 }

 private void openPageInFacebook() {
  try {
   // Tries a page link handled by an installed app first; if no activity can handle it,
   // startActivity throws and the web page is opened instead.
   Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
   startActivity(facebookIntent);
  } catch (ActivityNotFoundException e) {
   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/examplefoundation")));
  }
 }



}
