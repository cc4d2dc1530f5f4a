package ads.internal;

/**
 * Options or data an ad session takes or gives.
 */
public final class NativeOptions {
}
