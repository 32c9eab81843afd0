package book.lkitabaltawheed.app.models;

/**
 * One row of Sections, built with its title, chapter (Chapid) and section id (Secid); it keeps
 * the title and the Secid that its paragraphs name.
 */
public class SectionsModel {
 private final String title;
 private final int secid;

 public SectionsModel(String title, int chapid, int secid) {
  this.title = title;
  this.secid = secid;
 }

 public String getTitle() {
  return title;
 }

 public int getSecid() {
  return secid;
 }
}
