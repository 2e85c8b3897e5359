/*
 * Sets up a fixed look for one cell of the alphabet grid: centred, bold, 18sp text in one opaque
 * colour.
 */
package mitara.widget.letters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A cell of the alphabet grid: one bold letter, centred.
 */
public class AlphabetView extends TextView {

    /**
     * All styling is applied in the constructor, so every cell starts with the same look until a
     * caller changes it.
     */
    public AlphabetView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        setTextColor(0xFF212121);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
