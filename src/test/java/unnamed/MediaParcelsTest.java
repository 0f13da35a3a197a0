/*
 * Checks that ParcelCreatorByType, given a one-byte selector, reads several kinds of Parcelable
 * back from a parcel filled by hand in the field order that kind expects. The read helper rewinds
 * the parcel and reads it with a fresh creator. It then asserts that every written byte was
 * consumed and recycles the parcel, so each case obtains a new parcel. One test walks selectors 0,
 * 2, 12, 20, 23, 25 and 99, and also checks that newArray returns arrays of the matching element
 * type.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.text.TextUtils;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ParcelCreatorByType reads back what each Parcelable type writes. */
@RunWith(RobolectricTestRunner.class)
public class MediaParcelsTest {

    /**
     * Rewinds to 0 because writing leaves the position at the end. The dataSize and dataPosition
     * check fails when the creator leaves written bytes unread, which catches a field order
     * mismatch. The parcel is recycled here, so callers must not touch it afterwards.
     */
    private static Object read(int type, Parcel parcel) {
        parcel.setDataPosition(0);
        Object value = new ParcelCreatorByType((byte) type).createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return value;
    }

    @Test
    public void eachParcelableTypeIsReadBackFromItsParcel() {
        Parcel p = Parcel.obtain();
        // Selector 0 reads a result code, then an int, then an Intent, which comes back as data.
        p.writeInt(-1);
        p.writeInt(1);
        new Intent("go").writeToParcel(p, 0);
        IntentResult result = (IntentResult) read(0, p);
        assertEquals(-1, result.resultCode);
        assertEquals("go", result.data.getAction());

        p = Parcel.obtain();
        // Selector 2 reads a scheme string, two ints, the two halves of a UUID, a MIME type, a URL
        // string and a byte array. The assertions expect one item whose UUID is rebuilt from the
        // longs 1 and 2.
        p.writeString("cenc");
        p.writeInt(1);
        p.writeInt(1);
        p.writeLong(1L);
        p.writeLong(2L);
        p.writeString("video/mp4");
        p.writeString("http://lic");
        p.writeByteArray(new byte[] {7});
        MediaItemGroup drm = (MediaItemGroup) read(2, p);
        assertEquals(1, drm.size);
        assertEquals(new UUID(1L, 2L), drm.items[0].uuid);
        assertArrayEquals(new byte[] {7}, drm.items[0].data);

        // The media URI goes under the support library's extras key. The reader must lift it into
        // mMediaUri and drop that key, while other keys such as k stay in the extras.
        Bundle extras = new Bundle();
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", Uri.parse("http://s/1"));
        extras.putString("k", "v");
        p = Parcel.obtain();
        new MediaDescription.Builder().setMediaId("s1").setTitle("Jazz").setExtras(extras).build().writeToParcel(p, 0);
        // The queue id follows the description and is the last field read.
        p.writeLong(42L);
        MediaSessionCompat$QueueItem item = (MediaSessionCompat$QueueItem) read(12, p);
        assertEquals(42L, item.mId);
        assertEquals("s1", item.mDescription.mMediaId);
        assertEquals(Uri.parse("http://s/1"), item.mDescription.mMediaUri);
        assertEquals("v", item.mDescription.mExtras.getString("k"));
        assertFalse(item.mDescription.mExtras.containsKey("android.support.v4.media.description.MEDIA_URI"));

        p = Parcel.obtain();
        // Selector 20 reads a state int, a long, a float and three longs, then a nullable
        // CharSequence, an int, a long and a Bundle, and last a custom action count. A null
        // message and a count of 0 give a null errorMessage and an empty customActions.
        p.writeInt(3);
        p.writeLong(10L);
        p.writeFloat(1f);
        p.writeLong(5L);
        p.writeLong(20L);
        p.writeLong(6L);
        TextUtils.writeToParcel(null, p, 0);
        p.writeInt(-1);
        p.writeLong(-1L);
        p.writeBundle(null);
        p.writeInt(0);
        PlaybackStateData state = (PlaybackStateData) read(20, p);
        assertEquals(3, state.state);
        assertNull(state.errorMessage);
        assertTrue(state.customActions.isEmpty());

        p = Parcel.obtain();
        // Selector 23 reads the rating style as an int, then the rating as a float.
        p.writeInt(5);
        p.writeFloat(4.5f);
        RatingValue rating = (RatingValue) read(23, p);
        assertEquals(5, rating.ratingStyle);
        assertEquals(4.5f, rating.rating, 0f);

        p = Parcel.obtain();
        // A null binder reads back as a null remote.
        p.writeStrongBinder(null);
        assertNull(((RemoteCallbackHolder) read(25, p)).remote);

        p = Parcel.obtain();
        // Selector 99 reads three ints; the third becomes itemIndex.
        p.writeInt(0);
        p.writeInt(1);
        p.writeInt(2);
        TripleIntHolder key = (TripleIntHolder) read(99, p);
        assertEquals(2, key.itemIndex);
        // newArray uses the same selector, so 99 and 12 give arrays typed to their own element
        // classes.
        assertTrue(new ParcelCreatorByType((byte) 99).newArray(1) instanceof TripleIntHolder[]);
        assertTrue(new ParcelCreatorByType((byte) 12).newArray(1) instanceof MediaSessionCompat$QueueItem[]);
    }
}
