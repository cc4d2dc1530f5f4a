package ads.internal;

/**
 * A response or error of one request slot.
 */
public interface ErrorDetails {
}
