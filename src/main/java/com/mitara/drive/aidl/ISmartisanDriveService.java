/*
 * Defines a nine-method Binder contract between a client and a service that may live in another
 * process. Stub is the service side: it decodes each incoming transaction by its code, checks the
 * interface token, reads the arguments and calls the matching abstract method, writing any result
 * into the reply. Proxy is the client side and mirrors that work in reverse, packing arguments
 * after the token and calling transact. asInterface picks between them, so a caller in the
 * service's own process skips parceling. Both sides must agree on the descriptor, the codes and
 * the order in which each call's values are written and read.
 */
package com.mitara.drive.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method declares RemoteException, so callers going through this type must handle a failed
 * or dead link even though the proxy methods themselves don't declare it.
 */
public interface ISmartisanDriveService extends IInterface
{
    boolean allowAutoLaunchApp() throws RemoteException;

    void dismissFlowView() throws RemoteException;

    /**
     * A null result is allowed; it crosses the link as a 0 flag with no Bundle after it.
     */
    Bundle getDataWithKey(int type, String key) throws RemoteException;

    String getAutoLaunchTarget() throws RemoteException;

    /**
     * launchTarget, setSelectedLaunchTarget and setAllowedAutoLaunch are the three calls the proxy
     * sends one-way; their stub branches write nothing to the reply.
     */
    void launchTarget(String target) throws RemoteException;

    void quite() throws RemoteException;

    void setAllowedAutoLaunch(boolean allowed) throws RemoteException;

    void setSelectedLaunchTarget(String target) throws RemoteException;

    void showFlowView(boolean show) throws RemoteException;
    /**
     * A subclass supplies the nine methods; the constructor registers this object under DESCRIPTOR
     * so asInterface in the same process finds it through queryLocalInterface.
     */
    public static abstract class Stub extends Binder implements ISmartisanDriveService
    {
        /**
         * Sent as the interface token by every proxy call and checked by enforceInterface in
         * onTransact; a mismatch fails the call.
         */
        private static final String DESCRIPTOR = "com.mitara.drive.aidl.ISmartisanDriveService";
        /**
         * Each code ties a proxy call to its onTransact branch, so both sides must use the same
         * numbers; 1 to 9 all lie at or above IBinder.FIRST_CALL_TRANSACTION, clear of the system
         * codes.
         */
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
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. If the binder holds a local object of this type, it is returned
         * as is and calls become plain method calls; otherwise, such as for a binder from another
         * process, calls go through a new Proxy.
         */
        public static ISmartisanDriveService asInterface(final IBinder binder) {
            ISmartisanDriveService smartisanDriveService;
            if (binder == null) {
                smartisanDriveService = null;
            }
            else {
                final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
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
            return this;
        }

        /**
         * Returns true for each code handled here and defers every other code to Binder. In each
         * branch the token check comes first because the proxy wrote the token before the
         * arguments, and the arguments are then read in the order the proxy wrote them.
         */
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
            try {
                boolean handled = false;
                switch (code) {
                    default: {
                        handled = super.onTransact(code, data, reply, flags);
                        break;
                    }
                    // It answers with the descriptor and is not checked for a token.
                    case INTERFACE_TRANSACTION: {
                        reply.writeString(DESCRIPTOR);
                        handled = true;
                        break;
                    }
                    case TRANSACTION_setSelectedLaunchTarget: {
                        // enforceInterface throws SecurityException if the token is not this
                        // descriptor, before any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        this.setSelectedLaunchTarget(data.readString());
                        handled = true;
                        break;
                    }
                    case TRANSACTION_setAllowedAutoLaunch: {
                        data.enforceInterface(DESCRIPTOR);
                        // Booleans travel as ints; any nonzero value reads as true.
                        this.setAllowedAutoLaunch(data.readInt() != 0);
                        handled = true;
                        break;
                    }
                    case TRANSACTION_launchTarget: {
                        data.enforceInterface(DESCRIPTOR);
                        this.launchTarget(data.readString());
                        handled = true;
                        break;
                    }
                    case TRANSACTION_getAutoLaunchTarget: {
                        data.enforceInterface(DESCRIPTOR);
                        final String autoLaunchTarget = this.getAutoLaunchTarget();
                        // The no-exception header goes before the result because the proxy's
                        // readException consumes it first.
                        reply.writeNoException();
                        reply.writeString(autoLaunchTarget);
                        handled = true;
                        break;
                    }
                    case TRANSACTION_allowAutoLaunchApp: {
                        data.enforceInterface(DESCRIPTOR);
                        final boolean allowAutoLaunchApp = this.allowAutoLaunchApp();
                        reply.writeNoException();
                        reply.writeInt(allowAutoLaunchApp ? 1 : 0);
                        handled = true;
                        break;
                    }
                    case TRANSACTION_showFlowView: {
                        data.enforceInterface(DESCRIPTOR);
                        this.showFlowView(data.readInt() != 0);
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    case TRANSACTION_dismissFlowView: {
                        data.enforceInterface(DESCRIPTOR);
                        this.dismissFlowView();
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    case TRANSACTION_quite: {
                        data.enforceInterface(DESCRIPTOR);
                        this.quite();
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    case TRANSACTION_getDataWithKey: {
                        data.enforceInterface(DESCRIPTOR);
                        // Type is read before key, matching the proxy's write order.
                        final Bundle dataWithKey = this.getDataWithKey(data.readInt(), data.readString());
                        reply.writeNoException();
                        if (dataWithKey != null) {
                            reply.writeInt(1);
                            // The leading 1 or 0 tells the proxy whether a Bundle follows.
                            dataWithKey.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                            handled = true;
                        }
                        else {
                            reply.writeInt(0);
                            handled = true;
                        }
                        break;
                    }
                }
                return handled;
            }
            catch (RemoteException e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
            // At the call site T is inferred as RuntimeException, so the compiler accepts it; the
            // cast is erased at run time, so the original exception object is thrown. The declared
            // return type only lets callers write throw sneakyThrow(e).
            throw (T) t;
        }

        /**
         * Client-side implementation holding the remote binder; each method obtains parcels,
         * writes the token and arguments, transacts with the matching code and recycles the
         * parcels in a finally block, even when transact throws.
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

            /**
             * Returns the same descriptor that is written as the token in every call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void setSelectedLaunchTarget(final String target) {
                try {
                    final Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(target);
                        // A one-way call returns without waiting and there is no reply parcel. An
                        // exception thrown in the service never reaches the caller.
                        this.mRemote.transact(TRANSACTION_setSelectedLaunchTarget, _data, null, IBinder.FLAG_ONEWAY);
                    }
                    finally {
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public void setAllowedAutoLaunch(final boolean allowed) {
                try {
                    final Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeInt(allowed ? 1 : 0);
                        // Booleans are packed as 1 or 0 to match the stub's nonzero test.
                        this.mRemote.transact(TRANSACTION_setAllowedAutoLaunch, _data, null, IBinder.FLAG_ONEWAY);
                    }
                    finally {
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public void launchTarget(final String target) {
                try {
                    final Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(target);
                        this.mRemote.transact(TRANSACTION_launchTarget, _data, null, IBinder.FLAG_ONEWAY);
                    }
                    finally {
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public String getAutoLaunchTarget() {
                try {
                    final Parcel _data = Parcel.obtain();
                    final Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Flag 0 makes the call synchronous: transact blocks until the service has
                        // filled the reply.
                        this.mRemote.transact(TRANSACTION_getAutoLaunchTarget, _data, _reply, 0);
                        // readException reads the header the stub wrote with writeNoException and
                        // throws if the reply carries an exception instead.
                        _reply.readException();
                        return _reply.readString();
                    }
                    finally {
                        // Both parcels go back to the pool whether the call returned or threw.
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public boolean allowAutoLaunchApp() {
                try {
                    final Parcel _data = Parcel.obtain();
                    final Parcel _reply = Parcel.obtain();
                    boolean result = false;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        this.mRemote.transact(TRANSACTION_allowAutoLaunchApp, _data, _reply, 0);
                        _reply.readException();
                        // Any nonzero int gives true, mirroring the stub's 1 or 0.
                        if (_reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Synchronous even though nothing is returned, so the caller waits for the service and
             * still gets an exception reported in the reply.
             */
            public void showFlowView(final boolean show) {
                try {
                    final Parcel _data = Parcel.obtain();
                    final Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeInt(show ? 1 : 0);
                        this.mRemote.transact(TRANSACTION_showFlowView, _data, _reply, 0);
                        _reply.readException();
                    }
                    finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Same synchronous pattern as showFlowView, with no argument.
             */
            public void dismissFlowView() {
                try {
                    final Parcel _data = Parcel.obtain();
                    final Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        this.mRemote.transact(TRANSACTION_dismissFlowView, _data, _reply, 0);
                        _reply.readException();
                    }
                    finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * No arguments; only the exception header is read back.
             */
            public void quite() {
                try {
                    final Parcel _data = Parcel.obtain();
                    final Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        this.mRemote.transact(TRANSACTION_quite, _data, _reply, 0);
                        _reply.readException();
                    }
                    finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            public Bundle getDataWithKey(final int type, final String key) {
                try {
                    final Parcel _data = Parcel.obtain();
                    final Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeInt(type);
                        _data.writeString(key);
                        this.mRemote.transact(TRANSACTION_getDataWithKey, _data, _reply, 0);
                        _reply.readException();
                        Bundle data;
                        // The flag the stub writes decides the result: a reply of header, 1,
                        // Bundle yields a Bundle read by Bundle.CREATOR, while header, 0 yields
                        // null with nothing more read.
                        if (_reply.readInt() != 0) {
                            data = Bundle.CREATOR.createFromParcel(_reply);
                        }
                        else {
                            data = null;
                        }
                        return data;
                    }
                    finally {
                        _reply.recycle();
                        _data.recycle();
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
