/*
 * Drives the transactions screen of MainActivity against the local backend: a signed-in user with
 * credit, eleven numbers bought and then expired, and one number still active. The test opens the
 * screen from its side-menu entry and waits for the fragment to resume. It then pages through the
 * list by scrolling, pulls to refresh, and taps two rows. Every assertion follows a Host.until or
 * Host.settle wait that runs the main looper. rows is read from the adapter once and then polled,
 * so the test relies on the adapter keeping that same list object across pages and reloads.
 */
package com.garnevel.sms_second.number.ui.transaction

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.ActivationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.Host

@RunWith(RobolectricTestRunner::class)
class TransactionFragmentTest {

    @Test
    fun transactionsPageRefreshAndOpenTheirActivation() {
        val user = Backend.signIn()
        // credit() adds five dollars by default, which covers twelve numbers at the default
        // quarter-dollar price.
        user.credit()
        // Each expired number is a purchase and its refund: 1 + 2 * 11 + 1 = 24 transactions.
        repeat(11) { user.activate().also { id -> user.control("expire", id) } }
        // This twelfth number stays waiting for its SMS; later it supplies the newest purchase,
        // the row that opens the number.
        val active = user.activate()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.tvTransaction).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The fragment is found as the nav host's primary navigation fragment once it has resumed,
        // so its adapter and binding exist when read below.
        Host.until { (host.childFragmentManager.primaryNavigationFragment as? TransactionFragment)?.isResumed == true }
        val screen = host.childFragmentManager.primaryNavigationFragment as TransactionFragment
        // The toolbar's menu icon opens the side menu; each frame drawn moves it further.
        activity.getToolbarContentBinding().ivMenu.performClick()
        val frame = Canvas(Bitmap.createBitmap(activity.drawerLayout.width, activity.drawerLayout.height, Bitmap.Config.ARGB_8888))
        Host.until { activity.window.decorView.draw(frame); activity.drawerLayout.isDrawerOpen(GravityCompat.START) }
        // The drawer is closed again so it does not cover the list for the scrolls and taps that
        // follow.
        activity.drawerLayout.closeDrawers()
        val rows = screen.transactionAdapter.items
        // The first page holds 20 rows. Since 24 rows at 20 a page make 2 pages, lastPage is
        // expected to be 2.
        Host.until { rows.size == 20 }
        assertEquals(2, screen.lastPage)
        // Scrolling to the last loaded row makes the list ask for the next page, which brings the
        // remaining 4 rows.
        screen.binding.recyclerView.scrollToPosition(19)
        Host.until { rows.size == 24 }
        Host.settle()
        // Distinct ids show the second page was appended once, with no row loaded twice.
        assertEquals(24, rows.map { it.id }.distinct().size)

        // A pull reloads from the first page, newest first.
        user.control("expire", active)
        screen.binding.recyclerView.scrollToPosition(0)
        Host.settle(500)
        // No drag gesture is played, so the refresh listener is fired directly through
        // SwipeRefreshLayout's private mListener field, read by reflection.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(screen.binding.swipeRefreshRecycle) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Expiring the active number added its refund, so 25 transactions now exist. The reload
        // shows only the first 20, and the newest of them, the refund, is on top.
        Host.until { rows.size == 20 && rows[0].details.gateway == "refund" }

        // A refund copies its id; the purchase of a number opens that number.
        val list = screen.binding.recyclerView
        // Row 0 is that refund; tapping it puts its id on the clipboard as text.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(rows[0].id.toString(), clip.primaryClip!!.getItemAt(0).text.toString())
        // Row 1 is the purchase of the active number. Tapping it navigates to nav_sms_waiting and
        // passes that activation under "activationData".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.settle()
        assertEquals(R.id.nav_sms_waiting, activity.navController.currentDestination?.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(active, (args.getSerializable("activationData") as ActivationData).id)
    }
}
