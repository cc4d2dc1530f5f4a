package ads.internal;

/**
 * Holds a Mutex.
 */
public interface Lockable {
}
