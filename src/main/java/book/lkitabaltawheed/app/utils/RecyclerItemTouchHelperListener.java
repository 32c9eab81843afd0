/*
 * Receives a swiped row together with its direction and adapter position.
 */
package book.lkitabaltawheed.app.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerItemTouchHelperListener {
 void onSwipe(RecyclerView.ViewHolder viewHolder,int direction,int position);
}
