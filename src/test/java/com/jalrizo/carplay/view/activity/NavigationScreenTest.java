/*
 * Tests DriveKitNavigationAty, the grid of white-listed apps, along with the floating bubble kept
 * by FloatViewManager and the PromoteDialog. setUp installs three packages and makes DriveService
 * bindable; the grid fills adapterManager only after the service connects. That is why openGrid
 * sets the promote flag before setup and then waits for items. Cells are found through the
 * RecyclerView by adapter position, and bubble state is read from FloatViewManager's private
 * mIsShow and mRoot fields. Leaving the activity shows the bubble and returning hides it, while
 * the exit button stops the service and the bubble together.
 */
package com.jalrizo.carplay.view.activity;

import static com.jalrizo.carplay.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.promote.PromoteCache;
import com.jalrizo.carplay.server.service.DriveService;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.jalrizo.carplay.view.fragment.PromoteAction;
import com.jalrizo.carplay.view.fragment.PromoteDialog;
import com.jalrizo.carplay.view.widget.DriveCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mitara.drive.widget.FloatViewManager;

@RunWith(RobolectricTestRunner.class)
public class NavigationScreenTest {

    private Application app;
    private ComponentName maps;
    private ComponentName waze;
    private ServiceController<DriveService> service;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        app = RuntimeEnvironment.getApplication();
        maps = TestSupport.installApp("com.google.android.apps.maps", "Maps", null);
        waze = TestSupport.installApp("com.waze", "Waze", null);
        TestSupport.installApp("com.spotify.music", "Spotify", null);
        service = TestSupport.bindableDriveService();
    }

    private ActivityController<DriveKitNavigationAty> openGrid(boolean promote) {
        // The flag is read while the activity is being set up, so it must be set before
        // buildActivity.
        PromoteCache.setShowPromote(promote);
        ActivityController<DriveKitNavigationAty> controller =
                Robolectric.buildActivity(DriveKitNavigationAty.class).setup();
        // Items arrive only after the bound service answers; waiting for a non-empty adapter keeps
        // the tests from seeing an empty grid.
        TestSupport.await(() -> controller.get().adapterManager.size() > 0);
        return controller;
    }

    private static List<NavigationDriveItem> apps(DriveKitNavigationAty grid) {
        List<NavigationDriveItem> apps = new ArrayList<>();
        for (Object item : grid.adapterManager) {
            // adapterManager also holds items of other types, and only the app cells are kept.
            if (item instanceof NavigationDriveItem) {
                apps.add((NavigationDriveItem) item);
            }
        }
        return apps;
    }

    private static View cell(DriveKitNavigationAty grid, NavigationDriveItem item) {
        RecyclerView list = (RecyclerView) grid.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this helper works only for cells on screen.
        return list.findViewHolderForAdapterPosition(grid.adapterManager.indexOf(item)).itemView;
    }

    private boolean bubbleShown() {
        return (Boolean) field(FloatViewManager.getInstance(app), "mIsShow");
    }

    @Test
    public void gridListsTheInstalledWhiteAppsAndLaunchesThem() {
        DriveKitNavigationAty grid = openGrid(false).get();
        List<NavigationDriveItem> apps = apps(grid);
        // Three installed apps plus one TYPE.NULL filler make four cells, which fill two rows of
        // the two-span grid.
        assertEquals(4, apps.size());
        assertEquals("Maps", apps.get(0).getAppName());
        assertEquals("Waze", apps.get(1).getAppName());
        assertEquals("Spotify", apps.get(2).getAppName());
        assertEquals(NavigationDriveItem.TYPE.NULL, apps.get(3).getType());
        // The first cell takes the top-left corner background and the last cell takes the
        // bottom-right one.
        assertEquals(R.drawable.mut_gride_top_left, apps.get(0).getBgRes());
        assertEquals(R.drawable.mut_gride_bottom_right, apps.get(3).getBgRes());
        RecyclerView list = (RecyclerView) grid.findViewById(R.id.list);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Apps installed a month apart still sort oldest first.
        PackageInfo older = new PackageInfo();
        PackageInfo newer = new PackageInfo();
        // Thirty days is 2,592,000,000 ms, which is more than Integer.MAX_VALUE (2,147,483,647),
        // so the ordering must hold for gaps that do not fit in an int.
        newer.firstInstallTime = 30L * 24 * 60 * 60 * 1000;
        assertTrue(new NavigationDriveItem(older, NavigationDriveItem.TYPE.MAP)
                .compareTo(new NavigationDriveItem(newer, NavigationDriveItem.TYPE.MAP)) < 0);
        // A cell measured before its parent's first layout gets no height, not a huge one.
        DriveCell early = new DriveCell(grid);
        new FrameLayout(grid).addView(early);
        // The width is exact at 100, and the height may be at most 500 but comes out 0 because the
        // parent has not yet been laid out.
        early.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(0, early.getMeasuredHeight());

        // Index 1 is the second app; launching it starts that package and shows the bubble over
        // it.
        cell(grid, apps.get(1)).performClick();
        assertEquals(waze, shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(bubbleShown());

        grid.findViewById(R.id.btn_setting).performClick();
        assertEquals(DriveKitSettingAty.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitQuitsTheServiceHidesTheBubbleAndFinishes() {
        ActivityController<DriveKitNavigationAty> controller = openGrid(false);
        DriveKitNavigationAty grid = controller.get();
        FloatViewManager.getInstance(app).show();

        // Exit goes through the service util: the service stops itself, the bubble hides and the
        // activity finishes.
        grid.findViewById(R.id.btn_back).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(bubbleShown());
        assertTrue(grid.isFinishing());
        // The quit reached the tracker: leaving the screen now shows no bubble.
        controller.pause().stop();
        assertFalse(bubbleShown());
    }

    @Test
    public void untilTheServiceConnectsTheGridHasNoServiceUtilAndListsNothing() {
        // Binding to DriveService now fails, so no connection ever arrives and the grid keeps a
        // null util.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, DriveService.class));
        PromoteCache.setShowPromote(false);
        DriveKitNavigationAty grid = Robolectric.buildActivity(DriveKitNavigationAty.class).setup().get();
        assertNull(grid.getServiceUtil());
        assertTrue(grid.adapterManager.isEmpty());
        // Exit still leaves the screen.
        grid.findViewById(R.id.btn_back).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void theBubbleShowsWhenTheAppLeavesAndHidesWhenItComesBack() {
        ActivityController<DriveKitNavigationAty> controller = openGrid(false);
        controller.pause().stop();
        assertTrue(bubbleShown());
        controller.start().resume();
        assertFalse(bubbleShown());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now, and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aDragMovesTheBubbleAndATapReopensTheApp() {
        openGrid(false).pause().stop();
        View bubble = (View) field(FloatViewManager.getInstance(app), "mRoot");
        int startY = app.getResources().getDimensionPixelSize(R.dimen.float_bottom_margin);

        // The drag goes from (100, 500) to (160, 440), moving x by +60 and y by -60. The stored
        // paramX is 60 and paramY is startY + 60, so y counts up from the bottom margin as the
        // bubble moves up.
        touch(bubble, MotionEvent.ACTION_DOWN, 100, 500);
        touch(bubble, MotionEvent.ACTION_MOVE, 160, 440);
        touch(bubble, MotionEvent.ACTION_UP, 160, 440);
        assertEquals(60, app.getSharedPreferences("float_view_params", Context.MODE_PRIVATE).getInt("paramX", -1));
        assertEquals(startY + 60, app.getSharedPreferences("float_view_params", Context.MODE_PRIVATE).getInt("paramY", -1));
        // A drag is not a tap, so nothing is opened.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A down and an up at the same point with no move count as a tap, and the tap reopens the
        // grid.
        touch(bubble, MotionEvent.ACTION_DOWN, 160, 440);
        touch(bubble, MotionEvent.ACTION_UP, 160, 440);
        Intent reopen = shadowOf(app).getNextStartedActivity();
        assertEquals(DriveKitNavigationAty.class.getName(), reopen.getComponent().getClassName());
    }

    private static PromoteDialog promote(DriveKitNavigationAty grid) {
        // The dialog is added under the tag "promote", and the lookup returns null once it has
        // been dismissed.
        return (PromoteDialog) grid.getSupportFragmentManager().findFragmentByTag("promote");
    }

    @Test
    public void thePromoteDialogAnswersItsButtonsCheckboxAndBack() {
        DriveKitNavigationAty grid = openGrid(true).get();
        PromoteDialog dialog = promote(grid);
        assertTrue(dialog.getDialog().isShowing());
        // It fills the screen, so its message and buttons show whole.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels,
                dialog.getDialog().getWindow().getDecorView().getWidth());

        // Back keeps it open, and opens no second one.
        dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Awaiting a condition that is always true just runs pending work once, so a second dialog
        // would have been added by now.
        TestSupport.await(() -> true);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(1, grid.getSupportFragmentManager().getFragments().size());

        // The checkbox clears the flag, and the No button then sets it again.
        dialog.getDialog().findViewById(R.id.check_promote).performClick();
        assertFalse(PromoteCache.getShowPromote());

        // No closes it and asks again next time.
        dialog.getDialog().findViewById(R.id.no).performClick();
        TestSupport.await(() -> promote(grid) == null);
        assertTrue(PromoteCache.getShowPromote());
        // The flag is true again, so a fresh activity shows the dialog once more.
        DriveKitNavigationAty next = Robolectric.buildActivity(DriveKitNavigationAty.class).setup().get();
        assertTrue(promote(next).getDialog().isShowing());

        // Yes closes it and reloads the grid: an app installed since shows.
        TestSupport.await(() -> next.adapterManager.size() > 0);
        // This package is installed after the grid has loaded, so only a reload can list it.
        TestSupport.installApp("com.netease.cloudmusic", "Cloud Music", null);
        promote(next).getDialog().findViewById(R.id.yes).performClick();
        // Before the reload the fourth cell is the blank filler.
        TestSupport.await(() -> promote(next) == null
                && apps(next).get(3).getType() != NavigationDriveItem.TYPE.NULL);
        assertEquals("Cloud Music", apps(next).get(3).getAppName());

        // One press of back, down and up, is one BACK.
        List<Integer> actions = new ArrayList<>();
        // Replacing the listener sends each action into the list; onKey still counts the press
        // with a null dialog argument.
        dialog.setListener((action, data) -> actions.add(action));
        dialog.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList(PromoteAction.BACK), actions);
    }
}
