/*
 * Screen helpers that all work from the Context given at construction. They compute grid column
 * counts and app bar height from the display metrics, show a snackbar built from a custom layout,
 * set text sizes in sp, and copy or share the selected part of a TextView.
 */
package book.lkitabaltawheed.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import book.lkitabaltawheed.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

public class GlobalMethods {

//custom methods for global use of the application

 private Context context;
 /**
  * Read from resources again on each call that uses it, so the current metrics are used after a
  * rotation.
  */
 private DisplayMetrics displayMetrics;

 public GlobalMethods(Context context) {
  this.context = context;
 }

 public int getSpanCount(float itemWidthDP) {
  displayMetrics = context.getResources().getDisplayMetrics();
  // Width in dp divided by item width, then truncated. For example, 1080 px at density 2.75 is
  // about 392.7 dp, so 120 dp items give 3 columns; an item wider than the screen gives 0.
  float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
  return (int) (dpWidth / itemWidthDP);
 }

 public void setDefaultHeight(AppBarLayout appBarLayout) {
  displayMetrics = context.getResources().getDisplayMetrics();
  float eighth = displayMetrics.heightPixels / 8.0F;
  // Three eighths of the screen height; for example, 2400 px gives 900 px.
  float height = eighth * 3;
  ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
  params.height = (int) height;
  appBarLayout.setLayoutParams(params);
 }


 //custom snackBar
 public void snackBar(String title, String detail, View v){
  // The text is empty and the default background is made transparent because the layout inflated
  // below and inserted at index 0 supplies both.
  Snackbar snackbar = Snackbar.make(v, "", Snackbar.LENGTH_SHORT);
  View customView = LayoutInflater.from(context).inflate(R.layout.snackbar_toast_floating_dark, null);
  snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
  Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
  snackbarLayout.setPadding(0, 0, 0, 0);
  TextView app_snackbar_title=customView.findViewById(R.id.app_snackbar_title);
  TextView app_snackbar_detail=customView.findViewById(R.id.app_snackbar_detail);
  View app_snackbar_btn_view=customView.findViewById(R.id.app_snackabr_btn_view);
  //First hide unnecessary parts
  app_snackbar_btn_view.setVisibility(View.GONE);
  app_snackbar_title.setText(title);

  // detail is parsed as HTML, so tags in it are rendered and a literal < must be escaped.
  app_snackbar_detail.setText(Html.fromHtml(detail));

  //Now add the custom view
  snackbarLayout.addView(customView, 0);
  snackbar.show();
 }

 public void setTextSize(int fontSize, TextView view) {
  view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
 }



 public void copyText(TextView textview){
  // Takes only the selected range, in either direction; with no selection (-1) nothing is taken.
  int start = Math.max(0, Math.min(textview.getSelectionStart(), textview.getSelectionEnd()));
  int end = Math.max(0, Math.max(textview.getSelectionStart(), textview.getSelectionEnd()));
  // Example: a selection from 12 back to 5 copies characters 5 to 11.
  String str = textview.getText().toString().substring(start, end);
  Tools.copyToClipboard(context, str);
 }

 public void shareText(TextView textView){
  // Same range rule as copyText: with no selection both ends become 0 and an empty string is
  // shared.
  int start = Math.max(0, Math.min(textView.getSelectionStart(), textView.getSelectionEnd()));
  int end = Math.max(0, Math.max(textView.getSelectionStart(), textView.getSelectionEnd()));
  String str = textView.getText().toString().substring(start, end);
  Intent i = new Intent(Intent.ACTION_SEND);
  i.setType("text/plain");
  i.putExtra(Intent.EXTRA_TEXT, str);
  // Starting an activity from a non-activity Context needs FLAG_ACTIVITY_NEW_TASK, so the Context
  // given here should be an activity.
  context.startActivity(Intent.createChooser(i, "Share"));
 }
}
