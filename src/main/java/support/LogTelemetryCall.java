/*
 * Wraps one telemetry record as a remote call. Given the connected service, it sends the record
 * and then completes the task with null.
 */
package support;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import apiinternal.ApiCall;
import tasks.Task;
import telemetry.TelemetryServiceStub;

/**
 * Logs one telemetry record to the telemetry service.
 */
public final class LogTelemetryCall implements ApiCall.RemoteCall<Void> {
    public final TelemetryData telemetryData;

    public LogTelemetryCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public void run(IInterface service, Task<Void> result) throws RemoteException {
        ((TelemetryServiceStub) service).log(telemetryData);
        // The send is one-way, so completion means the record was handed off, not that it was
        // received.
        result.complete(null);
    }
}
