/*
 * Reports to a listener which grid item is held pressed, counting an item only while the finger
 * stays on the one first touched. The listener is called only when that value changes, and the
 * grid's own touch handling runs afterwards.
 */
package mitara.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class SurnameGridView extends GridView {
    private OnPressChangeListener mPressChangeListener;
    /**
     * Adapter position captured on ACTION_DOWN and kept for later events.
     */
    private int mTouchedPosition = GridView.INVALID_POSITION;
    /**
     * Last value given to the listener, so the same value is not reported twice in a row.
     */
    private int mPrePosition = GridView.INVALID_POSITION;

    @SuppressWarnings("unused")
    public SurnameGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int position = this.pointToPosition((int) ev.getX(), (int) ev.getY());
        // Only the item pressed on ACTION_DOWN stays pressed while the finger remains over it
        int motionTouchedPosition = GridView.INVALID_POSITION;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchedPosition = position;
                motionTouchedPosition = position;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchedPosition == position) {
                    motionTouchedPosition = mTouchedPosition;
                }
                break;
            // Release, cancel and other actions leave the value invalid, so lifting the finger
            // reports INVALID_POSITION.
            default:
                break;
        }
        // Example: pressing item 3 reports 3, moving onto item 4 reports INVALID_POSITION, and
        // sliding back reports 3 again. A listener must be set before the first touch.
        if (mPrePosition != motionTouchedPosition) {
            mPressChangeListener.onTouched(motionTouchedPosition);
            mPrePosition = motionTouchedPosition;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnPressChangeListener(OnPressChangeListener listener) {
        mPressChangeListener = listener;
    }

    /** Told the adapter position pressed, or INVALID_POSITION when the press leaves every item. */
    public interface OnPressChangeListener {
        void onTouched(int position);
    }
}
