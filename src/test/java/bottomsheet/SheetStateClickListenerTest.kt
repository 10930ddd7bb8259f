/*
 * Checks that SheetStateClickListener, used as an accessibility action command, reports the action
 * handled. It must also move the BottomSheetBehavior it holds to the state it was made with, here
 * expanded.
 */
package bottomsheet

import android.app.Application
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SheetStateClickListenerTest {

    @Test
    fun accessibilityCommandMovesTheSheet() {
        val sheet = BottomSheetBehavior<View>()
        val command = SheetStateClickListener(sheet, BottomSheetBehavior.STATE_EXPANDED)

        // No arguments bundle is passed, so the command must work with null.
        assertTrue(command.perform(View(RuntimeEnvironment.getApplication()), null))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
    }
}
