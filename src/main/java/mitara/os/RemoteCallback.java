/*
 * Carries a one-way result channel across processes as a Parcelable. The instance built through a
 * public constructor creates its own Binder, and writeToParcel writes only that binder. The copy
 * rebuilt from a Parcel has no listener, so its sendResult writes the bundle into a Parcel and
 * sends it one-way to that binder. The binder's onTransact passes the bundle to the first
 * instance's sendResult, which then reaches its listener directly or through the given Handler.
 */
package mitara.os;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class RemoteCallback implements Parcelable {

    public static final Creator<RemoteCallback> CREATOR = new Creator<RemoteCallback>() {
        public final RemoteCallback createFromParcel(Parcel parcel) {
            return new RemoteCallback(parcel);
        }

        public final RemoteCallback[] newArray(int size) {
            return new RemoteCallback[size];
        }
    };

    public interface OnResultListener {
        void onResult(Bundle bundle);
    }

    private final OnResultListener mListener;
    private final Handler mHandler;
    /** The original's own binder; a copy made from a Parcel sends its results through it. */
    private final IBinder mCallback;

    public RemoteCallback(OnResultListener onResultListener) {
        this(onResultListener, null);
    }

    public RemoteCallback(OnResultListener onResultListener, Handler handler) {
        mListener = onResultListener;
        mHandler = handler;
        mCallback = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Any other transaction code, such as the interface or dump requests, falls back
                // to Binder's default handling.
                if (code != FIRST_CALL_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                // The bundle is read with this class's loader, the counterpart of writeBundle in a
                // copy's sendResult.
                sendResult(data.readBundle(RemoteCallback.class.getClassLoader()));
                return true;
            }
        };
    }

    /** The original tells its listener (on its Handler, if given); a copy sends to the original. */
    public final void sendResult(final Bundle bundle) {
        // A null listener marks an instance rebuilt from a Parcel, so it forwards the result
        // instead of calling back.
        if (mListener == null) {
            Parcel data = Parcel.obtain();
            try {
                data.writeBundle(bundle);
                // FLAG_ONEWAY means the call returns without waiting, so no reply Parcel is
                // needed.
                mCallback.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException e) {
                // the original's process is gone: nobody is left to tell
            } finally {
                data.recycle();
            }
        } else if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onResult(bundle);
                }
            });
        } else {
            mListener.onResult(bundle);
        }
    }

    RemoteCallback(Parcel parcel) {
        mListener = null;
        mHandler = null;
        // Holds the binder that writeToParcel wrote, either as a proxy or, within one process, the
        // object itself.
        mCallback = parcel.readStrongBinder();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(mCallback);
    }
}
