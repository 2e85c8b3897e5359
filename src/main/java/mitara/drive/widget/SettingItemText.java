/*
 * Inflates a text settings row and caches its title, subtitle and arrow views. Each setter writes
 * straight to one of them.
 */
package mitara.drive.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitara.IdRes;
import com.mitara.LayoutRes;

/**
 * Settings row with a title, a subtitle on the right and an optional arrow.
 */
public class SettingItemText extends LinearLayout {

    private TextView mTitle;
    private TextView mSubTitle;
    private View mArrow;

    public SettingItemText(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.setting_item_text_layout, this, true);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTitle = (TextView) findViewById(IdRes.item_title);
        // The subtitle is the view with id item_summary, so setSubTitle writes into that view.
        mSubTitle = (TextView) findViewById(IdRes.item_summary);
        mArrow = findViewById(IdRes.item_arrow);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        mSubTitle.setText(subTitle);
    }

    public void setArrowVisible(boolean visible) {
        // GONE, unlike INVISIBLE, gives up the arrow's space so neighbouring views can use it.
        // Making it visible again takes that space back.
        mArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
