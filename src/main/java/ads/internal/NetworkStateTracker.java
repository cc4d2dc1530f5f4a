package ads.internal;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import ads.util.Executor;

import com.google.android.gms.internal.ads.f0_2;

/**
 * <p>Tracker that holds network connectivity and telephony state.</p>
 *
 * <p>Maps {@link android.net.NetworkInfo.DetailedState} values to {@code f0_2}
 * connection states.</p>
 */
public final class NetworkStateTracker extends BaseTracker {
    /**
     * Keyed by DetailedState ordinal, so lookups must pass ordinal() and not the enum value.
     */
    public static final SparseArray STATE_MAP;

    public final Context context;
    public final ConnectivityListener connectivityListener;
    public final StateCallback stateCallback;
    public final TelephonyManager telephony;
    public int attempts;

    static {
        // Authenticating, connecting, obtaining an address, captive portal check and verifying a
        // poor link all map to CONNECTING.
        STATE_MAP = new SparseArray();
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), f0_2.CONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), f0_2.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), f0_2.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), f0_2.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), f0_2.DISCONNECTING);
        // Blocked, failed, idle and scanning count as DISCONNECTED, like an actual disconnect.
        STATE_MAP.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), f0_2.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), f0_2.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.FAILED.ordinal(), f0_2.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.IDLE.ordinal(), f0_2.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SCANNING.ordinal(), f0_2.DISCONNECTED);
        // Only SUSPENDED maps to SUSPENDED, and only DISCONNECTING maps to DISCONNECTING.
        STATE_MAP.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), f0_2.SUSPENDED);
        STATE_MAP.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), f0_2.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), f0_2.CONNECTING);
    }

    /**
     * <p>Constructs a new NetworkStateTracker.</p>
     *
     * @param context application context
     * @param connectivityListener listener for connectivity events
     * @param stateCallback callback for state transitions
     * @param config tracker configuration
     * @param executor executor for async operations
     */
    public NetworkStateTracker(Context context, ConnectivityListener connectivityListener,
            StateCallback stateCallback, TrackerConfig config, Executor executor) {
        super(config, executor);
        this.context = context;
        this.connectivityListener = connectivityListener;
        this.stateCallback = stateCallback;
        // Fetched once here; getSystemService may return null, and later users of telephony must
        // handle that.
        this.telephony = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * <p>Encodes a boolean flag as an int.</p>
     *
     * @param flag the flag to encode
     * @return 1 for false, 2 for true
     */
    public static final int encodeFlag(boolean flag) {
        // Zero is never returned, so 0 stays free to mean "unset"; for example, true gives 2 and
        // false gives 1.
        int result = 2;
        if (!flag) {
            result = 1;
        }
        return result;
    }
}
