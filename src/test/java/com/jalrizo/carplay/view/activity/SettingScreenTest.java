/*
 * Tests DriveKitSettingAty against a bindable DriveService with two installed packages. Its
 * adapter mixes app rows (NavigationDriveItem) with MoreItem rows that are told apart by flag, and
 * setUp waits for it to fill because items arrive after the service connects. The auto-launch
 * switch writes to SettingsCache and shows or hides the app rows, and a clicked app row becomes
 * the single selected target.
 */
package com.jalrizo.carplay.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.server.util.SettingsCache;
import com.jalrizo.carplay.view.bite.model.MoreItem;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.mitara.IdRes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    private Application app;
    private DriveKitSettingAty settings;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        app = RuntimeEnvironment.getApplication();
        TestSupport.installApp("com.google.android.apps.maps", "Maps", null);
        TestSupport.installApp("com.waze", "Waze", null);
        TestSupport.bindableDriveService();
        settings = Robolectric.buildActivity(DriveKitSettingAty.class).setup().get();
        // Without this wait the tests would read an adapter that is still empty.
        TestSupport.await(() -> !settings.settingAdapterHelper.adapter.isEmpty());
    }

    private List<NavigationDriveItem> appRows() {
        List<NavigationDriveItem> rows = new ArrayList<>();
        for (Object item : settings.settingAdapterHelper.adapter) {
            if (item instanceof NavigationDriveItem) {
                rows.add((NavigationDriveItem) item);
            }
        }
        return rows;
    }

    private View row(Object item) {
        RecyclerView list = (RecyclerView) settings.findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(settings.settingAdapterHelper.adapter.indexOf(item)).itemView;
    }

    private MoreItem moreRow(int flag) {
        for (Object item : settings.settingAdapterHelper.adapter) {
            if (item instanceof MoreItem && ((MoreItem) item).getFlag() == flag) {
                return (MoreItem) item;
            }
        }
        // Throwing fails the test with the missing flag, where a null would only fail later.
        throw new AssertionError("no row " + flag);
    }

    private void toggleAutoLaunch() {
        settings.findViewById(IdRes.item_switch).performClick();
        // Awaiting a condition that is always true runs the pending work once, so the click has
        // taken effect before anything is checked.
        TestSupport.await(() -> true);
    }

    @Test
    public void theSwitchStoresAutoLaunchAndTheChosenRowBecomesTheOnlyTarget() {
        // With auto launch off, the list shows no app rows.
        assertTrue(appRows().isEmpty());
        toggleAutoLaunch();
        TestSupport.await(() -> appRows().size() == 2);
        assertTrue(SettingsCache.getAllowAutoStart(app));
        // Turning auto launch on selects the first row and stores its package as the target.
        assertTrue(appRows().get(0).isSelected());
        assertEquals("com.google.android.apps.maps", SettingsCache.getAppTarget(app));

        NavigationDriveItem waze = appRows().get(1);
        row(waze).performClick();
        TestSupport.await(() -> true);
        assertTrue(waze.isSelected());
        // Selection is exclusive, so picking the second row clears the first.
        assertFalse(appRows().get(0).isSelected());
        assertEquals("com.waze", SettingsCache.getAppTarget(app));

        toggleAutoLaunch();
        TestSupport.await(() -> appRows().isEmpty());
        assertFalse(SettingsCache.getAllowAutoStart(app));
        // Turning the switch off hides the rows but keeps the stored target.
        assertEquals("com.waze", SettingsCache.getAppTarget(app));
    }

    @Test
    public void theUpdateRowShowsTheVersionAndFeedbackOpensTheMailComposer() {
        // The update row has flag 0 and shows the version name; the feedback row has flag 1.
        assertEquals("1.0", moreRow(0).getDescription());
        row(moreRow(1)).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // ACTION_SENDTO with a bare mailto: URI is answered only by mail apps, and the subject
        // combines the app name with its version.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("DriveKit 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
