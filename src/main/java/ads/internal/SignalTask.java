/*
 * Supplies the asynchronous step of one signal fetch: apply ignores its input, records the
 * constructor's response on the shared Resolver, then returns the future o2_2.o builds from that
 * same response.
 */
package ads.internal;

import com.google.android.gms.internal.ads.o2_2;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * The work of one signal fetch: resolves the response and gives it as the fetch's result.
 */
public final class SignalTask implements AsyncFunction<Object, Object> {
    public final SignalFetcher fetcher;
    public final SignalResponse response;
    public final SignalRequest request;
    public final Resolver resolver;

    public SignalTask(SignalFetcher fetcher, SignalResponse response, SignalRequest request, Resolver resolver) {
        this.fetcher = fetcher;
        this.response = response;
        this.request = request;
        this.resolver = resolver;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<Object> apply(Object input) {
        // Stored before the future is built, so anything reading the volatile field after apply
        // sees this response.
        resolver.response = response;
        return o2_2.o(response);
    }
}
