/*
 * Wraps two private SharedPreferences files: "theme" holds the dark-mode flag and the font size,
 * and "history" holds the save-history flag. Each getter and setter opens its file through the
 * stored Context. Setters use apply, so writes finish asynchronously. Getters fall back to false,
 * false and 18 when nothing is stored.
 */
package book.lkitabaltawheed.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

 private static final String PN_THEME = "theme";
 private static final String KEY_THEME = "is_dark_them";
 private static final String PN_HISTORY = "history";
 private static final String KEY_HISTORY = "save_history";
 private static final String KEY_FONT_SIZE = "font-size";

 /**
  * Built from the first Context passed to getInstance and returned on every later call; the public
  * constructor makes separate instances that read the same files.
  */
 private static SharedPrefManager mInstance;
 private Context mCtx;

 public SharedPrefManager(Context mCtx) {
  this.mCtx = mCtx;
 }

 public static synchronized SharedPrefManager getInstance(Context ctx) {
  if (mInstance == null) {
   mInstance = new SharedPrefManager(ctx);
  }
  return mInstance;
 }

 public void setDayNightMode(boolean isDark){
  SharedPreferences sharedPreferences = mCtx.getSharedPreferences(PN_THEME, Context.MODE_PRIVATE);
  SharedPreferences.Editor editor = sharedPreferences.edit();
  editor.putBoolean(KEY_THEME,isDark);
  editor.apply();
 }
 public boolean getDayNightMode(){
  SharedPreferences sharedPreferences = mCtx.getSharedPreferences(PN_THEME, Context.MODE_PRIVATE);
  return sharedPreferences.getBoolean(KEY_THEME,false);
 }

 public void setHistoryPref(boolean isTrue){
  SharedPreferences sharedPreferences = mCtx.getSharedPreferences(PN_HISTORY, Context.MODE_PRIVATE);
  SharedPreferences.Editor editor = sharedPreferences.edit();
  editor.putBoolean(KEY_HISTORY,isTrue);
  editor.apply();
 }
 public boolean getHistoryPref(){
  SharedPreferences sharedPreferences = mCtx.getSharedPreferences(PN_HISTORY, Context.MODE_PRIVATE);
  return sharedPreferences.getBoolean(KEY_HISTORY,false);
 }

 public void setFontSize(int size){
  SharedPreferences sharedPreferences = mCtx.getSharedPreferences(PN_THEME, Context.MODE_PRIVATE);
  SharedPreferences.Editor editor = sharedPreferences.edit();
  editor.putInt(KEY_FONT_SIZE,size);
  editor.apply();
 }

 public int getFontSize(){
  SharedPreferences sharedPreferences = mCtx.getSharedPreferences(PN_THEME, Context.MODE_PRIVATE);
  // 18 is the size a fresh install shows; it lies inside the 10..40 range the settings seek bar
  // accepts.
  return sharedPreferences.getInt(KEY_FONT_SIZE,18);
 }

}
