/*
 * Rebuilds TransportEntity objects from a Parcel and creates typed arrays for them, serving as
 * TransportEntity.CREATOR.
 */
package com.jalrizo.trackerlib;

import android.os.Parcel;
import android.os.Parcelable;

final class TransportEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new TransportEntity(in, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransportEntity[size];
    }
}
