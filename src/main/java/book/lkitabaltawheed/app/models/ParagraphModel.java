package book.lkitabaltawheed.app.models;

/**
 * One row of Parags: the Arabic text (txt), its meaning as HTML (mean) and the favourite flag. It
 * is built with every column that DBHelper reads and keeps those that the screens show.
 */
public class ParagraphModel {
 private final int id;
 private final String text;
 private final String meaning;
 private final int is_fav;

 public ParagraphModel(int id, int secid, int paganum, String text, String meaning, int is_fav) {
  this.id = id;
  this.text = text;
  this.meaning = meaning;
  this.is_fav = is_fav;
 }

 public int getId() {
  return id;
 }

 public String getText() {
  return text;
 }

 public String getMeaning() {
  return meaning;
 }

 public int getIs_fav() {
  return is_fav;
 }
}
