/*
 * Checks NameAvatarController turning a contact name into a round badge bitmap, and the one or two
 * characters it draws. NATIVE graphics mode makes the pixels read back the ones actually drawn.
 * The second test covers how initials are picked for word names, Chinese names, email addresses
 * and dialled strings.
 */
package mitara.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import mitara.widget.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameAvatarControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aNameBecomesInitialsDrawnOnARoundBadge() {
        NameAvatarController controller = NameAvatarController.getInstances(context);
        Bitmap avatar = controller.getAvatarBitmapFromName(context, "Mary Jane Watson", true);
        // The badge's width and height both equal the intrinsic width of roundphotobg.
        int size = context.getResources().getDrawable(R.drawable.roundphotobg).getIntrinsicWidth();
        assertEquals(size, avatar.getWidth());
        assertEquals(size, avatar.getHeight());
        // Clipped to a circle: the corners are clear, the badge's colour shows inside.
        assertEquals(0, Color.alpha(avatar.getPixel(0, 0)));
        // The pixel at the top centre, an eighth of the way down, is ORed with full alpha so only
        // its colour is compared with the expected badge colour.
        assertEquals(Color.rgb(0x00, 0x89, 0x7B), avatar.getPixel(size / 2, size / 8) | 0xFF000000);
        // Counts pure white pixels; at least one shows the initials were drawn over the badge.
        int white = 0;
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                white += avatar.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertNotEquals(0, white);

        // No name, or the "missing name" text, gives the shared default picture, or nothing.
        Bitmap fallback = controller.getAvatarBitmapFromName(context, "", true);
        // An empty name and the missing_name text return the same Bitmap instance, sized from
        // contact_picture; null with false returns null.
        assertSame(fallback, controller.getAvatarBitmapFromName(context, context.getString(R.string.missing_name), true));
        assertEquals(context.getResources().getDrawable(R.drawable.contact_picture).getIntrinsicWidth(), fallback.getWidth());
        assertNull(controller.getAvatarBitmapFromName(context, null, false));
    }

    private String initials(String name) {
        return NameAvatarController.getContactPhotoName(context, name);
    }

    @Test
    public void initialsFollowTheKindOfName() {
        // Word names take the first letters of the first two words, one word its first two letters
        // uppercased, a Chinese name the characters after the first, an email its first two
        // letters, and numbers their first two digits once symbols are dropped; one digit gives
        // one, null gives empty.
        assertEquals("MJ", initials("mary jane watson"));
        assertEquals("AL", initials("alice"));
        assertEquals("三丰", initials("张三丰"));
        assertEquals("JO", initials("john.doe@example.com"));
        assertEquals("86", initials("+86 138-0000-0000"));
        assertEquals("01", initials("(010) 6552 9988"));
        assertEquals("31", initials("*31#123"));
        assertEquals("7", initials("7"));
        assertEquals("12", initials("#12-34"));
        assertEquals("", initials(null));
    }
}
