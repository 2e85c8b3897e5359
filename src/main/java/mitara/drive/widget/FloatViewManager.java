/*
 * Shows a draggable button in an overlay window, remembers where the user left it, and opens
 * another app's launcher activity when the button is tapped. One shared instance, built on the
 * application context, owns the window parameters, the inflated view and the saved position. show
 * adds the view at the stored coordinates and hiden removes it, with a flag stopping either from
 * running twice in a row. A touch listener on the view moves the window once a drag passes the
 * touch slop, saves the position when the gesture ends, and treats a gesture that never dragged as
 * a click.
 */
package mitara.drive.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.mitara.DimenRes;
import com.mitara.IdRes;
import com.mitara.LayoutRes;
import com.jalrizo.log.DriveKitLogger;

import java.util.List;

public class FloatViewManager implements View.OnClickListener {

    private static final String TAG = "FloatViewManager";

    /**
     * Guards show and hiden: adding a view that is already attached throws, and so does removing
     * one that is not.
     */
    private boolean mIsShow = false;
    private static volatile FloatViewManager sMe;
    private WindowManager.LayoutParams mParams;
    int mParamX; // 屏幕显示的左下角为原点 x
    int mParamY; // 屏幕显示的左下角为原点 y
    private Context mContext;
    WindowManager mWindowManager;
    private SharedPreferences mPreferences;
    View mRoot; // floatView 所在旳窗口
    int mTouchSlop; // 移动误差忽略阈值

    private final static String PARAM_X = "paramX";
    private final static String PARAM_Y = "paramY"; // 关于恢复用户设定位置的操作


    private FloatViewManager(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();

        // Restores the last saved position; on first run x starts at the left edge and y sits
        // float_bottom_margin pixels above the bottom.
        mPreferences = context.getSharedPreferences("float_view_params", Context.MODE_PRIVATE);
        mParamX = mPreferences.getInt(PARAM_X, 0);
        mParamY = mPreferences.getInt(PARAM_Y,
                mContext.getResources().getDimensionPixelSize(DimenRes.float_bottom_margin));
    }


    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null test stops two threads that both saw null from building two instances. Only the first
     * caller's context is ever used.
     */
    public static FloatViewManager getInstance(Context context) {
        if (sMe == null) {
            synchronized (FloatViewManager.class) {
                if (sMe == null) {
                    // 给个App的context，不给Activity的
                    sMe = new FloatViewManager(context.getApplicationContext());
                }
            }
        }
        return sMe;
    }

    public void show() {
        DriveKitLogger.debug(TAG, "show  [" + mIsShow + "]");
        if (!mIsShow) {
            addBubbleOptWindow();
            mIsShow = true;
        }
    }

    public void hiden() {
        DriveKitLogger.debug(TAG, "hiden [" + mIsShow + "]");
        if (mIsShow) {
            if (mWindowManager != null) {
                // Detaches synchronously; mRoot is kept, so the next show re-adds the same view
                // with its listener.
                mWindowManager.removeViewImmediate(mRoot);
            }
            mIsShow = false;
        }
    }

    private WindowManager.LayoutParams getParams() {
        // Built once and reused; addView and the drag code share this object, so its x and y are
        // overwritten before each add.
        if (mParams == null) {
            // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets key input, and touches outside the
            // button, reach the windows underneath.
            mParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH
                            | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    PixelFormat.TRANSLUCENT);

            // Bottom-left gravity makes x an offset from the left edge and y an offset up from the
            // bottom edge, which is why the drag code reverses the y delta.
            mParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
            mParams.setTitle("floatView of drivekit");
            mParams.packageName = mContext.getPackageName();
        }
        return mParams;
    }

    // 添加悬浮窗
    private void addBubbleOptWindow() {
        final WindowManager.LayoutParams params = getParams();
        // The shared params may still hold values from an earlier showing, so the remembered
        // position is copied in first.
        params.x = mParamX;
        params.y = mParamY;
        mWindowManager.addView(getFloatView(), params);
    }

    private View getFloatView() {
        if (mRoot != null)
            return mRoot;
        else {
            // Inflated once with no parent; every later show reuses this view.
            mRoot = View.inflate(mContext, LayoutRes.float_home, null);
            // 响应点击和拖动
            mRoot.setOnTouchListener(new View.OnTouchListener() {
                private float downX;
                private float eventX;
                private float downY;
                private float eventY;
                private boolean accept; // 是否已拖动

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // downX/Y keep the press point for the slop test; eventX/Y keep
                            // the last applied point, so each move adds only its own delta.
                            downX = eventX = event.getRawX();
                            downY = eventY = event.getRawY();
                            mRoot.findViewById(IdRes.home).setPressed(true); // 图像选中
                            break;
                        case MotionEvent.ACTION_UP:
                            saveParams(); // 移动结束后存储位置
                            mRoot.findViewById(IdRes.home).setPressed(false); // 图像未被选中
                            // A drag took place: clear the flag so the next gesture starts as a
                            // possible tap, and consume the event so no click fires.
                            if (accept) {
                                accept = false;
                                return true; // 不透给超类
                            }
                            // 点击事件
                            FloatViewManager.this.onClick(mRoot);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            // APP内由于某种原因释放触控响应
                            mRoot.findViewById(IdRes.home).setPressed(false);
                            // A cancelled gesture keeps wherever the button was dragged to, but
                            // never counts as a click.
                            saveParams();
                            accept = false;
                            break;
                        case MotionEvent.ACTION_MOVE: {
                            final float moveX = event.getRawX();
                            final float moveY = event.getRawY();
                            // The slop test measures distance from the press point, not from the
                            // last move, so small jitter during a tap never moves the window.
                            if (Math.abs(downX - moveX) > mTouchSlop
                                    || Math.abs(downY - moveY) > mTouchSlop) {
                                // 移动大于误差允许值
                                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) mRoot
                                        .getLayoutParams();
                                // Example with slop 8: press at raw x 100, then move to 110. Since
                                // 10 exceeds 8, x grows by 110 minus eventX 100, which is +10.
                                // eventX then becomes 110, so the next move adds only its own
                                // change.
                                mParamX = layoutParams.x = (int) (layoutParams.x + moveX - eventX);
                                // Raw y grows downward while params.y is measured up from the
                                // bottom, so the difference is reversed: dragging from raw y 500
                                // to 520 lowers params.y by 20.
                                mParamY = layoutParams.y = (int) (layoutParams.y + eventY - moveY);
                                mWindowManager.updateViewLayout(mRoot, layoutParams);
                                eventX = moveX;
                                eventY = moveY;
                                // 有了这个控制flag 则会将全部父类的点击事件全部吞掉，
                                // 想传递给超类而又不吞掉就去掉它 并在onClick中手动判断放过点击
                                if (!accept) {
                                    accept = true;
                                }
                            }
                        }
                            break;
                    }
                    // Once a drag has started, every later event of that gesture is consumed.
                    return accept;
                }
            });
            return mRoot;
        }
    }

    // 存储位置操作
    final void saveParams() {
        // apply writes asynchronously; the constructor reads these keys back when the singleton is
        // next created.
        mPreferences.edit().putInt(PARAM_X, mParamX).putInt(PARAM_Y, mParamY).apply();
    }

    @Override
    public void onClick(View v) {
        // Looks up the launcher activity of a fixed package; if none is found, the tap does
        // nothing.
        ComponentName topActivity = getComponentNameFrom(mContext, "com.jalrizo.carplay");
        if (topActivity != null) {
            Intent intent = new Intent();
            intent.setComponent(topActivity);
            // NEW_TASK is required because mContext is an application context, not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            mContext.startActivity(intent);
            DriveKitLogger.debug(TAG, "float click and start self: " + topActivity);
        }
    }

    public static ComponentName getComponentNameFrom(Context context, String packageName) {
        ComponentName targetComponent = null;
        if (TextUtils.isEmpty(packageName) || context == null) {
            DriveKitLogger.debug(TAG,
                    "pkg name is null or context is null, cannot got target comnpname: "
                            + context + " - " + packageName);
            return targetComponent;
        }
        // Matches only activities in the given package that declare the MAIN action and the
        // LAUNCHER category.
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packageName);
        List<ResolveInfo> resolveInfoList = context.getApplicationContext().getPackageManager()
                .queryIntentActivities(intent, 0);
        if (resolveInfoList != null && resolveInfoList.size() > 0) {
            // With several matches, the first one the package manager returns is used; a null or
            // empty list leaves the result null.
            targetComponent = new ComponentName(packageName,
                    resolveInfoList.get(0).activityInfo.name);
        }

        return targetComponent;
    }
}
