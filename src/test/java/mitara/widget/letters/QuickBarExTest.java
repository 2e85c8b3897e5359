/*
 * Drives the QuickBarEx letter index in a Robolectric activity: a narrow bar of letters, an
 * alphabet grid opened by dragging left, and a popup of surnames from a long press on a grid
 * letter. setUp places the bar in a FrameLayout at its dimen width and full height, records every
 * listener callback as a string in calls, and supplies surnames. Internal state such as mLetters,
 * mLettersBar, mGridView and mPopupWindow is read directly or through TestSupport.field. The main
 * looper is idled after gestures so posted and delayed work runs before state is checked.
 */
package mitara.widget.letters;

import static com.jalrizo.carplay.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mitara.widget.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickBarExTest {

    private Activity activity;
    private QuickBarEx bar;
    /**
     * Ordered log of callbacks, such as "slide D", "grid shown" or "surname Bllen"; tests compare
     * it whole.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new QuickBarEx(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(bar, new FrameLayout.LayoutParams(
                activity.getResources().getDimensionPixelSize(R.dimen.quickbar_ex_width),
                FrameLayout.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        bar.setQBListener(new QuickBarEx.QBListener() {
            public boolean onLetterChanged(String letter, int change) {
                calls.add((change == QuickBarEx.LETTER_CHANGED_CLICK ? "click " : "slide ") + letter);
                return true;
            }
            public void onLetterGridShow() { calls.add("grid shown"); }
            public void onLetterGridHidden() { calls.add("grid hidden"); }
        });
        bar.setSurnameListener(new QuickBarEx.SurnameListener() {
            public List<String> getMatchedSurnames(String letter) {
                // A returns seven names, enough to need a second popup row; any other letter gets
                // three names made from the letter and fixed endings, so B's second is "Bllen".
                return letter.equals("A") ? Arrays.asList("Adams", "Allen", "Archer", "Austin", "Avery", "Abbott", "Acosta")
                        : Arrays.asList(letter + "dams", letter + "llen", letter + "rcher");
            }
            public void onSurnameClicked(String surname) { calls.add("surname " + surname); }
        });
        // Idles the main looper so pending work from setup runs before tests read sizes or touch
        // the bar.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private List<String> letters() {
        List<String> out = new ArrayList<>();
        for (LBLetter letter : (List<LBLetter>) field(bar, "mLetters")) {
            out.add(letter.getLetter());
        }
        return out;
    }

    /**
     * Sends one MotionEvent, with equal down and event times, straight to the view, then recycles
     * it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Advances the main looper by 500 ms so work posted with delays up to that runs.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theBarReportsLettersTheGridAndSurnames() {
        List<String> expected = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            expected.add(String.valueOf(c));
        }
        expected.add("#");
        // The default list is A to Z followed by #, 27 entries.
        assertEquals(expected, letters());
        LettersBar lettersBar = bar.mLettersBar;
        Bitmap bitmap = Bitmap.createBitmap(lettersBar.getWidth(), lettersBar.getHeight(), Bitmap.Config.ARGB_8888);
        lettersBar.draw(new Canvas(bitmap));

        // A slide on the bar from C to D reports D.
        float band = lettersBar.getHeight() / 27f;
        touch(lettersBar, MotionEvent.ACTION_DOWN, 10, band * 2.5f);
        touch(lettersBar, MotionEvent.ACTION_MOVE, 10, band * 3.5f);
        touch(lettersBar, MotionEvent.ACTION_UP, 10, band * 3.5f);
        // The down on C is not reported; the move and the up on D each report D, hence two
        // entries.
        assertEquals(Arrays.asList("slide D", "slide D"), calls);
        calls.clear();

        // Dragging the bar to the left opens the alphabet grid.
        int right = activity.getResources().getDisplayMetrics().widthPixels;
        // Touches start near the display's right edge and move left by up to 150 px; after
        // settling the grid is expected shown, with one callback.
        touch(bar, MotionEvent.ACTION_DOWN, right - 10, 100);
        touch(bar, MotionEvent.ACTION_MOVE, right - 90, 100);
        touch(bar, MotionEvent.ACTION_MOVE, right - 160, 100);
        touch(bar, MotionEvent.ACTION_UP, right - 160, 100);
        settle();
        assertTrue(bar.isLetterGridShown());
        assertEquals(Arrays.asList("grid shown"), calls);

        // A long press on B shows its surnames; tapping one reports it and closes the grid.
        GridView grid = bar.mGridView;
        // Long-pressing position 1, B, opens the surname popup.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
        PopupWindow popup = bar.mPopupWindow;
        assertTrue(popup.isShowing());
        SurnameFlowLayout surnames = (SurnameFlowLayout) popup.getContentView().findViewById(R.id.surname_content);
        assertEquals("Bllen", ((TextView) surnames.getChildAt(1)).getText().toString());
        surnames.getChildAt(1).performClick();
        settle();
        // Picking a surname reports it, then hides the grid and dismisses the popup.
        assertEquals(Arrays.asList("grid shown", "surname Bllen", "grid hidden"), calls);
        assertFalse(popup.isShowing());
        assertTrue(bar.isLetterGridHidden());

        // Open again: tapping a grid letter reports it as a click; the arrow only closes.
        calls.clear();
        // A single longer move is enough to reopen the grid.
        touch(bar, MotionEvent.ACTION_DOWN, right - 10, 100);
        touch(bar, MotionEvent.ACTION_MOVE, right - 160, 100);
        touch(bar, MotionEvent.ACTION_UP, right - 160, 100);
        settle();
        // A's surnames need a second row, so they open below it, under the top arrow.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        assertEquals(View.VISIBLE, bar.mPopupWindow.getContentView()
                .findViewById(R.id.surname_popup_top_arrow).getVisibility());
        // Position 4 is E; tapping it reports a click, then hides the grid.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        settle();
        assertEquals(Arrays.asList("grid shown", "click E", "grid hidden"), calls);
    }

    @Test
    public void thePoundSignGoesFirstLastOrNowhereAfterTheSymbols() {
        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // initSpecialIcons takes one code per symbol and three bitmaps for each; the code's
        // decimal text becomes the first letter, and # moves to index 27 after A to Z.
        bar.initSpecialIcons(new int[]{9733}, new Bitmap[][]{{icon, icon, icon}});
        assertEquals("9733", letters().get(0));
        assertEquals(LBLetter.TYPE_SYMBOL, ((List<LBLetter>) field(bar, "mLetters")).get(0).getType());
        assertEquals("#", letters().get(27));

        // Pound position and visibility only take effect when initLetters rebuilds the list.
        bar.setPoundPosition(QuickBarEx.POUND_POSITION_TOP);
        bar.initLetters();
        assertEquals(Arrays.asList("9733", "#", "A"), letters().subList(0, 3));
        bar.setPoundVisibility(false);
        bar.initLetters();
        // Without # the list is the symbol plus A to Z, 27 entries.
        assertEquals(27, letters().size());
        assertFalse(letters().contains("#"));

        try {
            // Codes and icon sets of different lengths must throw IllegalArgumentException.
            bar.initSpecialIcons(new int[]{1, 2}, new Bitmap[][]{{icon, icon, icon}});
            throw new AssertionError("lengths differ");
        } catch (IllegalArgumentException expectedError) {
            // each symbol needs its icons
        }
        try {
            bar.initSpecialIcons(new int[]{1}, new Bitmap[][]{{icon, icon}});
            throw new AssertionError("two icons");
        } catch (IllegalArgumentException expectedError) {
            // normal, holder and touched
        }
    }

    /** Records which bitmaps a draw puts down. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Every bitmap passed to the four-argument drawBitmap, in call order, before it is drawn.
         */
        final List<Bitmap> bitmaps = new ArrayList<>();

        RecordingCanvas(Bitmap target) {
            super(target);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            bitmaps.add(bitmap);
            super.drawBitmap(bitmap, left, top, paint);
        }
    }

    @Test
    public void aShortBarShowsEveryFewLettersWithDotsBetween() {
        LettersBar lettersBar = bar.mLettersBar;
        // Height for 27 letters at half the minimum single-letter height, too short for every
        // letter, so the bar shows only some with dots between.
        int height = 27 * activity.getResources().getDimensionPixelSize(R.dimen.letters_bar_single_letter_min_height) / 2;
        lettersBar.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        lettersBar.layout(0, 0, 30, height);
        RecordingCanvas canvas = new RecordingCanvas(Bitmap.createBitmap(30, height, Bitmap.Config.ARGB_8888));
        lettersBar.draw(canvas);
        Bitmap dot = (Bitmap) field(lettersBar, "mDotIcon");
        assertTrue(canvas.bitmaps.size() > 0);
        // Every bitmap drawn is mDotIcon, so the letters do not go through drawBitmap.
        assertTrue(canvas.bitmaps.stream().allMatch(b -> b == dot));
    }

    @Test
    public void theAlphabetGridHasNineRowsTheLastGrowingByTheRemainder() {
        // Sets the measured height the adapter sizes its cells from.
        bar.mMeasuredHeight = 1000;
        View first = bar.mAlphabetsAdapter.getView(0, null, bar.mGridView);
        View last = bar.mAlphabetsAdapter.getView(26, null, bar.mGridView);
        int spacing = bar.mGridView.getVerticalSpacing();
        // Nine rows share 1000 px minus eight spacings; with a spacing of 10, 920 / 9 gives cells
        // of 102 with remainder 2, so the last cell is expected to be 105.
        int cell = (1000 - 8 * spacing) / 9;
        assertEquals(cell, ((TextView) first).getMinHeight());
        assertEquals(cell + ((1000 - 8 * spacing) % 9 != 0 ? 3 : 0), last.getMinimumHeight());
        // Item 26, the last of 27, is a symbol.
        assertTrue(AlphabetsConfig.isSymbol(bar.mAlphabetsAdapter.getItem(26)));
        assertEquals(27, bar.mAlphabetsAdapter.getCount());
    }
}
