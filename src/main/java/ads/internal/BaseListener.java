package ads.internal;

/**
 * A listener of ad responses.
 */
public interface BaseListener {
}
