/*
 * Builds lists of map and music app items from package names, and reads version data of installed
 * packages through the application's PackageManager. A caller passes a saved list of package
 * names. When that list is null or empty, the default names come from the DEFAULT_MAPS or
 * DEFAULT_MUSIC string arrays, which are read once and cached. Each name is looked up as an
 * installed package, and names that fail to resolve are dropped, so the result can be shorter than
 * the input or empty. A lazily created singleton holds the cached arrays.
 */
package com.jalrizo.carplay.navigation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;

import java.util.ArrayList;
import java.util.List;

public class NavigationItemManager {

    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile NavigationItemManager instance;
    
    private String[] mapNames;
    private String[] musicNames;
    
    public static NavigationItemManager getInstance() {
        
        if(instance == null){
            synchronized (NavigationItemManager.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null)
                    instance = new NavigationItemManager();
            }
        }
        return instance;
    }
    
    private NavigationItemManager() {
    }
    
    private List<NavigationDriveItem> getMaps() {
        // The resource array is read only on the first call, but the package lookup below runs on
        // every call, so installs and removals since then still show.
        if(mapNames == null) {
            mapNames = DriveKitApplication.getInstance().getResources().getStringArray(R.array.DEFAULT_MAPS);
        }
        return  buildItemsFromPackages(mapNames , NavigationDriveItem.TYPE.MAP);
    }
    
    private List<NavigationDriveItem> getMusics() {
        
        if(musicNames == null){
            
            musicNames = DriveKitApplication.getInstance().getResources().getStringArray(R.array.DEFAULT_MUSIC);
        }
        
        return buildItemsFromPackages(musicNames, NavigationDriveItem.TYPE.MUSIC);
    }

    public final List<NavigationDriveItem> buildMusicItems(List<String> setting){
        // A null or empty setting falls back to the defaults; for example, an empty list yields
        // only the installed apps named in DEFAULT_MUSIC.
        return setting == null || setting.size()==0 ? getMusics(): buildItems(setting, NavigationDriveItem.TYPE.MUSIC);
    }

    public final List<NavigationDriveItem> buildMapItems(List<String> setting) {
        return setting == null || setting.size()==0 ? getMaps(): buildItems(setting, NavigationDriveItem.TYPE.MAP);
    }
    
    private static List<NavigationDriveItem> buildItems(List<String> settingPackages, NavigationDriveItem.TYPE type) {
        List<NavigationDriveItem> list = new ArrayList<NavigationDriveItem>();
        if(settingPackages != null && settingPackages.size()>0){
            list.addAll(buildItemsFromPackages(settingPackages.toArray(new String[]{}), type));
        }
        return list;
        
    }
    
    /**
     * Output keeps input order, and each name whose lookup throws is skipped, so ["a", "missing",
     * "b"] gives two items.
     */
    private static List<NavigationDriveItem> buildItemsFromPackages(String[] packages , NavigationDriveItem.TYPE type) {
        List<NavigationDriveItem> list = new ArrayList<NavigationDriveItem>();
        PackageManager pm = DriveKitApplication.getInstance().getPackageManager();
        PackageInfo info;
        for(int i = 0 ; i < packages.length ; i++ ){
            
            try {
                info = pm.getPackageInfo(packages[i], 0);
                list.add(new NavigationDriveItem(info , type));
            } catch (Exception e) {
               // packages that can't be resolved are skipped
            }
        }
        
        return list;
    }
    
    public String getAppVersionName() {
        Context context = DriveKitApplication.getInstance();
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            
            // The initial empty string is also what comes back when the lookup throws
            // NameNotFoundException.
            if(packageInfo == null){
                return "";
            }
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public int getSelfHandVersionCode() {
        return getHandVersionCode(DriveKitApplication.getInstance().getPackageName());
    }

    public int getSystemHandVersionCode() {
        // Reads the meta-data value from a fixed package name rather than from this app's own
        // package.
        return getHandVersionCode("com.mitara.drive");
    }

    /**
     * Returns -1 when the package is not found or has no meta-data; a present bundle without
     * HAND_VERSION_CODE gives 0 from Bundle.getInt.
     */
    private static int getHandVersionCode(String packageName) {
        int handVersionCode = -1 ;

        try {
            ApplicationInfo appInfo = DriveKitApplication.getInstance().getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                handVersionCode = appInfo.metaData.getInt("HAND_VERSION_CODE");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return handVersionCode ;
    }
}
