/*
 * Gives the app read-write access to a prebuilt SQLite book database shipped in the assets. The
 * constructor copies the file into the app's databases directory on first run, then opens it once
 * into mDB, which every query method shares. Chapters, sections and paragraphs are read as model
 * lists keyed by cid, Chapid and Secid, and paragraphs also carry an is_fav flag and a fav_time
 * that the favourite methods set and clear. Search matches a paragraph's meaning or its text with
 * the vowel marks removed, and joins the section title. The SQLiteOpenHelper create and upgrade
 * hooks stay empty because the schema comes from the asset.
 */
package book.lkitabaltawheed.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import book.lkitabaltawheed.app.models.ChaptersModel;
import book.lkitabaltawheed.app.models.FavoriteModel;
import book.lkitabaltawheed.app.models.ParagraphModel;
import book.lkitabaltawheed.app.models.ResultModel;
import book.lkitabaltawheed.app.models.SectionsModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
 private final Context mContext;
 private static final String TAG ="DBHelper";
 /**
  * Absolute file path under data/data/<package>/databases/; it is set in the constructor before
  * isExistingDB reads it.
  */
 String DATABASE_FULL_PATH;

 public static final String DATABASE_NAME = "usool_e_kafi.db";
 public static final int DATABASE_VERSION = 1;
 /**
  * Opened once in the constructor and not closed in this class; every method below runs on this
  * handle.
  */
 public SQLiteDatabase mDB;

 public DBHelper(Context context) {
  super(context, DATABASE_NAME, null, DATABASE_VERSION);
  this.mContext = context;
  String databasePath = "data/data/" + context.getPackageName() + "/databases/";
  DATABASE_FULL_PATH = databasePath + DATABASE_NAME;
  // The asset is copied only when no file exists yet, so favourite flags written on later runs
  // survive restarts.
  if (!isExistingDB()) {
   try {
    // Needed on first run, when the databases directory may not exist yet; the result is not
    // checked, so a failure here shows up as the copy's IOException.
    new File(databasePath).mkdirs();
    extractAssetToDatabaseDirectory(DATABASE_NAME);
   } catch (IOException e) {
    e.printStackTrace();
    Log.d(TAG, "DBHelper: IOException extracting called ");
    Log.d(TAG, "DBHelper: IOException extracting getLocalizedMessage "+e.getLocalizedMessage());
    Log.d(TAG, "DBHelper: IOException extracting getMessage "+e.getMessage());
    Log.d(TAG, "DBHelper: IOException extracting getCause "+e.getCause());
   }
  }
  // The file is opened directly by path rather than through getWritableDatabase, so the helper's
  // version handling is never used. It is not created here: after a failed copy this throws, and
  // the next launch copies again.
  mDB = SQLiteDatabase.openDatabase(DATABASE_FULL_PATH, null, SQLiteDatabase.OPEN_READWRITE);
 }

 public boolean isExistingDB() {
  File databaseFile = new File(DATABASE_FULL_PATH);
  return databaseFile.exists();
 }

 public void extractAssetToDatabaseDirectory(String assetPath) throws IOException {
  // Copied to a side file that takes the database's name only when complete, so an interrupted
  // copy never passes isExistingDB.
  File partFile = new File(DATABASE_FULL_PATH + ".part");
  try (InputStream inputStream = mContext.getAssets().open(assetPath);
       OutputStream outputStream = new FileOutputStream(partFile)) {
   byte[] buffer = new byte[4096];
   int length;
   // Copies in 4 KB chunks until read returns -1 at the end of the asset.
   while ((length = inputStream.read(buffer)) > 0) {
    outputStream.write(buffer, 0, length);
   }
   outputStream.flush();
  }
  // The rename happens within one directory; if it returns false, the database name is never taken
  // and the open in the constructor fails.
  if (!partFile.renameTo(new File(DATABASE_FULL_PATH))) {
   throw new IOException("Could not rename " + partFile);
  }
 }

 @Override
 public void onCreate(SQLiteDatabase db) {
  //empty block
 }

 @Override
 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  //empty block
 }

 // Chapters

 public ArrayList<ChaptersModel> getChapters() {
  // Chapters come back in cid order; an empty table gives an empty list.
  Cursor c =  mDB.rawQuery("SELECT cid, title FROM Chaps ORDER BY cid ASC", null);
  ArrayList<ChaptersModel> chaptersModelArrayList = new ArrayList<>();
  if (c != null) {
   while(c.moveToNext()){
    ChaptersModel model = new ChaptersModel(
            c.getInt(0),
            c.getString(1));
    chaptersModelArrayList.add(model);
   }
   c.close();
  }
  return chaptersModelArrayList;
 }

/*  ====================  Sections of Paragraphs =========================  */
public ArrayList<SectionsModel> getSections(int chapid) {
 // Returns only the sections of the given chapter, ordered by row ID rather than by Secid.
 Cursor c =  mDB.rawQuery("SELECT title, Chapid, Secid FROM Sections WHERE Chapid = ? ORDER BY ID ASC", new String[]{String.valueOf(chapid)});
 ArrayList<SectionsModel> sectionsModelArrayList = new ArrayList<>();
 if (c != null) {
  while(c.moveToNext()){
   SectionsModel model = new SectionsModel(
           c.getString(0),
           c.getInt(1),
           c.getInt(2)
   );
   sectionsModelArrayList.add(model);
  }
  c.close();
 }
 return sectionsModelArrayList;
}


 /*  ====================  Paragraphs of Sections =========================  */
 public ArrayList<ParagraphModel> getParagraph(String secId) {
  // Returns the paragraphs of one section in ID order, with is_fav read into the model as an int.
  Cursor c = mDB.rawQuery("SELECT ID, Secid, paganum, txt, mean, is_fav FROM Parags WHERE Secid = ? ORDER BY ID ASC", new String[]{secId});
  ArrayList<ParagraphModel> arrayList = new ArrayList<>();

  if (c != null) {
   while (c.moveToNext()) {
    ParagraphModel model = new ParagraphModel(
            c.getInt(0),
            c.getInt(1),
            c.getInt(2),
            c.getString(3),
            c.getString(4),
            c.getInt(5)
    );
    arrayList.add(model);
   }
   c.close();
  }
  return arrayList;
 }

 //get single paragraph from parag id
 public ArrayList<ParagraphModel> getParagraphSingle(String id) {
  // Returns a list holding the one row whose ID matches. The reads below assume the cursor sits on
  // a row, so a row with this ID must exist.
  Cursor cursor = mDB.rawQuery("SELECT ID, Secid, paganum, txt, mean, is_fav FROM Parags WHERE ID = ?",new String[]{id});
  ArrayList<ParagraphModel> list = new ArrayList<>();
  if (cursor != null) {
   cursor.moveToFirst();
   ParagraphModel model = new ParagraphModel(
           cursor.getInt(0),
           cursor.getInt(1),
           cursor.getInt(2),
           cursor.getString(3),
           cursor.getString(4),
           cursor.getInt(5)
   );
   list.add(model);
   cursor.close();
  }
  return list;
 }

 //check this paragraph is in favorite

 public boolean isFavorite(int id) {
  // True only when the row exists and its flag is '1'; an unknown ID gives false. The cursor is
  // closed by try-with-resources.
  try (Cursor c =  mDB.rawQuery("SELECT is_fav FROM Parags WHERE ID = ? AND is_fav = '1'", new String[]{String.valueOf(id)})) {
   return c != null && c.getCount() > 0;
  }
 }

 public void removeFavorite(int para_id){
  Log.d(TAG, "removeFavorite: called > "+para_id);
  try {
   // Clearing fav_time along with the flag takes the row out of the favourites ordering; SQL
   // errors are logged, not thrown.
   String query = "UPDATE Parags SET is_fav='0', fav_time=NULL WHERE [ID]=" + para_id;
   mDB.execSQL(query);
  }catch (SQLException e){
   Log.e(TAG, "removeFavorite: exception called -- "+e.getMessage() );
  }
 }

 public void addToFavorite(int para_id){
  Log.d(TAG, "addToFavorite: called "+para_id);
  try {
   // fav_time is set to SQLite's CURRENT_TIMESTAMP in UTC, which getAllFavorites uses to sort
   // newest first.
   String query = "UPDATE Parags SET is_fav='1', fav_time=CURRENT_TIMESTAMP WHERE [ID]=" + para_id;
   mDB.execSQL(query);
  }catch (SQLException e){
   Log.e(TAG, "addToFavorite: exception called -- "+e.getMessage() );
  }
 }

 public int getPreviousId(int current_secId){
  Log.d(TAG, "getPreviousId: called");
  // Finds the nearest lower Secid that has paragraphs: with sections 3, 4 and 5 and current 4,
  // this gives 3. At the first section no row matches and 0 is returned.
  String query = "SELECT Secid FROM Parags WHERE Secid < '"+current_secId+"' ORDER BY Secid DESC LIMIT 1";
  Cursor c =  mDB.rawQuery(query, null);
  int id=0;
  if (c != null) {
   if (c.moveToNext()) {
    id = c.getInt(0);
   }
   c.close();
  }
  return id;
 }

 public int getNextId(int current_secId){
  Log.d(TAG, "getNextId: called");
  // Mirror of getPreviousId: current 4 gives 5, and the last section gives 0, meaning there is no
  // next section.
  String query = "SELECT Secid FROM Parags WHERE Secid > '"+current_secId+"' ORDER BY Secid ASC LIMIT 1";
  Cursor c =  mDB.rawQuery(query, null);
  int id=0;
  if (c != null) {
   if (c.moveToNext()) {
    id = c.getInt(0);
   }
   c.close();
  }
  return id;
 }

 public ArrayList<FavoriteModel> getAllFavorites() {
  // Returns only flagged rows, newest fav_time first, with fav_time read as text.
  Cursor c =  mDB.rawQuery("SELECT ID, txt, mean, is_fav, fav_time FROM Parags WHERE is_fav = '1' ORDER BY fav_time DESC", null);
  ArrayList<FavoriteModel> favoriteModelArrayList = new ArrayList<>();
  if (c != null) {
   while(c.moveToNext()){
    FavoriteModel model = new FavoriteModel(
            c.getInt(0),
            c.getString(1),
            c.getString(2),
            c.getInt(3),
            c.getString(4)
    );
    favoriteModelArrayList.add(model);
   }
   c.close();
  }
  return favoriteModelArrayList;
 }

 public ArrayList<ResultModel> getResults(String txt) {
  // Both placeholders get the same txt unchanged, so a caller must add % wildcards to match a
  // substring. The nested replace calls remove seven Arabic diacritic code points from the stored
  // text before matching, while mean is matched as stored. The inner join drops paragraphs whose
  // Secid has no section row.
  Cursor c = mDB.rawQuery("SELECT p.ID, s.title FROM Parags p " +
          " INNER JOIN Sections s ON s.Secid = p.Secid " +
          "WHERE p.mean LIKE ? OR replace(replace(replace(replace(replace(replace(replace(p.txt, '\u0652', ''), '\u064e', ''),'\u0651',''),'\u0650',''),'\u064f',''),'\u0656',''), '\u064b', '') LIKE ? ", new String[]{txt,txt});
  ArrayList<ResultModel> arrayList = new ArrayList<>();
  if (c != null) {
   while (c.moveToNext()) {
    ResultModel model = new ResultModel(
            c.getInt(0),
            c.getString(1)
    );
    arrayList.add(model);
   }
   c.close();
  }
  return arrayList;
 }

}
