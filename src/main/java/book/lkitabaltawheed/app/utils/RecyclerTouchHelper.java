package book.lkitabaltawheed.app.utils;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import book.lkitabaltawheed.app.adapters.FavoritesAdapter;

/**
 * Only works on FavoritesAdapter.FavViewHolder items; each draw and clear call casts to it and
 * moves just the foreground layout, leaving the background visible under a swipe.
 */
public class RecyclerTouchHelper extends ItemTouchHelper.SimpleCallback {
 private RecyclerItemTouchHelperListener lisner;

 public RecyclerTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener lisner) {
  super(dragDirs, swipeDirs);
  this.lisner = lisner;
 }

 @Override
 public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
  // Reports every move as accepted without reordering any data.
  return true;
 }

 @Override
 public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
  if (lisner != null) {
   // The position can be NO_POSITION if the item was already removed from the adapter.
   lisner.onSwipe(viewHolder, direction, viewHolder.getAdapterPosition());
  }
 }

 @Override
 public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
  final RelativeLayout viewForground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForground;
  getDefaultUIUtil().clearView(viewForground);
 }

 @Override
 public int convertToAbsoluteDirection(int flags, int layoutDirection) {
  return super.convertToAbsoluteDirection(flags, layoutDirection);
 }

 @Override
 public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
  if (viewHolder != null) {
   final RelativeLayout viewForground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForground;
   getDefaultUIUtil().onSelected(viewForground);
  }
 }

 @Override
 public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
  final RelativeLayout viewForground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForground;
  getDefaultUIUtil().onDraw(c, recyclerView, viewForground, dX, dY, actionState, isCurrentlyActive);
 }

 @Override
 public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
  final RelativeLayout viewForground = ((FavoritesAdapter.FavViewHolder) viewHolder).viewForground;
  getDefaultUIUtil().onDrawOver(c, recyclerView, viewForground, dX, dY, actionState, isCurrentlyActive);
 }
}
