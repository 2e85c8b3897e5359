/*
 * Stand-in shared by the ad SDK stand-ins (AdMob, IronSource, StartApp), which no registry here
 * serves: a banner is this plain View, a solid block with the word "Ad"; an interstitial is a
 * full-screen dialog of the same kind. Ads are answered later on the main looper, never inside the
 * call that asked for them.
 */
package com.jalrizo.stubs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdPlaceholder extends TextView {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public AdPlaceholder(Context context, int color) {
        super(context);
        setBackgroundColor(color);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("Ad");
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    /** Runs the answer to a load later on the main looper. */
    public static void later(Runnable answer) {
        MAIN.post(answer);
    }

    /** Shows a full-screen placeholder; onClosed runs when the user closes it. */
    public static Dialog showInterstitial(Context context, int color, final Runnable onClosed) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new AdPlaceholder(context, color));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onClosed.run();
            }
        });
        dialog.show();
        return dialog;
    }
}
