/*
 * Wraps a GestureDetector whose fling callback sorts a finished swipe into left or right. The
 * swipe must be mostly horizontal and pass the minimum distance and minimum speed. The two hook
 * methods do nothing here, so a subclass overrides them to act on a swipe.
 */
package book.lkitabaltawheed.app.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Calls onSwipeLeft or onSwipeRight for a horizontal fling over the view; other touches pass on
 * to the view, so it still scrolls.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

 /**
  * In pixels for the distance and pixels per second for the velocity, since MotionEvent
  * coordinates and fling speeds use those units.
  */
 private static final int SWIPE_DISTANCE = 100;
 private static final int SWIPE_VELOCITY = 100;
 private final GestureDetector gestureDetector;

 public OnSwipeTouchListener(Context context) {
  gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    float diffX = e2.getX() - e1.getX();
    float diffY = e2.getY() - e1.getY();
    // Rejects a fling that moves at least as far vertically as horizontally, or falls short on
    // distance or speed. For example, a fling 150 px right and 40 px down at 300 px/s passes all
    // three tests and calls onSwipeRight. A fling 80 px across fails the distance test and returns
    // false.
    if (Math.abs(diffX) <= Math.abs(diffY) || Math.abs(diffX) < SWIPE_DISTANCE || Math.abs(velocityX) < SWIPE_VELOCITY) {
     return false;
    }
    // A positive diffX means the finger moved toward larger x, that is, rightwards.
    if (diffX > 0) {
     onSwipeRight();
    } else {
     onSwipeLeft();
    }
    return true;
   }
  });
 }

 @Override
 public boolean onTouch(View view, MotionEvent event) {
  // Every event is fed to the detector, and its result is returned. A false return leaves the
  // event to the view's own handling.
  return gestureDetector.onTouchEvent(event);
 }

 /**
  * Does nothing by default; a subclass overrides it to react to a leftward fling.
  */
 public void onSwipeLeft() {
 }

 public void onSwipeRight() {
 }
}
