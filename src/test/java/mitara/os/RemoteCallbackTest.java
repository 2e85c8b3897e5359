/*
 * Shows that a RemoteCallback sent through a Parcel still reaches the listener of the instance it
 * was written from. parcelled() writes a callback, rewinds and reads back a copy; result() wraps a
 * string under the key "result".
 */
package mitara.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallbackTest {

    private static RemoteCallback parcelled(RemoteCallback original) {
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // The position must be rewound to 0 before reading, since writing leaves it at the end of
        // the data.
        parcel.setDataPosition(0);
        RemoteCallback copy = RemoteCallback.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static Bundle result(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("result", value);
        return bundle;
    }

    @Test
    public void aParcelledCopySendsItsResultToTheOriginalListener() {
        List<String> received = new ArrayList<>();
        RemoteCallback original = new RemoteCallback(bundle -> received.add(bundle.getString("result")),
                new Handler(Looper.getMainLooper()));
        // With a Handler, the copy's result arrives only after the main looper is idled.
        parcelled(original).sendResult(result("done"));
        // Delivered on the given Handler, not at once.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("done"), received);

        // Without a Handler, both the copy and the original deliver at once, in call order.
        RemoteCallback direct = new RemoteCallback(bundle -> received.add(bundle.getString("result")));
        parcelled(direct).sendResult(result("direct"));
        direct.sendResult(result("local"));
        assertEquals(List.of("done", "direct", "local"), received);
    }
}
