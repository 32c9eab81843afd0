/*
 * Robolectric tests that drive DBHelper against the bundled database: ordering of chapters,
 * sections and paragraphs, LIKE-pattern search, favourites with their times, neighbouring sections
 * and the one-time asset copy. Each test builds a fresh helper in setUp after
 * TestSupport.freshApp(), and the assertions use the known ids and texts of that database.
 */
package book.lkitabaltawheed.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;

import book.lkitabaltawheed.app.models.ChaptersModel;
import book.lkitabaltawheed.app.models.FavoriteModel;
import book.lkitabaltawheed.app.models.ParagraphModel;
import book.lkitabaltawheed.app.models.ResultModel;
import book.lkitabaltawheed.app.models.SectionsModel;
import book.lkitabaltawheed.app.utils.DBHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the bundled database that the screens rest on, through DBHelper as they call it. */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private DBHelper db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void chaptersSectionsAndParagraphsComeInOrder() {
        List<Integer> chapters = new ArrayList<>();
        for (ChaptersModel chapter : db.getChapters()) {
            chapters.add(chapter.getChapter_id());
        }
        // Chapter 2 holds sections 3 and 4, and section 3 holds paragraphs 5 and 6; getParagraph
        // takes the section id as a String.
        assertEquals(List.of(1, 2, 3), chapters);
        List<Integer> sections = new ArrayList<>();
        for (SectionsModel section : db.getSections(2)) {
            sections.add(section.getSecid());
        }
        assertEquals(List.of(3, 4), sections);
        ArrayList<ParagraphModel> paragraphs = db.getParagraph("3");
        assertEquals(5, paragraphs.get(0).getId());
        assertEquals(6, paragraphs.get(1).getId());
        assertEquals(2, paragraphs.size());
    }

    private List<Integer> results(String pattern) {
        List<Integer> ids = new ArrayList<>();
        for (ResultModel result : db.getResults(pattern)) {
            ids.add(result.getId());
        }
        return ids;
    }

    @Test
    public void searchIgnoresDiacriticsReadsTheMeaningAndMatchesWholeWords() {
        // Typed without diacritics, the word finds الصِّدْقُ and الصِّدْقَ.
        assertEquals(List.of(9, 10), results("%الصدق%"));
        // As a whole word it needs a space on both sides, which only paragraph 10 has.
        assertEquals(List.of(10), results("% الصدق %"));
        // This pattern appears only in meaning text, and the result for paragraph 8 carries the
        // title of its section.
        ArrayList<ResultModel> meaning = db.getResults("%زبان%");
        assertEquals(8, meaning.get(0).getId());
        assertEquals("عَلَامَاتُ العَاقِلِ", meaning.get(0).getTitle());
        assertTrue(results("%غائب%").isEmpty());
    }

    @Test
    public void favouritesToggleAndListNewestFirst() {
        db.addToFavorite(3);
        // Paragraph 3's time is pushed back to a fixed earlier moment, so paragraph 7, added next
        // with the current time, sorts first even when both adds fall in the same second.
        db.mDB.execSQL("UPDATE Parags SET fav_time = ? WHERE ID = ?", new Object[]{"2020-01-01 10:00:00", 3});
        db.addToFavorite(7);
        assertTrue(db.isFavorite(3));
        ArrayList<FavoriteModel> favorites = db.getAllFavorites();
        assertEquals(7, favorites.get(0).getId());
        assertEquals(3, favorites.get(1).getId());
        db.removeFavorite(7);
        assertFalse(db.isFavorite(7));
        assertEquals(1, db.getAllFavorites().size());
    }

    @Test
    public void neighbouringSectionsStopAtBothEnds() {
        // Sections run from 1 to 6; 0 means there is no neighbour past either end.
        assertEquals(2, db.getNextId(1));
        assertEquals(5, db.getPreviousId(6));
        assertEquals(0, db.getNextId(6));
        assertEquals(0, db.getPreviousId(1));
    }

    @Test
    public void assetIsCopiedOnceAndKeptWithItsFavourites() {
        assertTrue(new File("data/data/book.lkitabaltawheed.app/databases/usool_e_kafi.db").exists());
        db.addToFavorite(1);
        // A second helper on the same file still sees the favourite, so building a helper does not
        // copy the asset again over an existing database.
        assertTrue(new DBHelper(RuntimeEnvironment.getApplication()).isFavorite(1));
    }

    @Test
    public void aFailedCopyLeavesNoDatabaseAndIsTriedAgainOnTheNextStart() throws Exception {
        // Clearing again after setUp has already opened a helper lets the failing constructor
        // start with no copied database.
        TestSupport.freshApp();
        Context unreadable = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                // The system asset manager lacks the app's bundled database, so the copy fails.
                return Resources.getSystem().getAssets();
            }
        };
        assertThrows(SQLiteException.class, () -> new DBHelper(unreadable));
        // A normal constructor afterwards copies and opens the database, whose three chapters show
        // the failed attempt left nothing behind.
        assertEquals(3, new DBHelper(RuntimeEnvironment.getApplication()).getChapters().size());
    }
}
