/*
 * Shows one section's paragraphs and lets the user swipe left or right to move to the next or
 * previous section. Each paragraph appears as its Arabic text, its meaning, a row of copy,
 * favorite and share buttons, and a separator. onCreate applies the saved day/night mode, reads
 * the section ID from the intent and installs the swipe listener. onStart calls loadData, which
 * reads the paragraphs and builds their views one at a time through addViewInLinear. loadNext and
 * loadPrevious change SECTION_ID and rerun onStart, and copyAndShare serves the copy and share
 * buttons.
 */
package book.lkitabaltawheed.app.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import book.lkitabaltawheed.app.R;
import book.lkitabaltawheed.app.databinding.ActivityContentBinding;
import book.lkitabaltawheed.app.models.ParagraphModel;
import book.lkitabaltawheed.app.utils.DBHelper;
import book.lkitabaltawheed.app.utils.GlobalMethods;
import book.lkitabaltawheed.app.utils.OnSwipeTouchListener;
import book.lkitabaltawheed.app.utils.SharedPrefManager;
import book.lkitabaltawheed.app.utils.Tools;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContentActivity extends AppCompatActivity {

    private static final String TAG = "ContentActivity";
    /**
     * The section whose paragraphs are shown. It is set from the intent in onCreate and replaced
     * by loadNext and loadPrevious.
     */
    private int SECTION_ID;
    private DBHelper dbHelper;
    private GlobalMethods methods;
    private SharedPrefManager prefManager;
    /**
     * The list from the latest load. Posted UI work compares the list it captured against this
     * field, so views from an older load are dropped.
     */
    private ArrayList<ParagraphModel> paragraphList;
    private static final String EXTRA_CONTENT_ID = "content_id";

    ActivityContentBinding binding;

    private float downX, upX;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the local night mode is already in place when the
        // activity's configuration and layout are set up.
        setNightMode(SharedPrefManager.getInstance(this).getDayNightMode());
        super.onCreate(savedInstanceState);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbHelper = new DBHelper(this);
        prefManager = new SharedPrefManager(this);
        methods = new GlobalMethods(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent or holds a value of another type, such as a
            // String.
            SECTION_ID = extras.getInt(EXTRA_CONTENT_ID);
        } else {
            Toast.makeText(this, "Sorry! indirect access is not allowed", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }

        // A left swipe moves forward and a right swipe moves back, using the next and previous IDs
        // from DBHelper.
        binding.rootLayout.setOnTouchListener(new OnSwipeTouchListener(ContentActivity.this) {
            @Override
            public void onSwipeLeft() {
                loadNext();
            }

            @Override
            public void onSwipeRight() {
                loadPrevious();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // loadData runs on every start, so coming back to the activity rebuilds the paragraphs and
        // picks up favorite changes made elsewhere.
        loadData();
    }

    private void loadData() {

        // The paragraphs are fetched on the UI thread; only the view building below is spread out
        // through the executor.
        paragraphList = dbHelper.getParagraph(String.valueOf(SECTION_ID));

        // Old views are removed first so that a reload, such as after a swipe, shows only the new
        // section.
        binding.linearForParagraph.removeAllViews();

        // A new executor is made on each load, shut down once its loop ends, and its loop only posts
        // work back to the UI thread; views are added there in paragraph order, unless a later load
        // has replaced this list or the activity is destroyed.
        ArrayList<ParagraphModel> list = paragraphList;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < list.size(); i++) {
                    // The values are read on the background thread and captured by the posted
                    // Runnable, so each post carries exactly one paragraph's data.
                    int id = list.get(i).getId();
                    String arabic = list.get(i).getText();
                    String meaning = list.get(i).getMeaning();
                    int is_fav = list.get(i).getIs_fav();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //   ADD VIEWS IN LINEAR LAYOUT
                            if (binding != null && list == paragraphList) {
                                addViewInLinear(arabic, meaning, id, is_fav);
                            }

                        }
                    });
                }

            }
        });
        // shutdown lets the queued loop finish but accepts no further tasks, so the thread ends
        // when the loop does.
        executor.shutdown();
    }

    //INFLATE VIEWS AT RUNTIME AND ADD IN THE LINEAR LAYOUT
    private void addViewInLinear(String arabic, String meaning, int id, int is_fav) {

        ///SET ARABIC MATN VIEW IN LINEAR LAYOUT
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        TextView txtArabic = new TextView(this);
        txtArabic.setLayoutParams(layoutParams);
        // An empty Arabic text shows "--" so the row still has visible content; a non-empty text
        // gets a trailing space.
        if (!arabic.isEmpty() && !arabic.contentEquals("")) {
            txtArabic.setText(arabic + " ");
        } else {
            txtArabic.setText("--");
        }

        // The style is applied first, so the size from the user's font preference, applied next
        // through GlobalMethods, replaces any size the style carries.
        txtArabic.setTextAppearance(this, R.style.ArabicTextStyle);

        methods.setTextSize(prefManager.getFontSize(), txtArabic);
        txtArabic.setTextIsSelectable(true);
        txtArabic.setPadding(0, 30, 0, 0);
        // setLineSpacing(add, mult) makes each line about mult times the font height plus add.
        // getFontMetricsInt(null) returns the font's recommended line spacing in pixels. With a 40
        // px line and a dpToPx result of 18, add is 18 - 40 = -22, and the doubled 80 px Arabic
        // lines end up 58 px apart.
        float lineSpacing = Tools.dpToPx(this, 6) - txtArabic.getPaint().getFontMetricsInt(null);
        txtArabic.setLineSpacing(lineSpacing, 2);
        txtArabic.requestLayout();

        //SET MEANING VIEW IN LINEAR LAYOUT
        TextView txtMeaning = new TextView(this);
        txtMeaning.setLayoutParams(layoutParams);
        txtMeaning.setBackground(getResources().getDrawable(R.drawable.bg_meaning));
        txtMeaning.setTextIsSelectable(true);
        txtMeaning.setTextAppearance(this, R.style.MeaningTextStyle);
        txtMeaning.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        txtMeaning.setPadding(10, 30, 10, 0);
        methods.setTextSize(prefManager.getFontSize(), txtMeaning);

        // The meaning takes the same extra spacing, worked out from the Arabic font's line height,
        // not the meaning view's.
        txtMeaning.setLineSpacing(lineSpacing, 3);
        txtMeaning.requestLayout();

        // The meaning string is parsed as HTML, so tags in the database text become styled spans,
        // and its links take the colorPrimary color set above.
        txtMeaning.setText(Html.fromHtml(meaning));



        // Arabic and meaning are added now and the button row and separator after them, so each
        // paragraph's four views stay together and in order.
        binding.linearForParagraph.addView(txtArabic);
        binding.linearForParagraph.addView(txtMeaning);

        // Setting buttons in Layout.::::::::::
        LinearLayout linLayoutForBtn = new LinearLayout(this);
        linLayoutForBtn.setLayoutParams(layoutParams);

        linLayoutForBtn.setOrientation(LinearLayout.HORIZONTAL);

        // One params object is shared by all three buttons.
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        buttonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        final ImageButton copyButton = new ImageButton(this);
        copyButton.setImageResource(R.drawable.ic_baseline_content_copy_24);
        copyButton.setLayoutParams(buttonLayoutParams);
        // The copy and favorite buttons both get the paragraph ID as view ID and tag; the click
        // handlers use the captured id instead.
        copyButton.setId(id);
        copyButton.setTag(id);
        copyButton.setClickable(true);
        copyButton.setFocusable(true);
        linLayoutForBtn.addView(copyButton);

        final ImageButton btn_to_favorite = new ImageButton(this);
        // The star's first state comes from is_fav as loaded; later taps ask the database.
        if (is_fav == 1) {
            btn_to_favorite.setImageResource(R.drawable.ic_baseline_star_24);
        } else {
            btn_to_favorite.setImageResource(R.drawable.ic_baseline_star_border_24);
        }
        btn_to_favorite.setLayoutParams(buttonLayoutParams);
        btn_to_favorite.setId(id);
        btn_to_favorite.setTag(id);
        btn_to_favorite.setClickable(true);
        btn_to_favorite.setFocusable(true);
        linLayoutForBtn.addView(btn_to_favorite);

        final ImageButton shareButton = new ImageButton(this);
        shareButton.setImageResource(R.drawable.ic_baseline_share_24);
        shareButton.setLayoutParams(buttonLayoutParams);
        shareButton.setClickable(true);
        shareButton.setFocusable(true);
        linLayoutForBtn.addView(shareButton);

        //Bordered separator below the paragraph
        ImageView separator = new ImageView(this);
        separator.setLayoutParams(layoutParams);
        separator.setBackground(getResources().getDrawable(R.drawable.border_for_hadith));

        // Both buttons format the same text through copyAndShare. The flag picks the clipboard
        // (true) or the share sheet (false).
        shareButton.setOnClickListener(v -> copyAndShare(arabic, meaning, false));
        copyButton.setOnClickListener(v -> copyAndShare(arabic, meaning, true));

        btn_to_favorite.setOnClickListener(v -> {
            // The state is read from the database on each tap, not from is_fav, so repeated taps
            // keep toggling correctly.
            if (dbHelper.isFavorite(id)) {
                dbHelper.removeFavorite(id);
                btn_to_favorite.setImageResource(R.drawable.ic_baseline_star_border_24);
            } else {
                dbHelper.addToFavorite(id);
                btn_to_favorite.setImageResource(R.drawable.ic_baseline_star_24);

            }

        });

        binding.linearForParagraph.addView(linLayoutForBtn);
        // The separator is added last so it sits below the button row.
        binding.linearForParagraph.addView(separator);

    }


    //METHOD FOR DAY/NIGHT MODE
    public void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            // setLocalNightMode changes only this activity's delegate, not the app-wide default.
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }

    }

    //LOAD NEXT SECTION
    private void loadNext() {
        // A result counts only when it is above zero; zero or a negative value leaves the current
        // section on screen.
        int section_id = dbHelper.getNextId(SECTION_ID);
        if (section_id > 0) {
            SECTION_ID = section_id;
            // Calling onStart here reruns loadData for the new SECTION_ID, which clears and
            // rebuilds the paragraph views.
            onStart();
        }
    }

    //LOAD PREVIOUS SECTION
    private void loadPrevious() {
        int section_id = dbHelper.getPreviousId(SECTION_ID);
        if (section_id > 0) {
            SECTION_ID = section_id;
            onStart();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so background posts that still run do not hold the old view hierarchy; they check
        // for it and add nothing.
        binding = null;
    }

    //METHOD TO COPY AND SHARE ANY TEXT IF VIEW CLICKED
    private void copyAndShare(String arabic, String meaning, boolean isCopyChecked) {
        // The text is the Arabic, a blank line, the raw meaning string, a dash line, then the app
        // name with its short intro in parentheses and the store link built from the package name.
        // Because the raw meaning is used, any HTML markup in it is included as is.
        String dash = "--------------";
        String middleSpace = "\n \n";
        String appIntro = getString(R.string.app_name) + "\n" + "(" + getString(R.string.app_intro_short) + ")\n";
        String appurl = "https://play.google.com/store/apps/details?id=" + getPackageName();

        String fullText = appIntro + appurl;
        String fullView = arabic + middleSpace +
                meaning + "\n" +
                dash + "\n" + fullText;

        if (isCopyChecked) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("کاپی ہو چکا ہے", fullView);
            // requireNonNull throws at once if the clipboard service comes back null.
            Objects.requireNonNull(clipboard).setPrimaryClip(clip);
            Toast.makeText(this, "کاپی ہو چکا ہے", Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, fullView);
            // createChooser shows the app picker on every share instead of going to a default
            // target.
            startActivity(Intent.createChooser(intent, "شیئر کریں"));

        }

    }
}
