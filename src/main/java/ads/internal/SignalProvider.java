package ads.internal;

/**
 * A processing stage that fetches ad signals.
 */
public interface SignalProvider {
    ListenableFuture fetchSignals(SignalRequest request, SignalResponse response);

    boolean isAvailable(SignalRequest request, SignalResponse response);
}
