package ads.client;

/**
 * An ad request as the ad loaders take it.
 */
public final class AdRequestParcel {
}
