package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.c_2;

import api.ApiDescriptor;
import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;
import telemetrydata.TelemetryOptions;

/**
 * Builds the telemetry service client.
 */
public final class TelemetryClientBuilder extends ApiDescriptor.ClientBuilder<TelemetryOptions> {
    @Override
    public c_2 buildClient(Context context, Looper looper, b_2 clientSettings, TelemetryOptions options,
            ConnectionCallback connectCallback, ConnectionFailedListener failedListener) {
        return new TelemetryServiceClient(context, looper, clientSettings, options, connectCallback, failedListener);
    }
}
