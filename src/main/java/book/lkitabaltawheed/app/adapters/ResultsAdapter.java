/*
 * Shows each result's section title in a RecyclerView row, backed by the caller's list, which the
 * adapter holds without copying. A tap hands the row's position to the listener. The receiver maps
 * that position back to a ResultModel, and so to its paragraph id, through the same list.
 */
package book.lkitabaltawheed.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.models.ResultModel;
import book.lkitabaltawheed.app.utils.OnTapListener;

import java.util.ArrayList;

/**
 * The search results, each shown by its section's title; the listener set with onRowClick gets
 * the tapped position.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultViewHolder> {

 private final Context context;
 private final ArrayList<ResultModel> results;
 private OnTapListener listener;

 public ResultsAdapter(Context context, ArrayList<ResultModel> results) {
  this.context = context;
  this.results = results;
 }

 public void onRowClick(OnTapListener listener) {
  this.listener = listener;
 }

 @NonNull
 @Override
 public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
  return new ResultViewHolder(LayoutInflater.from(context).inflate(R.layout.items_search_result, parent, false));
 }

 @Override
 public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
  holder.title.setText(results.get(position).getTitle());
  // Replaced on every bind, so a recycled row reports the position it holds now.
  // getAdapterPosition is read at tap time, so the position stays correct after inserts or
  // removals.
  holder.itemView.setOnClickListener(v -> {
   if (listener != null) {
    listener.OnTapView(holder.getAdapterPosition());
   }
  });
 }

 @Override
 public int getItemCount() {
  return results.size();
 }

 static class ResultViewHolder extends RecyclerView.ViewHolder {
  final TextView title;

  ResultViewHolder(View itemView) {
   super(itemView);
   title = itemView.findViewById(R.id.search_result_text);
  }
 }
}
