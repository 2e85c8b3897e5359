/*
 * Callbacks for the refresh and load-more cycles: pulling and releasing with a fraction, then
 * triggering, finishing or cancelling, with the TwinklingRefreshLayout passed where an action
 * starts.
 */
package mitara.drive.refresh;

public interface PullListener {

    void onRefresh(TwinklingRefreshLayout refreshLayout);

    void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onFinishRefresh();

    void onRefreshCanceled();

    void onLoadMore(TwinklingRefreshLayout refreshLayout);

    void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onFinishLoadMore();

    void onLoadmoreCanceled();

}
