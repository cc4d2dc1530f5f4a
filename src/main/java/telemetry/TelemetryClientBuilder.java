/*
 * Supplies the client factory for the telemetry API. Each call builds a TelemetryServiceClient
 * from the given context, looper, settings and options, and passes through the success and failure
 * callbacks for the connection.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import api.ApiDescriptor;
import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;
import telemetrydata.TelemetryOptions;

/**
 * Builds the telemetry service client.
 */
public final class TelemetryClientBuilder extends ApiDescriptor.ClientBuilder<TelemetryOptions> {
    @Override
    public GmsClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
            TelemetryOptions options, ConnectionCallback connectCallback, ConnectionFailedListener failedListener) {
        // Nothing is cached; every call constructs a new client.
        return new TelemetryServiceClient(context, looper, clientSettings, options, connectCallback, failedListener);
    }
}
