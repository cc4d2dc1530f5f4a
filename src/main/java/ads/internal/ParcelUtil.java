package ads.internal;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Checks on a received Parcel.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    /** Throws BadParcelableException when the parcel holds data that was not read. */
    public static void checkEnd(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
