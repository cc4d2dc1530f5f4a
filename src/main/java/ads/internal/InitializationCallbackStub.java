package ads.internal;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Abstract binder-side stub for IInitializationCallback IPC calls.
 *
 * Extends RemoteStub and implements InitializationCallback, dispatching
 * transaction code 1 by reading a list of {@link ItemData} items
 * from the Parcel.
 */
public abstract class InitializationCallbackStub extends RemoteStub
        implements InitializationCallback {

    /**
     * Builds the stub and registers its descriptor
     * "com.google.android.gms.ads.internal.initialization.IInitializationCallback".
     */
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    /**
     * Dispatches. Code 1: reads a typed list of {@link ItemData} from
     * data, checks the parcel with ParcelUtil.checkEnd, calls onInitialized(list),
     * writes no exception to reply.
     *
     * @param code binder transaction code
     * @param data request parcel
     * @param reply reply parcel
     * @param flags binder transaction flags
     * @return true if handled
     */
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 returns false so the base class can handle it.
        if (code != 1) return false;
        // Items must be read with ItemData.CREATOR in the order the caller wrote them, or the list
        // is misread.
        ArrayList list = data.createTypedArrayList(ItemData.CREATOR);
        // Runs after the read and before the callback, so the parcel is checked before
        // onInitialized sees the list.
        ParcelUtil.checkEnd(data);
        onInitialized(list);
        // Written only after onInitialized returns without throwing, so the caller sees success
        // only once the list was delivered.
        reply.writeNoException();
        return true;
    }
}
