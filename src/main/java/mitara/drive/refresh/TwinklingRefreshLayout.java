/*
 * Extends FrameLayout with only the two-argument constructor that XML inflation calls, and adds no
 * behavior of its own.
 */
package mitara.drive.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pull-to-refresh layout that PullListener reports on.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
