/*
 * Relative layout that adds its own spacer child, whose height can be changed at runtime.
 */
package com.jalrizo.carplay.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class EmptyView extends RelativeLayout {
    private View spacer;

    public EmptyView(Context context) {
	this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	spacer = new View(context);
	// The spacer is added 1 px wide and 0 px high, so it takes no space until its height is set.
	addView(spacer, 1, 0);
    }

    public final void setSpacerHeight(int spacerHeight) {
	// The height is changed in place, and requestLayout applies it.
	spacer.getLayoutParams().height = spacerHeight;
	requestLayout();
    }
}
