package ads.internal;

/**
 * A future whose completion can be listened to.
 */
public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
