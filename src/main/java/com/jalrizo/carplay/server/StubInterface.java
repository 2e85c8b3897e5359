/*
 * The contract DriveServiceUtil programs against, met by both the Smartisan and the legacy proxy.
 * It adds binding and floating-window control to the operations that IDriveService carries over
 * Binder.
 */
package com.jalrizo.carplay.server;

import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.Bundle;

/**
 * 服务开放接口, 所有的跨进程交互均抽象到此文件中
 */
public interface StubInterface {

    /**
     * DriveServiceUtil passes a DriveServiceConnection here; its onServiceConnected calls the
     * utility's listener.
     */
    void bindService(ContextWrapper context, ServiceConnection connection);

    void unBindService(ContextWrapper context);

    /**
     * 设置所需要启动的目标应用
     */
    void setSelectedLaunchTarget(String target);

    /**
     * 通过这个接口设置自动启动, 参数取true或false
     */
    void setAllowedAutoLaunch(boolean allowed);

    /**
     * 直接启动目标应用
     */
    void launchTarget(String target);

    /**
     * 获取那个目标应用是配置为自动启动的目标应用
     */
    String getAutoLaunchTarget();

    /**
     * 判断否允许自动启动
     */
    boolean allowAutoLaunchApp();

    /**
     * Forwarded from DriveServiceUtil.quitService.
     */
    void quite();

    /**
     * 获取 服务白名单等其他数据
     */
    Bundle getData(int type, String key);

    /**
     * 显示或者关闭浮窗
     *
     * @param show 是否显示浮窗
     */
    void showFlowView(boolean show);

    /**
     * 隐藏浮窗
     */
    void dismissFlowView();

    /**
     * DriveServiceUtil does not forward restoreShow or dismissFlowView.
     */
    void restoreShow();

}
