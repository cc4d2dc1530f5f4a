package api;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.util.Arrays;

import apiinternal.ApiCall;
import tasks.Task;

/**
 * A client of an API: each submitted call connects to the API's service and runs there.
 */
public class ApiClient<T> {
    public final Context context;
    public final ApiDescriptor<T> api;
    public final T options;
    public final Settings settings;

    public ApiClient(Context context, ApiDescriptor<T> api, T options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Runs call on the service; method is the kind of call (2 writes). The task fails when the
     * service lacks a feature the call needs and may not resolve it.
     */
    public final <R> Task<R> submit(int method, ApiCall<R> call) {
        Task<R> result = new Task<>();
        GmsClient client = api.builder.buildClient(context, context.getMainLooper(), settings.clientSettings, options, null, null);
        if (!call.autoResolveMissingFeatures && !Arrays.asList(client.getApiFeatures()).containsAll(Arrays.asList(call.features))) {
            result.completeExceptionally(new UnsupportedOperationException("Missing feature for call of kind " + method));
            return result;
        }
        try {
            call.call.run(client.getService(), result);
        } catch (RemoteException e) {
            result.completeExceptionally(e);
        }
        return result;
    }

    /** How the client connects. */
    public static final class Settings {
        public static final Settings defaultSettings = new Settings();

        /** No account, scopes or sign-in options: the telemetry service needs none. */
        public final ClientSettings clientSettings =
                new ClientSettings(null, null, null, 0, null, null, null, null);
    }
}
