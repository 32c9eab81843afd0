package book.lkitabaltawheed.app.models;

/**
 * A search hit: the paragraph id and the title of the section that holds it.
 */
public class ResultModel {
 private final int id;
 private final String title;

 public ResultModel(int id, String title) {
  this.id = id;
  this.title = title;
 }

 public int getId() {
  return id;
 }

 public String getTitle() {
  return title;
 }
}
