package com.mitara.drive.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy. Each call writes the interface token and then its arguments in a fixed order.
 * The stub must read them in that same order under the same transaction code.
 */
class ISmartisanDriveService$Stub$Proxy implements ISmartisanDriveService
{
        private IBinder mRemote;

        ISmartisanDriveService$Stub$Proxy(final IBinder mRemote) {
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
