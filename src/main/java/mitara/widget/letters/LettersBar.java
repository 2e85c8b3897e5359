/*
 * Draws a vertical letter index bar and reports which letter a touch lands on. init loads the
 * sizes, colours and bitmaps once, onMeasure records the available height, and onDraw uses that
 * height to pick which letters fit, putting dot markers in place of skipped runs.
 * dispatchTouchEvent maps the touch's y position to an index in the full letter list and asks the
 * LBListener whether to accept it. mChosenLetterIndex, mShowBg and mSettled are shared between
 * touch handling and drawing, and setLetters must be called before the view is measured, drawn or
 * touched, since mLetters is read without a null check.
 */
package mitara.widget.letters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mitara.widget.R;

public class LettersBar extends View {
    private LBListener mListener;
    private List<LBLetter> mLetters;
    private Context mContext;

    int mHasChosenLetterFontColor;
    int mNoChosenLetterFontColor;

    private int mLettersBarWidth;
    private int mSingleLetterMinHeight;
    private int mLetterFontXOffset;
    private int mLetterFontSize;
    private int mHighlightIconX, mHighlightIconY;
    private int mSymbolIconXOffset, mSymbolIconYOffset;
    private int mDotIconYOffset;
    private int mDotIconXOffset;

    private Bitmap mHighlightIcon;
    private Bitmap mDotIcon;

    /**
     * -1 means no letter is chosen; any other value is an index into mLetters, not into the
     * visible subset.
     */
    private int mChosenLetterIndex = -1;
    private boolean mShowBg;
    private boolean mSettled = true;

    private int mMeasuredHeight = 0;
    private Paint mLetterPaint = new Paint();

    public interface LBListener {
        /**
         * Called when the touched letter of LettersBar changes.
         *
         * @param letter the letter that user now touched
         * @return true if the letter was accepted as the chosen one
         */
        public boolean onLetterChanged(String letter);
    }

    public LettersBar(Context context) {
        this(context, null);
    }

    public LettersBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LettersBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setLetters(List<LBLetter> letters) {
        mLetters = letters;
    }

    public void setListener(LBListener listener) {
        mListener = listener;
    }

    /**
     * Settling clears any chosen letter, so the next draw shows the idle colours and no highlight.
     */
    public void setSettled(boolean settled) {
        mSettled = settled;
        if (mSettled)
            mChosenLetterIndex = -1;
        this.invalidate();
    }

    public void setShowBg(boolean showBg) {
        mShowBg = showBg;
    }

    /**
     * Reads every dimension and bitmap once, so resource changes only take effect for newly
     * constructed bars.
     */
    private void init(Context context) {
        mContext = context;
        Resources resources = mContext.getResources();
        mLettersBarWidth = resources.getDimensionPixelOffset(R.dimen.letters_bar_width);
        mSingleLetterMinHeight = resources.getDimensionPixelSize(R.dimen.letters_bar_single_letter_min_height);
        mLetterFontSize = resources.getDimensionPixelOffset(R.dimen.letters_bar_letter_font_size);
        mLetterFontXOffset = resources.getDimensionPixelOffset(R.dimen.letters_bar_letter_font_x_offset);
        mHighlightIcon = BitmapFactory.decodeResource(resources, R.drawable.letters_bar_highlight_icon);
        mHighlightIconX = resources.getDimensionPixelOffset(R.dimen.letters_bar_highlight_icon_x);
        mHighlightIconY = resources.getDimensionPixelOffset(R.dimen.letters_bar_highlight_icon_y);
        mSymbolIconXOffset = resources.getDimensionPixelOffset(R.dimen.letters_bar_symbol_x);
        mSymbolIconYOffset = resources.getDimensionPixelOffset(R.dimen.letters_bar_symbol_y);
        mHasChosenLetterFontColor = resources.getColor(R.color.has_chosen_letter_font_color);
        mNoChosenLetterFontColor = resources.getColor(R.color.no_chosen_letter_font_color);
        mDotIcon = BitmapFactory.decodeResource(resources, R.drawable.letters_bar_dot);
        mDotIconYOffset = resources.getDimensionPixelSize(R.dimen.letters_bar_dot_y_offset);
        mDotIconXOffset = resources.getDimensionPixelOffset(R.dimen.letters_bar_dot_x_offset);

        mLetterPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mLetterPaint.setTextSize(mLetterFontSize);
        mLetterPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the height from the measure spec for calculateVisibleLettersIndexes and
        // calculateDotPaddingHeight, which run before a layout height may be final.
        mMeasuredHeight = measureHeight(heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        int action = event.getAction();
        float yIndex = event.getY();
        int oldChosenLetterIndex = mChosenLetterIndex;
        // Maps y linearly over the full list even when onDraw thins the letters out: with a height
        // of 1000 and 20 letters, y = 430 gives 8.6, which truncates to index 8.
        int newChosenLetterIndex = (int) (yIndex / getHeight() * mLetters.size());
        switch (action) {
            // Lifting or cancelling the touch notifies the listener of the final letter, then
            // always clears the selection and hides the background.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSettled) {
                    if (mListener != null && newChosenLetterIndex >= 0 && newChosenLetterIndex < mLetters.size() && mListener.onLetterChanged(mLetters.get(newChosenLetterIndex).getLetter()))
                        mChosenLetterIndex = newChosenLetterIndex;
                    mChosenLetterIndex = -1;
                    mShowBg = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // While dragging, the listener is only asked when the finger enters a different
                // index, and its return value decides whether that index becomes highlighted.
                if (mSettled && oldChosenLetterIndex != newChosenLetterIndex) {
                    if (mListener != null && newChosenLetterIndex >= 0 && newChosenLetterIndex < mLetters.size() && mListener.onLetterChanged(mLetters.get(newChosenLetterIndex).getLetter()))
                        mChosenLetterIndex = newChosenLetterIndex;
                }
                mShowBg = true;
                break;
            // A press selects the index directly, without consulting the listener.
            case MotionEvent.ACTION_DOWN:
                if (oldChosenLetterIndex != newChosenLetterIndex && newChosenLetterIndex >= 0 && newChosenLetterIndex < mLetters.size()) {
                    mChosenLetterIndex = newChosenLetterIndex;
                }
                mShowBg = true;
                break;
            default:
                // Other actions are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is swapped on every draw, so it shows during a touch or whenever the bar
        // is not settled.
        if (mShowBg || !mSettled) {
            setBackground(getResources().getDrawable(R.drawable.letters_bar_background));
        } else {
            setBackground(null);
        }
        ArrayList<Integer> visibleIndex = calculateVisibleLettersIndexes();
        int dotPaddingHeight = calculateDotPaddingHeight(visibleIndex);
        // Dots are only drawn when some letters are hidden and there is spare height for padding
        // between slots.
        boolean needDrawDot = dotPaddingHeight > 0 && visibleIndex.size() < mLetters.size();
        float defaultHeight = getSingleLetterHeight(getHeight());
        int position = 0;
        for (int index : visibleIndex) {
            float x = mLetterFontXOffset - mLetterPaint.measureText(mLetters.get(index).getLetter()) / 2.0f;
            // position counts letter and dot slots together, and each slot is defaultHeight +
            // dotPaddingHeight tall; y is the slot's vertical centre.
            float y = (defaultHeight + dotPaddingHeight) * position + defaultHeight / 2.0f;
            drawHighlightIcon(index, canvas, x, y);
            if (mLetters.get(index).getType() == LBLetter.TYPE_SYMBOL) {
                drawSymbol(index, canvas, x, y);
            } else {
                drawLetter(index, canvas, x, y, position, defaultHeight, dotPaddingHeight);
            }
            position++;
            // No dot follows index size-2 or the last index, which matches the slot count removed
            // in calculateDotPaddingHeight.
            if (needDrawDot && (index < mLetters.size()-2)) {
                drawDot(index, canvas, x, y, position, defaultHeight, dotPaddingHeight);
                position++;
            }
        }
    }

    private void drawHighlightIcon(int index, Canvas canvas, float x, float y) {
        if (isTouchedLetter(index) && mSettled) {
            // The highlight's x is fixed while its y follows the letter's centre.
            canvas.drawBitmap(mHighlightIcon, mHighlightIconX, y - mHighlightIconY, null);
        }
    }

    private void drawSymbol(int index, Canvas canvas, float x, float y) {
        float offsetX = x - mSymbolIconXOffset;
        float offsetY = y - mSymbolIconYOffset;
        Bitmap[] letterBitmaps = mLetters.get(index).getLetterBitmaps();
        // Bitmap slot 2 is the touched look, slot 0 the idle look when nothing is chosen, and slot
        // 1 the look used while another letter is held or the bar is not settled.
        if (isTouchedLetter(index) && mSettled) {
            canvas.drawBitmap(letterBitmaps[2], offsetX, offsetY, null);
        } else if (!isHolderState() && mSettled) {
            canvas.drawBitmap(letterBitmaps[0], offsetX, offsetY, null);
        } else {
            canvas.drawBitmap(letterBitmaps[1], offsetX, offsetY, null);
        }
    }

    private void drawLetter(int index, Canvas canvas, float x, float y, int position, float defaultHeight, int dotPaddingHeight) {
        if (isTouchedLetter(index) && mSettled) {
            mLetterPaint.setColor(Color.WHITE);
            mLetterPaint.setFakeBoldText(true);
        } else {
            // Idle letters use one colour, and while any letter is held all the untouched ones
            // switch to the other colour.
            mLetterPaint.setColor(!isHolderState() && mSettled ? mNoChosenLetterFontColor : mHasChosenLetterFontColor);
            mLetterPaint.setFakeBoldText(false);
        }
        String letter = mLetters.get(index).getLetter();
        // Entries whose text starts with "." are drawn as the dot bitmap rather than as text.
        if (letter.startsWith(".")) {
            //dot
            drawDot(index, canvas, x, y, position, defaultHeight, dotPaddingHeight);
        } else {
            // The paint is shared, so the size must be reset for ordinary letters after a locale
            // letter has set its fixed size of 34 px.
            if (mLetters.get(index).getType() == LBLetter.TYPE_LOCALE_LETTER) {
                mLetterPaint.setTextSize(34);
                mLetterPaint.setFakeBoldText(true);
            } else {
                mLetterPaint.setTextSize(mLetterFontSize);
            }
            // The baseline sits a fixed 24 px below the slot centre.
            canvas.drawText(letter, x, y + 24.0f, mLetterPaint);
        }
    }

    private void drawDot(int index, Canvas canvas, float x, float y, int position, float defaultHeight, int dotPaddingHeight) {
        // The operands are all ints, so the centring division truncates before it is converted to
        // float.
        float dotX = (mLettersBarWidth - mDotIconXOffset - mDotIcon.getWidth()) / 2;
        float dotY = (dotPaddingHeight + defaultHeight) * position + defaultHeight / 2.0f - mDotIconYOffset;
        canvas.drawBitmap(mDotIcon, dotX, dotY, null);
    }

    /**
     * With UNSPECIFIED the height is reported as 0, so later layout maths works with no available
     * height.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int height = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return height;
        }
        return 0;
    }

    private float getSingleLetterHeight(int totalHeight) {
        // Shares the height among size + 0.5 slots but never goes below the minimum letter height.
        return Math.max(totalHeight / (mLetters.size() + 0.5f), mSingleLetterMinHeight);
    }

    private ArrayList<Integer> calculateVisibleLettersIndexes() {
        ArrayList<Integer> visibleIndexes = new ArrayList<Integer>();
        int indexDistance = 1;
        // Thinning only starts when the measured height gives each letter less than the minimum
        // height.
        if ((mMeasuredHeight / mLetters.size()) < mSingleLetterMinHeight) {
            // For example, with 28 letters, a height of 600 and a minimum of 30: 600 / 30 - 2 =
            // 18, ceil(28 / 18) = 2, so the step is 4, giving indexes 0, 4, 8, 12, 16, 20, 24 and
            // 27.
            indexDistance = Math.max(2, (int) Math.ceil((float) mLetters.size() / (mMeasuredHeight / mSingleLetterMinHeight - 2)) * 2);
        }
        // The first letter is always shown, and the last one is added below unless the step is at
        // least the list size.
        visibleIndexes.add(0);
        if (indexDistance < mLetters.size() / 2) {
            // The loop stops before the last index so that the last index is not added twice.
            for (int i = indexDistance; i < mLetters.size() - 1; i += indexDistance) {
                visibleIndexes.add(i);
            }
        }
        if (indexDistance < mLetters.size()) {
            visibleIndexes.add(mLetters.size() - 1);
        }
        return visibleIndexes;

    }

    /**
     * Spreads the height left after the minimum-height slots evenly across all slots; it is 0 when
     * every letter is visible or nothing is spare.
     */
    private int calculateDotPaddingHeight(ArrayList<Integer> visibleIndexes) {
        int dotPaddingHeight = 0;
        if (visibleIndexes == null || visibleIndexes.size() == 0) {
            dotPaddingHeight = 0;
        } else if (visibleIndexes.size() == mLetters.size()) {
            dotPaddingHeight = 0;
        } else {
            // Visible letters plus the dots between them
            int displayCount = visibleIndexes.size() * 2 - 1;
            if (visibleIndexes.size() >= 2 &&
                    visibleIndexes.get(visibleIndexes.size() - 2) == mLetters.size() - 2) {
                // When the second-to-last visible index is the list's second-to-last letter, no
                // dot sits between it and the last letter, so one slot fewer is counted.
                displayCount--;
            }
            // In the 28-letter example there are 8 visible letters and 7 dots, making 15 slots, so
            // the padding is (600 - 30 * 15) / 15 = 10.
            dotPaddingHeight = (mMeasuredHeight - mSingleLetterMinHeight * displayCount) / displayCount;
            if (dotPaddingHeight <= 0) {
                dotPaddingHeight = 0;
            }
        }
        return dotPaddingHeight;
    }

    /**
     * True while any letter is held, which switches the untouched letters to their dimmed look.
     */
    private boolean isHolderState() {
        return mChosenLetterIndex != -1;
    }

    private boolean isTouchedLetter(int index) {
        return mChosenLetterIndex == index;
    }
}
