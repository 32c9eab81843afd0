/*
 * Static helpers with no shared state, called with a Context or a Menu: copying plain text to the
 * system clipboard, turning dp into whole pixels for the current display, and tinting menu icons.
 */
package book.lkitabaltawheed.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;

public class Tools {

 public static void copyToClipboard(Context context, String text) {
  ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
  clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
 }

 /**
  * applyDimension scales dp by the display density and Math.round rounds to the nearest pixel, so
  * at density 1.5 a value of 3 dp gives 4.5 and then 5 px.
  */
 public static int dpToPx(Context context, int dp) {
  return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
 }

 /**
  * Tints the icon of every item of the menu with the colour.
  */
 public static void changeMenuIconColor(Menu menu, int color) {
  for (int i = 0; i < menu.size(); i++) {
   Drawable icon = menu.getItem(i).getIcon();
   if (icon != null) {
    // mutate() gives this icon its own drawable state, so the colour filter does not spread to
    // other drawables loaded from the same resource.
    icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
   }
  }
 }
}
