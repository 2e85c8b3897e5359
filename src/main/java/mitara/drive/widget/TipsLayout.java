/*
 * Inflates the tips layout into this row and keeps its text view, which setTips overwrites with
 * the text to show.
 */
package mitara.drive.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitara.IdRes;
import com.mitara.LayoutRes;

/**
 * A line of tips text under a settings group.
 */
public class TipsLayout extends LinearLayout {

    private TextView mTips;

    public TipsLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.tips_layout, this, true);
        // Full width and content height, so the row keeps this size when added without other
        // layout params.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTips = (TextView) findViewById(IdRes.tips);
    }

    public void setTips(CharSequence tips) {
        mTips.setText(tips);
    }
}
