/*
 * Slides a panel in from the right screen edge. At rest at mStartX, only the strip of letters
 * (mLettersBar) shows; dragging left moves the whole view toward mEndX and reveals a grid of
 * alphabet cells. dispatchTouchEvent runs a three-state machine (start, move, end) through
 * moveQuickBar and setState, and on release animates to whichever end the gesture favours.
 * Clicking a grid cell reports the letter to QBListener and slides the panel back. Long-pressing a
 * cell asks SurnameListener for matched surnames and shows them in a popup, either as a flow of
 * variable-width items or as a fixed-column grid, while a second small popup repeats the text of
 * the item under the finger. Popup and touch coordinates are corrected for the scaled sidebar
 * states reported by SidebarUtils, using SCALE_SIDEBAR and its near-reciprocal
 * REVERSE_SCALE_SIDEBAR.
 */
package mitara.widget.letters;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mitara.util.SidebarUtils;
import mitara.widget.R;
import mitara.widget.SurnameGridView;

public class QuickBarEx extends LinearLayout {

    public static final String QuickBarEx_TAG = "QuickBarEx";
    /**
     * Read once when the class loads; most diagnostic logging below is gated on it, though
     * showSecondPopupWindow logs anchor positions either way.
     */
    public static final boolean QuickBarEx_DEBUG = Log.isLoggable(QuickBarEx_TAG, Log.DEBUG);

    /**
     * Caps the surname popup at 8 columns, and in the flow layout caps the row width at 8 item
     * widths.
     */
    private static final int SURNAME_NUM_COLUMNS_THRESHOLD = 8;
    /**
     * A grid popup with more than this many rows stops growing and is fixed at
     * mPopupViewMaxHeight.
     */
    private static final int SURNAME_NUM_ROWS_THRESHOLD = 8;
    /**
     * Width in raw pixels, not dips; half of it is subtracted from the arrow translation so that
     * the arrow's centre, not its left edge, lands over the anchor.
     */
    private static final int POPUP_WINDOW_ARROW_WIDTH = 52;
    /**
     * REVERSE_SCALE_SIDEBAR is its near-reciprocal: 0.8685 times 1.1514 is about 0.99999. Screen
     * coordinates from the scaled layout are multiplied by it to map them back to full size.
     */
    private static final float SCALE_SIDEBAR = 0.8685f;
    private static final float REVERSE_SCALE_SIDEBAR = 1.1514f;
    /**
     * Compared with SidebarUtils.getSidebarModeState(). In this mode popups shift their anchor x
     * left by X_OFFSET_SIDEBAR_MODE, while in the other showing modes dispatchTouchEvent scales
     * raw x up instead.
     */
    public static final int SIDEBAR_IN_LEFT_TOP_MODE = 1;

    public static final int VISIBILITY_LIMIT = 30;
    /**
     * Set in init to the screen dimension times (1 - SCALE_SIDEBAR); for example, a 1080 px wide
     * screen gives about 142 px.
     */
    private float X_OFFSET_SIDEBAR_MODE;
    private float Y_OFFSET_SIDEBAR_MODE;

    public static final int ICON_STATUS_NORMAL = 0;
    public static final int ICON_STATUS_HOLDER = 1;
    public static final int ICON_STATUS_TOUCHED = 2;

    /**
     * START means collapsed at mStartX with only the letters strip visible, MOVE means following
     * the finger, and END means fully open at mEndX.
     */
    private static final int STATE_START = 1;
    private static final int STATE_MOVE = 2;
    private static final int STATE_END = 3;

    /**
     * With TOP the pound entry goes right after any special symbols; with BOTTOM it is appended
     * after the last letter.
     */
    public static int POUND_POSITION_TOP = 1;
    public static int POUND_POSITION_BOTTOM = 2;

    /**
     * Passed as the second argument of QBListener.onLetterChanged: SLIDE for changes from the
     * letters strip, CLICK for taps on a grid cell.
     */
    public static int LETTER_CHANGED_SLIDE = 0;
    public static int LETTER_CHANGED_CLICK = 1;

    /**
     * onLetterGridShow fires before the show animation starts. onLetterGridHidden fires only after
     * the animated hide ends; hideLetterGrid(false) does not call it.
     */
    public interface QBListener {

        /**
         * Callback to be invoked when letters changed.
         *
         * @param letter changed letter
         * @return {@code true} if callback consumed the change, {@code false} otherwise
         */
        boolean onLetterChanged(String letter, int change);

        /**
         * Callback invoked when letter grid view show.
         */
        void onLetterGridShow();

        /**
         * Callback invoked when letter grid view hidden.
         */
        void onLetterGridHidden();
    }

    /**
     * getMatchedSurnames is called on every long-press of a grid cell; a null or empty result
     * means no popup. A click on a surname is followed by hideLetterGrid().
     */
    public interface SurnameListener {

        /**
         * Get all matched surnames.
         *
         * @param letter the given letter
         * @return a list of matched surnames
         */
        List<String> getMatchedSurnames(String letter);

        /**
         * Callback to be invoked when a matched surname has been selected (clicked).
         *
         * @param surname selected surname
         */
        void onSurnameClicked(String surname);
    }

    private Context mContext;
    /**
     * Size from the last height measure spec; AlphabetsAdapter divides it among the rows to size
     * each grid cell.
     */
    int mMeasuredHeight = 0;

    LettersBar mLettersBar;
    GridView mGridView;
    AlphabetsAdapter mAlphabetsAdapter;
    /**
     * Treated as the column count of the alphabet grid when the popup methods work out which row a
     * long-pressed position is in, and so whether the popup opens above or below.
     */
    private int mColumnCount = 3;

    private int mPopupYOffset;
    private int mSurnameGridViewNumColumns;
    private int mPopupViewMaxHeight;
    private int mPopupViewPendingHorizontal;
    private int mPopupViewPendingVertical;
    /**
     * The long-pressed view's window y minus its screen y, recomputed on each popup show and added
     * to popup y positions, because showAtLocation places popups in window coordinates.
     */
    private int mThumbModeYDiff = 0;

    /**
     * Left edge when collapsed; mEndX is the left edge when fully open. mWidth is the full panel
     * width.
     */
    private int mStartX;
    private int mEndX;
    private int mWidth;
    int mState = STATE_START;
    /**
     * Distance between the finger and the panel's left edge when a drag begins from the open
     * state, so the panel does not jump to the finger.
     */
    private float mMissX = 0;
    /**
     * The last two x samples; on release their difference gives the drag direction.
     */
    private float mLastRawX = 0;
    private float mCurrentRawX = 0;


    /**
     * Set once a grid cell's long-press is handled and cleared on each ACTION_DOWN. While set,
     * MOVE and UP choose surnames in the popup instead of dragging the panel.
     */
    boolean mHasPerformedLongPress;

    PopupWindow mPopupWindow;
    PopupWindow mSecondPopup;
    TextView mSecondPopupView;
    SurnameGridView mPopupGridView;
    /**
     * Both popup methods set this to SURNAME_NUM_COLUMNS_THRESHOLD, and SurnameAdapter picks item
     * backgrounds by column against it.
     */
    int mSurnameGridViewColumnsThreshold; // max column number
    int mSurnameGridViewItemWidth; // for both flow and grid
    int mSurnameGridViewItemHeight;

    private SurnameFlowLayout mPopupFlowLayout;
    private int mSurnameGridViewNumRows;

    /**
     * Both flags are true only between an animation's start and end callbacks.
     */
    boolean mIsPerformingHideAnim = false;
    boolean mIsPerformingShowAnim = false;

    SurnameListener mSurnameListener;
    QBListener mQBListener;

    /**
     * initLetters clears and refills this same list object, the one handed to mLettersBar in
     * initLettersBar.
     */
    private List<LBLetter> mLetters = new ArrayList<LBLetter>();

    private Bitmap[][] mIconsForSymbols;
    private int[] mSymbols;

    private boolean mPoundVisibility = true;
    private int mPoundPosition = POUND_POSITION_BOTTOM;
    /**
     * Index of the popup item currently drawn as pressed during a long-press drag, or -1 when none
     * is.
     */
    private int mPrePosition = -1;

    public QuickBarEx(Context context) {
        this(context, null);
    }

    public QuickBarEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickBarEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init inflates the layout and reads dimensions, so every constructor path ends here.
        init(context);
    }

    /**
     * Must set a QBListener
     *
     * @param listener
     */
    public void setQBListener(QBListener listener) {
        // The grid's click handler calls this listener without a null check, so it must be set
        // before the grid can be tapped.
        mQBListener = listener;
    }

    public void setSurnameListener(SurnameListener listener) {
        mSurnameListener = listener;
    }

    /**
     * Init english letters and special symbols.
     *
     * @param symbols Special string for show
     * @param bitmaps Special icons for special symbols
     */
    public void initSpecialIcons(int[] symbols, Bitmap[][] bitmaps) {
        // Null or empty input returns quietly and leaves any earlier symbols in place.
        if (symbols == null || bitmaps == null || symbols.length == 0 || bitmaps.length == 0) {
            return;
        }
        if (symbols.length != bitmaps.length) {
            throw new IllegalArgumentException("The symbols.length must equals bitmaps.length !");
        }
        // Only the first row is checked; each symbol is expected to carry exactly three bitmaps.
        if (bitmaps[0].length != 3) {
            throw new IllegalArgumentException("Paramer bitmaps[x][y], y must is 3 !!!");
        }
        mSymbols = symbols;
        mIconsForSymbols = bitmaps;
        // Rebuilds the letter list at once so the new symbols appear ahead of the letters.
        initLetters();
    }

    /**
     * Builds the list in three steps: special symbols first (each int turned into its decimal
     * string), then the locale's letters, then the pound entry. For example, with 2 symbols and
     * pound at TOP, pound is inserted at index 2, between the symbols and the letters.
     */
    public void initLetters() {
        mLetters.clear();
        int countSymbol = 0;
        if (mSymbols != null) {
            for (int i = 0; i < mSymbols.length; i++) {
                mLetters.add(LBLetter.fromSymbol(String.valueOf(mSymbols[i]), mIconsForSymbols[i]));
            }
            countSymbol = mSymbols.length;
        }
        // The language is read on every call, so calling this again after a locale change rebuilds
        // the letters for the new language.
        String[] letters = LettersConfig.lettersByLanguage(Locale.getDefault().getLanguage());
        // The loop stops one short, so the last entry of the configured array is never added.
        for (int i = 0; i < letters.length - 1; i++) {
            if (LettersConfig.isLocaleLetter(Locale.getDefault().getLanguage(), i)) {
                mLetters.add(LBLetter.fromLocaleLetter(letters[i]));
            } else {
                mLetters.add(LBLetter.fromLetter(letters[i]));
            }
        }
        if (mPoundVisibility) {
            if (mPoundPosition == POUND_POSITION_TOP) {
                mLetters.add(countSymbol, LBLetter.POUND);
            } else {
                mLetters.add(LBLetter.POUND);
            }
        }
        invalidate();
    }

    public void setPoundVisibility(boolean visibility) {
        // Stored only; the list changes on the next initLetters call.
        mPoundVisibility = visibility;
    }

    public void setPoundPosition(int position) {
        mPoundPosition = position;
    }

    /**
     * True from the start of the show animation onward, whereas isLetterGridShown waits until the
     * panel has settled at mEndX.
     */
    public boolean isLetterGridShow() {
        return mIsPerformingShowAnim || mState == STATE_END;
    }

    public boolean isLetterGridShown() {
        return mState == STATE_END;
    }

    /**
     * Likewise true from the start of the hide animation, whereas isLetterGridHidden waits for the
     * settled START state.
     */
    public boolean isLetterGridHide() {
        return mIsPerformingHideAnim || mState == STATE_START;
    }

    public boolean isLetterGridHidden() {
        return mState == STATE_START;
    }

    public boolean isPerformingAnim() {
        return mIsPerformingShowAnim || mIsPerformingHideAnim;
    }

    public void hideLetterGrid() {
        hideLetterGrid(true);
    }

    /**
     * Popups are dismissed first, even when the grid is already hidden or hiding. Without
     * animation the panel jumps straight to mStartX and onLetterGridHidden is not called.
     */
    public void hideLetterGrid(boolean animate) {
        dismissPopupWindow();
        if (isLetterGridHide()) {
            return;
        }
        if (animate) {
            hideLetterGridWithAnim();
        } else {
            onHideLetterGridAnimationEnd();
        }
    }

    private void init(Context context) {
        mContext = context;
        final Resources res = mContext.getResources();
        // Inflating into this view first is what lets the findViewById calls in initLettersBar and
        // initGridView succeed.
        LayoutInflater.from(mContext).inflate(R.layout.quickbar_ex, this, true);
        mWidth = res.getDimensionPixelOffset(R.dimen.quickbar_ex_width);
        // The strip stays visible at the right edge. For example, a 1080 px screen with a 60 px
        // letters_bar_width gives mStartX 1028.
        mStartX = getScreenWidth() - res.getDimensionPixelOffset(R.dimen.letters_bar_width) + 8;
        // Fully open places the panel's right edge on the screen's right edge.
        mEndX = getScreenWidth() - mWidth;
        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "mStartX = " + mStartX);
        }
        initLettersBar();
        // Must follow the inflation above: the AlphabetsAdapter constructor reads mGridView's
        // vertical spacing, so mGridView is assigned before the adapter is created.
        initGridView();
        // The view starts collapsed, showing only the letters strip.
        setX(mStartX);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        X_OFFSET_SIDEBAR_MODE = screenWidth * (1 - SCALE_SIDEBAR);
        Y_OFFSET_SIDEBAR_MODE = screenHeight * (1 - SCALE_SIDEBAR);
    }

    private void initLettersBar() {
        mLettersBar = (LettersBar) findViewById(R.id.quickbar_left_letters_bar);
        // The list is still empty here and is filled by the initLetters call at the end.
        mLettersBar.setLetters(mLetters);
        mLettersBar.setListener(new LettersBar.LBListener() {
            @Override
            public boolean onLetterChanged(String letter) {
                // A slide change counts as consumed only when a listener exists and returns true.
                return mQBListener != null && mQBListener.onLetterChanged(letter, LETTER_CHANGED_SLIDE);
            }
        });
        initLetters();
    }

    private void initGridView() {
        mGridView = (GridView) findViewById(R.id.quickbar_right_grid_view);
        mAlphabetsAdapter = new AlphabetsAdapter(mContext);
        mAlphabetsAdapter.setAlphabets(AlphabetsConfig.alphabetsByLanguage(Locale.getDefault().getLanguage()));
        mGridView.setAdapter(mAlphabetsAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Symbol cells, drawn as arrow images, are not reported as letters, but tapping
                // any cell still closes the grid below.
                boolean result = !AlphabetsConfig.isSymbol(mAlphabetsAdapter.getItem(position));
                boolean invalidate = false;
                if (result) {
                    // A true return from the listener triggers a redraw.
                    if (mQBListener.onLetterChanged(mAlphabetsAdapter.getItem(position), LETTER_CHANGED_CLICK)) {
                        invalidate = true;
                    }
                }
                if (invalidate) {
                    invalidate();
                }
                hideLetterGridWithAnim();
            }
        });

        mGridView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a surname popup is open, the first touch in the grid only closes it and is
                // consumed, so the cell under it is not clicked.
                if (mState == STATE_END
                        && event.getAction() == MotionEvent.ACTION_DOWN
                        && mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

             @Override
             public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                 // Returning false for symbol cells leaves the long-press unconsumed, and no popup
                 // opens.
                 if (AlphabetsConfig.isSymbol(mAlphabetsAdapter.getItem(position))) {
                     return false;
                 }

                 // The flow type uses the flow layout; any other type uses the fixed-column grid.
                 boolean isShowFlowLayout = AlphabetsConfig.surnameTypeSupportedByLanguage(
                         Locale.getDefault().getLanguage()) == AlphabetsConfig.SURNAME_FLOW;
                 if (isShowFlowLayout) {
                     showFlowPopupWindow(view, position);
                 } else {
                     showGridPopupWindow(view, position);
                 }
                 // Set even when the popup method returned early (unsupported letter or no
                 // matches), so the rest of this gesture still skips drag handling.
                 mHasPerformedLongPress = true;
                 return true;
             }
         });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mMeasuredHeight = measureHeight(heightMeasureSpec);
    }

    private int measureHeight(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Without alphabet support for the language, the panel never slides and touches go
        // straight to the children.
        if (!AlphabetsConfig.isAlphabetsSupportedByLanguage(Locale.getDefault().getLanguage())) {
            return super.dispatchTouchEvent(event);
        }

        boolean processed = false;

        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();
        final float rawX = event.getRawX();

        // Here scaling applies when the sidebar shows in any mode other than left-top. For
        // example, a raw x of 800 becomes about 921.
        boolean isThumbMode = SidebarUtils.isSidebarShowing(mContext)
                && SidebarUtils.getSidebarModeState() != SIDEBAR_IN_LEFT_TOP_MODE;
        float realRawX = isThumbMode ? (rawX * REVERSE_SCALE_SIDEBAR) : rawX;
        switch (action) {

            // From START, mMissX is 0, so the left edge follows the finger. From END it is the
            // finger's offset: with mEndX 600, a down at 700 gives 100, and a later move to 750
            // puts the left edge at 650.
            case MotionEvent.ACTION_DOWN:
                mHasPerformedLongPress = false;
                mCurrentRawX = realRawX;
                mLastRawX = realRawX;
                if (mState == STATE_START) {
                    mMissX = 0;
                }
                if (mState == STATE_END) {
                    mMissX = realRawX - mEndX;
                }

                // processed stays false, so this down still reaches the children after the popup
                // closes.
                if (mState == STATE_END && mPopupWindow != null
                        && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    processed = false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // After a long press the release picks whatever surname was last highlighted in
                // onMoveInLongPressState; a cancel picks none. mPrePosition is reset to -1 so the
                // next gesture starts with nothing highlighted.
                if (mHasPerformedLongPress) {
                    boolean isShowFlowLayout = AlphabetsConfig.surnameTypeSupportedByLanguage(
                            Locale.getDefault().getLanguage()) == AlphabetsConfig.SURNAME_FLOW;
                    if (isShowFlowLayout) {
                        if (mPrePosition >= 0 && mPopupFlowLayout != null) {
                            View preView = mPopupFlowLayout.getChildAt(mPrePosition);
                            if (preView != null) {
                                preView.setPressed(false);
                                if (action == MotionEvent.ACTION_UP) {
                                    preView.performClick();
                                }
                            }
                        }
                        mPrePosition = -1;
                    } else {
                        if (mPrePosition >= 0 && mPopupGridView != null) {
                            View preView = mPopupGridView.getChildAt(mPrePosition);
                            if (preView != null) {
                                preView.setPressed(false);
                                if (action == MotionEvent.ACTION_UP) {
                                    mPopupGridView.performItemClick(preView, mPrePosition, -1);
                                }
                            }
                        }
                        mPrePosition = -1;
                    }
                } else {
                    mMissX = 0;
                    if (getX() != mStartX && mState == STATE_MOVE) {
                        if (mCurrentRawX - mLastRawX <= 0 && getX() < getScreenWidth() - 150) {
                            showLetterGridWithAnim();
                        } else {
                            hideLetterGridWithAnim();
                        }
                        processed = true;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // During a long-press the finger chooses surnames and the panel stays put.
                if (mHasPerformedLongPress) {
                    onMoveInLongPressState(event);
                } else {
                    // Shifts the sample pair so the release logic sees the direction of the final
                    // step.
                    mLastRawX = mCurrentRawX;
                    mCurrentRawX = realRawX;
                    if (mState == STATE_START) {
                        // From START, a drag begins only once the finger crosses left of mStartX.
                        if (realRawX < mStartX) {
                            setState(STATE_MOVE);
                            moveQuickBar(realRawX, mMissX);
                            processed = true;
                        }
                    } else if (mState == STATE_MOVE) {
                        moveQuickBar(realRawX, mMissX);
                        processed = true;
                    } else if (mState == STATE_END && mCurrentRawX - mLastRawX > 40 && mLastRawX > mEndX) {
                        setState(STATE_MOVE);
                        moveQuickBar(realRawX, mMissX);
                        processed = true;
                    }
                }

                break;
        }

        if (processed) {
            return true;
        } else {
            // Unhandled events go to the children as usual.
            return super.dispatchTouchEvent(event) || processed;
        }
    }

    /**
     * Tracks which popup item is under the finger using unscaled raw coordinates, converted to
     * popup-local ones by subtracting the popup's screen location. It presses that item, shows its
     * text in the second popup, and records the index in mPrePosition for release handling.
     */
    private void onMoveInLongPressState(MotionEvent event) {
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            return;
        }
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        boolean isShowFlowLayout = AlphabetsConfig.surnameTypeSupportedByLanguage(
                Locale.getDefault().getLanguage()) == AlphabetsConfig.SURNAME_FLOW;
        if (isShowFlowLayout) {
            if (mPopupFlowLayout != null) {
                int[] location = new int [2];
                mPopupFlowLayout.getLocationOnScreen(location);
                int nowPosition = -1;
                // A linear hit test over the flow's children; getHitRect gives each child's bounds
                // in the flow's own coordinates.
                for (int i = 0; i < mPopupFlowLayout.getChildCount(); i++) {
                    View curChild = mPopupFlowLayout.getChildAt(i);
                    Rect outRect = new Rect();
                    curChild.getHitRect(outRect);
                    if (outRect.contains(x - location[0], y - location[1])) {
                        nowPosition = i;
                        break;
                    }
                }
                if (nowPosition >= 0) {
                    // Work is done only when the finger moves to a different item.
                    // ViewGroup.getChildAt returns null for -1, so nothing is released on the
                    // first entry.
                    if (mPrePosition != nowPosition) {
                        View preView = mPopupFlowLayout.getChildAt(mPrePosition);
                        if (preView != null) {
                            preView.setPressed(false);
                            showSecondPopupWindow(null);
                        }
                        preView = mPopupFlowLayout.getChildAt(nowPosition);
                        if (preView != null) {
                            preView.setPressed(true);
                            // The second popup reads its text from the tag.
                            preView.setTag((String)((TextView) preView).getText());
                            showSecondPopupWindow(preView);
                        }
                    }
                } else {
                    // Outside every item the old one is released and the second popup is hidden,
                    // and mPrePosition becomes -1 below.
                    View preView = mPopupFlowLayout.getChildAt(mPrePosition);
                    if (preView != null) {
                        preView.setPressed(false);
                        showSecondPopupWindow(null);
                    }
                }
                mPrePosition = nowPosition;
            }
        } else if (mPopupGridView != null) {
            int[] location = new int [2];
            mPopupGridView.getLocationOnScreen(location);
            // pointToPosition returns -1 when the point lies on no item.
            int nowPosition = mPopupGridView.pointToPosition(x - location[0], y - location[1]);
            if (nowPosition >= 0) {
                if (mPrePosition != nowPosition) {
                    View preView = mPopupGridView.getChildAt(mPrePosition);
                    if (preView != null) {
                        preView.setPressed(false);
                        showSecondPopupWindow(null);
                    }
                    preView = mPopupGridView.getChildAt(nowPosition);
                    if (preView != null) {
                        preView.setPressed(true);
                        preView.setTag((String) mPopupGridView.getAdapter().getItem(nowPosition));
                        showSecondPopupWindow(preView);
                    }
                }
            } else {
                View preView = mPopupGridView.getChildAt(mPrePosition);
                if (preView != null) {
                    preView.setPressed(false);
                    showSecondPopupWindow(null);
                }
            }
            mPrePosition = nowPosition;
        }
    }

    private void setState(int state) {
        mState = state;
        // The letters strip is told it is settled only in START; MOVE and END both count as
        // unsettled.
        mLettersBar.setSettled(state == STATE_START);
    }

    /**
     * Clamps the panel between the two ends and derives the state from where it lands. For
     * example, with mStartX 1028, mEndX 600, rawX 700 and missX 100, x is 600, so the panel snaps
     * to END. In the last branch x is always above mEndX.
     */
    private void moveQuickBar(float rawX, float missX) {
        float x = rawX - missX;
        if (x >= mStartX) {
            setX(mStartX);
            setState(STATE_START);
        } else if (x <= mEndX) {
            setX(mEndX);
            setState(STATE_END);
        } else if (x > mEndX) {
            setX(x);
            setState(STATE_MOVE);
        }
    }

    /**
     * Calls onLetterGridShow before the 200 ms slide from the current x to mEndX; END is set only
     * in the end callback.
     */
    private void showLetterGridWithAnim() {
        if (mQBListener != null) {
            mQBListener.onLetterGridShow();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(
                ObjectAnimator.ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat("x", getX(), mEndX)));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                mIsPerformingShowAnim = true;
                // The strip's background is turned on as the slide starts, not when it ends.
                mLettersBar.setShowBg(true);
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsPerformingShowAnim = false;
                onShowLetterGridAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Shared end step for the show path: it pins x exactly to mEndX in case the animation stopped
     * short.
     */
    final void onShowLetterGridAnimationEnd() {
        setX(mEndX);
        setState(STATE_END);
        mLettersBar.setShowBg(true);
        invalidate();
    }

    /**
     * Closes any surname popups before sliding back to mStartX over 200 ms; onLetterGridHidden is
     * called after the state is reset.
     */
    final void hideLetterGridWithAnim() {
        dismissPopupWindow();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(
                ObjectAnimator.ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat("x", getX(), mStartX)));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                mIsPerformingHideAnim = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsPerformingHideAnim = false;
                onHideLetterGridAnimationEnd();
                if (mQBListener != null) {
                    mQBListener.onLetterGridHidden();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Shared end step for both the animated and the direct hide.
     */
    final void onHideLetterGridAnimationEnd() {
        setState(STATE_START);
        setX(mStartX);
        mLettersBar.setShowBg(false);
        invalidate();
    }

    private int getScreenWidth() {
        Point p = new Point();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(p);
        // Size of the default display in pixels, read fresh on each call.
        return p.x;
    }

    /**
     * Rounds half up: at density 3, 7 dp gives 21 px, and 1.5 dp at density 2.625 gives 4 px.
     */
    private int dipToPx(double dip) {
        return (int) (mContext.getResources().getDisplayMetrics().density * dip + 0.5);
    }

    /**
     * Builds one TextView per matched surname in a flow layout and estimates the total row width
     * by summing each text's measured width plus padding. The width is capped at 8 item widths,
     * the popup is sized and placed centred on the long-pressed cell, and then shown above or
     * below it. Throws when no SurnameListener is set.
     */
    final void showFlowPopupWindow(final View anchorView, final int position) {
        if (mSurnameListener == null) {
            throw new IllegalArgumentException("You must implements SurnameListener");
        }

        if (!AlphabetsConfig.isSurnameSupportedByLanguage(Locale.getDefault().getLanguage(),
                mAlphabetsAdapter.getItem(position))) {
            return;
        }

        List<String> matchedSurnames = mSurnameListener.getMatchedSurnames(mAlphabetsAdapter.getItem(position));
        if (matchedSurnames == null || matchedSurnames.size() == 0) {
            return;
        }

        View popupView = LayoutInflater.from(mContext).inflate(R.layout.surname_flow_popup, null);
        mPopupFlowLayout = (SurnameFlowLayout) popupView.findViewById(R.id.surname_content);

        mPopupYOffset = dipToPx(7);
        mPopupViewMaxHeight = dipToPx(283);
        mSurnameGridViewItemWidth = dipToPx(40);
        mSurnameGridViewItemHeight = dipToPx(33);
        mSurnameGridViewColumnsThreshold = SURNAME_NUM_COLUMNS_THRESHOLD;
        float scale = Settings.System.getFloat(mContext.getContentResolver(),
                Settings.System.FONT_SCALE, 1.0f);
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text is measured at 16 dp times the system font scale (1.0 when unset), to match the
        // size of the real items.
        textPaint.setTextSize(scale * dipToPx(16));
        textPaint.setColor(Color.parseColor("#B3000000"));
        int originalWidth = dipToPx(98);
        int itemW = 0;
        for (String str : matchedSurnames) {
            int strLen = (int) Math.ceil(textPaint.measureText(str));
            // Each text counts for at most 98 dp, and 10 dp of padding is added on each side.
            if (strLen > originalWidth) {
                strLen = originalWidth;
            }
            // strLen plus left and right padding
            itemW += strLen + (2 * dipToPx(10));

            final TextView choice = (TextView) LayoutInflater.from(mContext).inflate(
                    R.layout.surname_popup_item_ex, null);
            choice.setText(str);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.height = mSurnameGridViewItemHeight;
            choice.setLayoutParams(layoutParams);
            choice.setPadding(dipToPx(10), 0, dipToPx(10), 0);
            // A single surname gets the background for a lone item; every other case uses the left
            // background.
            if (matchedSurnames.size() == 1) {
                choice.setBackgroundResource(R.drawable.surname_popup_item_special);
            } else {
                choice.setBackgroundResource(R.drawable.surname_popup_item_left);
            }
            choice.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    String surname = ((TextView) v).getText().toString();
                    mSurnameListener.onSurnameClicked(surname);
                    hideLetterGrid();
                }
            });
            // On down or move the item's text appears in the second popup, replacing a popup that
            // shows a different surname; any other action hides it. Returning false lets the click
            // listener still fire.
            choice.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN
                            && event.getAction() != MotionEvent.ACTION_MOVE) {
                        showSecondPopupWindow(null);
                    } else {
                        if (mSecondPopup != null
                                && mSecondPopupView != null
                                && !choice.getText().equals(mSecondPopupView.getText())) {
                            mSecondPopup.dismiss();
                        }
                        v.setTag(choice.getText());
                        showSecondPopupWindow(v);
                    }
                    return false;
                }
            });

            mPopupFlowLayout.addView(choice);
        }
        // Capped at 8 items of 40 dp; at density 3 the cap is 960 px.
        int w = itemW > SURNAME_NUM_COLUMNS_THRESHOLD * mSurnameGridViewItemWidth
                ? SURNAME_NUM_COLUMNS_THRESHOLD * mSurnameGridViewItemWidth : itemW;
        // Rounded up, so a part row counts. For example, itemW 2000 and w 960 give 3 rows.
        mSurnameGridViewNumRows = (int) Math.ceil((double) itemW / w);
        // Zero specs mean UNSPECIFIED, so the flow reports its natural size, which is later
        // compared with mPopupViewMaxHeight.
        mPopupFlowLayout.measure(0, 0);

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "surname FlowLayout, width = " + w);
            Log.d(QuickBarEx_TAG, "surname FlowLayout, measuredHeight = " + mPopupFlowLayout.getMeasuredHeight());
        }

        FrameLayout.LayoutParams viewPagerParams = (FrameLayout.LayoutParams) mPopupFlowLayout.getLayoutParams();
        viewPagerParams.width = w;
        mPopupFlowLayout.setLayoutParams(viewPagerParams);

        // One PopupWindow is reused across shows until dismissPopupWindow sets it to null.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            mPopupWindow.setWindowLayoutMode(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
            mPopupWindow.setClippingEnabled(true);
        }
        mPopupWindow.setContentView(popupView);

        int[] anchorViewLocation = new int[2];
        int[] anchorWindowLocation = new int[2];
        View rootView = QuickBarEx.this;
        rootView.getLocationOnScreen(anchorViewLocation);
        rootView.getLocationInWindow(anchorWindowLocation);
        // Non-zero when this view's window is offset from the screen; it turns the screen-based y
        // below back into the window-based y that showAtLocation expects.
        mThumbModeYDiff = anchorWindowLocation[1] - anchorViewLocation[1];
        anchorView.getLocationOnScreen(anchorViewLocation);

        // Unlike dispatchTouchEvent, this test is true only in the left-top mode; there, the
        // anchor's screen x is moved left by the scaled-away width.
        boolean isThumbMode = SidebarUtils.isSidebarShowing(mContext)
                && SidebarUtils.getSidebarModeState() == SIDEBAR_IN_LEFT_TOP_MODE;
        anchorViewLocation[0] = isThumbMode ?
                (int) (anchorViewLocation[0] - X_OFFSET_SIDEBAR_MODE) : anchorViewLocation[0];

        // Centre of the long-pressed cell, which the popup is centred on.
        int x = anchorViewLocation[0] + anchorView.getWidth() / 2;
        int y = anchorViewLocation[1] + anchorView.getHeight() / 2;

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "alphabet anchorX = "
                    + anchorViewLocation[0] + ", anchorY = " + anchorViewLocation[1]);
        }

        int popMeasureWidth = 0;
        int popMeasureHeight = 0;
        popupView.measure(0, 0);
        popMeasureWidth = popupView.getMeasuredWidth();
        popMeasureHeight = popupView.getMeasuredHeight();

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "popMeasureWidth = " + popMeasureWidth
                    + ", popMeasureHeight = " + popMeasureHeight);
        }

        int halfMeasureWidth = popMeasureWidth / 2;
        // extraWidth is half the popup width when there is room to the right. Otherwise it is the
        // distance to the screen edge, which moves the arrow toward the anchor. For example, a 400
        // px popup, anchor centre 1000 and a 1080 px screen give extraWidth 80 and arrowTranX 294,
        // so the arrow centre lies 320 px in, which is the anchor when the popup's right edge sits
        // on the screen edge.
        int extraWidth = Math.min(getScreenWidth() - x, halfMeasureWidth);

        int xOffset = 0;
        int arrowTranX = 0;

        x -= popMeasureWidth / 2;
        arrowTranX = popMeasureWidth - extraWidth;
        arrowTranX -= POPUP_WINDOW_ARROW_WIDTH / 2;

        ImageView topMask = (ImageView) popupView.findViewById(R.id.surname_top_mask);
        FrameLayout.LayoutParams topMaskLayoutParams = (FrameLayout.LayoutParams) topMask.getLayoutParams();
        topMaskLayoutParams.width = w;
        ImageView bottomMask = (ImageView) popupView.findViewById(R.id.surname_bottom_mask);
        FrameLayout.LayoutParams bottomMaskLayoutParams = (FrameLayout.LayoutParams) bottomMask.getLayoutParams();
        bottomMaskLayoutParams.width = w;
        LinearLayout mainLayout = (LinearLayout) popupView.findViewById(R.id.surname_container);
        FrameLayout.LayoutParams mainLayoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        // Tall lists are capped at 283 dp.
        if (mPopupFlowLayout.getMeasuredHeight() > mPopupViewMaxHeight) {
            mainLayoutParams.height = mPopupViewMaxHeight;
        }
        mainLayout.setLayoutParams(mainLayoutParams);

        // A full-width popup gets its own padding and mask insets, and the arrow moves 2 dp right;
        // narrower popups move 1 px left.
        if (w == SURNAME_NUM_COLUMNS_THRESHOLD * mSurnameGridViewItemWidth) {
            mainLayout.setPadding(dipToPx(14), dipToPx(1.5), dipToPx(17), dipToPx(4));
            arrowTranX += dipToPx(2);
            topMaskLayoutParams.leftMargin = dipToPx(20);
            bottomMaskLayoutParams.leftMargin = dipToPx(20);
            topMaskLayoutParams.width -= dipToPx(10);
            bottomMaskLayoutParams.width -= dipToPx(10);
        } else {
            xOffset -= 1;
        }

        topMask.setLayoutParams(topMaskLayoutParams);
        bottomMask.setLayoutParams(bottomMaskLayoutParams);

        // Picks the opening direction by the long-pressed cell's row r (0 to 3, with mColumnCount
        // columns per row): the popup opens below, with the top arrow, when it has more than 2r +
        // 1 rows, and above otherwise. For example, position 4 (row 1) with 4 rows opens below;
        // cells past row 3 always open above.
        if ((position < mColumnCount && mSurnameGridViewNumRows > 1)
                || (position >= mColumnCount && position < mColumnCount * 2
                && mSurnameGridViewNumRows > 3)
                || (position >= mColumnCount * 2 && position < mColumnCount * 3
                && mSurnameGridViewNumRows > 5)
                || (position >= mColumnCount * 3 && position < mColumnCount * 4
                && mSurnameGridViewNumRows > 7)) {
            ImageView arrow = (ImageView) popupView.findViewById(R.id.surname_popup_top_arrow);
            arrow.setTranslationX(arrowTranX);
            arrow.setVisibility(View.VISIBLE);
            y = anchorViewLocation[1] + anchorView.getHeight() / 2 + mPopupYOffset;
        } else {
            ImageView arrow = (ImageView) popupView.findViewById(R.id.surname_popup_bottom_arrow);
            arrow.setTranslationX(arrowTranX);
            arrow.setVisibility(View.VISIBLE);
            // Opening above puts the popup's bottom edge mPopupYOffset above the cell centre.
            y = anchorViewLocation[1] + anchorView.getHeight() / 2 - popMeasureHeight - mPopupYOffset;
        }
        mPopupWindow.showAtLocation(QuickBarEx.this, Gravity.NO_GRAVITY,
                x + xOffset, y + mThumbModeYDiff);
    }

    /**
     * Lays the matched surnames out in a grid of min(count, 8) columns and ceil(count / columns)
     * rows. At density 3, 13 surnames give 8 columns and 2 rows, so the width is 8 times 120 plus
     * 2 times 18, or 996 px, and the height is 2 times 99 plus 2 times 48, or 294 px. More than 8
     * rows fixes the list height at 283 dp. Placement and arrow logic match showFlowPopupWindow.
     */
    final void showGridPopupWindow(final View alphabetView, final int position) {
        if (mSurnameListener == null) {
            throw new IllegalArgumentException("You must implements SurnameListener");
        }

        if (!AlphabetsConfig.isSurnameSupportedByLanguage(Locale.getDefault().getLanguage(),
                mAlphabetsAdapter.getItem(position))) {
            return;
        }

        List<String> matchedSurnames =
                mSurnameListener.getMatchedSurnames(mAlphabetsAdapter.getItem(position));
        if (matchedSurnames == null || matchedSurnames.size() == 0) {
            return;
        }
        SurnameAdapter surnameAdapter = new SurnameAdapter(mContext, matchedSurnames);
        View popupView = null;
        int adapterItemWidth, adapterItemHeight;
        popupView = LayoutInflater.from(mContext).inflate(R.layout.surname_popup, null);
        mPopupGridView = (SurnameGridView) popupView.findViewById(R.id.surname_content);

        mPopupYOffset = dipToPx(7);
        mSurnameGridViewItemHeight = dipToPx(33);
        mPopupViewMaxHeight = dipToPx(283);
        mPopupViewPendingVertical = dipToPx(16);
        mPopupViewPendingHorizontal = dipToPx(6);
        mSurnameGridViewColumnsThreshold = SURNAME_NUM_COLUMNS_THRESHOLD;
        mSurnameGridViewItemWidth = dipToPx(40);
        mSurnameGridViewNumColumns = matchedSurnames.size() >= mSurnameGridViewColumnsThreshold
                ? mSurnameGridViewColumnsThreshold : matchedSurnames.size();
        mSurnameGridViewNumRows = (int) Math.ceil(matchedSurnames.size() * 1.0
                / mSurnameGridViewNumColumns);
        adapterItemWidth = mSurnameGridViewNumColumns * mSurnameGridViewItemWidth;
        int w = mPopupViewPendingHorizontal * 2 + adapterItemWidth;
        // Past the row threshold the height stops growing and the grid scrolls inside it.
        adapterItemHeight = mSurnameGridViewNumRows > SURNAME_NUM_ROWS_THRESHOLD
                ? mPopupViewMaxHeight : mSurnameGridViewNumRows * mSurnameGridViewItemHeight;
        int h = adapterItemHeight + mPopupViewPendingVertical * 2;

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "surname GridView, width = " + w + ", height = " + h);
        }

        mPopupGridView.setNumColumns(mSurnameGridViewNumColumns);
        mPopupGridView.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        mPopupGridView.setGravity(Gravity.CENTER);
        mPopupGridView.setAdapter(surnameAdapter);
        mPopupGridView.setOnPressChangeListener(new SurnameGridView.OnPressChangeListener() {
            @Override
            public void onTouched(int hitTestPosition) {

                // -1 means no item is pressed; the second popup is hidden after 100 ms on the main
                // thread instead of at once.
                if (hitTestPosition == -1) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSecondPopupWindow(null);
                        }
                    }, 100);
                } else {
                    // hitTestPosition is an adapter position; subtracting the first visible
                    // position gives the child index among views currently on screen.
                    int gridViewChildPosition = hitTestPosition
                            - mPopupGridView.getFirstVisiblePosition();
                    View child = mPopupGridView.getChildAt(gridViewChildPosition);
                    if (child != null) {
                        child.setTag((String) mPopupGridView.getAdapter().getItem(hitTestPosition));
                        showSecondPopupWindow(child);
                    }
                }
            }
        });
        mPopupGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                String surname = (String) adapterView.getItemAtPosition(position);
                // The chosen surname is reported before the whole grid closes.
                mSurnameListener.onSurnameClicked(surname);
                hideLetterGrid();
            }
        });

        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            mPopupWindow.setWindowLayoutMode(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
            mPopupWindow.setClippingEnabled(true);
        }
        mPopupWindow.setContentView(popupView);

        int[] anchorViewLocation = new int[2];
        int[] anchorWindowLocation = new int[2];
        View rootView = QuickBarEx.this;
        rootView.getLocationOnScreen(anchorViewLocation);
        rootView.getLocationInWindow(anchorWindowLocation);
        mThumbModeYDiff = anchorWindowLocation[1] - anchorViewLocation[1];
        alphabetView.getLocationOnScreen(anchorViewLocation);

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "alphabetView.getWidth = " + alphabetView.getWidth()
                    + ", alphabetView.getHeight = " + alphabetView.getHeight());
        }
        boolean isThumbMode = SidebarUtils.isSidebarShowing(mContext)
                && SidebarUtils.getSidebarModeState() == SIDEBAR_IN_LEFT_TOP_MODE;
        anchorViewLocation[0] = isThumbMode ?
                (int) (anchorViewLocation[0] - X_OFFSET_SIDEBAR_MODE) : anchorViewLocation[0];

        int x = anchorViewLocation[0] + alphabetView.getWidth() / 2;
        int y = anchorViewLocation[1] + alphabetView.getHeight() / 2;

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "alphabet anchorX = "
                    + anchorViewLocation[0] + ", anchorY = " + anchorViewLocation[1]);
        }

        int popMeasureWidth = 0;
        int popMeasureHeight = 0;
        popupView.measure(0, 0);
        popMeasureWidth = popupView.getMeasuredWidth();
        popMeasureHeight = popupView.getMeasuredHeight();

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "popMeasureWidth = " + popMeasureWidth
                    + ", popMeasureHeight = " + popMeasureHeight);
        }

        int halfMeasureWidth = popMeasureWidth / 2;

        int extraWidth = Math.min(getScreenWidth() - x, halfMeasureWidth);

        int xOffset = 0;
        int arrowTranX = 0;
        x -= popMeasureWidth / 2;
        arrowTranX = popMeasureWidth - extraWidth;
        arrowTranX -= POPUP_WINDOW_ARROW_WIDTH / 2;

        ImageView topMask = (ImageView) popupView.findViewById(R.id.surname_top_mask);
        FrameLayout.LayoutParams topMaskLayoutParams = (FrameLayout.LayoutParams) topMask.getLayoutParams();
        // The masks span only the item columns, leaving out the horizontal padding.
        topMaskLayoutParams.width = mSurnameGridViewNumColumns * mSurnameGridViewItemWidth;
        ImageView bottomMask = (ImageView) popupView.findViewById(R.id.surname_bottom_mask);
        FrameLayout.LayoutParams bottomMaskLayoutParams = (FrameLayout.LayoutParams) bottomMask.getLayoutParams();
        bottomMaskLayoutParams.width = mSurnameGridViewNumColumns * mSurnameGridViewItemWidth;
        LinearLayout mainLayout = (LinearLayout) popupView.findViewById(R.id.surname_container);
        // The popup is full width when the columns reach the threshold.
        if (mSurnameGridViewNumColumns == mSurnameGridViewColumnsThreshold) {
            if (mSurnameGridViewColumnsThreshold == SURNAME_NUM_COLUMNS_THRESHOLD) {
                mainLayout.setPadding(dipToPx(14), dipToPx(1.5), dipToPx(17), dipToPx(4));
                arrowTranX += dipToPx(2);
                topMaskLayoutParams.leftMargin = dipToPx(20);
                bottomMaskLayoutParams.leftMargin = dipToPx(20);
            } else {
                int margin = (dipToPx(40) * SURNAME_NUM_COLUMNS_THRESHOLD
                        - mSurnameGridViewNumColumns * mSurnameGridViewItemWidth) / 2;
                mainLayout.setPadding(dipToPx(14) + margin, dipToPx(1.5), dipToPx(17) + margin, dipToPx(4));
                topMaskLayoutParams.leftMargin = dipToPx(20) + margin;
                bottomMaskLayoutParams.leftMargin = margin + dipToPx(20);
                arrowTranX = anchorViewLocation[0] + alphabetView.getWidth() / 2
                        - POPUP_WINDOW_ARROW_WIDTH / 2;
            }
        } else {
            xOffset -= 1;
        }

        topMask.setLayoutParams(topMaskLayoutParams);
        bottomMask.setLayoutParams(bottomMaskLayoutParams);

        if ((position < mColumnCount && mSurnameGridViewNumRows > 1)
                || (position >= mColumnCount && position < mColumnCount * 2
                && mSurnameGridViewNumRows > 3)
                || (position >= mColumnCount * 2 && position < mColumnCount * 3
                && mSurnameGridViewNumRows > 5)
                || (position >= mColumnCount * 3 && position < mColumnCount * 4
                && mSurnameGridViewNumRows > 7)) {
            ImageView arrow = (ImageView) popupView.findViewById(R.id.surname_popup_top_arrow);
            arrow.setTranslationX(arrowTranX);
            arrow.setVisibility(View.VISIBLE);
            y = anchorViewLocation[1] + alphabetView.getHeight() / 2 + mPopupYOffset;
        } else {
            ImageView arrow = (ImageView) popupView.findViewById(R.id.surname_popup_bottom_arrow);
            arrow.setTranslationX(arrowTranX);
            arrow.setVisibility(View.VISIBLE);
            y = anchorViewLocation[1] + alphabetView.getHeight() / 2 - popMeasureHeight - mPopupYOffset;
        }
        mPopupWindow.showAtLocation(QuickBarEx.this, Gravity.NO_GRAVITY,
                x + xOffset, y + mThumbModeYDiff);
    }

    /**
     * Setting the references to null makes the next show build fresh windows, and makes the
     * long-press tracking stop at its null checks.
     */
    private void dismissPopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            mPopupGridView = null;
            mPopupFlowLayout = null;
        }

        if (mSecondPopup != null) {
            mSecondPopup.dismiss();
            mSecondPopup = null;
            mSecondPopupView = null;
        }
    }

    /**
     * Shows the text tagged on anchorView in a small popup centred over it and 20 px above it. A
     * null anchor only dismisses the popup, which is kept for reuse. The window and its TextView
     * are created on first use; in the flow style the text gets 20 dp of padding on each side.
     */
    final void showSecondPopupWindow(final View anchorView) {
        if (anchorView == null) {
            if (mSecondPopup != null) {
                mSecondPopup.dismiss();
            }
            return;
        }

        if (mSecondPopup == null) {
            mSecondPopup = new PopupWindow();
            mSecondPopup.setWindowLayoutMode(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mSecondPopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
            mSecondPopup.setClippingEnabled(true);
            mSecondPopupView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.surname_second_popup_ex, null);
            if (AlphabetsConfig.surnameTypeSupportedByLanguage(
                    Locale.getDefault().getLanguage()) == AlphabetsConfig.SURNAME_FLOW) {
                mSecondPopupView.setPadding(
                        dipToPx(20),
                        mSecondPopupView.getPaddingTop(),
                        dipToPx(20),
                        mSecondPopupView.getPaddingBottom());
            }
        }

        mSecondPopup.setContentView(mSecondPopupView);
        int[] anchorViewLocation = new int[2];
        anchorView.getLocationOnScreen(anchorViewLocation);
        Log.d(QuickBarEx_TAG, "original anchorViewLocation[0] = " + anchorViewLocation[0]
                + ", anchorViewLocation[1] = " + anchorViewLocation[1]);

        String str = String.valueOf(anchorView.getTag());
        mSecondPopupView.setText(str);
        // Zero specs give the text's natural size, which is used to centre the popup.
        mSecondPopupView.measure(0, 0);
        int popMeasureWidth = mSecondPopupView.getMeasuredWidth();
        int popMeasureHeight = mSecondPopupView.getMeasuredHeight();

        int view_width = anchorView.getWidth();
        int view_height = anchorView.getHeight();

        // In every showing sidebar mode the anchor is re-based on a reference item in the current
        // popup. Its distance from that item is scaled down and the sum scaled back up. For
        // example, reference x 100 and anchor x 300 give (100 + 200 × 0.8685) × 1.1514, which is
        // about 315.
        boolean isThumbMode = SidebarUtils.isSidebarShowing(mContext);
        if (isThumbMode) {
            View initialView = AlphabetsConfig.surnameTypeSupportedByLanguage(
                    Locale.getDefault().getLanguage()) == AlphabetsConfig.SURNAME_FLOW
                    ? mPopupFlowLayout.getChildAt(0)
                    : mPopupGridView.getChildAt(mPopupGridView.getFirstVisiblePosition());
            int[] offset = new int[2];
            initialView.getLocationOnScreen(offset);
            Log.d(QuickBarEx_TAG, "initialOffset[0] = " + offset[0]);

            if (SidebarUtils.getSidebarModeState() == SIDEBAR_IN_LEFT_TOP_MODE) {
                anchorViewLocation[0] = (int) (anchorViewLocation[0] - X_OFFSET_SIDEBAR_MODE);
                offset[0] = (int) (offset[0] - X_OFFSET_SIDEBAR_MODE);
            }
            anchorViewLocation[0] = (int) ((offset[0]
                    + (anchorViewLocation[0] - offset[0]) * SCALE_SIDEBAR)
                    * REVERSE_SCALE_SIDEBAR);
            // Y is shifted by the scaled-away height and then scaled up. For example, on a 2340 px
            // tall screen the offset is about 308, so a y of 1000 becomes about 797.
            anchorViewLocation[1] = (int) ((anchorViewLocation[1] - Y_OFFSET_SIDEBAR_MODE)
                    * REVERSE_SCALE_SIDEBAR);
        } else {
            // Outside the sidebar, y needs only the window offset recorded by the last popup show.
            anchorViewLocation[1] += mThumbModeYDiff;
        }
        Log.d(QuickBarEx_TAG, "adjusted anchorViewLocation[0] = " + anchorViewLocation[0]
                + ", anchorViewLocation[1] = " + anchorViewLocation[1]);
        int x = anchorViewLocation[0] + view_width / 2;
        int y = anchorViewLocation[1] + view_height / 2;

        x -= popMeasureWidth / 2;
        y -= (popMeasureHeight + 20);

        if (QuickBarEx_DEBUG) {
            Log.d(QuickBarEx_TAG, "x = " + x + ", width = " + popMeasureWidth
                    + ", anchorView.getWidth() = " + anchorView.getWidth());
            Log.d(QuickBarEx_TAG, "y = " + y + ", height = " + popMeasureHeight
                    + ", anchorView.getHeight() = " + anchorView.getHeight());
        }

        // Placed from the top-left corner so that x and y are the popup's own corner.
        mSecondPopup.showAtLocation(this, Gravity.TOP | Gravity.LEFT, x, y);
    }

    /**
     * Sizes every alphabet cell so that the configured number of rows, which may be fractional,
     * fills the measured height. Symbols are drawn as arrow images and letters as AlphabetViews
     * with alternating backgrounds.
     */
    class AlphabetsAdapter extends BaseAdapter {
        private String[] mAlphabets;
        private Context mContext;

        private float mNumRows;
        private String mCurrentLanguage;
        private int mTotalVerticalSpacing;

        public AlphabetsAdapter(Context context) {
            mContext = context;
            mCurrentLanguage = Locale.getDefault().getLanguage();
            mNumRows = AlphabetsConfig.numRowsByLanguage(mCurrentLanguage);
            // Counts one gap fewer than the rounded-up rows; for example, 8.5 rows give 8 gaps. It
            // needs mGridView to be set already.
            mTotalVerticalSpacing = ((int) Math.ceil(mNumRows) - 1) * mGridView.getVerticalSpacing();
        }

        public void setAlphabets(String[] alphabets) {
            mAlphabets = alphabets;
        }

        @Override
        public boolean isEnabled(int position) {
            // Placeholder and disabled entries cannot be clicked.
            return !AlphabetsConfig.isPlaceholder(mAlphabets[position])
                    && !AlphabetsConfig.isDisabled(mAlphabets[position]);
        }

        @Override
        public int getCount() {
            return mAlphabets != null ? mAlphabets.length : 0;
        }

        @Override
        public String getItem(int position) {
            return mAlphabets[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private boolean isNeedIncreaseHeight() {
            // Float remainder of the usable height over the row count, truncated; any non-zero
            // integer part means the cells do not divide the height evenly.
            return (int) ((mMeasuredHeight - mTotalVerticalSpacing) % mNumRows) != 0;
        }

        private int getSignalCellHeight() {
            // For example, height 1800, spacing 80 and 9 rows give 1720 / 9, or 191 px per cell,
            // with a remainder of 1.
            return (int) ((mMeasuredHeight - mTotalVerticalSpacing) / mNumRows);
        }

        /**
         * The last three positions, that is, the bottom row of a three-column grid.
         */
        private boolean isNeedInsreaseHeightPosition(int position) {
            return position == getCount() - 1
                    || position == getCount() - 2
                    || position == getCount() - 3;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so a new view is built for every call.
            String alphabet = mAlphabets[position];
            View v;

            int signalCellHeight = getSignalCellHeight();
            // Only a 9-row layout with an uneven remainder gives its last three cells 3 extra px;
            // in the example above, those become 194 px.
            if (mNumRows == 9.0f && isNeedIncreaseHeight() && isNeedInsreaseHeightPosition(position)) {
                signalCellHeight += 3;
            }

            if (AlphabetsConfig.isSymbol(alphabet)) {
                ImageView arrowView = new ImageView(mContext);
                arrowView.setImageResource(R.drawable.letters_bar_arrow);
                arrowView.setScaleType(ImageView.ScaleType.CENTER);
                arrowView.setMinimumHeight(signalCellHeight);
                v = arrowView;
            } else {
                AlphabetView alphabetView = new AlphabetView(mContext);
                alphabetView.setHeight(signalCellHeight);
                if (AlphabetsConfig.isDisabled(alphabet)) {
                    alphabetView.setTextColor(Color.parseColor("#1A000000"));
                    // After the faint colour is applied, the first character of a disabled entry
                    // is removed, and the rest is shown.
                    alphabet = alphabet.substring(1);
                }
                if (!AlphabetsConfig.isPlaceholder(alphabet)) {
                    alphabetView.setText(alphabet);
                }
                if (AlphabetsConfig.isRussianAlphabet(alphabet)) {
                    alphabetView.setTypeface(null, Typeface.NORMAL);
                }
                v = alphabetView;
            }

            // Even and odd positions get alternating light and dark backgrounds.
            v.setBackground(position % 2 == 0
                    ? mContext.getResources().getDrawable(R.drawable.quickbar_ex_alphabet_text_light_colorlist)
                    : mContext.getResources().getDrawable(R.drawable.quickbar_ex_alphabet_text_dark_colorlist));

            return v;
        }
    }

    /**
     * Holds the matched surnames for the grid popup. Each item is sized to the shared item width
     * and height and given a left, middle, right or lone background from its column.
     */
    final class SurnameAdapter extends BaseAdapter {
        private Context context;

        private List<String> surnames;

        public SurnameAdapter(Context context, List<String> surnames) {
            this.context = context;
            this.surnames = surnames;
        }

        @Override
        public final int getCount() {
            return surnames == null ? 0 : surnames.size();
        }

        @Override
        public final Object getItem(int position) {
            return surnames == null ? null : surnames.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                v = LayoutInflater.from(context).inflate(R.layout.surname_popup_item_ex, null);
                // Size is set only on new views; recycled views keep the size they were given.
                v.setLayoutParams(new AbsListView.LayoutParams(
                        mSurnameGridViewItemWidth, mSurnameGridViewItemHeight));
            }

            // The column is taken against the threshold of 8, not the actual column count. For
            // example, 3 surnames give right, middle and left backgrounds; 1 surname gives the
            // lone-item background; and with 9, position 8 starts a new row as the last item and
            // also gets the lone-item background.
            int column = position % mSurnameGridViewColumnsThreshold;
            if (column == 0 && position == getCount() - 1) {
                v.setBackgroundResource(R.drawable.surname_popup_item_special);
            } else if (column == 0) {
                v.setBackgroundResource(R.drawable.surname_popup_item_right);
            } else if (column == mSurnameGridViewColumnsThreshold - 1 || position == getCount() - 1) {
                v.setBackgroundResource(R.drawable.surname_popup_item_left);
            } else {
                v.setBackgroundResource(R.drawable.surname_popup_item_middle);
            }

            ((TextView) v).setText(String.valueOf(surnames.get(position)));
            return v;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view becoming GONE closes the main popup, and the second popup is left alone.
        if (visibility == View.GONE && changedView == this && mPopupWindow != null
                && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
