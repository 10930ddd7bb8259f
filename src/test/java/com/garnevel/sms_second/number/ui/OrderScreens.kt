/*
 * Drives the app's order screens through their views in a Robolectric test, tapping them the way a
 * user does. prepare must run before launch: it starts Host, signs everyone out and points the
 * remote config at a temporary properties file. finish clears that system property again. The
 * extension functions find the fragment shown in the navigation host and wait on it through
 * Host.until. They read or tap RecyclerView rows by their text, so each step hands the next one
 * the fragment it waited for.
 */
package com.garnevel.sms_second.number.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import testing.Host
import java.io.File

/** The order screens driven as a user drives them: MainActivity on the stand-in backend. */
object OrderScreens {

    /** Signed out, with the first-run tooltips on or off in the remote config. */
    fun prepare(tooltips: Boolean = false) {
        Host.start()
        FirebaseAuth.clearAccounts()
        val settings = File.createTempFile("remote_config", ".properties")
        // The tooltip flag is written as 1 or 0, so prepare(true) gives the line
        // "remote_tooltip_guide=1".
        settings.writeText("remote_tooltip_guide=${if (tooltips) 1 else 0}\n")
        // A system property is global to the JVM and outlives the test, which is why finish clears
        // it.
        System.setProperty("remoteconfig.file", settings.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    fun finish() {
        System.clearProperty("remoteconfig.file")
    }

    /** The main screen, once its popular services are listed. */
    fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returning only once the list has rows lets callers look rows up by their text straight
        // away.
        activity.await<PopularServiceFragment> { it.binding.recyclerViewList.childCount > 0 }
        return activity
    }
}

/**
 * The !! fails at once if the activity has no fragment under nav_host_fragment; the result is null
 * while no destination is primary.
 */
fun MainActivity.current(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

fun MainActivity.destination(): Int? = navController.currentDestination?.id

/** Waits for a [T] screen with its view, and [ready] on it. */
inline fun <reified T : Fragment> MainActivity.await(crossinline ready: (T) -> Boolean = { true }): T {
    // The safe cast makes any other fragment, or one whose view is not created yet, count as not
    // ready, so the wait keeps polling instead of failing.
    Host.until { (current() as? T)?.let { it.view != null && ready(it) } == true }
    return current() as T
}

/**
 * Only the rows laid out as children are returned, not every item of the adapter.
 */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/** A row's text: a service or country name, a recent search or a prompt. */
fun View.text(): String =
    listOf(R.id.tvOrderName, R.id.tvService, R.id.tvMessage).firstNotNullOf { findViewById<TextView>(it) }.text.toString()

/**
 * Each row goes through text(), which takes the first of tvOrderName, tvService and tvMessage
 * found in it; a row with none of them makes this throw NoSuchElementException.
 */
fun RecyclerView.texts(): List<String> = rows().map { it.text() }

/**
 * Throws NoSuchElementException when no laid-out row has that text under the given id.
 */
fun RecyclerView.row(text: String, id: Int = R.id.tvOrderName): View =
    rows().first { it.findViewById<TextView>(id)?.text?.toString() == text }

/** Taps the search row above the popular services. */
fun MainActivity.openServiceSearch(): SearchServiceFragment {
    (current() as PopularServiceFragment).binding.recyclerViewHeader.getChildAt(0).findViewById<View>(R.id.edtSearch).performClick()
    // The type argument is inferred from the return type, so this waits for a
    // SearchServiceFragment with its view.
    return await()
}

/** Types [query] and taps the found service [name]. */
fun SearchServiceFragment.pick(query: String, name: String) {
    binding.edtSearch.setText(query)
    // The result row is looked up only once the list shows the name; row() would throw if it were
    // called earlier.
    Host.until { binding.recyclerView.rows().any { it.findViewById<TextView>(R.id.tvOrderName)?.text == name } }
    binding.recyclerView.row(name).performClick()
}

fun MainActivity.chooseChatterlyInTheUk(): ConfirmOrderFragment {
    val popular = current() as PopularServiceFragment
    // The row label joins service and country, so this taps the United Kingdom entry of that
    // service before Continue.
    popular.binding.recyclerViewList.row("Chatterly, United Kingdom").performClick()
    popular.binding.btnContinue.performClick()
    return await()
}
