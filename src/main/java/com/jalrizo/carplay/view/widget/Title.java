package com.jalrizo.carplay.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.StyleableIds;
import com.jalrizo.carplay.helper.DriveUtils;

/**
 * Title control, with additional back button
 * 
 */
public class Title extends RelativeLayout {

    private TextView titleView;
    private TextView backButton;
    private ImageView settingButton;

    public Title(Context context) {
	// This constructor does not inflate the layout. All view fields stay null, so no setter may be
	// called on an instance built this way.
	super(context);
    }

    public Title(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public Title(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	LayoutInflater inflater = LayoutInflater.from(context);
	View titleContainerView = inflater.inflate(R.layout.title_layout, this, true);

	titleView = (TextView) titleContainerView.findViewById(R.id.tv_title);
	backButton = (TextView) titleContainerView.findViewById(R.id.btn_back);
	// inflate with attachToRoot returns this view, so both lookups search the same tree.
	settingButton = (ImageView) findViewById(R.id.btn_setting);

	// Attributes are read by their positions in StyleableIds.Title.
	TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Title, defStyle, 0);

	// back button text
	CharSequence backText = a.getText(StyleableIds.Title_backText);
	if (backText != null) {
	    backButton.setText(backText);
	}

	// title text
	CharSequence titleText = a.getText(StyleableIds.Title_title);
	if (titleText != null) {
	    titleView.setText(titleText);
	}

	// title text size
	int textSize = a.getDimensionPixelSize(StyleableIds.Title_titleSize, -1);
	// -1 marks the attribute as absent. Only positive sizes are applied, in raw pixels.
	if (textSize > 0) {
	    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}
	// Both buttons default to visible. INVISIBLE keeps their space, so the title does not shift
	// when they are hidden.
	backButton.setVisibility(a.getBoolean(StyleableIds.Title_backVisible, true) ? View.VISIBLE : View.INVISIBLE);
	settingButton.setVisibility(a.getBoolean(StyleableIds.Title_settingVisible, true) ? View.VISIBLE
		: View.INVISIBLE);

	// The TypedArray must not be read after this.
	a.recycle();
    }

    /**
     * Sets the title using a CharSequence
     * 
     * @param title
     *            title text to set
     */
    public void setTitle(CharSequence title) {
	titleView.setText(title);
    }

    /**
     * Sets the title with a specific string resource
     * 
     * @param titleStringId
     *            string resource id
     */
    public void setTitle(int titleStringId) {
	setTitle(getResources().getString(titleStringId));
    }

    /**
     * Gets TextView instance for title text
     * 
     * @return TextView instance
     */
    public TextView getTitle() {
	return titleView;
    }

    /**
     * Sets listener for back button
     * 
     * @param listener
     *            listener to be set
     */
    public void setBackButtonListener(View.OnClickListener listener) {
	DriveUtils.checkNotNull(listener, View.OnClickListener.class);
	backButton.setOnClickListener(listener);
    }

    public void setSettingListener(View.OnClickListener listener) {
	DriveUtils.checkNotNull(listener, View.OnClickListener.class);
	settingButton.setOnClickListener(listener);
    }
}
