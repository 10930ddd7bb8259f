package app.core

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragmentWithActivity
import app.base.BillingActivity
import feedback.BaseFeedbackFragment
import balance.base.BaseBalanceFragment
import app.language.ChangeLanguageDialog
import app.listeners.ActionListener
import app.listeners.DismissListener
import app.navigation.MainNavDirections
import app.order.ConfirmOrderDismissTask
import app.utils.AppUtils
import app.prefs.PrefsHelper
import com.google.firebase.perf.config.RemoteConfigManager
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.garnevel.sms_second.number.ui.balance.BalanceFragment
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import crash.report.g0_2
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch

/**
 * One adapter for many callback interfaces; kind and the invoked method decide which type target
 * must be, and a mismatch throws ClassCastException.
 */
class CallbackDispatcher(val target: Any, val kind: Int) : q5.l_2.c_2<Any?>, q5.l_2.a_2<Cursor, Any?>,
    g7.a_2<Any?, Any?>, g7.d_2, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, DismissListener, ActionListener {

    /**
     * Always treats target as ConfirmOrderFragment, whatever kind is.
     */
    override fun onDismiss() {
        val s = target as ConfirmOrderFragment
        e.b_2.k(s).i(ConfirmOrderDismissTask(s, null))
    }

    override fun c(e: Exception) {
        when(kind) {
            5 -> {
                RemoteConfigManager.b(target as RemoteConfigManager, e)
            }
            else -> {
                // The failure is not rethrown; the link check is marked done so launch continues.
                val s = target as SplashActivity
                s.dynamicLinkChecked = true
                s.startIfReady()
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when(kind) {
            8 -> {
                val s = target as BaseBalanceFragment
                val s2 = s.requireActivity() as BillingActivity
                s2.mainViewModel.getBalance()
                s2.mainViewModel.receiveUserData(false)
            }
            9 -> {
                val s = target as BaseFragmentWithActivity
                // Only a signed-in user inside MainActivity gets the in-app message screen;
                // everyone else gets the contact link.
                if (AppUtils.isSignedIn() && s.hostActivity is MainActivity) {
                    g7ToNav(s)
                } else {
                    AppUtils.openUrl(s.requireContext(), s.getString(R.string.contact_link))
                }
            }
            10 -> {
                val s = target as SearchCountriesFragment
                s.viewModel.loadCountries(s.args.service.serviceId)
            }
            else -> {
                val s = target as BaseFeedbackFragment
                val vm = s.feedbackViewModel
                vm.getChatData()
            }
        }
    }

    private fun g7ToNav(s: BaseFragmentWithActivity) {
        c7.w1_2.d(s).p(MainNavDirections.NavToSendMessage())
    }

    override fun onRefresh() {
        val s = target as BalanceFragment
        s.serviceViewModel.refresh(true)
    }

    override fun onAction(o: Any?) {
        val s = target as ChangeLanguageDialog
        // A null language clears the stored preference and falls back to the device locale.
        val lang = o as String?
        if (lang == null) {
            PrefsHelper.putString(s.requireContext(), "language", null)
            a6.o_2.c(s.requireContext(), Locale.getDefault().language)
        } else {
            PrefsHelper.putString(s.requireContext(), "language", lang)
            a6.o_2.c(s.requireContext(), lang)
        }
        // The flag is set before recreate so the recreated activity can see it; if the host is not
        // MainActivity the cast throws.
        val c = s.activity as MainActivity
        c.languageChanged = true
        s.activity?.recreate()
        s.p0(false, false)
    }

    /**
     * Groups rows by the id in column 0, adding one entry per row from columns 1 and 2; the set
     * drops duplicates and the cursor is left at its end.
     */
    override fun apply(o: Cursor): Any? {
        val m = target as MutableMap<Long, MutableSet<q5.l_2.b_2>>
        val cursor = o
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            var set = m[id]
            if (set == null) {
                set = HashSet()
                m[id] = set
            }
            set.add(
                q5.l_2.b_2(
                    cursor.getString(1),
                    cursor.getString(2)
                )
            )
        }
        // The map is filled in place, so nothing is returned.
        return null
    }

    override fun h(): Any? {
        val s = target as SQLiteDatabase
        // Only opens the transaction; committing and ending it fall to the caller.
        s.beginTransaction()
        return null
    }

    override fun f(task: g7.g_2<Any?>): Any? {
        when(kind) {
            3 -> {
                val dc = target as g0_2
                var success = false
                // Files are deleted only after a successful enqueue, so a failed report stays on
                // disk.
                if (task.q()) {
                    val report = task.m() as j9.w_2
                    val message = "Crashlytics report successfully enqueued to DataTransport: " + report.b()
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    // Delete the stored files of the sent report
                    val storage = dc.b
                    val reportsFileName = report.b()
                    val filter = o9.b_2(reportsFileName)
                    // Gathers matching files from three storage directories into one list.
                    val fileList = o9.e_2.a(
                        o9.e_2.d(storage.c, filter),
                        o9.e_2.d(storage.e, filter),
                        o9.e_2.d(storage.d, filter)
                    ) as ArrayList<File>
                    for (file in fileList) {
                        // The result of delete is ignored, and success stays true even if a file
                        // remains.
                        file.delete()
                    }
                    success = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.l()
                    )
                }
                return success
            }
            else -> {
                val l = target as CountDownLatch
                // Counts down whether the task succeeded or failed, so a waiter is released either
                // way.
                l.countDown()
                return null
            }
        }
    }

}
