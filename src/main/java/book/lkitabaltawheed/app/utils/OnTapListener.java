package book.lkitabaltawheed.app.utils;

public interface OnTapListener {
 /**
  * Called with the ID of the paragraph that was tapped.
  */
 void OnTapView(int paraId);
}
