package book.lkitabaltawheed.app.models;

/**
 * One row of Parags: the Arabic text (txt), its meaning as HTML (mean) and the favourite flag.
 */
public class ParagraphModel {
 private final int id;
 private final int secid;
 private final int paganum;
 private final String text;
 private final String meaning;
 private final int is_fav;

 public ParagraphModel(int id, int secid, int paganum, String text, String meaning, int is_fav) {
  this.id = id;
  this.secid = secid;
  this.paganum = paganum;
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
