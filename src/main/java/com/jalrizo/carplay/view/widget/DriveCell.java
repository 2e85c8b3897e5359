package com.jalrizo.carplay.view.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.helper.DisplayUtils;
import com.jalrizo.carplay.helper.DriveUtils;
import com.jalrizo.carplay.view.DriveKitApplication;

/**
 * Cell showing an icon and a name
 */
public class DriveCell extends RelativeLayout {
    private int padding;

    // UI references
    private ImageView icon;
    private TextView nameView;

    public DriveCell(Context context) {
	this(context, null);
    }

    public DriveCell(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public DriveCell(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);

	LayoutInflater.from(context).inflate(R.layout.item_drive_cell, this);
	icon = (ImageView) findViewById(R.id.icon);
	nameView = (TextView) findViewById(R.id.name);
	int[] screenSize = DriveUtils.getScreenSize(DriveKitApplication.getInstance());
	// Initial height is two fifths of screenSize[0]. For 1080 that is 432 px. onMeasure overrides
	// it whenever the parent gives a bounded spec.
	android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
		LayoutParams.MATCH_PARENT, screenSize[0] * 2 / 5);
	setLayoutParams(lp);

	padding = context.getResources().getDimensionPixelSize(R.dimen.nine);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	int measureHeightSpec = heightMeasureSpec;
	switch (MeasureSpec.getMode(heightMeasureSpec)) {
	case MeasureSpec.AT_MOST:
	case MeasureSpec.EXACTLY:
	    ViewGroup parent = (ViewGroup) getParent();
	    if (parent != null) {
		// Bounded specs are replaced by a quarter of the parent's last laid-out height, minus
		// padding on both sides. For a 1000 px parent and 10 px padding: (1000 - 20) / 4 = 245 px,
		// exact. Integer division truncates; before the parent's first layout it is 0.
		measureHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, (parent.getHeight() - padding * 2) / 4),
			MeasureSpec.EXACTLY);
	    }
	    break;
	// With no bound from the parent, the incoming spec is passed through unchanged.
	case MeasureSpec.UNSPECIFIED:
	    break;
	}
	super.onMeasure(widthMeasureSpec, measureHeightSpec);
    }

    /**
     * Sets the icon drawable
     */
    public void setIcon(Drawable d) {
	icon.setImageDrawable(d);
    }

    /**
     * Sets the application's icon, scaled to the app icon size
     */
    public void setIcon(ApplicationInfo info) {
	// Every app icon is redrawn into a square of icon_app_size, so icons of any native size render
	// the same.
	Drawable loadedDrawable = info.loadIcon(DriveKitApplication.getInstance().getPackageManager());
	int iconWidth = getResources().getDimensionPixelSize(R.dimen.icon_app_size);

	Drawable scaledDrawable = new BitmapDrawable(getResources(), DisplayUtils.drawToBitmap(loadedDrawable,
		iconWidth, iconWidth));

	icon.setImageDrawable(scaledDrawable);
    }

    /**
     * Sets name text
     */
    public void setTitle(String name) {
	nameView.setText(name);
    }

    /**
     * Sets the visibility of the data portion of the cell
     */
    public final void setContentHidden(final boolean contentHidden) {
	// GONE removes the icon and name from layout. The cell keeps its measured height.
	final int visibility = contentHidden ? View.GONE : View.VISIBLE;
	icon.setVisibility(visibility);
	nameView.setVisibility(visibility);
    }
}
