package ads.client;

/**
 * An ad size as an ad session takes it.
 */
public final class AdSizeParcel {
}
