package apiinternal;

/**
 * Hears that a service client failed to connect.
 */
public interface ConnectionFailedListener {
}
