/*
 * Robolectric tests that open the index tab and ContentActivity, then drive them with clicks, text
 * selections and touch events sent to the root view's listener. Paragraph views are loaded
 * asynchronously, so each open or swipe waits for the paragraph layout to fill before reading it.
 * The database from TestSupport.freshApp() gives two paragraphs to each section, and in the layout
 * each paragraph puts its Arabic text first, then its meaning, then a row of copy, favourite and
 * share buttons.
 */
package book.lkitabaltawheed.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Selection;
import android.text.Spannable;
import android.text.Html;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import book.lkitabaltawheed.app.ui.home.ContentActivity;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.GlobalMethods;
import book.lkitabaltawheed.app.utils.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The index tab and reading a section, as a user opens and uses them. */
@RunWith(RobolectricTestRunner.class)
public class IndexAndContentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void indexListsChaptersAndOpensTheTappedSection() {
        MainActivity activity = TestSupport.openTab(R.id.navigation_indexing);
        ExpandableListView list = activity.findViewById(R.id.indexing_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The three groups are the chapters and group 1 is chapter 2, whose sections are 3 and 4.
        assertEquals(3, adapter.getGroupCount());
        assertEquals("بَابُ العَقْلِ", adapter.getGroup(1));
        list.expandGroup(1);
        assertTrue(list.isGroupExpanded(1));
        // Child 1 of group 1 is therefore section 4, and its click starts ContentActivity with the
        // int extra 4.
        View section = adapter.getChildView(1, 1, true, null, list);
        assertEquals("عَلَامَاتُ العَاقِلِ", ((TextView) section.findViewById(R.id.child_item_text)).getText().toString());
        section.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("content_id", -1));
    }

    private ContentActivity open(int section) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("content_id", section);
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        // Eight children are what a two-paragraph section builds here, with the Arabic texts at 0
        // and 4, the meanings at 1 and 5 and the first button row at 2.
        TestSupport.awaitChildren(paragraphs(activity), 8);
        return activity;
    }

    private static LinearLayout paragraphs(ContentActivity activity) {
        return activity.findViewById(R.id.linear_for_paragraph);
    }

    private static String firstArabic(ContentActivity activity) {
        return ((TextView) paragraphs(activity).getChildAt(0)).getText().toString();
    }

    @Test
    public void sectionShowsEachParagraphAtTheStoredFontSize() throws InterruptedException {
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setFontSize(26);
        ContentActivity activity = open(5);
        TextView arabic = (TextView) paragraphs(activity).getChildAt(4);
        TextView meaning = (TextView) paragraphs(activity).getChildAt(5);
        assertEquals("قُلِ الصِّدْقَ وَلَوْ كَانَ صَعْبًا ", arabic.getText().toString());
        // The meaning is stored with HTML bold tags, so the expected text goes through
        // Html.fromHtml to drop them before comparing.
        assertEquals(Html.fromHtml("سچ بولو چاہے <b>مشکل</b> ہو").toString(), meaning.getText().toString());
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, activity.getResources().getDisplayMetrics());
        assertEquals(size, arabic.getTextSize(), 0.01);
        assertEquals(size, meaning.getTextSize(), 0.01);
    }

    @Test
    public void paragraphButtonsToggleTheFavouriteCopyAndShare() throws InterruptedException {
        ContentActivity activity = open(1);
        // Child 2 is the first paragraph's button row: copy at 0, favourite star at 1, share at 2.
        LinearLayout buttons = (LinearLayout) paragraphs(activity).getChildAt(2);
        ImageButton star = (ImageButton) buttons.getChildAt(1);
        DBHelper db = new DBHelper(activity);
        star.performClick();
        assertTrue(db.isFavorite(1));
        assertEquals(R.drawable.ic_baseline_star_24, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertFalse(db.isFavorite(1));
        assertEquals(R.drawable.ic_baseline_star_border_24, shadowOf(star.getDrawable()).getCreatedFromResId());

        // The expected text is built from the Arabic and the HTML meaning, and the same text is
        // expected on the clipboard and in the share intent.
        String text = TestSupport.copyText(activity, "العِلْمُ نُورٌ يَهْدِي القَلْبَ إِلَى الحَقِّ",
                "<b>علم</b> ایک نور ہے جو دل کو حق کی طرف لے جاتا ہے");
        buttons.getChildAt(0).performClick();
        assertEquals(text, TestSupport.clipboard(activity));
        assertEquals("کاپی ہو چکا ہے", ShadowToast.getTextOfLatestToast());
        buttons.getChildAt(2).performClick();
        assertEquals(text, TestSupport.sharedText(activity));
    }

    private static void swipe(ContentActivity activity, float fromX, float toX) throws InterruptedException {
        fling(activity, fromX, toX);
        TestSupport.awaitChildren(paragraphs(activity), 8);
    }

    private static void fling(ContentActivity activity, float fromX, float toX) {
        View root = activity.findViewById(R.id.root_layout);
        // The gesture goes straight to the listener the shadow holds, as down, midpoint move and
        // up 40 ms apart at height 200.
        View.OnTouchListener listener = shadowOf(root).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        listener.onTouch(root, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        listener.onTouch(root, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        listener.onTouch(root, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void swipesMoveBetweenSectionsAndStopAtTheEnds() throws InterruptedException {
        ContentActivity activity = open(5);
        // A leftward drag moves to the next section, 5 to 6; a second one at section 6 stays put,
        // since there is no section 7.
        swipe(activity, 300, 20);
        assertEquals("اِرْحَمْ مَنْ فِي الأَرْضِ ", firstArabic(activity));
        swipe(activity, 300, 20);
        assertEquals("اِرْحَمْ مَنْ فِي الأَرْضِ ", firstArabic(activity));
        // Two rightward drags go back 6 to 5 to 4, and at section 1 a rightward drag stays on
        // section 1.
        swipe(activity, 20, 300);
        swipe(activity, 20, 300);
        assertEquals("العَاقِلُ يَصْبِرُ عِنْدَ الشِّدَّةِ ", firstArabic(activity));

        ContentActivity first = open(1);
        swipe(first, 20, 300);
        assertEquals("العِلْمُ نُورٌ يَهْدِي القَلْبَ إِلَى الحَقِّ ", firstArabic(first));
    }

    @Test
    public void rowsStillOnTheWayFromAnEarlierLoadAreDropped() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("content_id", 5);
        ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        ContentActivity activity = controller.get();
        // Two flings without waiting send section 5 to 6 and back before the first load ends.
        fling(activity, 300, 20);
        fling(activity, 20, 300);
        // Waiting for 16 children gives any rows from the section 6 load time to arrive; only
        // section 5's 8 remain, so those rows were dropped.
        TestSupport.awaitChildren(paragraphs(activity), 16);
        assertEquals(8, paragraphs(activity).getChildCount());
        assertEquals("قُلِ الصِّدْقَ وَلَوْ كَانَ صَعْبًا ", ((TextView) paragraphs(activity).getChildAt(4)).getText().toString());

        // A load is left in flight when the activity is destroyed, and the pause and idle let it
        // finish; the test ends without error only if that late result does not raise.
        fling(activity, 300, 20);
        controller.destroy();
        Thread.sleep(200);
        TestSupport.idle();
    }

    @Test
    public void selectedTextIsCopiedAndSharedInEitherDirection() throws InterruptedException {
        ContentActivity activity = open(1);
        TextView arabic = (TextView) paragraphs(activity).getChildAt(0);
        GlobalMethods methods = new GlobalMethods(activity);
        // The anchor at 14 and extension back to 0 make a reversed selection; both copy and share
        // still give the first 14 characters, the first two words with their marks.
        Selection.setSelection((Spannable) arabic.getText(), 14);
        Selection.extendSelection((Spannable) arabic.getText(), 0);
        methods.copyText(arabic);
        assertEquals("العِلْمُ نُورٌ", TestSupport.clipboard(activity));
        methods.shareText(arabic);
        assertEquals("العِلْمُ نُورٌ", TestSupport.sharedText(activity));
        Selection.removeSelection((Spannable) arabic.getText());
        // With no selection, the copy puts an empty string on the clipboard.
        methods.copyText(arabic);
        assertEquals("", TestSupport.clipboard(activity));
    }

    @Test
    public void openedWithoutExtrasItWarnsAndGoesBack() {
        // Built with no intent extras, the activity shows its warning toast and finishes.
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        assertEquals("Sorry! indirect access is not allowed", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
