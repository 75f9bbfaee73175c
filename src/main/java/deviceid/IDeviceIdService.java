/*
 * Binder interface with one remote call, getId, which returns a string identifier from a bound
 * service. Stub.asInterface returns the in-process implementation when the binder has one for the
 * descriptor. Otherwise it wraps the binder in Proxy, which marshals getId as transaction 1.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    String getId() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {
        /**
         * Must match the service's interface token exactly, since it is written into every call
         * and checked on the other side.
         */
        public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
        public static final int TRANSACTION_getId = 1;

        public static final int TRANSACTION_code2 = 2;

        public static final int TRANSACTION_code3 = 3;

       public static IDeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // Non-null only when the binder lives in this process and registered this
                // descriptor.
                IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
                if (iInterface != null && iInterface instanceof IDeviceIdService) {
                    return (IDeviceIdService) iInterface;
                } else {
                    return new Proxy(obj);
                }
            }
        }


        public static class Proxy implements IDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;

            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call, so the calling thread blocks until the
                    // service replies.
                    remote.transact(TRANSACTION_getId, data, reply, 0);
                    // Rethrows any exception the service wrote before the result, so the string is
                    // read only after a successful call.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycled in finally, so both parcels go back to the pool even when the
                    // transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }


}
