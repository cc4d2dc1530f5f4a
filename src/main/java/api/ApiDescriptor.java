package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;

/**
 * Describes an API: its name, how its service client is built, and the key of that client.
 */
public final class ApiDescriptor<T> {
    public final String name;
    public final ClientBuilder<T> builder;
    public final ClientKey<?> key;

    public ApiDescriptor(String name, ClientBuilder<T> builder, ClientKey<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds an API's service client from its options. */
    public abstract static class ClientBuilder<T> {
        public abstract GmsClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                T options, ConnectionCallback connectCallback, ConnectionFailedListener failedListener);
    }

    /** Identifies the client of an API. */
    public static final class ClientKey<C> {
    }
}
