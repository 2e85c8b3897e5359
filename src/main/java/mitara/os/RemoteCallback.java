package mitara.os;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around an OnResultListener, built from a Parcel through CREATOR.
 */
public final class RemoteCallback implements Parcelable {

    public static final Creator<RemoteCallback> CREATOR = new Creator<RemoteCallback>() {
        public final RemoteCallback createFromParcel(Parcel parcel) {
            return new RemoteCallback(parcel);
        }

        public final RemoteCallback[] newArray(int i) {
            return new RemoteCallback[i];
        }
    };

    public interface OnResultListener {
        void onResult(Bundle bundle);
    }

    public RemoteCallback(OnResultListener onResultListener) {
        // The one-argument form passes a null Handler.
        this(onResultListener, null);
    }

    public RemoteCallback(OnResultListener onResultListener, Handler handler) {
    }

    public final void sendResult(Bundle bundle) {
    }

    RemoteCallback(Parcel parcel) {
    }

    /**
     * Returns 0: no file descriptors are flagged.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
    }
}
