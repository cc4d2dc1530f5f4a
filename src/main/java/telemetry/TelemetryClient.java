/*
 * Logs telemetry data through a service API client. The static API descriptor is built once when
 * the class loads, and the constructor passes it to the ApiClient base. requestTelemetry() wraps
 * the data in a LogTelemetryCall and submits it, returning a Task.
 */
package telemetry;

import android.content.Context;

import api.ApiClient;
import api.ApiDescriptor;

import apiinternal.ApiCall;

import com.google.android.gms.common.internal.TelemetryData;

import features.TelemetryFeatures;

import support.LogTelemetryCall;

import tasks.Task;

import telemetrydata.TelemetryLogger;
import telemetrydata.TelemetryOptions;

public final class TelemetryClient extends ApiClient<TelemetryOptions> implements TelemetryLogger {
    public static final ApiDescriptor<TelemetryOptions> API;

    static {
        ApiDescriptor.ClientKey clientKey = new ApiDescriptor.ClientKey<>();
        API = new ApiDescriptor<>("ClientTelemetry.API", new TelemetryClientBuilder(), clientKey);
    }

    public final Task<Void> requestTelemetry(TelemetryData telemetryData) {
        ApiCall.Builder builder = new ApiCall.Builder<>();
        // Marks telemetryFeature as required for this call and switches off automatic resolution
        // of missing features.
        builder.features = new common.ApiFeature[]{TelemetryFeatures.telemetryFeature};
        builder.autoResolveMissingFeatures = false;
        builder.call = new LogTelemetryCall(telemetryData);
        return submit(2, builder.build());
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, ApiClient.Settings.defaultSettings);
    }
}
