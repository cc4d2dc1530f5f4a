package apiinternal;

/**
 * Hears that a service client has connected.
 */
public interface ConnectionCallback {
}
