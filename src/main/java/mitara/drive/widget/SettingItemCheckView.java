/*
 * Builds a settings row by inflating its layout into itself and caching the icon, title and check
 * views once in the constructor. The setters then write straight to those cached views.
 */
package mitara.drive.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitara.IdRes;
import com.mitara.LayoutRes;

/**
 * Settings row with an icon, a title and a check mark shown while it is checked.
 */
public class SettingItemCheckView extends LinearLayout {

    private ImageView mIcon;
    private TextView mTitle;
    private ImageView mCheck;

    public SettingItemCheckView(Context context) {
        super(context);
        // Passing this with attachToRoot true makes the inflated views children of this row, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutRes.setting_item_check_layout, this, true);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mIcon = (ImageView) findViewById(IdRes.item_icon);
        mTitle = (TextView) findViewById(IdRes.item_title);
        mCheck = (ImageView) findViewById(IdRes.item_check);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setChecked(boolean checked) {
        // INVISIBLE rather than GONE keeps the check mark's space reserved, so toggling the state
        // does not change the row's layout.
        mCheck.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    public void setIcon(Drawable icon) {
        mIcon.setImageDrawable(icon);
    }
}
