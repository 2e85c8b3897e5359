/*
 * Defines the Binder contract for the drive service, with both the calling side and the serving
 * side. A caller turns an IBinder into an IDriveService with asInterface. In the same process it
 * gets the Stub object itself; otherwise it gets a Proxy that writes the interface token and
 * arguments into a Parcel and transacts with a numeric code. On the service side, Stub.onTransact
 * checks the token, reads the arguments in the order the Proxy wrote them, calls the abstract
 * method and writes any result. setSelectedLaunchTarget, setAllowedAutoLaunch and launchTarget are
 * one-way calls with no reply. The other four calls wait for a reply and read the exception header
 * before any result.
 */
package com.jalrizo.carplay.process;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * 所有与服务做IPC通信的地方都抽象在此类中
 */
public interface IDriveService extends IInterface {

    /**
     * 设置所需要启动的目标应用
     */
    void setSelectedLaunchTarget(String target) throws RemoteException;

    /**
     * 通过这个接口设置自动启动, 参数取true或false
     */
    void setAllowedAutoLaunch(boolean allowed) throws RemoteException;

    /**
     * 直接启动目标应用
     */
    void launchTarget(String target) throws RemoteException;

    /**
     * 获取那个目标应用是配置为自动启动的目标应用
     */
    String getAutoLaunchTarget() throws RemoteException;

    /**
     * 判断否允许自动启动
     */
    boolean allowAutoLaunchApp() throws RemoteException;

    /**
     * A blocking call with no result: unlike the one-way setters, the proxy waits for the reply,
     * so an exception written by the service reaches the caller.
     */
    void quite() throws RemoteException;

    /**
     * 获取 服务白名单数据
     */
    Bundle getDataWithKey(int type, String key) throws RemoteException;

    /**
     * {@link IDriveService} 的实现, 此接口被用来做跨进程通信
     */
    public abstract class Stub extends Binder implements IDriveService {

        /**
         * The proxy writes this token before the arguments, and enforceInterface checks it on the
         * serving side. asInterface also uses it to look up a local object, so both sides must
         * hold the same string.
         */
        private final static String DESCRIPTOR = "com.jalrizo.carplay.process.IDriveService";
        /**
         * Each code pairs one proxy method with one case in onTransact. They start at 1, which is
         * Binder.FIRST_CALL_TRANSACTION. A code changed on only one side sends the call to the
         * wrong case, or to Binder's default handling.
         */
        static final int TRANSACTION_setSelectedLaunchTarget = 0x01;
        static final int TRANSACTION_setAllowedAutoLaunch = 0x02;
        static final int TRANSACTION_launchTarget = 0x03;
        static final int TRANSACTION_getAutoLaunchTarget = 0x04;
        static final int TRANSACTION_allowAutoLaunchApp = 0x05;
        static final int TRANSACTION_quite = 0x06;
        static final int TRANSACTION_getDataWithKey = 0x07;


        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local Stub is returned as it is, with no parceling. Any
         * other binder is wrapped in a new Proxy on every call.
         */
        public static IDriveService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDriveService) {
                return ((IDriveService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the descriptor query without enforcing a token, so a caller can ask
                // which interface the binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_setSelectedLaunchTarget:
                    // No writeNoException here, because the proxy sends this call one-way with a
                    // null reply parcel.
                    data.enforceInterface(descriptor);
                    String launchTarget = data.readString();
                    this.setSelectedLaunchTarget(launchTarget);
                    return true;

                case TRANSACTION_setAllowedAutoLaunch:
                    data.enforceInterface(descriptor);
                    // The boolean travels as an int: the proxy writes 1 or 0, and any nonzero
                    // value reads as true.
                    this.setAllowedAutoLaunch(data.readInt() != 0);
                    return true;

                case TRANSACTION_launchTarget:
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    this.launchTarget(_arg0);
                    return true;

                case TRANSACTION_getAutoLaunchTarget:
                    data.enforceInterface(descriptor);
                    String _result = this.getAutoLaunchTarget();
                    // The exception header must come before the string, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;

                case TRANSACTION_allowAutoLaunchApp:
                    data.enforceInterface(descriptor);
                    boolean allowed = this.allowAutoLaunchApp();
                    reply.writeNoException();
                    reply.writeInt(allowed ? 1 : 0);
                    return true;

                case TRANSACTION_quite:
                    data.enforceInterface(descriptor);
                    // Writes only the exception header; the proxy reads it to learn that the call
                    // finished without error.
                    quite();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getDataWithKey:
                    data.enforceInterface(descriptor);
                    int _type = data.readInt();
                    String _key = data.readString();
                    Bundle _result_key = this.getDataWithKey(_type, _key);
                    reply.writeNoException();
                    // A presence flag comes before the Bundle. A null result writes the header
                    // then 0, and the proxy returns null without reading a Bundle.
                    if (_result_key != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as being written as a
                        // method's return value.
                        _result_key.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

            }
            // Unknown codes go to Binder.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Rethrows a checked exception without declaring it
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the checked RemoteException is thrown from proxy methods
            // that don't declare it. The RuntimeException return type lets callers write throw
            // sneakyThrow(e), which the compiler sees as ending the branch.
            throw (T) thrown;
        }

        /**
         * The calling side. Each method takes Parcels from the pool and recycles them in finally,
         * whether or not transact throws.
         */
        static class Proxy implements IDriveService {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void setSelectedLaunchTarget(String target) {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(target);
                    // FLAG_ONEWAY returns without waiting for the service, so no reply parcel is
                    // used and the caller never sees errors thrown on the service side.
                    this.mRemote.transact(TRANSACTION_setSelectedLaunchTarget, _data, null, IBinder
                            .FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _data.recycle();
                }
            }

            public void setAllowedAutoLaunch(boolean allowed) {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(allowed ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setAllowedAutoLaunch, _data, null, IBinder
                            .FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _data.recycle();
                }

            }

            public void launchTarget(String target) {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(target);
                    this.mRemote.transact(TRANSACTION_launchTarget, _data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _data.recycle();
                }
            }

            public String getAutoLaunchTarget() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getAutoLaunchTarget, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply; it must run before
                    // readString to step past the header.
                    _reply.readException();
                    _result = _reply.readString();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public boolean allowAutoLaunchApp() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_allowAutoLaunchApp, _data, _reply, 0);
                    _reply.readException();
                    // Reverses the 1 or 0 written by onTransact.
                    _result = _reply.readInt() != 0;
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void quite() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_quite, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public Bundle getDataWithKey(int type, String key) {
                Bundle _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(key);
                    this.mRemote.transact(TRANSACTION_getDataWithKey, _data, _reply, 0);
                    _reply.readException();
                    // A flag of 0 leaves _result null, which matches a null Bundle returned by the
                    // service.
                    if (_reply.readInt() != 0) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }
    }

}
