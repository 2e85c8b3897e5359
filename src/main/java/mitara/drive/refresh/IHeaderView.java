/*
 * Contract for a pull-down header; unlike the footer, its finish callback receives an
 * OnAnimEndListener to report when its animation ends.
 */
package mitara.drive.refresh;

import android.view.View;

public interface IHeaderView {

    View getView();

    void reset();

    void startAnim(float maxHeadHeight, float pullDownHeight);

    void onFinish(final OnAnimEndListener animEndListener);

    void onPullingDown(float fraction, float maxHeadHeight, float pullDownHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float pullDownHeight);

}
