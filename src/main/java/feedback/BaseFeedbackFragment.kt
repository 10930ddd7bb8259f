/*
 * Base for feedback screens: it points the activity's back and close buttons at popping the
 * navigation stack, hides bottom navigation and funds, and builds a feedback report that it hands
 * to FeedbackViewModel. Subclasses must call registerFragmentResultListeners and observeViewModel
 * once the view exists, because both bind to viewLifecycleOwner. sendFeedbackMessage composes a
 * header in the app's language, the user's message, an English details block with reason,
 * activation fields and device info, then stores it in pendingMessage and starts the send. Results
 * come back through LiveData observers and through the fragment-result keys the view model names
 * on error.
 */
package feedback

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.base.BaseFragmentWithActivity
import app.core.CallbackDispatcher
import app.prefs.AppUtils2
import app.prefs.SpannableHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.ChatMessage
import com.garnevel.sms_second.number.data.models.BackBtn
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

abstract class BaseFeedbackFragment: BaseFragmentWithActivity() {

    /**
     * Shared with the activity, so the toolbar and visibility values set here drive the activity's
     * own UI; feedbackViewModel below is scoped to this fragment only.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
     val feedbackViewModel by viewModels<FeedbackViewModel>()

     var pendingMessage: ChatMessage? = null


     /**
      * Runs on every resume, so the shared toolbar state is set again after another screen has
      * changed it; the back and close actions both pop the back stack.
      */
     override fun onResume(){
        super.onResume()
        mainViewModel.backButtonLiveData.value = BackBtn(
            View.OnClickListener {
                // view?.apply makes a click that arrives after the view is gone do nothing instead
                // of throwing from findNavController.
                lifecycleScope.launch {
                    view?.apply {
                        findNavController().popBackStack()
                    }
                }
            },
            icon = R.drawable.ic_back_arrow,
            visibility = View.VISIBLE,
            closeOnClickListener = View.OnClickListener {
                lifecycleScope.launch {
                    view?.apply {
                        findNavController().popBackStack()
                    }
                }
            },
            closeVisibility = View.VISIBLE
        )
        mainViewModel.bottomNavigationVisibility.value = View.GONE
        mainViewModel.fundsVisibility.value = View.GONE
    }

     /**
      * Listeners sit on the activity's fragment manager, so results posted there under these keys
      * reach this fragment; the two retry keys match those FeedbackViewModel passes to its error
      * actions. Because viewLifecycleOwner is used, call this only while a view exists; a second
      * call replaces the listener for each key.
      */
     fun registerFragmentResultListeners() {
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_send_chat_message", viewLifecycleOwner, ChatFragmentResultListener(this, 0))

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_get_chat_data",
            viewLifecycleOwner, CallbackDispatcher(this, 11))

        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_close", viewLifecycleOwner, ChatFragmentResultListener(this, 1))
    }

     /**
      * messageSentLiveData signals a finished send and chatUrlLiveData carries the data from
      * getChatData; the progress and error streams are passed to the same observer classes with a
      * different index.
      */
     fun observeViewModel() {
        feedbackViewModel.messageSentLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        // Observed with viewLifecycleOwner, so each view registers one observer and it is dropped
        // when that view is destroyed.
        feedbackViewModel.chatUrlLiveData.observe(viewLifecycleOwner, ActionObserver(this, 0))
        feedbackViewModel.progressDialogState.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        feedbackViewModel.errorActionEvent.observe(viewLifecycleOwner, ActionObserver(this, 1))
    }

     /**
      * reason is matched only against exact values 1f to 5f; 0f, as in INITIAL_REASON, adds no
      * reason lines. A null activation drops its block. email goes into the device info and onto
      * the message.
      */
     fun sendFeedbackMessage(email: String, message: String, reason: Float, activation: ActivationData? ){
        pendingMessage = ChatMessage(
            buildString {
                append("${getString(R.string.logs_message_received_chat)}\n")
                var reasonText: String? = null
                // Reason text in the app's current language for the user-facing part; any value
                // other than 1f to 5f leaves it null so no reason line is written.
                if (reason == 1f) reasonText =
                    getString(R.string.whats_wrong_first_reason_andr) else if (reason == 2f) reasonText =
                    getString(R.string.whats_wrong_second_reason_andr) else if (reason == 3f) reasonText =
                    getString(R.string.whats_wrong_third_reason_andr) else if (reason == 4f) reasonText =
                    getString(R.string.whats_wrong_fourth_reason_andr) else if (reason == 5f) reasonText =
                    getString(R.string.whats_wrong_fifth_reason_andr)
                 if (reasonText != null) {
                    append(SpannableHelper.formatString(requireContext(),
                        R.string.logs_reason,reasonText))
                    append("\n")
                }
                append(SpannableHelper.formatString(requireContext(),
                    R.string.logs_message, message))
                append("\n")
                append("------------------------------")
                append("\n")
                append(
                    getString(R.string.logs_details)
                )
                append("\n")
                append("------------------------------")
                append("\n")

                // The details block repeats the reason in English whatever the app language is.
                // Example: reason 2f appends "Reason: [2.0] " followed by the second reason string
                // read through a context forced to the en locale.
                if (reason != 0f) {
                    append("Reason: [$reason] ")
                    val locale = Locale("en")
                    var reasonText: String? = null

                    if (reason == 1f) reasonText = requireContext().run {
                        // The configuration is copied, so the fragment's own resources keep their
                        // locale and only the derived context reads English strings.
                        val config = Configuration(resources.configuration).apply {
                            setLocale(locale)
                        }
                        createConfigurationContext(config).getText(R.string.whats_wrong_first_reason_andr)
                            .toString()
                    }
                    else if (reason == 2f) reasonText = requireContext().run {
                        val config = Configuration(resources.configuration).apply {
                            setLocale(locale)
                        }
                        createConfigurationContext(config).getText(R.string.whats_wrong_second_reason_andr)
                            .toString()
                    }
                    else if (reason == 3f) reasonText = requireContext().run {
                        val config = Configuration(resources.configuration).apply {
                            setLocale(locale)
                        }
                        createConfigurationContext(config).getText(R.string.whats_wrong_third_reason_andr)
                            .toString()
                    }
                    else if (reason == 4f) reasonText = requireContext().run {
                        val config = Configuration(resources.configuration).apply {
                            setLocale(locale)
                        }
                        createConfigurationContext(config).getText(R.string.whats_wrong_fourth_reason_andr)
                            .toString()
                    }
                    else if (reason == 5f) reasonText = requireContext().run {
                        val config = Configuration(resources.configuration).apply {
                            setLocale(locale)
                        }
                        createConfigurationContext(config).getText(R.string.whats_wrong_fifth_reason_andr)
                            .toString()
                    }

                    append(reasonText)
                    append("\n")
                }

                if (activation != null) {

                    val calendar = Calendar.getInstance(Locale.ENGLISH)
                    // createdAt is treated as seconds and scaled to the milliseconds Calendar
                    // expects; for example 1000 becomes 1000000 ms.
                    calendar.timeInMillis = activation.createdAt * 1000
                    // The blank line before each closing quote survives trimIndent as a trailing
                    // newline, so the Service, Status and Date lines join cleanly.
                    append(
                        """ 
               Activation id: ${activation.id}
               Number: ${activation.number}
               Country: ${activation.countryId}
               Service: ${activation.serviceId}
               
               """.trimIndent() + """
               Status: ${activation.status}
               Cost: ${activation.price}
               
               """.trimIndent() + "Date: ${calendar.time}\n" + "Code: ${activation.code}\n" +
                                "Message: ${activation.message}\n"
                    )
                }
                // Device info closes the report, built from the context and the same email.
                append(AppUtils2.buildDeviceInfo(requireContext(), email))
            }
        ).also { it.email = email }

        // pendingMessage is assigned just above in this call, so the assertion holds here; the
        // field keeps the message available after this method returns.
        feedbackViewModel.sendUserMessage(pendingMessage!!)
    }

    companion object{
         /**
          * Zero is the reason value for which sendFeedbackMessage writes no reason lines.
          */
         const val INITIAL_REASON = 0
    }
}
