package book.lkitabaltawheed.app.models;

/**
 * One row of Chaps: the chapter id (cid) and its title.
 */
public class ChaptersModel {
 private final int chapter_id;
 private final String title;

 public ChaptersModel(int chapter_id, String title) {
  this.chapter_id = chapter_id;
  this.title = title;
 }

 public int getChapter_id() {
  return chapter_id;
 }

 public String getTitle() {
  return title;
 }
}
