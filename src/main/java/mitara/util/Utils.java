/*
 * TextView sizing helpers that set a size from a dimension resource in pixels, cap a size, and
 * report whether the last laid-out line is ellipsized.
 */
package mitara.util;

import android.content.Context;
import android.text.Layout;
import android.util.TypedValue;
import android.widget.TextView;

public class Utils {

    public static void resetTextViewFontSizeAttr(Context context, TextView view, int resId) {
        // The pixel value is already resolved, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(resId));
    }

    /** Caps the text size at size px; smaller text stays as it is. */
    public static void setMaxTextSizeForTextView(TextView title, float size) {
        if (title.getTextSize() > size) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public static boolean isTextEllipsized(TextView textView) {
        final Layout layout = textView.getLayout();
        // A view with no layout yet, or with no lines, reports false. Only the last line's
        // ellipsis count is checked.
        if (layout != null) {
            final int lineCount = layout.getLineCount();
            if (lineCount > 0) {
                return layout.getEllipsisCount(lineCount - 1) > 0;
            }
        }
        return false;
    }

}
