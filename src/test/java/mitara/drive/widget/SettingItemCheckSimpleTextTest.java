/*
 * Builds a top-position SettingItemCheckSimpleText row through Factory and walks it through its
 * states in one sequence: background, title, arrow visibility and click listener, data with the
 * checked state, disabling and unchecking. Each step depends on the ones before, so the order of
 * calls matters.
 */
package mitara.drive.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mitara.DrawableRes;
import com.mitara.IdRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingItemCheckSimpleTextTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theRowShowsItsCheckArrowAndData() {
        SettingItemCheckSimpleText row = Factory.settingItemCheckSimpleText(context, Factory.TYPE.TOP);
        // TYPE.TOP is expected to pick the top-row background selector.
        assertEquals(DrawableRes.selector_setting_sub_item_bg_top, shadowOf(row.getBackground()).getCreatedFromResId());
        row.setTitleText("Ring tone");
        assertEquals("Ring tone", ((TextView) row.findViewById(IdRes.item_title)).getText().toString());
        View arrow = row.findViewById(IdRes.item_arrow);
        assertFalse(row.isChecked());
        // The arrow starts GONE until showIconArrow(true) makes it visible.
        assertEquals(View.GONE, arrow.getVisibility());

        List<View> clicks = new ArrayList<>();
        row.setIconArrowListener(clicks::add);
        row.showIconArrow(true);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        arrow.performClick();
        assertEquals(1, clicks.size());

        // The arrow is enabled only while the row is checked when its data is set.
        Intent data = new Intent("pick");
        row.setData(data);
        assertFalse(arrow.isEnabled());
        // Checking alone does not re-enable the arrow; data is set again after checking, and
        // getData returns that same Intent instance.
        row.setChecked(true);
        row.setData(data);
        assertTrue(row.isChecked());
        assertTrue(arrow.isEnabled());
        assertSame(data, row.getData());

        // Disabling the row disables its check and title but leaves the arrow enabled.
        row.setEnabled(false);
        assertFalse(row.findViewById(IdRes.item_check).isEnabled());
        assertFalse(row.findViewById(IdRes.item_title).isEnabled());
        assertTrue(arrow.isEnabled());
        row.setChecked(false);
        // Unchecking hides the check as INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, row.findViewById(IdRes.item_check).getVisibility());
    }
}
