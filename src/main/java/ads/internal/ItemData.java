/*
 * Carries an adapter's name and readiness across a binder: writeToParcel writes the string, then
 * the flag as an int, and CREATOR reads them back in that same order, so both must change
 * together.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One adapter's initialization state, as it crosses a binder.
 */
public final class ItemData implements Parcelable {
    public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
        @Override
        public ItemData createFromParcel(Parcel source) {
            // Any nonzero int reads as ready, matching the 1 or 0 that writeToParcel writes.
            return new ItemData(source.readString(), source.readInt() != 0);
        }

        @Override
        public ItemData[] newArray(int size) {
            return new ItemData[size];
        }
    };

    public final String name;
    public final boolean ready;

    public ItemData(String name, boolean ready) {
        this.name = name;
        this.ready = ready;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(ready ? 1 : 0);
    }
}
