/*
 * Callback for the end of an animation, as handed to IHeaderView.onFinish.
 */
package mitara.drive.refresh;

public interface OnAnimEndListener {
    void onAnimEnd();
}
