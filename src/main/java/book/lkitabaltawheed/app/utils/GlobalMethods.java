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
 private DisplayMetrics displayMetrics;

 public GlobalMethods(Context context) {
  this.context = context;
 }

 /**
  * Number of columns of itemWidthDP that fit across the screen; e.g. 411dp wide with 120dp items
  * gives 3. Can be 0 when the item is wider than the screen.
  */
 public int getSpanCount(float itemWidthDP) {
   displayMetrics = new DisplayMetrics();
  displayMetrics = context.getResources().getDisplayMetrics();
  float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
  int spanCount = (int) (dpWidth / itemWidthDP);
  return spanCount;
 }

 public void setDefaultHeight(AppBarLayout appBarLayout) {
  displayMetrics = new DisplayMetrics();
  displayMetrics = context.getResources().getDisplayMetrics();
  // Sets the app bar to three eighths of the screen height; e.g. 1600px gives 600px.
  float lim = displayMetrics.heightPixels / 8.0F;
  float need = lim * 3;
  ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
  params.height = (int) need;
  appBarLayout.setLayoutParams(params);
 }


 //custom snackBar
 public void snackBar(String title, String detail, View v){
  // The Snackbar's own text is left empty and its background transparent so only the inflated
  // layout shows.
  Snackbar c = Snackbar.make(v, "", Snackbar.LENGTH_SHORT);
  LayoutInflater cinflater = LayoutInflater.from(context);
  View contactLayout = cinflater.inflate(R.layout.snackbar_toast_floating_dark, null);
  c.getView().setBackgroundColor(Color.TRANSPARENT);
  Snackbar.SnackbarLayout snackbarLayoutcontact = (Snackbar.SnackbarLayout) c.getView();
  snackbarLayoutcontact.setPadding(0, 0, 0, 0);
  TextView app_snackbar_title=contactLayout.findViewById(R.id.app_snackbar_title);
  TextView app_snackbar_detail=contactLayout.findViewById(R.id.app_snackbar_detail);
  View app_snackabr_btn_view=contactLayout.findViewById(R.id.app_snackabr_btn_view);
  //First hide unnecessary parts
  app_snackabr_btn_view.setVisibility(View.GONE);
  app_snackbar_title.setText(title);

  // detail is read as HTML, so markup in it is rendered.
  app_snackbar_detail.setText(Html.fromHtml(detail));

  //Now add the custom view
  snackbarLayoutcontact.addView(contactLayout, 0);
  c.show();
 }

 public void _size(int font_size, TextView view) {
  // Sizes are in sp so they follow the user's system font scale.
  view.setTextSize(TypedValue.COMPLEX_UNIT_SP, font_size);
 }



 public void copyText(TextView textview){
  // Takes only the selected range, in either direction; with no selection (-1) nothing is taken.
  int start = Math.max(0, Math.min(textview.getSelectionStart(), textview.getSelectionEnd()));
  int end = Math.max(0, Math.max(textview.getSelectionStart(), textview.getSelectionEnd()));
  String str = textview.getText().toString().substring(start, end);
  Tools.copyToClipboard(context, str);
 }

 public void shareText(TextView textView){
  int start = Math.max(0, Math.min(textView.getSelectionStart(), textView.getSelectionEnd()));
  int end = Math.max(0, Math.max(textView.getSelectionStart(), textView.getSelectionEnd()));
  String str = textView.getText().toString().substring(start, end);
  Intent i = new Intent(Intent.ACTION_SEND);
  i.setType("text/plain");
  i.putExtra(Intent.EXTRA_TEXT, str);
  context.startActivity(Intent.createChooser(i, "Share"));
 }
}
