/*
 * Checks two presenter rules under Robolectric: how the grid presenter picks cell backgrounds as
 * installed apps grow from one to six, and that the setting presenter marks exactly one row
 * selected. Apps are installed one at a time from DEFAULTS through TestSupport, so each loop step
 * sees one more app than the step before. Items from buildItemData are filtered to
 * NavigationDriveItem before comparing. Static state is reset with TestSupport.resetStatics before
 * each test.
 */
package com.jalrizo.carplay.view.bite.manager;

import static org.junit.Assert.assertEquals;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.server.DriveServiceUtil;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    /** The grid screen's side, with no service connected: the presenters fall back to the defaults. */
    private final NavigationView grid = new NavigationView() {
        public DriveServiceUtil getServiceUtil() { return null; }
        public void reloadApps() { }
        public void setPromoteVisible(boolean visible) { }
    };

    /**
     * Package names installed in order: step n of the grid test installs entry n-1, and the first
     * entry is the one the setting test expects as the fallback selection.
     */
    private static final String[] DEFAULTS = {"com.google.android.apps.maps", "com.waze", "com.here.app.maps",
            "com.autonavi.minimap", "com.baidu.BaiduMap", "com.spotify.music"};

    @Before
    public void setUp() {
        TestSupport.resetStatics();
    }

    /**
     * Keeps only NavigationDriveItem entries, in their order, and returns their background
     * resource ids; other item types are skipped, so the result holds one id per app cell.
     */
    private static List<Integer> backgrounds(List<Object> items) {
        List<Integer> out = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof NavigationDriveItem) {
                out.add(((NavigationDriveItem) item).getBgRes());
            }
        }
        return out;
    }

    @Test
    public void gridBackgroundsPairLeftAndRightForOneToSixApps() {
        NavigationPresenter presenter = new NavigationPresenter();
        presenter.setView(grid);
        List<Integer> single = Arrays.asList(R.drawable.sin_gride_left, R.drawable.sin_gride_right);
        List<Integer> twoRows = Arrays.asList(R.drawable.mut_gride_top_left, R.drawable.mut_gride_top_right,
                R.drawable.mut_gride_bottom_left, R.drawable.mut_gride_bottom_right);
        List<Integer> threeRows = Arrays.asList(R.drawable.mut_gride_top_left, R.drawable.mut_gride_top_right,
                R.drawable.mut_gride_middle_left, R.drawable.mut_gride_middle_right,
                R.drawable.mut_gride_bottom_left, R.drawable.mut_gride_bottom_right);
        // Indexed by app count minus one: counts 1 and 2 expect single, 3 and 4 expect twoRows, 5
        // and 6 expect threeRows, so three apps are expected to give four backgrounds, a full
        // two-row layout.
        List<List<Integer>> expected = Arrays.asList(single, single, twoRows, twoRows, threeRows, threeRows);
        for (int n = 1; n <= 6; n++) {
            TestSupport.installApp(DEFAULTS[n - 1], "App " + n, null);
            assertEquals("apps: " + n, expected.get(n - 1), backgrounds(presenter.buildItemData(1).getDatas()));
        }
    }

    private List<NavigationDriveItem> settingRows(String selected) {
        SettingPresenter presenter = new SettingPresenter();
        // The view is a lambda returning null for its single method; the presenter has to build
        // its rows without one.
        presenter.setView(() -> null);
        presenter.setSelection(true, selected);
        List<NavigationDriveItem> rows = new ArrayList<>();
        for (Object item : presenter.buildItemData(1).getDatas()) {
            if (item instanceof NavigationDriveItem) {
                rows.add((NavigationDriveItem) item);
            }
        }
        return rows;
    }

    @Test
    public void exactlyOneSettingRowIsSelected() {
        for (int i = 0; i < 3; i++) {
            TestSupport.installApp(DEFAULTS[i], "App " + i, null);
        }
        // An empty selection, a package that is not installed and an installed one; the first two
        // are expected to fall back to DEFAULTS[0], and the third keeps its own package.
        for (String selected : new String[]{"", "com.unknown", "com.waze"}) {
            int count = 0;
            String chosen = null;
            for (NavigationDriveItem row : settingRows(selected)) {
                if (row.isSelected()) {
                    count++;
                    chosen = row.getApplicationInfo().packageName;
                }
            }
            assertEquals(1, count);
            assertEquals(selected.equals("com.waze") ? "com.waze" : DEFAULTS[0], chosen);
        }
    }
}
