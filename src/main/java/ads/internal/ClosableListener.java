package ads.internal;

/**
 * A listener that can be closed.
 */
public interface ClosableListener {
}
