package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' telemetry record: a, the version of what it reports.
 */
public final class e_2 implements Parcelable {
    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel source) {
            return new e_2(source.readInt());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    public final int a;

    public e_2(int a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
