/*
 * Forwards every call to one StubInterface, chosen once at construction: the Smartisan proxy when
 * DriveServiceSelector reports support, otherwise the legacy proxy. bind gives that proxy a
 * DriveServiceConnection, and the connection's connect callback calls the listener passed to
 * create. getWhiteApps unpacks the proxy's Bundle into two string lists.
 */
package com.jalrizo.carplay.server;

import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.jalrizo.carplay.connection.legacy.LegacyServiceProxy;
import com.jalrizo.carplay.connection.smartisan.SmartisanServiceProxy;
import com.jalrizo.carplay.helper.DriveServiceSelector;
import com.jalrizo.log.DriveKitLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务连接的帮助类，用于绑定服务、解绑服务、以及服务的一些方法调用
 *
 * @see StubInterface for detail
 */
public final class DriveServiceUtil {

    private ServiceConnection connection;
    private StubInterface driveService;
    /**
     * Package-private so that DriveServiceConnection can read it when the service connects.
     */
    ConnectListener listener;

    private DriveServiceUtil(ConnectListener listener) {
        this.connection = new DriveServiceConnection(this);
        if (DriveServiceSelector.isSmartisanDriveSupported()) {
            // Both proxies get the same DriveServiceSelector.getServerService() value; only the
            // implementation class differs.
            this.driveService = new SmartisanServiceProxy(DriveServiceSelector.getServerService());

        } else {
            this.driveService = new LegacyServiceProxy(DriveServiceSelector.getServerService());
        }
        this.listener = listener;
    }

    /**
     * 获取该帮助类的实例
     *
     * @param listener 服务是否连接成功的时候的回调
     * @return 返回对象
     */
    public static DriveServiceUtil create(ConnectListener listener) {
        return new DriveServiceUtil(listener);
    }


    public final void bind(ContextWrapper wrapper) {
        driveService.bindService(wrapper, connection);
    }

    public final void unbind(ContextWrapper wrapper) {
        driveService.unBindService(wrapper);
        connection = null;
    }

    /**
     * 设置所需要启动的目标应用
     */
    public final void setSelectedLaunchTarget(String target) {
        driveService.setSelectedLaunchTarget(target);
    }

    /**
     * 通过这个接口设置自动启动, 参数取true或false
     */
    public final void setAllowedAutoLaunch(boolean allowed) {
        driveService.setAllowedAutoLaunch(allowed);
    }

    /**
     * 直接启动目标应用
     */
    public final void launchTarget(String target) {
        DriveKitLogger.debug("DRiveServiceUtil", "Launch Target  [" + target + ";");
        driveService.launchTarget(target);
    }

    /**
     * 获取那个目标应用是配置为自动启动的目标应用
     */
    public final String getAutoLaunchTarget() {
        return driveService.getAutoLaunchTarget();
    }

    /**
     * 判断否允许自动启动
     */
    public final boolean isAutoLaunchAllowed() {
        return driveService.allowAutoLaunchApp();
    }

    public final void showFlowView(boolean show) {
        driveService.showFlowView(show);
    }

    public final void quitService() {
        driveService.quite();
    }

    /**
     * 获取 服务白名单数据
     */
    public final List<List<String>> getWhiteApps() {
        // Always returns two lists, maps at index 0 and musics at index 1; each one is empty when
        // its data is absent.
        List<String> maps = new ArrayList<>();
        List<String> musics = new ArrayList<>();
        // Asks for type 1 with key "result"; the lists sit in a Bundle nested under that same key.
        Bundle bundle = driveService.getData(1, "result");
        if (bundle != null) {
            Bundle data = bundle.getBundle("result");
            try {
                // The casts check only that each value is an ArrayList, not the element type. Both
                // casts run before either addAll, so a failed cast on either value leaves both
                // lists empty.
                ArrayList<String> m = (ArrayList<String>) data.getSerializable("maps");
                ArrayList<String> music = (ArrayList<String>) data.getSerializable("musics");
                if (m != null) {
                    maps.addAll(m);
                }
                if (music != null) {
                    musics.addAll(music);
                }
            } catch (ClassCastException e) {
            }
        }
        List<List<String>> list = new ArrayList<>();
        list.add(maps);
        list.add(musics);
        return list;
    }

    /**
     * 当服务连接成功之后的回调
     */
    public interface ConnectListener {

        /**
         * Called from DriveServiceConnection.onServiceConnected on each successful connection.
         */
        void onConnect();
    }

}
