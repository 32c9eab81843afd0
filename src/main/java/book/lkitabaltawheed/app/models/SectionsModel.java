package book.lkitabaltawheed.app.models;

/**
 * One row of Sections: its title, the chapter it belongs to (Chapid) and the section id (Secid)
 * that its paragraphs name.
 */
public class SectionsModel {
 private final String title;
 private final int chapid;
 private final int secid;

 public SectionsModel(String title, int chapid, int secid) {
  this.title = title;
  this.chapid = chapid;
  this.secid = secid;
 }

 public String getTitle() {
  return title;
 }

 public int getSecid() {
  return secid;
 }
}
