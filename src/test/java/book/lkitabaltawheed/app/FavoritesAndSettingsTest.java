/*
 * Robolectric tests that drive the favourites tab, the settings tab and the about screen by clicks
 * and touch events, then check the views, the started intents, the stored preferences and
 * DBHelper. Favourites are written straight to the database with fixed times before the tab opens,
 * so the list order is known. Night-mode checks catch the MainActivity that recreation builds by
 * registering lifecycle callbacks around the click.
 */
package book.lkitabaltawheed.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import book.lkitabaltawheed.app.ui.home.ContentActivity;
import book.lkitabaltawheed.app.ui.search.ParagraphActivity;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favourites tab, the settings tab and the about screen, as a user uses them. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAndSettingsTest {

    private DBHelper db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    /** Marks paragraph 3, then 7, as favourites a day apart and opens the favourites tab. */
    private MainActivity openFavourites() {
        int[] ids = {3, 7};
        for (int day = 0; day < ids.length; day++) {
            db.addToFavorite(ids[day]);
            // The stored times are one day apart, with paragraph 7 the later, so the newest-first
            // list shows 7 then 3 without depending on clock resolution.
            db.mDB.execSQL("UPDATE Parags SET fav_time = ? WHERE ID = ?", new Object[]{"2024-01-1" + day + " 10:00:00", ids[day]});
        }
        return TestSupport.openTab(R.id.navigation_favorite);
    }

    private static TextView row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns only holders that are laid out, so the row must
        // already be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.fav_word_text);
    }

    @Test
    public void favouritesListNewestFirstAndOpenTheTappedParagraph() {
        MainActivity activity = openFavourites();
        RecyclerView list = activity.findViewById(R.id.favorite_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is paragraph 7, the later time, and row 1 is paragraph 3.
        assertEquals("العَاقِلُ يَصْبِرُ عِنْدَ الشِّدَّةِ", row(list, 0).getText().toString());
        assertEquals("اِسْمَعْ كَثِيرًا وَتَكَلَّمْ قَلِيلًا", row(list, 1).getText().toString());
        // The click goes to the foreground layer of row 1, and the started ParagraphActivity gets
        // paragraph 3's id as a String extra.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_forground).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParagraphActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("content_id"));
    }

    @Test
    public void swipingAFavouriteRightRemovesIt() {
        MainActivity activity = openFavourites();
        RecyclerView list = activity.findViewById(R.id.favorite_recyclerview);
        long t = SystemClock.uptimeMillis();
        // The drag runs at half the height of the first child, so it lands on row 0, which is
        // paragraph 7.
        float y = list.getChildAt(0).getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves step 30 px from x 40 to 310 with event times rising with x, giving a 300 px
        // rightward drag with a steady speed before the lift at 310.
        for (int x = 40; x <= 310; x += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 320, MotionEvent.ACTION_UP, 310, y, 0));
        // The removal message is awaited before counting, so the list has already dropped the
        // swiped row.
        assertNotNull(TestSupport.awaitText(activity, activity.getString(R.string.removed_from_favorite)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(db.isFavorite(7));
        assertTrue(db.isFavorite(3));
    }

    /** Keeps the MainActivity that is created while it is registered. */
    private static final class ActivityCreated implements Application.ActivityLifecycleCallbacks {
        /**
         * A one-slot array lets the callback hand the activity back to recreatedBy.
         */
        private final MainActivity[] created;

        ActivityCreated(MainActivity[] created) {
            this.created = created;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof MainActivity) {
                created[0] = (MainActivity) activity;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Runs the action and returns the MainActivity that it makes anew. */
    private static MainActivity recreatedBy(Runnable action) {
        // Callbacks are registered before the action so the creation during recreation is seen,
        // the looper is idled so the recreation runs, and they are removed again so later
        // activities are not caught; the result is null if no MainActivity was created.
        MainActivity[] created = new MainActivity[1];
        Application app = RuntimeEnvironment.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = new ActivityCreated(created);
        app.registerActivityLifecycleCallbacks(callbacks);
        action.run();
        TestSupport.idle();
        app.unregisterActivityLifecycleCallbacks(callbacks);
        return created[0];
    }

    private static boolean isNight(Activity activity) {
        // The mask keeps only the night bits of uiMode, so the other mode bits do not affect the
        // comparison.
        int mode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void nightModeSwitchAndItsRowStoreTheModeAndRecreateTheScreen() {
        MainActivity activity = TestSupport.openTab(R.id.navigation_setting);
        // Clicking the switch both stores night mode and rebuilds the activity, which comes back
        // on the settings tab rather than the home tab.
        MainActivity night = recreatedBy(() -> activity.findViewById(R.id.frg_sett_themeSwitchBtn).performClick());
        assertTrue(new SharedPrefManager(night).getDayNightMode());
        assertTrue(isNight(night));
        assertEquals(R.id.navigation_setting, TestSupport.nav(night).getCurrentDestination().getId());
        // The whole row toggles too, here from night back to day.
        MainActivity day = recreatedBy(() -> night.findViewById(R.id.frg_sett_themeLinearBtn).performClick());
        assertFalse(new SharedPrefManager(day).getDayNightMode());
        assertFalse(isNight(day));
    }

    @Test
    public void fontSizeSeekBarShowsAndStoresTheSizeForReading() throws InterruptedException {
        MainActivity activity = TestSupport.openTab(R.id.navigation_setting);
        SeekBar seekBar = activity.findViewById(R.id.frg_sett_seek_bar);
        TextView sample = activity.findViewById(R.id.frg_sett_font_tv);
        // The pixel size of 1 sp on this display; sizes are checked as sp times this factor.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        // Progress changes come between the start and stop tracking calls on the listener the
        // shadow holds, the order a real drag produces.
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(32);
        seekBar.setProgress(5);
        listener.onStopTrackingTouch(seekBar);
        // Both the sample text and the stored preference end at 32.
        assertEquals(32 * px, sample.getTextSize(), 0.01);
        assertEquals(32, new SharedPrefManager(activity).getFontSize());

        // ContentActivity takes its section id as an int extra, unlike ParagraphActivity's String.
        Intent read = new Intent(activity, ContentActivity.class).putExtra("content_id", 1);
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, read).setup().get();
        // The paragraphs load asynchronously, so the test waits until section 1 has built its 8
        // views before reading the first Arabic text.
        TestSupport.awaitChildren(content.findViewById(R.id.linear_for_paragraph), 8);
        TextView arabic = (TextView) ((LinearLayout) content.findViewById(R.id.linear_for_paragraph)).getChildAt(0);
        assertEquals(32 * px, arabic.getTextSize(), 0.01);
    }

    @Test
    public void shareRowSharesTheAppAndAboutRowOpensTheAboutScreen() {
        MainActivity activity = TestSupport.openTab(R.id.navigation_setting);
        activity.findViewById(R.id.frg_sett_share).performClick();
        // The shared text is the app name, the short intro in parentheses and the store link for
        // this package, one per line.
        assertEquals(activity.getString(R.string.app_name) + "\n(" + activity.getString(R.string.app_intro_short) + ")\n"
                + "https://play.google.com/store/apps/details?id=book.lkitabaltawheed.app", TestSupport.sharedText(activity));
        activity.findViewById(R.id.frg_sett_abt).performClick();
        // Idling lets the navigation to the about screen finish before the destination is read.
        TestSupport.idle();
        assertEquals(R.id.aboutFragment, TestSupport.nav(activity).getCurrentDestination().getId());
        TextView about = activity.findViewById(R.id.about_content);
        assertEquals(activity.getString(R.string.about_app_detail), about.getText().toString());
    }
}
