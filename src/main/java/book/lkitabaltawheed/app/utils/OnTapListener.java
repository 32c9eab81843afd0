package book.lkitabaltawheed.app.utils;

public interface OnTapListener {
 /**
  * Called with the value of the tapped row: the section id in the index, the position in the
  * favourites and results lists.
  */
 void OnTapView(int value);
}
