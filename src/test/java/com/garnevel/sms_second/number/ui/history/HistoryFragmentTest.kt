/*
 * Exercises the history screen: paging through active and expired numbers, refreshing by pull,
 * opening an active number, loading each page once, and redirecting signed-out users to sign-in.
 * Backend.signIn gives a user whose numbers come from activate and are moved to expired with
 * control("expire", id), so each test sets known counts before opening the screen. rows() reads
 * the two adapters as an (active, expired) pair, and the tests wait on that pair to know that a
 * page has arrived.
 */
package com.garnevel.sms_second.number.ui.history

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.ActivationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.firebase.auth.FirebaseAuth
import testing.Backend
import testing.Host

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    /**
     * Waits until the nav host's primary fragment is a resumed HistoryFragment, as the help test
     * does.
     */
    private fun openHistory(): Pair<MainActivity, HistoryFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.tvHistory).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Host.until { (host.childFragmentManager.primaryNavigationFragment as? HistoryFragment)?.isResumed == true }
        return activity to host.childFragmentManager.primaryNavigationFragment as HistoryFragment
    }

    private fun HistoryFragment.rows() = activeHistoryAdapter.itemCount to expiredHistoryAdapter.itemCount

    /** Scrolls to the last row, as a fling to the end of the list does. */
    private fun HistoryFragment.scrollToEnd() {
        // Jumps to the last adapter position and settles, giving the list time to ask for the next
        // page.
        binding.recyclerView.scrollToPosition(binding.recyclerView.adapter!!.itemCount - 1)
        Host.settle(500)
    }

    /** A pull to refresh: view animations don't run here, so the listener is called as the spinner's end does. */
    private fun pull(view: SwipeRefreshLayout) {
        // Reflection reaches the private listener field so that onRefresh can be called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun historyPagesActiveAndExpiredNumbersAndOpensOne() {
        val user = Backend.signIn()
        user.credit()
        // This makes 22 expired numbers and 3 active ones, 25 in all.
        repeat(22) { user.activate().also { id -> user.control("expire", id) } }
        val active = List(3) { user.activate() }

        val (activity, history) = openHistory()
        // The first page of 20 holds 3 active and 17 expired numbers.
        Host.until { history.rows() == 3 to 17 }
        // 25 numbers at 20 a page: the first page, the balance line, then the second page on scrolling.
        assertEquals("Balance: 4.25 $", history.binding.root.requireViewById<TextView>(R.id.txtBalance).text.toString())
        // At 20 per page, 25 numbers fill 2 pages.
        assertEquals(2, history.lastPage)
        history.scrollToEnd()
        // The second page adds the remaining 5 expired numbers: 17 + 5 = 22.
        Host.until { history.rows() == 3 to 22 }

        // A pull starts again from the first page.
        user.control("expire", active[0])
        history.binding.recyclerView.scrollToPosition(0)
        Host.settle(500)
        pull(history.binding.swipeRefreshRecycle)
        Host.until { history.rows() == 2 to 18 }

        // Tapping an active number opens its SMS waiting screen.
        val list = history.binding.recyclerView
        // The row at position 1 belongs to active[2], the number activated last, as the id check
        // below confirms.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.settle()
        assertEquals(R.id.nav_sms_waiting, activity.navController.currentDestination?.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(active[2], (args.getSerializable("activationData") as ActivationData).id)
        // The waiting screen is opened with the flag asking it to update its data.
        assertTrue(args.getBoolean("isNeedToUpdateData"))
    }

    @Test
    fun nextPageIsAskedOnceAndNotPastTheLast() {
        val user = Backend.signIn()
        user.credit()
        // 45 expired numbers fill pages of 20, 20 and 5.
        repeat(45) { user.activate().also { id -> user.control("expire", id) } }

        val (_, history) = openHistory()
        Host.until { history.rows() == 0 to 20 }
        val list = history.binding.recyclerView
        // Two scrolls reach the end before the next page is asked for: it is asked once.
        list.scrollBy(0, 5000)
        list.scrollBy(0, -100)
        list.scrollBy(0, 5000)
        Host.until { history.rows().second >= 40 }
        // The two-second settle gives a duplicate request time to land before the exact count is
        // checked.
        Host.settle(2000)
        assertEquals(0 to 40, history.rows())
        list.scrollBy(0, 5000)
        // The third page brings the last 5 rows: 40 + 5 = 45.
        Host.until { history.rows().second >= 45 }
        // At the last page, reaching the end again asks for nothing more.
        list.scrollBy(0, -100)
        list.scrollBy(0, 5000)
        Host.settle(2000)
        assertEquals(0 to 45, history.rows())
    }

    @Test
    fun signedOutHistoryAndTransactionsAskForSignInFirst() {
        Host.start()
        FirebaseAuth.clearAccounts()
        // Each pair is a menu item and the destination id expected as nextScreen.
        for ((item, screen) in listOf(R.id.tvHistory to R.id.nav_history, R.id.tvTransaction to R.id.nav_transactions)) {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.requireViewById<View>(item).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(AuthActivity::class.java.name, next.component?.className)
            assertEquals(screen, next.getIntExtra("nextScreen", 0))
        }
        // Once signed in, the app comes back with that screen first.
        Backend.signIn()
        // A launch intent carrying nextScreen opens on that destination.
        val back = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("nextScreen", R.id.nav_history)).setup().get()
        assertEquals(R.id.nav_history, back.navController.currentDestination?.id)
    }
}
