/*
 * Gson target for two string lists under the JSON keys maps and musics; the getters return the
 * stored lists themselves, null when a key is absent.
 */
package com.jalrizo.carplay.server.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WhiteApps {

    @SerializedName("maps")
    private ArrayList<String> mMaps;

    @SerializedName("musics")
    private ArrayList<String> mMusics;

    public ArrayList<String> getMaps() {
        return mMaps;
    }

    public ArrayList<String> getMusics() {
        return mMusics;
    }
}
