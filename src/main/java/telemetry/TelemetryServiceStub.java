/*
 * Client-side proxy for the telemetry binder interface. log writes the interface token and then
 * the record into a parcel, and sends it as transaction code 1 without waiting for a reply.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * The client telemetry service as seen through its binder.
 */
public final class TelemetryServiceStub implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    public final IBinder remote;

    public TelemetryServiceStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends one record, one way. */
    public void log(TelemetryData telemetryData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The token must come before the record, because the receiving side checks it before
            // reading anything else.
            data.writeInterfaceToken(DESCRIPTOR);
            telemetryData.writeToParcel(data, 0);
            // FLAG_ONEWAY returns at once, so no reply parcel is passed. The finally block
            // recycles the request parcel even if transact throws.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
