/*
 * Named long counter that can be passed in a Parcel. writeToParcel writes the name and then the
 * current count, and CREATOR rebuilds an instance through the private Parcel constructor, which
 * reads the two values back in that same order. The count lives in an AtomicLong, so threads can
 * read and change it without a lock.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class NamedCounter implements Parcelable {
    public static final Parcelable.Creator<NamedCounter> CREATOR =
            new Parcelable.Creator<NamedCounter>() {
                @Override
                public NamedCounter createFromParcel(Parcel source) {
                    return new NamedCounter(source);
                }

                @Override
                public NamedCounter[] newArray(int size) {
                    return new NamedCounter[size];
                }
            };

    public final String name;
    public final AtomicLong count;

    private NamedCounter(Parcel in) {
        name = in.readString();
        // A restored counter gets a fresh AtomicLong that starts at the parcelled value, so later
        // changes to it do not touch the sender's instance.
        count = new AtomicLong(in.readLong());
    }

    public NamedCounter(String name) {
        this.name = name;
        count = new AtomicLong();
    }

    public long getCount() {
        return count.get();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(count.get());
    }
}
