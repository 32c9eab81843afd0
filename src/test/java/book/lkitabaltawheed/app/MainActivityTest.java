/*
 * Robolectric test that stores night mode before MainActivity is built, so its onCreate reads the
 * stored value and sets the delegate's local night mode. It then checks that the bottom navigation
 * has five tabs and that the home destination, with its book cover view, is shown first.
 */
package book.lkitabaltawheed.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;

import androidx.appcompat.app.AppCompatDelegate;

import book.lkitabaltawheed.app.utils.SharedPrefManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsInTheStoredModeOnTheHomeTabWithFiveTabs() throws Exception {
        TestSupport.freshApp();
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setDayNightMode(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, activity.getDelegate().getLocalNightMode());
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals(5, menu.size());
        assertEquals(R.id.navigation_home, TestSupport.nav(activity).getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.book_cover_home));
    }
}
