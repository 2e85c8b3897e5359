/*
 * Receives touch gestures: down, up with a scrolled-to-top flag, fling velocities and scroll
 * distances.
 */
package mitara.drive.refresh;

import android.view.MotionEvent;

public interface OnGestureListener {

    void onDown(MotionEvent e);

    void onUp(MotionEvent e, boolean isScrolledToTop);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

}
