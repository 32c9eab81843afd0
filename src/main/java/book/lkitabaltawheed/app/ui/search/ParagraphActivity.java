/*
 * Shows one paragraph chosen from the search results: its Arabic text and its HTML-formatted
 * meaning, with the search query highlighted, plus a favorite toggle and copy and share actions.
 * onCreate reads the content id and the optional query from the intent extras, loads the paragraph
 * rows from DBHelper and records the favorite flag. onStart then fills the two text views from the
 * first row, applies the saved font size and the highlighting, and wires the favorite button. The
 * favorite button and the copy and share menu items use the fields set in those two steps, so
 * onCreate must load arrayList before onStart runs.
 */
package book.lkitabaltawheed.app.ui.search;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.databinding.ActivityParagraphBinding;
import book.lkitabaltawheed.app.models.ParagraphModel;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.GlobalMethods;
import book.lkitabaltawheed.app.utils.SharedPrefManager;
import book.lkitabaltawheed.app.utils.TextHighlighter;
import book.lkitabaltawheed.app.utils.Tools;

import java.util.ArrayList;
import java.util.Objects;

public class ParagraphActivity extends AppCompatActivity {

    private static final String TAG = "ParaActivity";
    ActivityParagraphBinding binding;
    private GlobalMethods methods;
    private DBHelper dbHelper;
    /**
     * Rows returned for CONTENT_ID; only the first element is read, in onCreate for the favorite
     * flag and in onStart for the two texts.
     */
    private ArrayList<ParagraphModel> arrayList;
    /**
     * The content id stays a string because it arrives as a string extra, and it is parsed to int
     * only for the favorite calls. ARABIC_TEXT and MEANING_TEXT are set in onStart and reused by
     * copy and share. HIGHLIGHT_THIS_TEXT stays null unless a query extra was passed.
     */
    private String CONTENT_ID = null,
            ARABIC_TEXT = null,
            MEANING_TEXT = null,
            HIGHLIGHT_THIS_TEXT = null;
    private int fontSize;
    private TextHighlighter textHighlighter = new TextHighlighter();
    /**
     * Local copy of the row's is_fav column. The favorite button flips it after each database
     * write, so the next tap does the opposite action.
     */
    private boolean isFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paragraph);
        // Sets this activity's local night mode from the saved preference before super.onCreate,
        // so the theme is chosen before any views are built.
        setNightMode(SharedPrefManager.getInstance(this).getDayNightMode());
        super.onCreate(savedInstanceState);

        SharedPrefManager prefManager = new SharedPrefManager(this);

        binding = ActivityParagraphBinding.inflate(getLayoutInflater());
        // Replaces the layout set above with the view-binding root, which is the hierarchy the
        // rest of the class uses.
        setContentView(binding.getRoot());

        setSupportActionBar(binding.authorDetailBottomAppBar);
        binding.authorDetailBottomAppBar.setNavigationOnClickListener(v -> finish());

        dbHelper = new DBHelper(this);
        methods = new GlobalMethods(this);

        Intent intent = getIntent();
        if (intent.getExtras() != null){
            CONTENT_ID = intent.getExtras().getString("content_id");
            arrayList = dbHelper.getParagraphSingle(CONTENT_ID);
            // An is_fav value of 1 means favorite; any other value counts as not favorite.
            isFav = arrayList.get(0).getIs_fav() == 1;
            if (intent.getExtras().getString("query") != null)
                HIGHLIGHT_THIS_TEXT = intent.getExtras().getString("query");

        }

        // Font size in sp, applied to both text views in onStart.
        fontSize = prefManager.getFontSize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_paragraph_activity, menu);
        Tools.changeMenuIconColor(menu, getResources().getColor(R.color.colorTextNight));
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_paragraph_share:
                copyAndShare(ARABIC_TEXT, MEANING_TEXT, false);
                break;
            case R.id.action_paragraph_copy:
                copyAndShare(ARABIC_TEXT, MEANING_TEXT, true);
                break;
        }
        // Both actions fall through to the superclass, so its return value decides whether the
        // event counts as handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the texts, size and highlight are
        // reapplied from the row already loaded in onCreate rather than queried again.
        ARABIC_TEXT = arrayList.get(0).getText();
        MEANING_TEXT = arrayList.get(0).getMeaning();
        // Resources.getFont needs API 26, so older devices keep the default typeface for the
        // Arabic text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            binding.contentArabic.setTypeface(getResources().getFont(R.font.bbcnassim));
        binding.contentArabic.setText(ARABIC_TEXT);
        // The meaning holds HTML markup and is rendered as styled text, while the Arabic text is
        // set as plain text.
        binding.contentUrdu.setText(Html.fromHtml(MEANING_TEXT));

        binding.contentArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.contentUrdu.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

        initFavorite();

        if (HIGHLIGHT_THIS_TEXT != null){
            // Marks matches of the search query in both views as bold black text on a yellow
            // background, using the highlighter's base matcher.
            textHighlighter
                    .setBackgroundColor(Color.YELLOW)
                    .setForegroundColor(Color.BLACK)
                    .setBold(true)
                    .addTarget(binding.contentUrdu)
                    .addTarget(binding.contentArabic)
                    .highlight(HIGHLIGHT_THIS_TEXT, TextHighlighter.BASE_MATCHER);
        }

    }

    private void initFavorite() {
        if (isFav){
            binding.paraBtnFavorite.setImageResource(R.drawable.ic_baseline_star_24);
        }
        else {
            binding.paraBtnFavorite.setImageResource(R.drawable.ic_baseline_star_border_24);
        }

        // Each tap writes the opposite state to the database, swaps the star icon, shows a
        // snackbar and flips isFav, so the icon and the flag stay in step with the stored value.
        binding.paraBtnFavorite.setOnClickListener(v -> {
            if (isFav){
                dbHelper.removeFavorite(Integer.parseInt(CONTENT_ID));
                binding.paraBtnFavorite.setImageResource(R.drawable.ic_baseline_star_border_24);
                methods.snackBar(getString(R.string.title_notification), getString(R.string.removed_from_favorite), binding.getRoot());
                isFav = false;
            }
            else {
                dbHelper.addToFavorite(Integer.parseInt(CONTENT_ID));
                methods.snackBar(getString(R.string.title_notification), getString(R.string.added_to_favorite), binding.getRoot());
                binding.paraBtnFavorite.setImageResource(R.drawable.ic_baseline_star_24);
                isFav = true;
            }
        });
    }

    public void setNightMode(boolean isNightMode) {
        if (isNightMode)
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view hierarchy is no longer reachable from this
        // instance.
        binding = null;
        CONTENT_ID = null;
    }

    private void copyAndShare(String arabic, String meaning, boolean isCopy) {
        String appIntro = getString(R.string.app_name) + "\n(" + getString(R.string.app_intro_short) + ")\n";
        String play_store_url = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // Builds the text as the Arabic text, a blank line, the meaning as stored with its HTML
        // markup kept, a dashed separator, the app name with its short intro in parentheses, and
        // the store link built from the package name.
        String COPY_SHARE_TEXT = arabic + "\n \n" +
                meaning +
                "\n--------------\n" +
                appIntro +
                play_store_url;

        // copy text to clipboard
        if (isCopy) {

            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("کاپی ہو چکا ہے", COPY_SHARE_TEXT);
            // Throws NullPointerException here if the clipboard service is unavailable, rather
            // than failing later on setPrimaryClip.
            Objects.requireNonNull(clipboard);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "کاپی ہو چکا ہے", Toast.LENGTH_SHORT).show();

        } else { // share the message

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, COPY_SHARE_TEXT);
            // Wrapping the intent in a chooser lets the user pick the receiving app each time.
            startActivity(Intent.createChooser(share, "شیئر کریں"));

        }

    }
}
