/*
 * Holds process-wide lists of map and music package names taken from the white-list JSON in
 * SettingsCache; each list falls back to a resource array when the JSON gives none. The lists load
 * in the constructor, load again lazily when a getter finds one empty, and load afresh in reload
 * after a new list has been saved.
 */
package com.jalrizo.carplay.server.util;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalrizo.carplay.server.model.WhiteApps;
import com.jalrizo.res.ArrayIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhiteAppsCache {

    private static volatile WhiteAppsCache instance;

    private final ArrayList<String> maps = new ArrayList<>();
    private final ArrayList<String> musics = new ArrayList<>();
    private Context context;

    private void load() {
        if (musics.isEmpty() || maps.isEmpty()) {
            String whiteApps = SettingsCache.getWhiteApps(context);
            // Gson returns null for an empty string, so with no stored list both lists come from
            // the resource defaults.
            WhiteApps parsed = new Gson().fromJson(whiteApps, WhiteApps.class);
            if (parsed != null) {
                if (parsed.getMaps() != null)
                    maps.addAll(parsed.getMaps());
                if (parsed.getMusics() != null)
                    musics.addAll(parsed.getMusics());
            }
            if (maps.isEmpty())
                maps.addAll(readStringArray(ArrayIds.DEFAULT_MAPS));
            if (musics.isEmpty())
                musics.addAll(readStringArray(ArrayIds.DEFAULT_MUSIC));
        }
    }

    public final  void reload(){
        // Both lists are cleared first, so the emptiness check in load always passes and no old
        // entries remain.
        musics.clear();
        maps.clear();
        load();
    }

    private WhiteAppsCache(Context context) {
        // Keeps the application context, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
        load();
    }

    private List<String> readStringArray(int arrayId) {
        String[] maps = context.getResources().getStringArray(arrayId);
        if (maps == null) return new ArrayList<>();
        return Arrays.asList(maps);
    }

    public static WhiteAppsCache getInstance(Context context) {
        if (instance == null) {
            synchronized (WhiteAppsCache.class) {
                if (instance == null)
                    instance = new WhiteAppsCache(context);
            }
        }
        return instance;
    }

    public ArrayList<String> getMaps() {
        if (maps.isEmpty()) load();
        // Returns the live internal list, not a copy.
        return maps;
    }

    public ArrayList<String> getMusics() {
        if (musics.isEmpty()) load();
        return musics;
    }

    public Bundle getWhiteApps() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("maps", getMaps());
        bundle.putSerializable("musics", getMusics());
        return bundle;
    }
}
