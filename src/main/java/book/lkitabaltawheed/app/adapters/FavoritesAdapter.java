/*
 * Shows favourite rows in a RecyclerView, backed by the caller's list without copying it. Each row
 * shows the favourite's text and its fav_time. A tap reports the row's position at tap time rather
 * than an id, so the receiver must look the item up in that same list. removeItem edits the list
 * before it notifies, so the count RecyclerView reads already matches the change.
 */
package book.lkitabaltawheed.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.models.FavoriteModel;
import book.lkitabaltawheed.app.utils.OnTapListener;

import java.util.ArrayList;

/**
 * The favourites list. It shares its list with FavoriteFragment, so removeItem changes both; the
 * listener set with setOnWordClick gets the tapped position.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavViewHolder> {

 private final Context context;
 private final ArrayList<FavoriteModel> favorites;
 private OnTapListener listener;

 public FavoritesAdapter(Context context, ArrayList<FavoriteModel> favorites) {
  this.context = context;
  this.favorites = favorites;
 }

 public void setOnWordClick(OnTapListener listener) {
  this.listener = listener;
 }

 /**
  * The list shrinks first, so getItemCount is already one lower when notifyItemRemoved runs. A
  * position outside the list throws from ArrayList.remove before any notification.
  */
 public void removeItem(int position) {
  favorites.remove(position);
  notifyItemRemoved(position);
 }

 @NonNull
 @Override
 public FavViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
  return new FavViewHolder(LayoutInflater.from(context).inflate(R.layout.items_favorite, parent, false));
 }

 @Override
 public void onBindViewHolder(@NonNull FavViewHolder holder, int position) {
  FavoriteModel favorite = favorites.get(position);
  holder.text.setText(favorite.getText());
  holder.time.setText(favorite.getFav_time());
  holder.viewForeground.setOnClickListener(v -> {
   if (listener != null) {
    // Read at tap time, so it stays correct after rows above this one are removed. It can be
    // RecyclerView.NO_POSITION while an update is pending.
    listener.OnTapView(holder.getAdapterPosition());
   }
  });
 }

 @Override
 public int getItemCount() {
  return favorites.size();
 }

 public static class FavViewHolder extends RecyclerView.ViewHolder {
  /**
   * Public, unlike the two text views, so code outside the adapter can reach a row's foreground
   * layout.
   */
  public final RelativeLayout viewForeground;
  final TextView text;
  final TextView time;

  FavViewHolder(View itemView) {
   super(itemView);
   viewForeground = itemView.findViewById(R.id.view_forground);
   text = itemView.findViewById(R.id.fav_word_text);
   time = itemView.findViewById(R.id.fav_word_time);
  }
 }
}
