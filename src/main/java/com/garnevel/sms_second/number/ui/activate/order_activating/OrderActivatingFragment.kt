/*
 * Shows a waiting screen while a number activation is requested, then routes the outcome.
 * onCreateView builds a three-page tips carousel, starts a 4-second timer and a 12-second handler
 * task, subscribes helper observers to ActivationViewModel and MainViewModel, and builds an
 * ActivationNumber from the navigation arguments. onViewCreated registers fragment-result
 * listeners whose keys match the okAction, cancelAction and messageAction strings that
 * handleResourceStatus puts on its ConfirmDialogs, so a tapped dialog button comes back here.
 * handleResourceStatus turns a Resource into navigation or a non-cancelable dialog. onResume can
 * replay a stored pendingResource when isActionStartProcess and hasPendingResource are both set.
 */
package com.garnevel.sms_second.number.ui.activate.order_activating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import activation.ActivationViewModel
import nortaria.NavigateToLowBalance
import nortaria.NavigateToOrderReady
import nortaria.OrderActivatingFragmentArgs
import nortaria.OrderActivatingNavListener
import nortaria.OrderActivatingObserver
import nortaria.OrderActivatingResultListener
import nortaria.OrderActivatingStateObserver
import nortaria.OrderActivatingTask
import nortaria.PageChangeListener
import nortaria.TipFragment
import app.analytics.AnalyticsEvents
import app.base.BaseFragmentWithActivity
import app.prefs.SpannableHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.datasource.Resource.Status.AUTH_ERROR
import com.garnevel.sms_second.number.data.datasource.Resource.Status.ERROR
import com.garnevel.sms_second.number.data.datasource.Resource.Status.NETWORK_ERROR
import com.garnevel.sms_second.number.data.datasource.Resource.Status.SUCCESS
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentOrderActivatingBinding
import app.dialog.ConfirmDialog
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class OrderActivatingFragment : BaseFragmentWithActivity() {

    /**
     * Assigned in onCreateView. It is read by handlePendingResource and by TabSwitchTask, so
     * neither may run before the view exists.
     */
    lateinit var binding: FragmentOrderActivatingBinding

    val orderViewModel: ActivationViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    val navArgs: OrderActivatingFragmentArgs by navArgs()

    /**
     * One Timer per fragment instance. It runs TabSwitchTask on its own background thread, not the
     * main thread.
     */
    var timer = Timer()

    /**
     * Holds the data of the last SUCCESS result. It is also the payload passed to
     * NavigateToOrderReady.
     */
    var activationData: ActivationData? = null

    @JvmField
    var newActivationNumber: ActivationNumber? = null

    /**
     * Works together with pendingResource. handlePendingResource posts the replay task only when
     * this flag is true and pendingResource is non-null.
     */
    @JvmField
    var hasPendingResource = false

    @JvmField
    var pendingResource: Resource<ActivationData>? = null

    /**
     * Kept as a field so onDestroyView can remove exactly the Runnable that was posted.
     */
    var delayedRunnable: OrderActivatingTask? = null

    /**
     * Saved under "action_process" in onSaveInstanceState and restored in onViewCreated, so it
     * survives recreation. onResume replays the pending resource only while it is true.
     */
    @JvmField
    var isActionStartProcess = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentOrderActivatingBinding.inflate(inflater, container, false)

        navArgs.service.countryName
        navArgs.service.serviceName

        val adapter = TipsPagerAdapter(requireActivity())
        binding.viewPager.adapter = adapter
        // The apply block below sets offscreenPageLimit again, and the later assignment is the one
        // that stays.
        binding.viewPager.offscreenPageLimit = 3

        // Turning off clipping and adding uneven horizontal padding lets neighbouring pages show
        // at the edges. Padding is converted from dp to pixels: at density 2.0 the start padding
        // is 28×2=56 px, the end padding is 60×2=120 px, and the margin between pages is 16×2=32
        // px.
        binding.viewPager.apply {
            clipToPadding = false
            clipChildren  = false
            offscreenPageLimit = 2
            setPadding(
                (28 * this@OrderActivatingFragment.resources.displayMetrics.density).toInt(),
                0,
                (60 * this@OrderActivatingFragment.resources.displayMetrics.density).toInt(),
                0
            )
            setPageTransformer(MarginPageTransformer((16 * this@OrderActivatingFragment.resources.displayMetrics.density).toInt()))
        }

        // The empty configuration lambda gives each page a tab with no text or icon. attach()
        // keeps the tab selection and the pager position in sync.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> }.attach()

        // Runs once, 4000 ms from now, on the Timer thread. TabSwitchTask therefore hops to the
        // main thread before touching views.
        timer.schedule(TabSwitchTask(), 4000L)

        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this@OrderActivatingFragment))

        // All four observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated. The integer picks which behaviour each helper
        // class applies.
        orderViewModel.activationResult.observe(viewLifecycleOwner, OrderActivatingObserver(this@OrderActivatingFragment, 0))
        mainViewModel.userDataLiveData.observe(viewLifecycleOwner, OrderActivatingStateObserver(this@OrderActivatingFragment, 0))
        mainViewModel.errorEvent.observe(viewLifecycleOwner, OrderActivatingObserver(this@OrderActivatingFragment, 1))
        mainViewModel.errorActionEvent.observe(viewLifecycleOwner, OrderActivatingStateObserver(this@OrderActivatingFragment, 1))

        // Posted on the base class handler with a 12000 ms delay. onDestroyView removes it, so it
        // cannot run after the view is gone.
        delayedRunnable = OrderActivatingTask(this@OrderActivatingFragment, 1)
        handler.postDelayed(delayedRunnable!!, 12000L)

        mainViewModel.receiveUserData(false)

        // Built after the observers are registered. Code that reads it with !! during SUCCESS
        // therefore depends on it being set here first.
        newActivationNumber =
            ActivationNumber(navArgs.service.countryId, navArgs.service.serviceId, navArgs.service.price)

        return binding.root
    }

    override fun onDestroyView() {
        mainViewModel.getBalance().removeObservers(this)

        // Removing the delayed task here stops it from firing against a destroyed binding.
        delayedRunnable?.let { handler.removeCallbacks(it) }

        // super is called last, so the cleanup above runs while the view still exists.
        super.onDestroyView()
    }

    override fun onResume() {
        // The bottom navigation, the funds and the back button are hidden while this screen is
        // shown.
        mainViewModel.bottomNavigationVisibility.postValue(View.GONE)
        mainViewModel.backButtonLiveData.postValue(BackBtn(visibility = View.GONE))
        mainViewModel.fundsVisibility.postValue(View.GONE)

        // The flag is restored in onViewCreated, which runs before onResume, so a recreated
        // fragment sees its saved value here.
        if (isActionStartProcess) {
            handlePendingResource()
        }

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("action_process", isActionStartProcess)

        super.onSaveInstanceState(outState)
    }

    /**
     * The restore and the listener registrations happen here rather than in onCreateView, which
     * keeps both tied to the new view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            isActionStartProcess = it.getBoolean("action_process", false)
        }

        // Every listener is registered on the activity's supportFragmentManager. That is the same
        // manager the ConfirmDialogs are shown on, so the dialogs' action keys reach these
        // listeners. With viewLifecycleOwner as the owner, the listeners are dropped when the view
        // is destroyed. The index picks the behaviour inside the helper class.
        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_retry", viewLifecycleOwner, OrderActivatingResultListener(this@OrderActivatingFragment, 0))

        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_change_service", viewLifecycleOwner, OrderActivatingNavListener(this@OrderActivatingFragment, 0))

        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_back", viewLifecycleOwner, OrderActivatingResultListener(this@OrderActivatingFragment, 1))

        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_send_to_history", viewLifecycleOwner, OrderActivatingNavListener(this@OrderActivatingFragment, 1))

        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_new_price_cancel", viewLifecycleOwner, OrderActivatingResultListener(this@OrderActivatingFragment, 2))

        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_support", viewLifecycleOwner, OrderActivatingNavListener(this@OrderActivatingFragment, 2))

        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_close_app", viewLifecycleOwner, OrderActivatingResultListener(this@OrderActivatingFragment, 3))

        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_retry_user_data", viewLifecycleOwner, OrderActivatingNavListener(this@OrderActivatingFragment, 3))
    }

    /**
     * Posting to mainView defers the replay until the current main-thread work, such as the rest
     * of onResume, has finished. Both conditions must hold: a true flag with a null resource posts
     * nothing.
     */
    fun handlePendingResource() {
        if (hasPendingResource && pendingResource != null) {
            binding.mainView.post(OrderActivatingTask(this@OrderActivatingFragment, 0))
        }
    }

    /**
     * Handles SUCCESS by logging, storing the data and navigating forward. ERROR is routed by
     * errorCode, and AUTH_ERROR and NETWORK_ERROR get their own dialogs. Any other status is
     * ignored.
     */
    fun handleResourceStatus(state: Resource<ActivationData>) {
        when (state.status) {
            SUCCESS -> {
                val data = state.data

                // The analytics properties are the service and country ids taken from
                // newActivationNumber and the price taken from the navigation arguments.
                val context = requireContext()
                val serviceId = newActivationNumber!!.serviceId
                val countryId = newActivationNumber!!.countryId
                val price = navArgs.service.price
                val eventProperties = JSONObject()
                // A JSONException is only logged. The event is still sent, possibly with only the
                // properties added before the failure.
                try {
                    eventProperties.put(context.getString(R.string.property_service), serviceId).put(context.getString(R.string.property_country), countryId).put(context.getString(R.string.property_activation_price), price)
                } catch (e: JSONException) {
                    System.err.println("Invalid JSON")
                    e.printStackTrace()
                }
                AnalyticsEvents.instance.logEvent2(
                    context.getString(R.string.event_number_received),
                    eventProperties
                )
                activationData = data
                // Starts observing the balance with the view lifecycle owner just before
                // navigating away.
                mainViewModel.getBalance().observe(viewLifecycleOwner, OrderActivatingStateObserver(this@OrderActivatingFragment, 2))
                // Also stores the data in the fragment's own arguments bundle under
                // "extra_activated_number".
                arguments?.putSerializable("extra_activated_number", activationData)
                findNavController().navigate(NavigateToOrderReady(activationData!!))
            }
            ERROR -> {
                // Falls back to an empty string when there is no apiError or no message. The else
                // branch below checks for that empty string.
                val errorMessage = state.apiError?.errorMessage ?: ""

                // In every dialog shown in this method, the first argument is a button label (as
                // ok_button and retry_button show) and the third and fourth are the title and
                // subtitle. The second is non-null only in the 410 and 409 dialogs, which are also
                // the only ones that set cancelAction.
                when (state.errorCode) {
                    410 -> {
                        // The return leaves handleResourceStatus entirely when the fragment has no
                        // activity, because getString and requireActivity would fail without one.
                        if (this@OrderActivatingFragment.activity == null) return

                        ConfirmDialog.newInstance(
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cc3),
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cbd),
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cb9),
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cbf)
                        ).apply {
                            // Both keys have listeners registered in onViewCreated. isCancelable
                            // false blocks dismissal by back or an outside touch, so the dialog
                            // closes through its buttons.
                            okAction = "action_retry"
                            cancelAction = "action_change_service"
                            isCancelable = false
                        }.show(this@OrderActivatingFragment.requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                    429 -> {
                        if (this@OrderActivatingFragment.activity == null) return

                        ConfirmDialog.newInstance(
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cc4),
                            null,
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cbc),
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cc1)
                        ).apply {
                            okAction = "action_change_service"
                            isCancelable = false
                        }.show(this@OrderActivatingFragment.requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                    406 -> {
                        if (this@OrderActivatingFragment.activity == null) return

                        ConfirmDialog.newInstance(
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cc4),
                            null,
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cba),
                            this@OrderActivatingFragment.getString(R.string.text_618d4cee12b95801234d2cc0)
                        ).apply {
                            okAction = "action_send_to_history"
                            isCancelable = false
                        }.show(this@OrderActivatingFragment.requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                    // This is the only ERROR case that navigates instead of showing a dialog. It
                    // passes the same service argument on to the low-balance screen.
                    402 -> {
                        this@OrderActivatingFragment.findNavController().navigate(NavigateToLowBalance(navArgs.service))
                    }
                    404 -> {
                        if (this@OrderActivatingFragment.activity == null) return

                        val currentActivity = this@OrderActivatingFragment.requireActivity()
                        ConfirmDialog.newInstance(
                            currentActivity.getString(R.string.text_616e4d4b66577e00e3d6ba23),
                            null,
                            currentActivity.getString(R.string.no_numbers_error_title),
                            currentActivity.getString(R.string.no_numbers_error_subtitle)
                        ).apply {
                            okAction = "action_change_service"
                            // messageAction adds a third route from this dialog, to the
                            // "action_support" listener.
                            messageAction = "action_support"
                            isCancelable = false
                        }.show(currentActivity.supportFragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                    409 -> {
                        if (this@OrderActivatingFragment.activity == null) return

                        // The new price is written into newActivationNumber before the dialog
                        // appears, so any code reading it after the user chooses "action_retry"
                        // sees the updated value. The dialog text is built by
                        // SpannableHelper.formatString from the resource and newPrice as a string,
                        // for example newPrice 12.5 becomes "12.5".
                        val newPrice = state.apiError!!.newPrice

                        newActivationNumber?.expectedPrice = newPrice

                        ConfirmDialog.newInstance(
                            this@OrderActivatingFragment.getString(R.string.text_62697843fd35bc0145532d28),
                            this@OrderActivatingFragment.getString(R.string.text_62697843fd35bc0145532d2a),
                            this@OrderActivatingFragment.getString(R.string.text_62697843fd35bc0145532d24),
                            SpannableHelper.formatString(this@OrderActivatingFragment.requireContext(), R.string.text_62697843fd35bc0145532d26, newPrice.toString())
                        ).apply {
                            okAction = "action_retry"
                            cancelAction = "action_new_price_cancel"
                            isCancelable = false
                        }.show(this@OrderActivatingFragment.requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                    else -> {
                        if (this@OrderActivatingFragment.activity == null) return

                        ConfirmDialog.newInstance(
                            this@OrderActivatingFragment.getString(R.string.ok_button),
                            null,
                            this@OrderActivatingFragment.getString(R.string.general_error_title),
                            if (errorMessage.isEmpty()) this@OrderActivatingFragment.getString(R.string.general_error_subtitle).replace("(__0__)", "") else
                                SpannableHelper.formatString(this@OrderActivatingFragment.requireContext(), R.string.general_error_subtitle, errorMessage)
                        ).apply {
                            okAction = "action_back"
                            isCancelable = false
                        }.show(this@OrderActivatingFragment.requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                }
            }
            // Unlike the ERROR branches, this branch and the next call requireActivity without
            // first checking activity for null.
            AUTH_ERROR -> {
                ConfirmDialog.newInstance(
                    this@OrderActivatingFragment.getString(R.string.text_616e4d4b66577e00e3d6ba1e),
                    null,
                    this@OrderActivatingFragment.getString(R.string.auth_error_title),
                    this@OrderActivatingFragment.getString(R.string.auth_error_subtitle)
                ).apply {
                    okAction = "action_retry"
                    isCancelable = false
                }.show(this@OrderActivatingFragment.requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
            }
            NETWORK_ERROR -> {
                ConfirmDialog.newInstance(
                    this@OrderActivatingFragment.getString(R.string.retry_button),
                    null,
                    this@OrderActivatingFragment.getString(R.string.network_error_title),
                    this@OrderActivatingFragment.getString(R.string.network_error_subtitle)
                ).apply {
                    okAction = "action_retry"
                    isCancelable = false
                }.show(this@OrderActivatingFragment.requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
            }
            else -> {}
        }
    }

    /**
     * Built with the activity, so the pages are handled by the activity's fragment manager. Each
     * page is a TipFragment that receives its text in the "tip" argument.
     */
    inner class TipsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        /**
         * ViewGroup-based pagers query positions 0 through getItemCount()-1, so this count of 3
         * decides which positions createFragment receives.
         */
        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            val tipText = when(position) {
                0 -> getString(R.string.order_activating_tip1_andr)
                1 -> getString(R.string.order_activating_tip2_andr)
                2 -> getString(R.string.order_activating_tip3_andr)
                else -> getString(R.string.order_activating_tip4_andr)
            }

            // The text goes through the arguments Bundle rather than a constructor. Fragment
            // arguments are kept when the system recreates a fragment, while constructor
            // parameters are not.
            return TipFragment().apply {
                arguments = Bundle().apply {
                    putString("tip", tipText)
                }
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment's binding.
     */
    inner class TabSwitchTask : TimerTask() {

        override fun run() {
            // The Timer thread must not touch views. Posting to tabLayout runs the task on the
            // main thread instead.
            binding.tabLayout.post(OrderActivatingTask(this@OrderActivatingFragment, 2))
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
