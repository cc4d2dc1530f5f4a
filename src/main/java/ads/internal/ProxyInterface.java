package ads.internal;

/**
 * Marks a holder built on a factory's default instance.
 */
public interface ProxyInterface {
}
