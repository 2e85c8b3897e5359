package com.mitara.drive.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service-side base class. An implementation supplies the interface methods, and onTransact
 * unpacks each call in the order the proxy wrote it.
 */
public abstract class ISmartisanDriveService$Stub extends Binder implements ISmartisanDriveService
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

    public ISmartisanDriveService$Stub() {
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
                smartisanDriveService = new ISmartisanDriveService$Stub$Proxy(binder);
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
}
