/*
 * Builds a parcel by hand in the SafeParcel layout, a header followed by fields each tagged with
 * an id. It then checks that ParcelRecordCreator reads fields 2, 3, 4, 6 and 7 back into a
 * ParcelRecord.
 */
package app.keyset

import android.app.Application
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelRecordCreatorTest {

    @Test
    fun fieldsAreReadBackAndUnknownOnesSkipped() {
        val parcel = Parcel.obtain()
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeString(parcel, 2, "https://accounts.example/auth", false)
        SafeParcelWriter.writeBoolean(parcel, 3, true)
        SafeParcelWriter.writeString(parcel, 4, "password", false)
        SafeParcelWriter.writeParcelable(parcel, 6, RecordDetails(listOf("password", "google.com")), 0, false)
        // Field 9 is not one the record reads, and it is written before field 7, so the reader
        // must skip unknown ids and must not rely on ids arriving in order.
        SafeParcelWriter.writeInt(parcel, 9, 42)
        SafeParcelWriter.writeStringList(parcel, 7, listOf("password"), false)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        // Writing leaves the position at the end of the data, so it is rewound to 0 before
        // reading.
        parcel.setDataPosition(0)

        val record = ParcelRecordCreator().createFromParcel(parcel) as ParcelRecord

        assertEquals("https://accounts.example/auth", record.authUri)
        assertTrue(record.registered)
        assertEquals("password", record.providerId)
        // No field sets forExistingProvider, so it keeps its default of false.
        assertFalse(record.forExistingProvider)
        assertEquals(listOf("password", "google.com"), record.allProviders.values)
        assertEquals(listOf("password"), record.signInMethods)
    }
}
