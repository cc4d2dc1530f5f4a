/*
 * Checks small ads-internal helpers one at a time under Robolectric: a counter and a lazy
 * provider, the network state table, a signal fetcher given a same-thread executor, a binder-based
 * initialization callback fed through parcels, and the sources of two holders.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.NetworkInfo;
import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.ads.mediation.e_2;
import com.google.android.gms.internal.ads.f0_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.internal.CounterState;
import ads.internal.DefaultConfigHolder;
import ads.internal.DefaultSettingsHolder;
import ads.internal.InitializationCallbackStub;
import ads.internal.ItemData;
import ads.internal.LazyInstance;
import ads.internal.ListenableFuture;
import ads.internal.NetworkStateTracker;
import ads.internal.PreBuiltProvider;
import ads.internal.Provider;
import ads.internal.ProxyFactory;
import ads.internal.SecondaryProxyFactory;
import ads.internal.SignalFetcher;
import ads.internal.SignalResponse;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalTest {
    @Test
    public void counterAndLazyInstance() {
        CounterState counter = new CounterState(null);
        // The first accumulate of 2 leaves the counter inactive. After 1 and then 2 more, the
        // count is 5 and the counter is active.
        counter.accumulate(2);
        assertFalse(counter.active);
        counter.accumulate(1);
        counter.accumulate(2);
        assertEquals(5, counter.count);
        assertTrue(counter.active);

        int[] calls = {0};
        // The supplier increments calls and returns null. Two get() calls with only one invocation
        // show that a null result is kept and not recomputed.
        Provider lazy = LazyInstance.wrap(() -> {
            calls[0]++;
            return null;
        });
        assertNull(lazy.get());
        assertNull(lazy.get());
        assertEquals(1, calls[0]);
        // Wrapping a provider that is already lazy, or a PreBuiltProvider, returns the same object
        // and adds no further layer.
        assertSame(lazy, LazyInstance.wrap(lazy));
        Provider built = new PreBuiltProvider("x");
        assertSame(built, LazyInstance.wrap(built));
    }

    @Test
    public void networkStateTracker() {
        // STATE_MAP is keyed by the DetailedState ordinal. VERIFYING_POOR_LINK counts as
        // connecting and BLOCKED as disconnected.
        assertEquals(f0_2.CONNECTED, NetworkStateTracker.STATE_MAP.get(NetworkInfo.DetailedState.CONNECTED.ordinal()));
        assertEquals(f0_2.CONNECTING, NetworkStateTracker.STATE_MAP.get(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal()));
        assertEquals(f0_2.DISCONNECTED, NetworkStateTracker.STATE_MAP.get(NetworkInfo.DetailedState.BLOCKED.ordinal()));
        assertEquals(2, NetworkStateTracker.encodeFlag(true));
        assertEquals(1, NetworkStateTracker.encodeFlag(false));
        // Only the context is real here; with the other four arguments null, the telephony field
        // must still be set.
        assertNotNull(new NetworkStateTracker(RuntimeEnvironment.getApplication(), null, null, null, null).telephony);
    }

    @Test
    public void signalFetcherRunsItsTaskAndCallback() throws Exception {
        // Runnable::run makes the executor run work on the calling thread, so the future is
        // already done when fetchSignals returns.
        SignalFetcher fetcher = new SignalFetcher(null, RuntimeEnvironment.getApplication(), Runnable::run, null, null, null, null);
        SignalResponse response = new SignalResponse(new SignalResponse.Data("id"));
        ListenableFuture future = fetcher.fetchSignals(null, response);
        assertTrue(future.isDone());
        assertSame(response, future.get());
        // isAvailable needs a Data object with a non-null id; a missing Data or a null id gives
        // false.
        assertTrue(fetcher.isAvailable(null, response));
        assertFalse(fetcher.isAvailable(null, new SignalResponse(null)));
        assertFalse(fetcher.isAvailable(null, new SignalResponse(new SignalResponse.Data(null))));
    }

    @Test
    public void initializationCallbackReceivesTheItems() throws Exception {
        List<List<ItemData>> received = new ArrayList<>();
        InitializationCallbackStub stub = new InitializationCallbackStub() {
            @Override
            public void onInitialized(List list) {
                received.add(list);
            }
        };
        Parcel data = Parcel.obtain();
        List<ItemData> items = List.of(new ItemData("first", true), new ItemData("second", false));
        data.writeTypedList(items);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // Code 1 passes the decoded list to onInitialized. Code 2 is not handled, so
        // dispatchTransact returns false.
        assertTrue(stub.transact(1, data, reply, 0));
        assertEquals(2, received.get(0).size());
        assertEquals("second", received.get(0).get(1).name);
        assertFalse(stub.dispatchTransact(2, data, reply, 0));

        // Rewrites the same list from position 0 and appends an extra int. The stub must reject
        // the leftover data with BadParcelableException, and received still holds one entry, so
        // the callback did not run.
        data.setDataPosition(0);
        data.writeTypedList(items);
        data.writeInt(9);
        data.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> stub.dispatchTransact(1, data, reply, 0));
        assertEquals(1, received.size());
    }

    @Test
    public void holdersAndMediationConfiguration() {
        // Each holder's source is the very object its factory's create() returns.
        assertSame(SecondaryProxyFactory.create(), new DefaultConfigHolder().source);
        assertSame(ProxyFactory.create(), new DefaultSettingsHolder(null).source);
        e_2 configuration = new e_2(null, "a", null, null, true, null, 1, 2, "b", "c", null);
        assertEquals(List.of("a", true, 1, 2, "b", "c"), configuration.values.stream().filter(v -> v != null).toList());
    }
}
