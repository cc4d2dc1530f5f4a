package ads.internal;

/**
 * A callback or proxy of an ad session.
 */
public interface AdLoadListener {
}
