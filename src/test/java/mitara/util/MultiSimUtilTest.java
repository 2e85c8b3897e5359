/*
 * Checks MultiSimUtil's per-slot settings: names with their defaults, icon and selector resources,
 * and the phone and SMS auto-reply flags. Only SIM_1_INDEX and SIM_2_INDEX are valid slots; index
 * 2 is expected to throw IllegalArgumentException.
 */
package mitara.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mitara.widget.R;

@RunWith(RobolectricTestRunner.class)
public class MultiSimUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void simNamesIconsAndFlagsPerSlot() {
        // An unset name falls back to "SIM n"; setting slot 2's name reports true and leaves slot
        // 1 on its default.
        assertEquals("SIM 2", MultiSimUtil.getSimName(context, MultiSimUtil.SIM_2_INDEX));
        assertTrue(MultiSimUtil.setSimName(context, MultiSimUtil.SIM_2_INDEX, "Work"));
        assertEquals("Work", MultiSimUtil.getSimName(context, MultiSimUtil.SIM_2_INDEX));
        assertEquals("SIM 1", MultiSimUtil.getSimName(context, MultiSimUtil.SIM_1_INDEX));

        assertEquals(R.drawable.sim_1, MultiSimUtil.getSimIconResource(context, MultiSimUtil.SIM_1_INDEX));
        assertEquals(R.drawable.multi_sim_sub_2_selector,
                MultiSimUtil.getSimIconSelectorResource(context, MultiSimUtil.SIM_2_INDEX));
        // The other slots' resources are only checked to resolve to a drawable.
        assertNotNull(context.getDrawable(MultiSimUtil.getSimIconSelectorResource(context, MultiSimUtil.SIM_1_INDEX)));
        assertNotNull(context.getDrawable(MultiSimUtil.getSimIconResource(context, MultiSimUtil.SIM_2_INDEX)));

        // Both flags default to true and read back false once set to false.
        assertTrue(MultiSimUtil.isPhoneAutoCallback(context));
        assertTrue(MultiSimUtil.isSmsAutoPostback(context));
        MultiSimUtil.setPhoneAutoCallback(context, false);
        MultiSimUtil.setSmsAutoPostback(context, false);
        assertFalse(MultiSimUtil.isPhoneAutoCallback(context));
        assertFalse(MultiSimUtil.isSmsAutoPostback(context));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aThirdSlotIsRefused() {
        MultiSimUtil.getSimName(context, 2);
    }
}
