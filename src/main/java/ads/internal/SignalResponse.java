package ads.internal;

/**
 * The response a signal request is fetched for; data may be absent.
 */
public final class SignalResponse {
    public final Data data;

    public SignalResponse(Data data) {
        this.data = data;
    }

    /** The response's signal data. */
    public static final class Data {
        public final String id;

        public Data(String id) {
            this.id = id;
        }
    }
}
