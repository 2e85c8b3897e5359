/*
 * Holds one update record that Gson fills from JSON, mapping the keys uri, md5, version and
 * update_time onto four string fields with plain getters and setters.
 */
package com.jalrizo.carplay.server.model;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    /**
     * Gson matches on the annotation value, not the field name, so fields can be renamed freely
     * but changing an annotation value stops that key from parsing.
     */
    @SerializedName("uri")
    private String mUri;

    @SerializedName("md5")
    private String mMd5;

    @SerializedName("version")
    private String mVersion;

    @SerializedName("update_time")
    private String mUpdateTime;

    /**
     * The public no-argument constructor lets Gson create the instance before it sets fields, and
     * any key missing from the JSON leaves its field null.
     */
    public UpdateInfo() {}

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        this.mUri = uri;
    }

    public String getMd5() {
        return mMd5;
    }

    public void setMd5(String md5) {
        this.mMd5 = md5;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.mUpdateTime = updateTime;
    }

    @Override
    public String toString() {
        return "UpdateInfo{" +
                "mUri='" + mUri + '\'' +
                ", mMd5='" + mMd5 + '\'' +
                ", mVersion='" + mVersion + '\'' +
                ", mUpdateTime='" + mUpdateTime + '\'' +
                '}';
    }
}
