package book.lkitabaltawheed.app.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks every match of a text in each target view with the set colours, and bold if asked.
 */
public class TextHighlighter {

 /**
  * Finds where the query stands in the text from an index on, or -1.
  */
 public interface Matcher {
  int indexOf(String text, String query, int from);
 }

 /**
  * Plain matching: the query exactly as typed.
  */
 public static final Matcher BASE_MATCHER = (text, query, from) -> text.indexOf(query, from);

 private final List<TextView> targets = new ArrayList<>();
 private int backgroundColor;
 private int foregroundColor;
 private boolean bold;

 public TextHighlighter setBackgroundColor(int color) {
  backgroundColor = color;
  return this;
 }

 public TextHighlighter setForegroundColor(int color) {
  foregroundColor = color;
  return this;
 }

 public TextHighlighter setBold(boolean bold) {
  this.bold = bold;
  return this;
 }

 public TextHighlighter addTarget(TextView target) {
  targets.add(target);
  return this;
 }

 public void highlight(String query, Matcher matcher) {
  if (query.isEmpty()) {
   return;
  }
  for (TextView target : targets) {
   SpannableString text = new SpannableString(target.getText());
   String plain = text.toString();
   for (int at = matcher.indexOf(plain, query, 0); at >= 0; at = matcher.indexOf(plain, query, at + query.length())) {
    int end = at + query.length();
    text.setSpan(new BackgroundColorSpan(backgroundColor), at, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    text.setSpan(new ForegroundColorSpan(foregroundColor), at, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (bold) {
     text.setSpan(new StyleSpan(Typeface.BOLD), at, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
   }
   target.setText(text);
  }
 }
}
