package book.lkitabaltawheed.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import book.lkitabaltawheed.app.utils.SharedPrefManager;

import java.io.File;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/** Shared steps of the screen tests: a fresh database and preferences, the main screen, waiting. */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * Removes the copied database, and the singletons that an earlier test left: the preference
     * manager holds that test's context, and the snackbar queue waits for its snackbar to end.
     */
    static void freshApp() throws Exception {
        delete(new File("data"));
        clear(SharedPrefManager.class, "mInstance");
        clear(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field instance = type.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and taps the bottom bar's tab. */
    static MainActivity openTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        idle();
        return activity;
    }

    static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
    }

    /** Waits until the view group holds the count of children, as views arrive from a worker. */
    static void awaitChildren(ViewGroup group, int count) throws InterruptedException {
        for (int i = 0; i < 200 && group.getChildCount() != count; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Runs the main looper task by task until a view with the text shows, as a snackbar does, and
     * returns it, or null. Task by task, as a full idle would run the snackbar's time out too.
     */
    static View awaitText(Activity activity, String text) {
        View found = findText(activity.getWindow().getDecorView(), text);
        for (int i = 0; i < 100 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            found = findText(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text that copy and share give for a paragraph. */
    static String copyText(Context context, String arabic, String meaning) {
        return arabic + "\n \n" + meaning + "\n--------------\n" + context.getString(R.string.app_name) + "\n("
                + context.getString(R.string.app_intro_short) + ")\n"
                + "https://play.google.com/store/apps/details?id=book.lkitabaltawheed.app";
    }

    static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of the intent that a chooser started by the activity wraps. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return Intent.ACTION_CHOOSER.equals(chooser.getAction()) ? shared.getStringExtra(Intent.EXTRA_TEXT) : null;
    }
}
