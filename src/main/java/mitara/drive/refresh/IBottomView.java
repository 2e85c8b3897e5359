/*
 * Contract for a pull-up footer: supplies its View and receives reset, pulling, releasing,
 * animation-start and finish callbacks.
 */
package mitara.drive.refresh;

import android.view.View;

public interface IBottomView {

    View getView();

    void reset();

    void startAnim(float maxBottomHeight, float pullUpHeight);

    void onFinish();

    void onPullingUp(float fraction, float maxBottomHeight, float pullUpHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float pullUpHeight);

}
