/*
 * Connects to the client telemetry service through the GmsClient base class, which calls these
 * overrides while setting up the connection. The overrides supply the request extras from
 * TelemetryOptions, turn the returned binder into a TelemetryServiceStub, and report the required
 * features, minimum APK version and lookup mode.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;

import features.TelemetryFeatures;

import java.util.Objects;

import telemetrydata.TelemetryOptions;

/**
 * Service connection for client telemetry. It binds with the action from getStartServiceAction()
 * and the interface name from getServiceDescriptor().
 */
public final class TelemetryServiceClient extends com.google.android.gms.common.internal.GmsClient {
    public final TelemetryOptions options;

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions telemetryOptions = this.options;
        // options must be non-null here or a NullPointerException is thrown. When its api is null
        // the returned bundle is empty; otherwise it holds that value under "api".
        Objects.requireNonNull(telemetryOptions);
        Bundle bundle = new Bundle();
        if (telemetryOptions.api != null) {
            bundle.putString("api", telemetryOptions.api);
        }
        return bundle;
    }

    public TelemetryServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, TelemetryOptions telemetryOptions, ConnectionCallback connectCallback, ConnectionFailedListener failedListener) {
        super(context, looper, 270, clientSettings, connectCallback, failedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. queryLocalInterface returns an object only for a same-process
        // binder registered under this descriptor. If that object is already a
        // TelemetryServiceStub it is reused; otherwise the binder is wrapped in a new stub.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceStub ? (TelemetryServiceStub) localInterface : new TelemetryServiceStub(binder);
    }

    @Override
    public final common.ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.telemetryFeatures;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface in createServiceInterface().
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
