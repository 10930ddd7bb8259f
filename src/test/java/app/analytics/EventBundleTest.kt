/*
 * Checks that an EventBundle written to a Parcel and read back through CREATOR keeps its
 * parameters. It also checks that iteration lists its keys and that copyBundle hands out a copy
 * whose edits do not reach it.
 */
package app.analytics

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBundleTest {

    @Test
    fun parametersSurviveTheParcelAndIterateByKey() {
        val event = EventBundle(Bundle().apply { putString("currency", "USD"); putLong("value", 3L) })
        val parcel = Parcel.obtain()
        event.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; without this rewind the read would start past
        // the data.
        parcel.setDataPosition(0)

        val read = EventBundle.CREATOR.createFromParcel(parcel)

        assertEquals("USD", read.getString("currency"))
        // longValue is expected to give back the 3L stored under "value".
        assertEquals(3L, read.longValue)
        assertEquals(setOf("currency", "value"), read.toSet())
        // The copy is detached from the wrapped bundle.
        read.copyBundle().putString("currency", "EUR")
        assertEquals("USD", read.getString("currency"))
    }
}
