/*
 * Shows one number activation while its SMS is awaited and after it arrives: the number, the code
 * or full message, a countdown, rating stars, and retry and help controls. onCreateView takes the
 * activation id from the navigation arguments, wires clicks, LiveData observers and
 * fragment-result listeners, and starts a poll. showActivation takes activation data, fills the
 * screen on its first call, and on every call picks a view by status: received, awaited, expired
 * or closed. Polling is one runnable on the shared handler, held in pollTask; startPolling
 * replaces it, and stopPolling runs on pause, on view destruction, and once the SMS is shown or
 * the activation expires. Copy actions highlight text, put it on the clipboard and post a delayed
 * task, while resetCopyHighlight restores the other texts so only one highlight stays. Dialogs
 * report back through action keys that match the listeners registered in onCreateView.
 */
package com.garnevel.sms_second.number.ui.activate.sms_waiting

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import activation.ActivationViewModel
import app.base.BaseFragmentWithActivity
import com.google.gson.Gson
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.ActivationStatus
import com.garnevel.sms_second.number.data.db.ActivationStateTable
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.data.models.LastVisitedActivation
import com.garnevel.sms_second.number.data.models.eventbus.SmsReceivedEvent
import com.garnevel.sms_second.number.databinding.FragmentSmsResultBinding
import app.core.UiActionRunnable
import app.dialog.ConfirmDialog
import app.images.ImageLoader
import auth.ClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import runnables.PollRunnable
import app.sms.waiting.ActionResultListener
import app.sms.waiting.AnimationTask
import app.sms.waiting.BackButtonAction
import app.sms.waiting.NavigateToWhatsWrongAction
import app.sms.waiting.ResultListener
import app.sms.waiting.ResultObserver
import app.sms.waiting.SmsPollTask
import app.sms.waiting.SmsResultObserver
import app.sms.waiting.SmsWaitingFragmentArgs
import app.sms.waiting.SmsWaitingTask
import app.sms.waiting.StateObserver
import app.analytics.AnalyticsEvents
import app.prefs.AppUtils
import app.prefs.AppUtils2
import app.prefs.PrefsHelper
import app.prefs.SpannableHelper
import java.util.Calendar
import java.util.Date

/**
 * Debug logging helper, tagged with the fragment's simple class name, so every log line of this
 * screen shares one tag.
 */
private fun String.logD() {
    Log.d(SmsWaitingFragment::class.java.simpleName, this)
}

/**
 * Acts as the click listener for its own views, the listener for the country-code switch, and the
 * listener for the last star's animation, which keeps the unrated stars pulsing.
 */
class SmsWaitingFragment : BaseFragmentWithActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    Animation.AnimationListener {

    /**
     * Scoped to this fragment, so countdown, services, errors and activation state live only as
     * long as this screen.
     */
    val smsViewModel: ActivationViewModel by viewModels()
    /**
     * Shared with the activity; it carries the bottom navigation, funds visibility, back button
     * and balance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var resultBinding: FragmentSmsResultBinding
    /**
     * Navigation arguments; only the activation id is read from them, and the full data comes
     * later through showActivation.
     */
    private val argsLazy: SmsWaitingFragmentArgs by navArgs()

    /**
     * Id of the shown activation. It is set from the arguments in onCreateView, and SMS events for
     * any other id are ignored.
     */
    @JvmField
    var activationId: Int? = null

    /**
     * Milliseconds waited before the next poll runs; startNewSmsPolling sets it to 1000 and
     * startPolling reads it.
     */
    @JvmField
    var pollDelay = 0L

    /**
     * Null until the first showActivation call, which uses null to tell its one-time screen setup
     * apart from later updates.
     */
    @JvmField
    var activationData: ActivationData? = null
    @JvmField
    var isInitialized = false

    // region Цикл обновления данных новой активации
    var pollTask: SmsPollTask? = null
    // endregion

    @JvmField
    var hideTask: SmsWaitingTask? = null
    /**
     * Pending result runnable; its use lies outside the code here.
     */
    @JvmField
    var pendingResult: PollRunnable? = null
    /**
     * A pending task that onDestroyView removes from the handler together with the other timers.
     */
    @JvmField
    var pendingTask: SmsWaitingTask? = null

    /**
     * Current number rating; 0 means unrated and keeps the star animation looping through
     * onAnimationEnd.
     */
    private var rating = 0

    // region Список ссылок на звезды для рейтинга номера
    val starViews: ArrayList<ImageView> = ArrayList()

    // endregion
    var codeClearTask: UiActionRunnable? = null
    /**
     * Delayed task posted after a message copy; kept so a later copy or another highlight can
     * cancel it before it runs.
     */
    var messageClearTask: SmsWaitingTask? = null
    /**
     * Delayed task posted after a number copy; cancelled the same way as the message task.
     */
    var numberClearTask: SmsWaitingTask? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // A fresh binding for every view creation; all other methods reach views only through this
        // field.
        resultBinding =
            FragmentSmsResultBinding.inflate(inflater, container, false)

        // The switch only saves its state here; the number text itself is set in setNumberText.
        resultBinding.switchCountryCode.setOnCheckedChangeListener(this)
        resultBinding.constraintNumber.setOnClickListener(this)
        resultBinding.constraintOrder.setOnClickListener(this)
        resultBinding.ivCopyNumber.setOnClickListener(this)
        resultBinding.constraintNeedHelp.setOnClickListener(this)
        resultBinding.tvViewFullMessage.setOnClickListener(this)
        // The three retry views share one listener setup, so they can be switched off and on
        // together while a retry request runs.
        enableRetryClicks()

        resultBinding.ivCopyCode.setOnClickListener(this)
        resultBinding.ivCopyMessage.setOnClickListener(this)
        resultBinding.ivNotReceived.setOnClickListener(this)
        resultBinding.tvTime.setOnClickListener(this)
        resultBinding.constraintCode.setOnClickListener(this)

        // The list is rebuilt on every view creation, because the old ImageViews belong to the
        // destroyed view. Order matters: index k-1 holds star k in setRating.
        starViews.clear()
        starViews.add(resultBinding.ivStarOne)
        starViews.add(resultBinding.ivStarTwo)
        starViews.add(resultBinding.ivStarThree)
        starViews.add(resultBinding.ivStarFour)
        starViews.add(resultBinding.ivStarFive)
        // The rating area gets its own listener object, built from this fragment and the number 2.
        resultBinding.constraintRating.setOnClickListener(ClickListener(this, 2))

        // The full message starts folded, so the label offers to open it.
        resultBinding.tvViewFullMessage.text =
            getString(R.string.sms_received_full_message_andr)
        // Clearing the data makes the next showActivation call take its first-time path and redraw
        // the new view.
        activationData = null
        activationId = argsLazy.activationData.id
        // The first poll runs after one second instead of waiting out an earlier back-off.
        startNewSmsPolling(argsLazy.activationData.id.toInt())
        "onCreateView activation data $activationData".logD()

        // Each LiveData is bound to the view lifecycle, so the observers stop when the view is
        // destroyed and are added again with the next view.
        smsViewModel.timeLeft.observe(viewLifecycleOwner, ResultObserver(this, 0))
        smsViewModel.services.observe(viewLifecycleOwner, StateObserver(this, 0))
        smsViewModel.errorActionEvent.observe(viewLifecycleOwner, ResultObserver(this, 1))
        smsViewModel.errorCode.observe(viewLifecycleOwner, StateObserver(this, 1))
        smsViewModel.loadingState.observe(viewLifecycleOwner, ResultObserver(this, 2))

        // The activation state stored in the local database is observed for this id; the same
        // table is written by the country-code switch and by showExpiredState.
        smsViewModel.repository.databaseDataSource
            .getActivationState(activationId!!)
            .observe(viewLifecycleOwner, StateObserver(this, 2))

        // region Copy message
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_copy_full_message",
            viewLifecycleOwner,
            ActionResultListener(this, 0))
        // endregion

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_start_retry",
            viewLifecycleOwner,
            ResultListener(this, 0))

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_change_service",
            viewLifecycleOwner,
            ActionResultListener(this, 1))

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_change_status_to_retry",
            viewLifecycleOwner,
            ResultListener(this, 1))

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_single_service",
            viewLifecycleOwner,
            ActionResultListener(this, 2))

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_get_sms",
            viewLifecycleOwner,
            ResultListener(this, 2))

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_rate_number",
            viewLifecycleOwner,
            ActionResultListener(this, 3))

        // Starts watching the balance; showSmsLoaded calls this again later.
        observeMainState()

        return resultBinding.getRoot()
    }

    /**
     * Called with each activation update. The first call, while activationData is null, sets up
     * the whole screen; later calls only store the data. Both then pick the status view at the
     * bottom.
     */
    fun showActivation(data: ActivationData) {
        val gson = Gson()

        // Any data at all means loading is done, so the spinner gives way to the content.
        resultBinding.progressBarCenter.visibility = View.GONE
        resultBinding.scrollView.visibility = View.VISIBLE
        "setSmsData activation data $data".logD()
        if (activationData == null) {
            activationData = data
            // region Last Visited Data
            val json = gson.toJson(data)
            "saveLastVisitedData $json".logD()
            // The full activation is saved as JSON on each first display, whether or not it has
            // expired.
            PrefsHelper.saveString(context, "last_visited_all_activation", json)

            // region Set Menu Item Name
            // last number data
            val mainActivity: MainActivity = activity as MainActivity
            // The value just saved is read back and parsed; a non-null result switches the bottom
            // menu item from "new" to "number".
            val value = PrefsHelper.getString(mainActivity, "last_visited_all_activation")
            val lastVisitedActivation: ActivationData? =
                value?.let { Gson().fromJson(it, ActivationData::class.java) }


            if (lastVisitedActivation == null) {
                mainActivity.setBottomNavigationItemLabel(R.string.bottom_menu_new_andr, R.drawable.ic_add_circle_outlined)
            } else {
                mainActivity.setBottomNavigationItemLabel(R.string.bottom_menu_number_andr, R.drawable.ic_number)
            }
// endregion


            if (!AppUtils2.isActivationExpired(data)) {
                // Only an activation that has not expired is stored as the last visited one,
                // together with the current time in milliseconds for later comparison.
                val currentLastVisitedActivation: LastVisitedActivation =
                    LastVisitedActivation(data,
                        Calendar.getInstance().timeInMillis)

                val json: String = gson.toJson(currentLastVisitedActivation)
                "saveLastVisitedNotExpiredData $json".logD()
                PrefsHelper.saveString(context, "last_visited_activation", json)
            }
            // endregion

            setNumberText(resultBinding.switchCountryCode)

            "sms code received ${!data.code.isNullOrEmpty()}".logD()
            "activation id ${data.id}".logD()
            // createdAt holds seconds; Date needs milliseconds, hence the factor 1000 (1,000 s
            // becomes 1,000,000 ms).
            val numberCreatedAt = data.createdAt.toLong()
            val date = Date(numberCreatedAt * 1000)
            "number creation date $date".logD()
            "isNumberExpired ${data.isExpired}".logD()

            // The countdown starts only for a live number, from the expiry time, the UTC value and
            // the server's current time.
            if (!data.isExpired) {
                smsViewModel.initCountdownTimer(
                    AppUtils2.computeTimeDiff(data.numberExpireAt.toLong(),
                        data.utc.toLong(),
                        data.currentTime.toLong()))
            }

            // Icon URLs are the base URL with the relative path appended directly, so the base
            // must end where the path begins.
            val urlFlag = data.iconBaseUrl + data.countryIconPath
            "url flag $urlFlag".logD()
            ImageLoader.loadFlag(requireContext(), urlFlag, resultBinding.ivFlag)
            val urlService = data.iconBaseUrl + data.serviceIconPath
            "url service $urlService".logD()
            ImageLoader.loadServiceIcon(requireContext(), urlService, resultBinding.ivService)
            resultBinding.tvOrder.text =
                SpannableHelper.formatTwoArgs(requireContext(),
                    R.string.choose_service_service_country,
                    data.serviceName,
                    data.countryName)

            // A pending retry still has an earlier SMS, so the loaded view is drawn first and the
            // retrying state is laid over it.
            if (data.status === ActivationData.StatusEnum.retryRequested) showSmsLoaded()
            // Because activationData is now set, this inner call takes the else path and then
            // applies the status view.
            showActivation(data)
            // A rating of 0 starts the star pulse instead of fixed alphas.
            setRating(data.rating.toInt())
        } else {
            activationData = data

        }
        "activationData status ${data.status}".logD()
        // Statuses not listed here leave the view unchanged.
        when (data.status) {
            ActivationData.StatusEnum.smsReceived, ActivationData.StatusEnum.retryReceived -> {
                showSmsLoaded()
                // A received SMS on an expired number keeps its content while the expired title,
                // price and hidden retry are applied over it.
                if (data.isExpired) {
                    showExpiredState()
                }
            }
            ActivationData.StatusEnum.smsRequested, ActivationData.StatusEnum.retryRequested -> {
                // Both awaited statuses end in the same expired view once the number runs out.
                if (data.isExpired) {
                    if (data.status === ActivationData.StatusEnum.smsRequested) {
                        showExpiredState()
                    } else {
                        showExpiredState()
                    }
                    // A number that expired without an SMS and is due a refund records the failure
                    // flag that showSmsLoaded otherwise sets to true.
                    if (data.isShouldBeRefunded) {
                        "saveSmsReceived false".logD()
                        PrefsHelper.saveBoolean(context,
                            "is_sms_successfully_received",
                            false)
                    }
                } else {
                    // A live number still waiting keeps polling with the current pollDelay, and
                    // its spinner or retrying state is refreshed.
                    startPolling(data.id.toInt())
                    updateLoadingState()
                }
            }
            // Closed, failed and refunded activations all show the expired view, which also stops
            // polling.
            ActivationData.StatusEnum.serviceConsumed, ActivationData.StatusEnum.error, ActivationData.StatusEnum.refunded -> {
                showExpiredState()
            }
            else -> {}
        }
    }

    /**
     * Stores the rating and draws it: star k is fully opaque when k <= i and at alpha 0.25
     * otherwise. For i = 3, stars 1 to 3 are solid and 4 to 5 dim.
     */
    fun setRating(i: Int) {
        rating = i

        "setRatingWithoutChanges $i".logD()

        // Unrated: the stars pulse instead, and onAnimationEnd keeps that going while rating stays
        // 0.
        if (i == 0) {
            animateStars()
            return
        }

        "star list size ${starViews.size}".logD()

        for (k in 1..5) {
            // Any running pulse is stopped first; otherwise the animation, which keeps its final
            // state, would hide the alpha set below.
            starViews[k - 1].clearAnimation()
            if (k <= i) {
                "set alpha 1 for $k".logD()
                ("id " + starViews[k - 1].id).logD()
                starViews[k - 1].alpha = 1.0f
            } else {
                "set alpha 0.25 for $k".logD()
                ("id " + starViews[k - 1].id).logD()
                starViews[k - 1].alpha = 0.25f
            }
        }
    }

    /**
     * One handler for every registered view. Most branches assume activationData is already
     * loaded; only the code and message copy branches check for null first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTime -> {
                val activationData = activationData
                // The timer hint depends on expiry: an expired number gets the expired dialog, and
                // a live or still-loading one the active-timer dialog.
                if (activationData != null && activationData.isExpired) {
                    ConfirmDialog.Companion.newInstance(getString(R.string.timer_expired_btn),
                            null,
                            getString(R.string.timer_expired_title), getString(R.string.timer_expired_message))
                        .show(requireActivity().supportFragmentManager,
                            ConfirmDialog::class.java.simpleName)
                } else {
                    ConfirmDialog.Companion.newInstance(
                            getString(R.string.timer_active_btn),
                            null,
                            getString(R.string.timer_active_title),
                            getString(R.string.timer_active_message)
                        )
                        .show(requireActivity().supportFragmentManager,
                            ConfirmDialog::class.java.simpleName)
                }
            }
            R.id.ivMenu -> (activity as MainActivity).drawerLayout.open()
            R.id.ivCopyCode -> {
                if (activationData == null) return
                copyCode()
            }
            R.id.ivCopyMessage -> {
                if (activationData == null) return

                // The whole message is highlighted in the visible text while it is copied, as
                // feedback for the copy.
                val tvFullMessage = resultBinding.tvFullMessage
                val context = requireContext()
                val message = activationData!!.message

                val ss = SpannableString(message)
                val textLength = message.length
                ss.setSpan(BackgroundColorSpan(
                        ContextCompat.getColor(context, R.color.selectionColor)),
                    0,
                    textLength,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tvFullMessage.text = ss

                AppUtils.copyToClipboard(requireContext(),
                    getString(R.string.message_clipboard_title_code),
                    activationData!!.message)
                // A copy pending from before is cancelled, so only the latest timer runs 3.5
                // seconds after the last tap.
                messageClearTask?.let { handler.removeCallbacks(it) }
                val task = SmsWaitingTask(this, 1)
                messageClearTask = task
                handler.postDelayed(task, 3500)
                // Code and number highlights from earlier copies are removed, so only the message
                // stays marked.
                resetCopyHighlight(2)
            }
            R.id.ivCopyNumber, R.id.constraintNumber -> {
                val number: String
                // With the switch on, the whole shown number is highlighted and copied with the
                // country code, e.g. code "+1" and national "5551234" gives "+15551234".
                if (resultBinding.switchCountryCode.isChecked) {
                    val text = resultBinding.tvNumber.text.toString()
                    val textLength = text.length
                    val ss = SpannableString(text)
                    ss.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(requireContext(),
                                R.color.selectionColor)),
                        0, textLength,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    resultBinding.tvNumber.text = ss
                    number = activationData!!.countryCode + activationData!!.nationalNumber
                } else {
                    val context = requireContext()
                    val formatNumber: String = activationData!!.formatNumber
                    val countryCode: String = activationData!!.countryCode
                    // Splits the formatted number at the country code. For "+44 7700" with code
                    // "+44", indexOf gives 0 and codePrefixIndex is 3. The remainder " 7700"
                    // contains a space, so the highlight starts at 4.
                    val countryCodeIndex = formatNumber.indexOf(countryCode)
                    val codePrefixIndex = countryCodeIndex + countryCode.length
                    // A space after the country code is left out of the highlighted national part
                    val hasSpaceAfterCode = formatNumber.subSequence(
                        codePrefixIndex,
                        formatNumber.length)
                        .contains(" ")
                    val nationalPrefixIndex =
                        if (hasSpaceAfterCode) codePrefixIndex + 1 else codePrefixIndex

                    val ss =
                        SpannableString(formatNumber)
                    // The country-code part is grayed and set in its own font, to show it is not
                    // copied.
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.gray_stroke)),
                        0,
                        codePrefixIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    ss.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(context,
                                R.color.selectionColor)),
                        nationalPrefixIndex,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    SpannableHelper.applyTypeface(context,
                        ss,
                        0,
                        codePrefixIndex,
                        R.font.euclid_circular_a_font_family)
                    resultBinding.tvNumber.text = ss
                    // Without the switch only the national number goes to the clipboard.
                    number = activationData!!.nationalNumber.toString()
                }
                numberClearTask?.let { handler.removeCallbacks(it) }
                val task = SmsWaitingTask(this, 0)
                numberClearTask = task
                handler.postDelayed(task, 3500)
                // Code and message highlights are cleared, so only the number stays marked.
                resetCopyHighlight(3)

                AppUtils.copyToClipboard(requireContext(),
                    getString(R.string.message_clipboard_title_number), number)
            }
            R.id.constraintCode -> {
                // A tap on the code row copies only once an SMS has arrived, and not while a retry
                // is still open on a live number; this reads as !received || (retry && !expired).
                if (!activationData!!.isSmsReceived || activationData!!.isRetryAvailable && !AppUtils2.isActivationExpired(
                        activationData!!)) return
                copyCode()
            }
            R.id.tvViewFullMessage ->
                if (activationData!!.isShouldBeRefunded) {
                    smsViewModel.getSingleService(activationData!!.serviceId,
                        activationData!!.countryId)
                } else if (resultBinding.constraintFullMessage.getVisibility() == View.VISIBLE) {
                    resultBinding.constraintFullMessage.setVisibility(View.GONE)
                    resultBinding.tvViewFullMessage.setText(getString(R.string.sms_received_full_message_andr))
                } else {
                    resultBinding.constraintFullMessage.setVisibility(View.VISIBLE)
                    resultBinding.tvViewFullMessage.setText(getString(R.string.sms_received_close_message_andr))
                }
            // Tapping the order row reloads the same service and country pair.
            R.id.constraintOrder -> smsViewModel.getSingleService(activationData!!.serviceId,
                activationData!!.countryId)
            R.id.ivRetry, R.id.tvRetry, R.id.ivRetryMessage -> {
                val dialog = ConfirmDialog.Companion.newInstance(
                        getString(R.string.text_6193db2a6253c201008eb3d7),
                        getString(R.string.text_6193db2a6253c201008eb3d1),
                        getString(R.string.text_6193db2a6253c201008eb3cb),
                        getString(R.string.text_6193db2a6253c201008eb3d2)
                    )
                // Confirming fires "action_start_retry", which reaches the listener registered in
                // onCreateView.
                dialog.okAction = "action_start_retry"
                dialog.show(requireActivity().supportFragmentManager,
                        ConfirmDialog::class.java.simpleName)
            }
            R.id.ivNotReceived -> {
                ConfirmDialog.Companion.newInstance(
                        getString(R.string.text_6193db2a6253c201008eb3d8),
                        null,
                        getString(R.string.text_6193db2a6253c201008eb3d6),
                        getString(R.string.text_6193db2a6253c201008eb3d4))
                    .show(requireActivity().supportFragmentManager,
                        ConfirmDialog::class.java.simpleName)
            }
            R.id.constraintNeedHelp -> {
                // Logs a need-help analytics event with country and service ids, then opens the
                // "what's wrong" screen with the current activation. A JSON error is only printed,
                // and navigation still happens.
                run {
                    val context = requireContext()
                    val serviceId: String = activationData!!.serviceId
                    val countryId: String = activationData!!.countryId
                    val properties = JSONObject()
                    try {
                        properties.put(context.getString(R.string.property_country), countryId)
                            .put(context.getString(R.string.property_service), serviceId)
                    } catch (e: JSONException) {
                        System.err.println("Invalid JSON")
                        e.printStackTrace()
                    }
                    AnalyticsEvents.instance.logEvent2(context.getString(
                            R.string.event_click_need_help),
                        properties)
                    findNavController().navigate(
                        NavigateToWhatsWrongAction(
                            activationData!!))
                }
            }
        }
    }

    /**
     * Runs on the main thread and only while the fragment is between onStart and onStop, when it
     * is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsReceivedEvent(event: SmsReceivedEvent) {
        "onSmsReceivedEvent ${event.activationId}".logD()
        // Events for other activations are dropped. A matching one resets pollDelay so the fetch
        // runs after one second rather than after the current back-off.
        if (activationId != null && event.activationId == activationId) startNewSmsPolling(event.activationId)
    }

    /**
     * Switch on: the formatted number is shown plain. Switch off: a gray-styled span is built from
     * the number and the country code.
     */
    fun setNumberText(switchCountryCode: CompoundButton) {
        "setNumberText ${switchCountryCode.isChecked}".logD()

        resultBinding.tvNumber.text =
            if (switchCountryCode.isChecked)
                activationData!!.formatNumber.toString()
            else
                SpannableHelper.buildGraySpannable(requireContext(),
                    activationData!!.formatNumber, activationData!!.countryCode)
    }

    /**
     * Rating and help are offered both after an SMS arrives and after expiry.
     */
    fun showRateAndHelp() {
        resultBinding.constraintRate.visibility = View.VISIBLE
        resultBinding.constraintNeedHelp.visibility = View.VISIBLE
    }

    // 1: code copied, 2: message copied, 3: number copied; restores the other highlighted texts
    fun resetCopyHighlight(i: Int) {
        // Each case cancels the clear timers of the other two texts and restores them
        // unhighlighted, so only the text just copied stays marked. Values outside 1 to 3 do
        // nothing.
        when (i) {
            1 -> {
                numberClearTask?.let { handler.removeCallbacks(it) }
                messageClearTask?.let { handler.removeCallbacks(it) }
                setNumberText(resultBinding.switchCountryCode)
                resultBinding.tvFullMessage.text = activationData!!.message
            }
            2 -> {
                numberClearTask?.let { handler.removeCallbacks(it) }
                codeClearTask?.let { handler.removeCallbacks(it) }
                setNumberText(resultBinding.switchCountryCode)
                resultBinding.tvCode.text = activationData!!.code
            }
            3 -> {
                messageClearTask?.let { handler.removeCallbacks(it) }
                codeClearTask?.let { handler.removeCallbacks(it) }
                resultBinding.tvFullMessage.text = activationData!!.message
                resultBinding.tvCode.text = activationData!!.code
            }
        }
    }

    /**
     * Highlights the whole code, copies it, replaces any earlier code timer with a new one posted
     * for 3.5 seconds, and clears the number and message highlights.
     */
    fun copyCode() {
        val context = requireContext()
        val code: String = activationData!!.code
        val textLength = code.length
        val ss = SpannableString(code)
        ss.setSpan(
            BackgroundColorSpan(
                ContextCompat.getColor(context, R.color.selectionColor)),
            0,
            textLength,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        resultBinding.tvCode.text = ss
        AppUtils.copyToClipboard(requireContext(),
            getString(R.string.message_clipboard_title_code), activationData!!.code)
        codeClearTask?.let { handler.removeCallbacks(it) }
        val task = UiActionRunnable(this, 4)
        codeClearTask = task
        handler.postDelayed(task, 3500)
        resetCopyHighlight(1)
    }

    /**
     * Re-anchors the code text between the parent start and the copy icon, at half the row width,
     * once the retry icon no longer takes space beside it.
     */
    fun layoutCodeConstraints() {
        run {
            val constraintSet = ConstraintSet()
            constraintSet.clone(resultBinding.constraintCode)
            // A margin of 0 on both sides of tvCode; only the icon gets the retry padding as its
            // gap.
            constraintSet.connect(R.id.tvCode, ConstraintSet.END, R.id.ivCopyCode, ConstraintSet.START, 0)
            constraintSet.connect(R.id.tvCode, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            constraintSet.connect(R.id.ivCopyCode,
                ConstraintSet.START,
                R.id.tvCode,
                ConstraintSet.END,
                requireContext().resources.getDimension(R.dimen.sms_retry_inner_padding)
                    .toInt())
            // 0.5f is a fraction of the parent width, not dp.
            constraintSet.constrainPercentWidth(R.id.tvCode, 0.5f)
            constraintSet.applyTo(resultBinding.constraintCode)
        }
    }

    /**
     * Draws the received state from activationData, which must be set before the call. The title
     * and subtitle depend on expiry, and for a live number on whether this is the first SMS or a
     * retry.
     */
    fun showSmsLoaded() {
        "showSmsLoaded isNumberExpired ${activationData!!.isExpired}".logD()
        if (AppUtils2.isActivationExpired(activationData!!)) {
            resultBinding.tvTitle.text = getString(R.string.sms_received_expired_andr)
            resultBinding.tvSubTitle.text =
                getString(R.string.sms_received_subtitle_expired_andr)
        } else {
            resultBinding.tvTitle.text = getString(R.string.sms_received_title_done_andr)
            "showSmsLoaded ${activationData!!.status}".logD()
            if (activationData!!.status === ActivationData.StatusEnum.smsReceived) {
                resultBinding.tvSubTitle.text =
                    getString(R.string.sms_received_subtitle_received_andr)
            } else {
                resultBinding.tvSubTitle.text =
                    getString(R.string.sms_received_new_message_received_andr)
            }
        }

        showRateAndHelp()
        // Without a code only the full message panel shows; with a code the code row, the fold
        // link and the code text appear, and the retry icon inside the message is hidden.
        if (activationData!!.code == null || activationData!!.code!!.isEmpty()) {
            resultBinding.constraintFullMessage.visibility = View.VISIBLE
        } else {
            resultBinding.ivRetryMessage.visibility = View.GONE
            resultBinding.constraintCode.visibility = View.VISIBLE
            resultBinding.tvCode.text = activationData!!.code
            resultBinding.tvViewFullMessage.visibility = View.VISIBLE
        }

        resultBinding.tvFullMessage.text = activationData!!.message
        // The settings block gets a 16 dp top margin in both the received and the expired view.
        setSettingsTopMargin()
        showStatusAnimation("success_animation", 105)
        // Retry taps are turned back on and the spinners stop, in case a retry was running when
        // the SMS came.
        enableRetryClicks()
        resultBinding.tvRetry.setText(R.string.sms_received_retry_andr)
        resultBinding.ivRetry.clearAnimation()
        resultBinding.ivRetryMessage.clearAnimation()
        // Retry controls disappear when no retry is left or the number has expired, and the code
        // row is re-laid to fill the freed space.
        if (!activationData!!.isRetryAvailable || AppUtils2.isActivationExpired(activationData!!)) {
            resultBinding.tvRetry.visibility = View.GONE
            resultBinding.ivRetry.visibility = View.GONE
            resultBinding.ivRetryMessage.visibility = View.GONE

            layoutCodeConstraints()
        }
        "saveSmsReceived true".logD()
        PrefsHelper.saveBoolean(context,
            "is_sms_successfully_received",
            true)
        // No more polling once the SMS is shown; onResume only restarts it for awaited statuses.
        stopPolling()
        observeMainState()
    }

    /**
     * If more than millis have passed since start, the runnable is posted at once. Otherwise it
     * waits until ANIMATED_MIN_MILLIS after start: a request that began 1200 ms ago is delayed
     * 3800 ms.
     */
    fun postWithMinDelay(start: Long, runnable: Runnable, millis: Int) {
        val duration = Calendar.getInstance().timeInMillis - start

        if (duration > millis) {
            handler.post(runnable)
        } else {
            handler.postDelayed(runnable, ANIMATED_MIN_MILLIS - duration)
        }
    }

    /**
     * Entry point for a fresh polling cycle, used at view creation and on a matching SMS event.
     */
    fun startNewSmsPolling(i: Int) {

        "startNewSmsPolling $i".logD()
        // The first poll runs after one second; SmsPollTask then grows the delay to 3 and 5
        // seconds.
        pollDelay = 1000
        startPolling(i)
    }

    /**
     * Sizes and places the status animation before it is posted: the exclamation gets 45 dp with a
     * 10 dp top margin, success 70 dp with no margin. Other names leave the layout alone and are
     * still posted.
     */
    fun showStatusAnimation(text: String, topMargin: Int) {
        when (text) {
            "orange_exclamation" -> {
                setAnimationTopMargin(10)
                setAnimationSize(45)
            }
            "success_animation" -> {
                setAnimationTopMargin(0)
                val params = resultBinding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
                // The title's top margin is reset to 0 px, since 0 dp is 0 at any density.
                val paramsTopMarginPx: Int = (0 * resources.displayMetrics.density).toInt()
                params.topMargin = paramsTopMarginPx
                setAnimationSize(70)
            }
        }

        handler.post(AnimationTask(this, text, topMargin))
    }

    /**
     * Converts dp to pixels with the screen density, e.g. 10 dp at density 2.0 gives 20 px. The
     * new params take effect on the next layout pass.
     */
    fun setAnimationTopMargin(topMargin: Int) {
        val params: ConstraintLayout.LayoutParams =
            resultBinding.animationView.layoutParams as ConstraintLayout.LayoutParams
        val paramsTopMarginPx: Int = (topMargin * resources.displayMetrics.density).toInt()
        params.topMargin = paramsTopMarginPx
    }

    /**
     * Width and height get the same dp size, so the animation view stays square: 70 dp at density
     * 3.0 is 210 px.
     */
    fun setAnimationSize(size: Int) {
        val params: ConstraintLayout.LayoutParams =
            resultBinding.animationView.layoutParams as ConstraintLayout.LayoutParams
        params.width = (size * resources.displayMetrics.density).toInt()
        params.height = (size * resources.displayMetrics.density).toInt()
    }

    fun setFullMessageLabel(id: Int) {
        resultBinding.tvViewFullMessage.setText(getString(id))
    }

    /**
     * Each star fades in and out in turn, 150 ms after the one before. Star index 4 fades in at
     * 600 to 750 ms and fades out from 750 ms for 562 ms (150 × 3.75, truncated).
     */
    fun animateStars() {
        for (i in 0 until starViews.size) {
            val offset = i * 150L

            val in1 = AlphaAnimation(0.2f, 1.0f)
            in1.interpolator = DecelerateInterpolator()
            in1.duration = 150
            in1.startOffset = offset


            val out = AlphaAnimation(1.0f, 0.2f)
            out.interpolator = AccelerateInterpolator()
            out.duration = (150 * 3.75).toLong()
            out.startOffset = offset + 150
            out.fillAfter = true

            // false: each alpha part keeps its own interpolator instead of sharing the set's.
            val anim = AnimationSet(false)
            anim.addAnimation(in1)
            anim.addAnimation(out)
            // fillAfter holds the stars at 0.2 alpha between loops instead of jumping back.
            anim.fillAfter = true
            starViews[i].animation = anim
            // Only the last star reports its end, so onAnimationEnd restarts the whole row once
            // per cycle.
            if (i == starViews.size - 1) anim.setAnimationListener(this)
            starViews[i].animation = anim
        }
    }

    fun sendRetryRequest() {
        // Asks the server to move this activation to retry status. The start time goes to the
        // result observer along with the response.
        val setStatus = ActivationStatus(ActivationStatus.StatusEnum.retry)
        val timeStarted = Calendar.getInstance().timeInMillis
        smsViewModel.setRetry(setStatus,
            activationData!!.id.toInt()).observe(viewLifecycleOwner, SmsResultObserver(this, timeStarted))
    }

    /**
     * The request for another SMS failed: the retry controls take taps again and the dialog
     * offers to send the request once more.
     */
    fun showChangeStatusError() {
        // The retry controls take taps again after a failed request.
        enableRetryClicks()
        val dialog = ConfirmDialog.newInstance(
                getString(R.string.retry_button),
                null,
                getString(R.string.general_error_title),
                getString(R.string.general_error_subtitle).replace("(__0__)", "")
            )
        // Confirming fires "action_retry_change_status_to_retry", which reaches the listener
        // registered in onCreateView.
        dialog.okAction = "action_retry_change_status_to_retry"
        dialog.show(requireActivity().supportFragmentManager,
                ConfirmDialog::class.java.simpleName)
    }

    /**
     * Draws the expired state from activationData, which must be set: the timer stops, retry
     * controls and the show-code area are hidden, and the price area appears. The view then
     * depends on whether an SMS ever arrived.
     */
    fun showExpiredState() {

        showRateAndHelp()
        smsViewModel.stopCountdownTimer()

        resultBinding.tvTime.setText(getString(R.string.sms_received_expired_andr))
        resultBinding.tvTitle.text = getString(R.string.sms_received_title_expired_andr)
        resultBinding.tvSubTitle.text = getString(R.string.sms_received_subtitle_expired_andr)
        resultBinding.ivRetry.clearAnimation()
        resultBinding.ivRetry.visibility = View.GONE
        resultBinding.ivRetryMessage.clearAnimation()
        resultBinding.ivRetryMessage.visibility = View.GONE
        resultBinding.tvRetry.visibility = View.GONE
        resultBinding.constraintShowCode.visibility = View.GONE
        resultBinding.constraintActivationPrice.visibility = View.VISIBLE
        // Stores an entry with true for this activation in the local state table, the same table
        // the country-code switch writes to.
        smsViewModel.saveActivationState(ActivationStateTable(activationId!!, true))
        setSettingsTopMargin()

        // No SMS arrived: the code row shows only the "not received" hint, the link becomes "try
        // another", and the orange exclamation plays.
        if (!activationData!!.isSmsReceived) {
            resultBinding.constraintCode.visibility = View.VISIBLE
            resultBinding.tvNotReceived.visibility = View.VISIBLE
            resultBinding.ivNotReceived.visibility = View.VISIBLE
            resultBinding.tvCode.visibility = View.INVISIBLE
            resultBinding.ivCopyCode.visibility = View.GONE
            resultBinding.tvViewFullMessage.visibility = View.VISIBLE
            setFullMessageLabel(R.string.sms_received_try_another_andr)
            showStatusAnimation("orange_exclamation", 0)
        } else {

            // Received: the price is shown in the dollar format.
            resultBinding.tvPrice.text =
                SpannableHelper.formatString(requireContext(),
                    R.string.dollar_price,
                    activationData!!.price.toString())
            layoutCodeConstraints()

            // region Если код пустой
            if (activationData!!.code.isNullOrEmpty()) {
                resultBinding.constraintFullMessage.visibility = View.VISIBLE

            } else {
                resultBinding.constraintCode.visibility = View.VISIBLE
            }
            // endregion
        }

        // An expired number is not polled any more.
        stopPolling()
    }

    /**
     * Retry taps are turned off until the request ends, so repeated taps cannot send more retry
     * requests.
     */
    fun showRetrying() {
        disableRetryClicks()
        resultBinding.tvRetry.setText(R.string.sms_received_retrying_andr)
        resultBinding.ivRetry.startAnimation(AnimationUtils.loadAnimation(context,
            R.anim.rotate_anim))
        resultBinding.ivRetryMessage.startAnimation(AnimationUtils.loadAnimation(context,
            R.anim.rotate_anim))

        resultBinding.tvSubTitle.setText(R.string.sns_received_wait_new_message_andr)
    }

    /**
     * With no data the spinner replaces the content. A pending retry shows the retrying state;
     * other statuses leave the view as it is.
     */
    fun updateLoadingState() {
        val data = activationData
        if (data == null) {
            resultBinding.scrollView.visibility = View.GONE
            resultBinding.progressBarCenter.visibility = View.VISIBLE
        } else if (data.status === ActivationData.StatusEnum.retryRequested) {
            showRetrying()
        }
    }

    /**
     * The loaded view is drawn first, then a dialog that must be closed through its button,
     * because cancelling is turned off.
     */
    fun showHelpDialog() {
        showSmsLoaded()
        val dialog = ConfirmDialog.Companion.newInstance(
                getString(R.string.text_619ddd4d3aa69d00f206cba8),
                null,
                getString(R.string.text_619ddd4d3aa69d00f206cbab),
                getString(R.string.text_619ddd4d3aa69d00f206cbaa)
            )
        dialog.setCancelable(false)
        dialog.show(requireActivity().supportFragmentManager,
                ConfirmDialog::class.java.simpleName)
    }

    /**
     * Removing the listeners is what turns retry off; the views stay visible.
     */
    fun disableRetryClicks() {
        resultBinding.tvRetry.setOnClickListener(null)
        resultBinding.ivRetry.setOnClickListener(null)
        resultBinding.ivRetryMessage.setOnClickListener(null)
    }

    fun enableRetryClicks() {
        resultBinding.tvRetry.setOnClickListener(this)
        resultBinding.ivRetry.setOnClickListener(this)
        resultBinding.ivRetryMessage.setOnClickListener(this)
    }

    /**
     * viewLifecycleOwner throws IllegalStateException when no view exists, so a call without a
     * view is only logged.
     */
    fun observeMainState() {
        try {
            mainViewModel.getBalance().observe(viewLifecycleOwner, StateObserver(this, 3))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 16 dp converted to pixels for the settings block's top margin.
     */
    fun setSettingsTopMargin() {
        val params = resultBinding.constraintSettings.layoutParams as ConstraintLayout.LayoutParams
        val paramsTopMarginPx = (16 * resources.displayMetrics.density).toInt()
        params.topMargin = paramsTopMarginPx
    }

    // region Анимация
    override fun onAnimationStart(animation: Animation) {}
    /**
     * Fires when the last star's animation ends; the loop continues only while the rating is still
     * 0, so setting a rating ends it.
     */
    override fun onAnimationEnd(animation: Animation) {
        "onAnimationEnd ${activationData?.rating}".logD()
        if (rating == 0) animateStars()
    }

    override fun onAnimationRepeat(animation: Animation) {}
    // endregion


    override fun onStart() {
        super.onStart()
        // Registration and removal are paired with onStart and onStop, so SMS events reach only a
        // visible fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every posted runnable is removed, because each one holds this fragment and would touch a
        // binding whose view is gone.
        stopPolling()
        pendingTask?.let { handler.removeCallbacks(it) }
        numberClearTask?.let { handler.removeCallbacks(it) }
        hideTask?.let { handler.removeCallbacks(it) }
        codeClearTask?.let { handler.removeCallbacks(it) }
        messageClearTask?.let { handler.removeCallbacks(it) }

        mainViewModel.getBalance().removeObservers(this)
        // The countdown lives in the fragment's ViewModel and is stopped with the view.
        smsViewModel.stopCountdownTimer()
    }

    override fun onResume() {
        super.onResume()
        // Shows the bottom navigation and the funds, through the shared activity ViewModel,
        // whenever this screen becomes visible.
        mainViewModel.bottomNavigationVisibility.value = View.VISIBLE
        mainViewModel.fundsVisibility.value = View.VISIBLE

        // The back button shows the menu icon and runs an action built from this fragment.
        mainViewModel.backButtonLiveData
            .value = BackBtn(BackButtonAction(this),
            R.drawable.ic_menu_alt)
        // Polling resumes while the data is still loading or an SMS is still awaited.
        val data = activationData
        // With no data yet, polling resumes for the id from the arguments.
        if (data == null) {
            activationId?.let { startPolling(it) }
        } else if ((data.status === ActivationData.StatusEnum.smsRequested ||
                    data.status === ActivationData.StatusEnum.retryRequested) && !data.isExpired) {
            startPolling(data.id.toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while paused. onResume restarts it while an SMS is still awaited.
        stopPolling()
    }

    /**
     * Refreshes the loading view, then replaces any pending poll with a new task for the id,
     * delayed by the current pollDelay.
     */
    fun startPolling(activationId : Int) {
        updateLoadingState()
        val task = SmsPollTask(this, activationId)
        // Only the latest task is kept; a pending poll is stopped first, so one chain of polls runs.
        stopPolling()
        pollTask = task
        handler.postDelayed(task, pollDelay)
    }

    fun stopPolling() {
        // Only removes the pending runnable from the handler; pollTask keeps its reference until
        // the next startPolling.
        pollTask?.let { handler.removeCallbacks(it) }
    }

    /**
     * Each switch change is logged to analytics and stored in the local state table for this
     * activation, which requires activationId to be set.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        "switchCountryCode checked change $isChecked".logD()
        AnalyticsEvents.instance.logEvent2(requireContext().getString(
                R.string.event_switch_country_code), null)
        smsViewModel.saveActivationState(ActivationStateTable(activationId!!, isChecked))
    }

    companion object {
        const val INITIAL_STATE = 0

        // Minimum time before a delayed runnable is posted
        private const val ANIMATED_MIN_MILLIS = 5000L
    }
}
