/*
 * Carries an update check's outcome as three immutable values, and is Parcelable so it can sit in
 * a Bundle.
 */
package com.jalrizo.updater;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of an update check: whether the server offers another package, where to download it and
 * its md5. Stored in the check's Bundle under its class name.
 */
public final class Version implements Parcelable {

    private final boolean needUpdate;
    private final String uri;
    private final String md5;

    public Version(boolean needUpdate, String uri, String md5) {
        this.needUpdate = needUpdate;
        this.uri = uri;
        this.md5 = md5;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public String getUri() {
        return uri;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes as 1 or 0, and the three values are written in the order
        // createFromParcel reads them.
        dest.writeInt(needUpdate ? 1 : 0);
        dest.writeString(uri);
        dest.writeString(md5);
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel source) {
            // Java evaluates the arguments left to right, so the int, uri and md5 are read in
            // write order. Changing the order on either side mixes up uri and md5.
            return new Version(source.readInt() == 1, source.readString(), source.readString());
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };
}
