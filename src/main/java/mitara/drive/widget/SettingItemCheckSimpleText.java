/*
 * A settings row view that inflates a layout with a check icon, a title and an arrow icon into
 * itself, then reads title text and arrow visibility from XML attributes. The checked state is
 * stored only as the check icon's visibility. Arrow clicks go to a listener held in a field, which
 * is read at click time, so it can be set before or after construction. An attached Intent is kept
 * alongside; attaching it enables the arrow only if the row is already checked, so setChecked must
 * come before setData for the arrow to reflect it.
 */
package mitara.drive.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitara.IdRes;
import com.mitara.LayoutRes;
import com.mitara.StyleableRes;

public class SettingItemCheckSimpleText extends LinearLayout {

    private ImageView mIcChecked;

    private TextView mItemTitle;

    private ImageView mIcArrow;

    private boolean mShowIconArrow;

    /**
     * Package-private; when null, arrow clicks do nothing.
     */
    IcArrowClickListener mIcArrowListener;

    private Intent mData;

    public SettingItemCheckSimpleText(Context context) {
        this(context, null);
    }

    public SettingItemCheckSimpleText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemCheckSimpleText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this row, so the lookups below search the
        // inflated children.
        View view = inflater.inflate(LayoutRes.setting_item_check_simple_text, this, true);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mIcChecked = (ImageView) view.findViewById(IdRes.item_check);
        mItemTitle = (TextView) view.findViewById(IdRes.item_title);
        mIcArrow = (ImageView) view.findViewById(IdRes.item_arrow);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.SettingItemCheckSimpleText, defStyle, 0);
        CharSequence text = a.getText(StyleableRes.SettingItemCheckSimpleText_text);
        if (text != null) {
            mItemTitle.setText(text);
        }
        mShowIconArrow = a.getBoolean(StyleableRes.SettingItemCheckSimpleText_showArrow, false);
        // When the attribute is false or absent, the arrow keeps whatever visibility the layout
        // gives it.
        if (mShowIconArrow) {
            mIcArrow.setVisibility(View.VISIBLE);
        }
        // The handler reads the field on each click, so replacing the listener later needs no
        // re-registration.
        mIcArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mIcArrowListener != null) {
                    mIcArrowListener.onClick(v);
                }
            }
        });
        a.recycle();
    }

    // The checked state is represented by the visibility of the check icon.
    public boolean isChecked() {
        return mIcChecked.getVisibility() == View.VISIBLE;
    }

    public void setChecked(boolean isChecked) {
        if (isChecked) {
            mIcChecked.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout; isChecked treats INVISIBLE and GONE
            // alike as unchecked.
            mIcChecked.setVisibility(View.INVISIBLE);
        }
    }

    public void setTitleText(CharSequence text) {
        mItemTitle.setText(text);
    }

    public void setTitleText(int resId) {
        mItemTitle.setText(resId);
    }

    public void showIconArrow(boolean show) {
        mIcArrow.setVisibility(show ? View.VISIBLE : View.GONE);
        if(show) {
            setIconArrowListener(mIcArrowListener);
        }
    }

    public void setIconArrowListener(IcArrowClickListener listener) {
        mIcArrowListener = listener;
    }

    public Intent getData() {
        return mData;
    }

    public void setData(Intent data) {
        mData = data;
        if (mIcArrow != null) {
            // The enabled state is copied once here; a later setChecked does not update the arrow.
            if (isChecked()) {
                mIcArrow.setEnabled(true);
            }else {
                mIcArrow.setEnabled(false);
            }
        }

    }

    public void enableIcArrow(boolean enable) {
        mIcArrow.setEnabled(enable);
    }

	@Override
	public void setEnabled(boolean enabled) {
		// The arrow is left out and is enabled separately through enableIcArrow or setData.
		mIcChecked.setEnabled(enabled);
		mItemTitle.setEnabled(enabled);
		super.setEnabled(enabled);
	}

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Keeps the view's selected state in line with the checked state whenever accessibility
        // info is built.
        setSelected(isChecked());
    }

    public interface IcArrowClickListener extends OnClickListener {
        @Override
        void onClick(View v);
    }
}
