package ads.internal;

/**
 * Combines BaseListener and ClosableListener and declares two callbacks
 * that take a key and an {@link ErrorDetails} value.
 */
public interface ResponseListener extends BaseListener, ClosableListener {

    /**
     * Delivers a response for the given key.
     *
     * @param callbackKey identifies the request slot
     * @param response the response value
     */
    void onSuccess(String callbackKey, ErrorDetails response);

    /**
     * Takes the same key and ErrorDetails as onSuccess, so both callbacks report against the same
     * request slot.
     */
    void onError(String callbackKey, ErrorDetails response);
}
