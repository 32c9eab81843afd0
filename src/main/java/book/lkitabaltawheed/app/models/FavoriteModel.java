package book.lkitabaltawheed.app.models;

/**
 * A favourite paragraph, built with the columns that DBHelper reads; it keeps the id, the text
 * and when it was added (fav_time), which the favourites list shows.
 */
public class FavoriteModel {
 private final int id;
 private final String text;
 private final String fav_time;

 public FavoriteModel(int id, String text, String meaning, int is_fav, String fav_time) {
  this.id = id;
  this.text = text;
  this.fav_time = fav_time;
 }

 public int getId() {
  return id;
 }

 public String getText() {
  return text;
 }

 public String getFav_time() {
  return fav_time;
 }
}
