/*
 * Round-trips a NamedCounter through an Android Parcel under Robolectric and checks that its name
 * and count survive.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedCounterTest {

    @Test
    public void comesBackFromAParcelWithNameAndCount() {
        NamedCounter counter = new NamedCounter("requests");
        counter.count.addAndGet(7);
        Parcel parcel = Parcel.obtain();
        counter.writeToParcel(parcel, 0);
        // Rewinding to position 0 makes createFromParcel read from the start of what writeToParcel
        // wrote; without it, reading would begin past the written data.
        parcel.setDataPosition(0);

        NamedCounter back = NamedCounter.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("requests", back.name);
        assertEquals(7, back.getCount());
    }
}
