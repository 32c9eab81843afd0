/*
 * ItemTouchHelper callback for the favourites list. It forwards each completed swipe to a listener
 * and, while a row is swiped, moves only that row's foreground layout so the background behind it
 * stays in place. Every view callback casts the holder to FavoritesAdapter.FavViewHolder, so it
 * works only with rows from that adapter.
 */
package book.lkitabaltawheed.app.utils;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import book.lkitabaltawheed.app.adapters.FavoritesAdapter;

public class RecyclerTouchHelper extends ItemTouchHelper.SimpleCallback {
 private RecyclerItemTouchHelperListener listener;

 public RecyclerTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
  super(dragDirs, swipeDirs);
  this.listener = listener;
 }

 @Override
 public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
  return true;
 }

 @Override
 public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
  if (listener != null) {
   // The position is read at swipe time and can be RecyclerView.NO_POSITION if the row has already
   // left the adapter.
   listener.onSwipe(viewHolder, direction, viewHolder.getAdapterPosition());
  }
 }

 @Override
 public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
  final RelativeLayout viewForeground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForeground;
  // Resets the foreground's translation after a swipe or cancel, so a reused holder starts
  // unshifted.
  getDefaultUIUtil().clearView(viewForeground);
 }

 @Override
 public int convertToAbsoluteDirection(int flags, int layoutDirection) {
  return super.convertToAbsoluteDirection(flags, layoutDirection);
 }

 @Override
 public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
  // viewHolder is null when the gesture ends, so only a new selection is handled.
  if (viewHolder != null) {
   final RelativeLayout viewForeground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForeground;
   getDefaultUIUtil().onSelected(viewForeground);
  }
 }

 @Override
 public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
  final RelativeLayout viewForeground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForeground;
  // Passing viewForeground instead of the whole item shifts just that layer by dX.
  getDefaultUIUtil().onDraw(c, recyclerView, viewForeground, dX, dY, actionState, isCurrentlyActive);
 }

 @Override
 public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
  final RelativeLayout viewForeground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForeground;
  getDefaultUIUtil().onDrawOver(c, recyclerView, viewForeground, dX, dY, actionState, isCurrentlyActive);
 }
}
