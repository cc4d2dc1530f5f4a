package ads.client;

/**
 * One request's response data.
 */
public final class ResponseParcel {
}
