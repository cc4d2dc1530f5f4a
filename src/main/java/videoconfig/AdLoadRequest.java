package videoconfig;

import ads.client.AdRequestParcel;

/**
 * An ad request; internalRequest is what the ad loaders take.
 */
public final class AdLoadRequest {
    public final AdRequestParcel internalRequest = new AdRequestParcel();

    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
