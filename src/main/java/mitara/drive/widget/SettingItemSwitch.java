/*
 * Inflates a title-and-switch row and remembers the listener in mListener so that state changes
 * made in code can bypass it. setOnCheckedChangeListener stores the listener and attaches it.
 * setChecked detaches it, changes the state, then reattaches the stored one.
 */
package mitara.drive.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitara.IdRes;
import com.mitara.LayoutRes;

/**
 * Settings row with a title and a switch.
 */
public class SettingItemSwitch extends LinearLayout {

    private TextView mTitle;
    private CompoundButton mSwitch;
    /**
     * Kept so setChecked can restore the listener after silencing it. It stays null until
     * setOnCheckedChangeListener is called, and in that case setChecked leaves the switch without
     * a listener.
     */
    private CompoundButton.OnCheckedChangeListener mListener;

    public SettingItemSwitch(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.setting_item_switch_layout, this, true);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTitle = (TextView) findViewById(IdRes.item_switch_title);
        mSwitch = (CompoundButton) findViewById(IdRes.item_switch);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    /** Sets the state without telling the listener: only the user's toggles reach it. */
    public void setChecked(boolean checked) {
        // Clearing first stops CompoundButton.setChecked from reporting this change.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(checked);
        // Reattaches mListener, not whatever was set on mSwitch directly, so listeners must go
        // through this class's setter to survive a setChecked call.
        mSwitch.setOnCheckedChangeListener(mListener);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
