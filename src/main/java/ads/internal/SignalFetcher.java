package ads.internal;

import android.content.Context;

import settings.AdSettings;

import java.util.concurrent.Executor;

/**
 * <p>Processing stage that fetches ad signals.</p>
 *
 * <p>Runs a {@link SignalTask} on the executor for each request.</p>
 */
public final class SignalFetcher implements SignalProvider {
    public final SignalConfig config;
    public final Executor executor;
    public final ResponseStore store;
    public final SignalFetcherDelegate fetcher;
    public final Clock clock;
    public final SignalSettings signals;
    public final boolean enabled;

    /**
     * <p>Constructs a new SignalFetcher.</p>
     *
     * @param config signal configuration
     * @param context application context
     * @param executor executor for async operations
     * @param store signal store
     * @param fetcher signal generation delegate
     * @param clock timestamp clock
     * @param signals signal settings
     */
    public SignalFetcher(SignalConfig config, Context context, Executor executor,
            ResponseStore store, SignalFetcherDelegate fetcher,
            Clock clock, SignalSettings signals) {
        this.config = config;
        this.executor = executor;
        this.store = store;
        this.fetcher = fetcher;
        this.clock = clock;
        this.signals = signals;
        // The flag is read once here, so a later change to AdSettings does not affect an existing
        // fetcher.
        this.enabled = ((Boolean) AdSettings.instance.flags.get(AdFlags.SIGNAL_FLAG)).booleanValue();
    }

    /**
     * <p>Fetches signals for the given request.</p>
     *
     * <p>Creates a resolver, runs a {@link SignalTask} on the executor, then
     * attaches a {@link CallbackAdapter} for the resolver to the result.</p>
     *
     * @param request the signal request
     * @param response the signal response
     * @return listenable future for the operation
     */
    @Override
    public final ListenableFuture fetchSignals(SignalRequest request, SignalResponse response) {
        // One resolver is shared by the task and the callback adapter, so both refer to the same
        // request.
        Resolver resolver = new Resolver();
        // Starts from an immediate null future, so SignalTask runs on the executor instead of on
        // the caller's thread.
        ListenableFuture future = com.google.android.gms.internal.ads.o2_2.r(
                com.google.android.gms.internal.ads.o2_2.o(null),
                new SignalTask(this, response, request, resolver),
                this.executor);
        ((com.google.android.gms.internal.ads.b8) future).a(new CallbackAdapter(resolver), this.executor);
        // The adapter is attached before the future is returned, so it is in place whatever the
        // caller does next.
        return future;
    }

    /**
     * <p>Checks if this signal fetcher stage can handle the given request.</p>
     *
     * <p>Returns true if the response has signal data with an id set.</p>
     *
     * @param request the signal request
     * @param response the signal response
     * @return true if this stage should handle the request
     */
    @Override
    public final boolean isAvailable(SignalRequest request, SignalResponse response) {
        // The request is ignored; the stage applies only when the response has data and that data
        // has a non-null id.
        return response.data != null && response.data.id != null;
    }
}
