package book.lkitabaltawheed.app.models;

/**
 * A favourite paragraph: its id, text, meaning, flag and when it was added (fav_time).
 */
public class FavoriteModel {
 private final int id;
 private final String text;
 private final String meaning;
 private final int is_fav;
 private final String fav_time;

 public FavoriteModel(int id, String text, String meaning, int is_fav, String fav_time) {
  this.id = id;
  this.text = text;
  this.meaning = meaning;
  this.is_fav = is_fav;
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
