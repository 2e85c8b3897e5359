/*
 * Checks that Utils.setMaxTextSizeForTextView lowers a TextView's pixel text size to the cap and
 * leaves a smaller size unchanged.
 */
package mitara.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textSizeIsCappedButNotRaised() {
        TextView big = new TextView(context);
        big.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 40);
        // A 40 px size capped at 20 becomes exactly 20, while a 10 px size stays at 10.
        Utils.setMaxTextSizeForTextView(big, 20);
        assertEquals(20f, big.getTextSize(), 0f);
        TextView small = new TextView(context);
        small.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 10);
        Utils.setMaxTextSizeForTextView(small, 20);
        assertEquals(10f, small.getTextSize(), 0f);
    }
}
