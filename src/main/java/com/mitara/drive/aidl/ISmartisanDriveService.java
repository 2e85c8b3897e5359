package com.mitara.drive.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface; the proxy and the stub map each method to a fixed transaction code.
 */
public interface ISmartisanDriveService extends IInterface
{
    boolean allowAutoLaunchApp() throws RemoteException;

    void dismissFlowView() throws RemoteException;

    Bundle getDataWithKey(int param1, String param2) throws RemoteException;

    String getAutoLaunchTarget() throws RemoteException;

    void launchTarget(String param1) throws RemoteException;

    void quite() throws RemoteException;

    void setAllowedAutoLaunch(boolean param1) throws RemoteException;

    void setSelectedLaunchTarget(String param1) throws RemoteException;

    void showFlowView(boolean param1) throws RemoteException;
    /**
     * Service-side base class. An implementation supplies the interface methods, and onTransact
     * unpacks each call in the order the proxy wrote it.
     */
    public static abstract class Stub extends Binder implements ISmartisanDriveService
    {
        private static final String DESCRIPTOR = "com.mitara.drive.aidl.ISmartisanDriveService";
        static final int TRANSACTION_allowAutoLaunchApp = 5;
        static final int TRANSACTION_dismissFlowView = 7;
        static final int TRANSACTION_getAutoLaunchTarget = 4;
        static final int TRANSACTION_getDataWithKey = 9;
        static final int TRANSACTION_launchTarget = 3;
        static final int TRANSACTION_quite = 8;
        static final int TRANSACTION_setAllowedAutoLaunch = 2;
        static final int TRANSACTION_setSelectedLaunchTarget = 1;
        static final int TRANSACTION_showFlowView = 6;

        public Stub() {
            // Registers this object so that queryLocalInterface finds it when the binder is used in
            // the same process.
            this.attachInterface(this, "com.mitara.drive.aidl.ISmartisanDriveService");
        }

        /**
         * A null binder gives null. A binder from the same process is returned as the local object and
         * called directly, without parceling. Any other binder is wrapped in a proxy.
         */
        public static ISmartisanDriveService asInterface(final IBinder binder) {
            ISmartisanDriveService smartisanDriveService;
            if (binder == null) {
                smartisanDriveService = null;
            }
            else {
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                if (queryLocalInterface != null && queryLocalInterface instanceof ISmartisanDriveService) {
                    smartisanDriveService = (ISmartisanDriveService)queryLocalInterface;
                }
                else {
                    smartisanDriveService = new Proxy(binder);
                }
            }
            return smartisanDriveService;
        }

        public IBinder asBinder() {
            return (IBinder)this;
        }

        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
            try {
                final boolean b = true;
                boolean b2 = false;
                switch (n) {
                    default: {
                        // Codes outside this set go to Binder, which returns false for codes it does
                        // not know.
                        b2 = super.onTransact(n, parcel, parcel2, n2);
                        break;
                    }
                    // This is IBinder.INTERFACE_TRANSACTION: it answers with the descriptor and is not
                    // checked for a token.
                    case 1598968902: {
                        parcel2.writeString("com.mitara.drive.aidl.ISmartisanDriveService");
                        b2 = b;
                        break;
                    }
                    case 1: {
                        // enforceInterface throws SecurityException when the caller's token is not
                        // this descriptor.
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        // Nothing is written back, because the proxy sends this code one-way and reads
                        // no reply.
                        this.setSelectedLaunchTarget(parcel.readString());
                        b2 = b;
                        break;
                    }
                    case 2: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.setAllowedAutoLaunch(parcel.readInt() != 0);
                        b2 = b;
                        break;
                    }
                    case 3: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.launchTarget(parcel.readString());
                        b2 = b;
                        break;
                    }
                    case 4: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        final String autoLaunchTarget = this.getAutoLaunchTarget();
                        // writeNoException must come before the result, because the proxy calls
                        // readException before reading it.
                        parcel2.writeNoException();
                        parcel2.writeString(autoLaunchTarget);
                        b2 = b;
                        break;
                    }
                    case 5: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        final boolean allowAutoLaunchApp = this.allowAutoLaunchApp();
                        parcel2.writeNoException();
                        int n3;
                        if (allowAutoLaunchApp) {
                            n3 = 1;
                        }
                        else {
                            n3 = 0;
                        }
                        parcel2.writeInt(n3);
                        b2 = b;
                        break;
                    }
                    case 6: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.showFlowView(parcel.readInt() != 0 && b);
                        parcel2.writeNoException();
                        b2 = b;
                        break;
                    }
                    case 7: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.dismissFlowView();
                        parcel2.writeNoException();
                        b2 = b;
                        break;
                    }
                    case 8: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.quite();
                        parcel2.writeNoException();
                        b2 = b;
                        break;
                    }
                    case 9: {
                        parcel.enforceInterface("com.mitara.drive.aidl.ISmartisanDriveService");
                        // Java evaluates arguments left to right, so the int is read before the
                        // string, matching the proxy's write order.
                        final Bundle dataWithKey = this.getDataWithKey(parcel.readInt(), parcel.readString());
                        parcel2.writeNoException();
                        if (dataWithKey != null) {
                            parcel2.writeInt(1);
                            // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE. The leading 1 or 0 tells the
                            // proxy whether a Bundle follows.
                            dataWithKey.writeToParcel(parcel2, 1);
                            b2 = b;
                        }
                        else {
                            parcel2.writeInt(0);
                            b2 = b;
                        }
                        break;
                    }
                }
                // Returning true tells Binder that the code was handled.
                return b2;
            }
            catch (RemoteException e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Client-side proxy. Each call writes the interface token and then its arguments in a fixed order.
         * The stub must read them in that same order under the same transaction code.
         */
        static class Proxy implements ISmartisanDriveService
        {
            private IBinder mRemote;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.mitara.drive.aidl.ISmartisanDriveService";
            }

            public void setSelectedLaunchTarget(final String s) {
                try {
                    final Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        obtain.writeString(s);
                        // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and there is no
                        // reply parcel. An exception thrown in the service never reaches the caller.
                        this.mRemote.transact(1, obtain, null, 1);
                    }
                    finally {
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    // RemoteException is checked, but the interface methods do not declare it, so it
                    // is rethrown unchecked.
                    throw sneakyThrow(e);
                }
            }

            public void setAllowedAutoLaunch(final boolean b) {
                try {
                    final Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        int n;
                        if (b) {
                            n = 1;
                        }
                        else {
                            n = 0;
                        }
                        // Booleans travel as an int, 1 or 0; the stub treats any non-zero value as
                        // true.
                        obtain.writeInt(n);
                        this.mRemote.transact(2, obtain, null, 1);
                    }
                    finally {
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public void launchTarget(final String s) {
                try {
                    final Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        obtain.writeString(s);
                        this.mRemote.transact(3, obtain, null, 1);
                    }
                    finally {
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public String getAutoLaunchTarget() {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        // Flag 0 makes this a two-way call that blocks until the service replies.
                        this.mRemote.transact(4, obtain, obtain2, 0);
                        // Rethrows any exception the service wrote into the reply, before a result is
                        // read.
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    finally {
                        // Both parcels go back to the pool even when transact or a read throws.
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public boolean allowAutoLaunchApp() {
                try {
                    final boolean b = false;
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    boolean b2 = b;
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.mRemote.transact(5, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            b2 = true;
                        }
                        return b2;
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public void showFlowView(final boolean b) {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        int n;
                        if (b) {
                            n = 1;
                        }
                        else {
                            n = 0;
                        }
                        obtain.writeInt(n);
                        // Unlike the setters, this call is two-way, so a service-side exception is
                        // reported here even though no value comes back.
                        this.mRemote.transact(6, obtain, obtain2, 0);
                        obtain2.readException();
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public void dismissFlowView() {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.mRemote.transact(7, obtain, obtain2, 0);
                        obtain2.readException();
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public void quite() {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        this.mRemote.transact(8, obtain, obtain2, 0);
                        obtain2.readException();
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public Bundle getDataWithKey(final int n, final String s) {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.mitara.drive.aidl.ISmartisanDriveService");
                        obtain.writeInt(n);
                        // The stub reads the int before the string, so this order must not change.
                        obtain.writeString(s);
                        this.mRemote.transact(9, obtain, obtain2, 0);
                        obtain2.readException();
                        Bundle data;
                        // A leading 0 means the service returned null; any other value means a Bundle
                        // follows.
                        if (obtain2.readInt() != 0) {
                            data = Bundle.CREATOR.createFromParcel(obtain2);
                        }
                        else {
                            data = null;
                        }
                        return data;
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
                throw (T) t;
            }
        }
    }
}
