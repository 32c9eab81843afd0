/*
 * Robolectric tests that drive the search tab, the results screen and ParagraphActivity through
 * the search view, the button, toolbar menus and clicks. The search tab passes the query and a
 * type to the results screen: 1 for the default whole-word mode and 0 after the second option is
 * chosen. Results open ParagraphActivity with a String id and the query, which it uses to mark
 * every match in the Arabic and the meaning.
 */
package book.lkitabaltawheed.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import book.lkitabaltawheed.app.ui.search.ParagraphActivity;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.SharedPrefManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching, the results list and the single paragraph, as a user uses them. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    private static MainActivity search(String query, boolean fullText) {
        MainActivity activity = TestSupport.openTab(R.id.navigation_search);
        if (fullText) {
            // Clicking the second option switches to full-text matching, which the results screen
            // receives as type 0.
            activity.findViewById(R.id.second).performClick();
        }
        ((SearchView) activity.findViewById(R.id.searchFromQuran)).setQuery(query, false);
        // The query is set without submitting and the button sends it; idling lets the navigation
        // to the results run.
        activity.findViewById(R.id.buttonSearch).performClick();
        TestSupport.idle();
        return activity;
    }

    @Test
    public void keyboardSubmitOpensResultsWithTheQueryAndExactWordMode() {
        MainActivity activity = TestSupport.openTab(R.id.navigation_search);
        ((SearchView) activity.findViewById(R.id.searchFromQuran)).setQuery("الصدق", true);
        TestSupport.idle();
        assertEquals(R.id.resultsFragment, TestSupport.nav(activity).getCurrentDestination().getId());
        Bundle args = TestSupport.nav(activity).getCurrentBackStackEntry().getArguments();
        assertEquals("الصدق", args.getString("query"));
        assertEquals(1, args.getInt("type"));
        RecyclerView results = activity.findViewById(R.id.result_recyclerview);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void oneLetterShowsAToastAndStays() {
        // A single letter is refused with a toast and the search tab stays current.
        MainActivity activity = search("ا", false);
        assertEquals("براہِ کرم، ایک سے زائد حروف لکھیں", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_search, TestSupport.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void resultsListSectionsWithTheCountAndOpenTheTappedParagraph() {
        MainActivity activity = search("الصدق", true);
        assertEquals(0, TestSupport.nav(activity).getCurrentBackStackEntry().getArguments().getInt("type"));
        RecyclerView results = activity.findViewById(R.id.result_recyclerview);
        // Full-text mode finds both paragraph 9 and paragraph 10, and the count text shows 2.
        assertEquals(2, results.getAdapter().getItemCount());
        assertNotNull(TestSupport.awaitText(activity, activity.getString(R.string.total_results_found, "2")));
        View second = results.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("الصِّدْقُ", ((TextView) second.findViewById(R.id.search_result_text)).getText().toString());
        second.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParagraphActivity.class.getName(), started.getComponent().getClassName());
        // The tapped second result opens paragraph 10, passing its id as a String and the query
        // unchanged.
        assertEquals("10", started.getStringExtra("content_id"));
        assertEquals("الصدق", started.getStringExtra("query"));
    }

    @Test
    public void noMatchShowsTheNoResultTextAndUpGoesBack() {
        MainActivity activity = search("غائب", true);
        TextView none = activity.findViewById(R.id.no_result_textview);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(activity.getString(R.string.no_result_found), none.getText().toString());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child, so every ImageButton found is clicked
        // to go back to the search tab.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        TestSupport.idle();
        assertEquals(R.id.navigation_search, TestSupport.nav(activity).getCurrentDestination().getId());
    }

    private static ParagraphActivity paragraph(String id, String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParagraphActivity.class)
                .putExtra("content_id", id).putExtra("query", query);
        return Robolectric.buildActivity(ParagraphActivity.class, intent).setup().get();
    }

    @Test
    public void paragraphShowsTheTextAtTheStoredSizeWithEveryMatchMarked() {
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setFontSize(30);
        ParagraphActivity activity = paragraph("1", "ل");
        TextView arabic = activity.findViewById(R.id.content_arabic);
        TextView meaning = activity.findViewById(R.id.content_urdu);
        assertEquals("العِلْمُ نُورٌ يَهْدِي القَلْبَ إِلَى الحَقِّ", arabic.getText().toString());
        assertEquals("علم ایک نور ہے جو دل کو حق کی طرف لے جاتا ہے", meaning.getText().toString());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, activity.getResources().getDisplayMetrics()),
                arabic.getTextSize(), 0.01);
        Spanned marked = (Spanned) arabic.getText();
        BackgroundColorSpan[] spans = marked.getSpans(0, marked.length(), BackgroundColorSpan.class);
        // The letter occurs six times in the Arabic text and three times in the meaning, one
        // background span each, and the last span covers a single letter.
        assertEquals(6, spans.length);
        assertEquals("ل", marked.subSequence(marked.getSpanStart(spans[5]), marked.getSpanEnd(spans[5])).toString());
        Spanned markedMeaning = (Spanned) meaning.getText();
        assertEquals(3, markedMeaning.getSpans(0, markedMeaning.length(), BackgroundColorSpan.class).length);
    }

    @Test
    public void paragraphFavouriteToggles() {
        // A null query opens the paragraph with nothing to mark.
        ParagraphActivity activity = paragraph("4", null);
        FloatingActionButton star = activity.findViewById(R.id.para_btn_favorite);
        DBHelper db = new DBHelper(activity);
        star.performClick();
        assertTrue(db.isFavorite(4));
        assertEquals(R.drawable.ic_baseline_star_24, shadowOf(star.getDrawable()).getCreatedFromResId());
        // The favourite message is awaited, since it appears after the click returns.
        assertNotNull(TestSupport.awaitText(activity, activity.getString(R.string.added_to_favorite)));
        star.performClick();
        assertFalse(db.isFavorite(4));
        assertEquals(R.drawable.ic_baseline_star_border_24, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void paragraphMenuCopiesAndShares() {
        ParagraphActivity activity = paragraph("9", null);
        String text = TestSupport.copyText(activity, "الصِّدْقُ طَرِيقُ النَّجَاةِ", "سچائی <b>نجات</b> کا راستہ ہے");
        Menu menu = ((Toolbar) activity.findViewById(R.id.authorDetail_bottomAppBar)).getMenu();
        // performIdentifierAction runs the toolbar menu items as a tap would, copying and then
        // sharing the same Arabic and meaning text.
        menu.performIdentifierAction(R.id.action_paragraph_copy, 0);
        assertEquals(text, TestSupport.clipboard(activity));
        assertEquals("کاپی ہو چکا ہے", ShadowToast.getTextOfLatestToast());
        menu.performIdentifierAction(R.id.action_paragraph_share, 0);
        assertEquals(text, TestSupport.sharedText(activity));
    }
}
