/*
 * Hand-writes a safe-parcel ConfigSettings, reads it through SessionCreator and checks what
 * AppConfigCache takes from it. It then checks an AppConfigCache built with no settings.
 */
package app.core2

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import app.analytics.AppConfigCache
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import measurement.ConfigSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionCreatorTest {

    @Test
    fun parcelledSettingsConfigureTheAppConfig() {
        val parcel = Parcel.obtain()
        // beginObjectHeader reserves the header and finishObjectHeader fills in the length, so a
        // reader knows where the object ends.
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeLong(parcel, 2, 42L)
        SafeParcelWriter.writeBoolean(parcel, 3, false)
        SafeParcelWriter.writeString(parcel, 4, "project", false)
        SafeParcelWriter.writeString(parcel, 6, "1:123:android:abc", false)
        // Ids are written out of order, 9 before 7; safe-parcel readers match fields by id, not by
        // position.
        SafeParcelWriter.writeInt(parcel, 9, 7)
        SafeParcelWriter.writeBundle(parcel, 7, Bundle().apply { putBoolean("dataCollectionDefaultEnabled", false) }, false)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        parcel.setDataPosition(0)

        val settings = SessionCreator().createFromParcel(parcel) as ConfigSettings
        val config = AppConfigCache(RuntimeEnvironment.getApplication(), settings, 5L)

        // appId and projectId come back as the strings written under ids 6 and 4, and lastUpdated
        // as the long under id 2.
        assertEquals("1:123:android:abc", config.appId)
        assertEquals("project", config.projectId)
        assertNull(config.apiKey)
        assertEquals(42L, config.lastUpdated)
        // enabledFlag mirrors the false written under id 3, and dataCollectionDefault mirrors the
        // false inside the bundle.
        assertFalse(config.enabledFlag)
        assertEquals(false, config.dataCollectionDefault)
        // Without settings collection stays on and the default is left unset.
        val bare = AppConfigCache(RuntimeEnvironment.getApplication(), null, null)
        assertTrue(bare.enabledFlag)
        assertNull(bare.dataCollectionDefault)
    }
}
