/*
 * Builds the index's two-level list from a list of chapter titles and a map from each title to its
 * sections. The group at position i is chapters.get(i), and its children are the list stored in
 * the map under that exact title. Row views are reused when the list passes one in, and are
 * inflated only when it passes null. The tap listener can be set after the adapter is built,
 * because each child's click handler reads the field when the tap happens.
 */
package book.lkitabaltawheed.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.models.SectionsModel;
import book.lkitabaltawheed.app.utils.OnTapListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The index: chapter titles as groups, each with its sections (keyed by the chapter's title) as
 * children. Tapping a section hands its Secid to the listener set with onItemClick.
 */
public class ChaptersAdapter extends BaseExpandableListAdapter {

 private final Context context;
 private final List<String> chapters;
 /**
  * Every title in chapters needs an entry here. A missing key returns null from the HashMap, and
  * then getChildrenCount and getChild throw.
  */
 private final HashMap<String, ArrayList<SectionsModel>> sections;
 private OnTapListener listener;

 public ChaptersAdapter(Context context, List<String> chapters, HashMap<String, ArrayList<SectionsModel>> sections) {
  this.context = context;
  this.chapters = chapters;
  this.sections = sections;
 }

 /**
  * Keeps a single listener, and a later call replaces it.
  */
 public void onItemClick(OnTapListener listener) {
  this.listener = listener;
 }

 @Override
 public int getGroupCount() {
  return chapters.size();
 }

 @Override
 public int getChildrenCount(int groupPosition) {
  // Looks up the title first and then its list. For example, with chapters [A, B], group 1 counts
  // sections.get(B).
  return sections.get(chapters.get(groupPosition)).size();
 }

 @Override
 public String getGroup(int groupPosition) {
  return chapters.get(groupPosition);
 }

 @Override
 public SectionsModel getChild(int groupPosition, int childPosition) {
  return sections.get(chapters.get(groupPosition)).get(childPosition);
 }

 @Override
 public long getGroupId(int groupPosition) {
  return groupPosition;
 }

 @Override
 public long getChildId(int groupPosition, int childPosition) {
  // Child ids restart at zero in each group, so they are unique only within their group.
  return childPosition;
 }

 @Override
 public boolean hasStableIds() {
  return false;
 }

 @Override
 public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
  // A recycled row is refilled as it is; only a null convertView costs an inflate.
  if (convertView == null) {
   convertView = LayoutInflater.from(context).inflate(R.layout.expand_list_items, parent, false);
  }
  TextView title = convertView.findViewById(R.id.item_text);
  title.setText(getGroup(groupPosition));
  return convertView;
 }

 @Override
 public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
  if (convertView == null) {
   convertView = LayoutInflater.from(context).inflate(R.layout.expand_list_child_items, parent, false);
  }
  SectionsModel section = getChild(groupPosition, childPosition);
  TextView title = convertView.findViewById(R.id.child_item_text);
  title.setText(section.getTitle());
  // Set on every bind, so a recycled row reports the section bound to it now and not an earlier
  // one. If no listener is set, the tap does nothing.
  convertView.setOnClickListener(v -> {
   if (listener != null) {
    listener.OnTapView(section.getSecid());
   }
  });
  return convertView;
 }

 @Override
 public boolean isChildSelectable(int groupPosition, int childPosition) {
  return true;
 }
}
