/*
 * Shows a full-screen, non-cancelable dialog with yes and no buttons and a checkbox, and sends
 * each user action to one PromoteListener as an action code plus optional data. Button clicks and
 * the back key pass null data, and checkbox changes pass the checked state. With no listener set,
 * every action is dropped.
 */
package com.jalrizo.carplay.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalrizo.carplay.R;

public class PromoteDialog extends DialogFragment implements DialogInterface.OnKeyListener,
	View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private PromoteListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	    @Nullable Bundle savedInstanceState) {

	View view = inflater.inflate(R.layout.promote_content_layout, null);
	view.findViewById(R.id.no).setOnClickListener(this);
	view.findViewById(R.id.yes).setOnClickListener(this);
	((CheckBox) view.findViewById(R.id.check_promote)).setOnCheckedChangeListener(this);

	// Touches outside the dialog do not dismiss it; the back key is consumed in onKey and reported
	// to the listener.
	setCancelable(false);
	getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
	getDialog().setOnKeyListener(this);

	return view;
    }

    @Override
    public void onClick(View v) {
	// Neither branch dismisses the dialog; any other view id is ignored.
	switch (v.getId()) {
	case R.id.no: {
	    if (listener != null) {
		listener.onPromoteAction(PromoteAction.NO, null);
	    }
	    break;
	}

	case R.id.yes: {
	    if (listener != null) {
		listener.onPromoteAction(PromoteAction.YES, null);
	    }
	    break;
	}

	default: {
	    break;
	}
	}
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	if (listener != null) {
	    // The checked state is boxed to a Boolean and passed as the data argument.
	    listener.onPromoteAction(PromoteAction.CHECK_CHANGED, isChecked);
	}
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
	    // handle back button once a press, on its release
	    if (listener != null) {
		listener.onPromoteAction(PromoteAction.BACK, null);
	    }
	}

	// Returning true consumes every key event, so the back press and all other keys get no default
	// handling.
	return true;
    }

    /**
     * Replacing the listener takes effect on the next action; passing null silences all callbacks.
     */
    public final void setListener(PromoteListener listener) {
	this.listener = listener;
    }
}
