/*
 * Shows the order confirmation screen for the service and country passed in as navigation
 * arguments, and decides where Continue leads. onCreateView fills the views from args.service,
 * loads both icons with Glide, and may schedule a first-visit guide tooltip through the inherited
 * handler. onClick routes every tap by view id to the sign-in, low balance, activation, country or
 * service screens, or to info dialogs. The tooltip flow runs in order: dimAll is shown, then
 * showTooltip runs after the delay or on a tap, and onTooltipClose hides the dim overlays. The
 * preference flag "tooltip_shown_confirm_order" and the activity-scoped MainViewModel are shared
 * with other screens.
 */
package com.garnevel.sms_second.number.ui.confirm_order

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragmentWithActivity
import app.core.CallbackDispatcher
import app.core.TaskRunnable
import app.dialog.ConfirmDialog
import app.listeners2.DataObserver
import com.bumptech.glide.Glide
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentOrderConfirmBinding
import dialogs.TooltipDialogFragment
import app.nav.args2.ActionConfirmToCountriesSearch
import app.nav.args2.ActionConfirmToServices
import app.nav.args2.ConfirmOrderFragmentArgs
import app.nav.args2.NavigateToAuth
import app.nav.args2.NavigateToLowBalance
import app.nav.args2.NavigateToOrderActivating
import app.prefs.AppUtils2
import app.prefs.PrefsHelper
import app.prefs.SpannableHelper

/**
 * Writes a debug log line tagged with the fragment's simple class name.
 */
private fun String.log() {
    Log.d(ConfirmOrderFragment::class.java.simpleName, this)
}

/**
 * The fragment is its own click listener, so one onClick handles every registered view by its id.
 */
class ConfirmOrderFragment : BaseFragmentWithActivity(), View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOrderConfirmBinding
    /**
     * Scoped to the activity, so values set here reach the activity and other fragments sharing
     * MainViewModel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Read lazily from the fragment's arguments; args.service supplies every value shown and every
     * navigation argument.
     */
    val args by navArgs<ConfirmOrderFragmentArgs>()

    /**
     * Keeps the pending delayed task so it can be removed before it is replaced, when the tooltip
     * opens, and when the view is destroyed.
     */
    private var tooltipRunnable: Runnable? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentOrderConfirmBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).supportActionBar?.hide()

        binding.btnContinue.setOnClickListener(this)
        binding.constraintCountry.setOnClickListener(this)
        binding.constraintService.setOnClickListener(this)
        binding.dimAll.setOnClickListener(this)


        binding.tvCountry.text = args.service.countryName
        binding.tvPrice.text = SpannableHelper.formatString(
            requireContext(), R.string.dollar_price,
            args.service.price.toString()
        )
        binding.tvService.text = args.service.serviceName

        binding.ivFlag.apply {
            // Plain concatenation with no separator added, so the base URL and icon path must join
            // into a valid URL as given.
            val url = args.baseImageUrl + args.service.countryIconPath
            "url flag $url".log()
            Glide.with(requireContext()).load(url).centerCrop()
                .placeholder(R.drawable.flag_blurred_128_96).into(this)
        }
        binding.ivService.apply {
            val url = args.baseImageUrl + args.service.serviceIconPath
            "url service $url".log()
            Glide.with(requireContext()).load(url).centerCrop()
                .placeholder(R.drawable.service_blurred_96x96).into(this)
        }

        val snippet = args.service.snippet
        // Covers both null and empty text; in either case this fragment sets no click listener, so
        // onClick never gets this icon's id.
        if (!snippet.isNullOrEmpty()) {
            binding.ivSnippetService.visibility = View.VISIBLE
            binding.ivSnippetService.setOnClickListener(this)
        }

        val warning = args.service.warning
        if (!warning.isNullOrEmpty()) {
            binding.tvWarning.visibility = View.VISIBLE
            binding.ivStar.visibility = View.VISIBLE
            binding.tvWarning.text = args.service.warning
        }
        "is virtual ${args.service.isVirtual}".log()
        // The info icon for virtual numbers is made visible and clickable only for virtual
        // services.
        if (args.service.isVirtual) {
            binding.ivSnippetCountry.visibility = View.VISIBLE
            binding.ivSnippetCountry.setOnClickListener(this)
        }

        "is shown confirm order ${PrefsHelper.getBoolean(requireContext(), "tooltip_shown_confirm_order")}".log()
        // The guide tooltip is shown once, and only while it is enabled in the remote config
        if (!PrefsHelper.getBoolean(
                requireContext(), "tooltip_shown_confirm_order"
            )
            &&
            getRemoteConfig().getLong(requireContext().getString(R.string.remote_tooltip_guide)) != 0L) {

            // The visible overlay takes taps, so touching the screen opens the tooltip before the
            // delay runs out.
            binding.dimAll.visibility = View.VISIBLE

            // onCreateView runs again each time the view is recreated, so any earlier post is
            // removed first to keep a single pending task.
            tooltipRunnable?.let { handler.removeCallbacks(it) }
            tooltipRunnable = TaskRunnable(this, 5)
            handler.postDelayed(tooltipRunnable!!, 1500L)

        } else {
            // The flag is also set when the remote config value is 0, so the tooltip stays hidden
            // on later visits even if the value changes.
            PrefsHelper.putBoolean(
                requireContext(),
                "tooltip_shown_confirm_order",
                true
            )
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the delayed task from running against a view that no longer exists.
        tooltipRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the bottom navigation and funds view stay hidden
        // even if another screen showed them.
        mainViewModel.bottomNavigationVisibility.value = View.GONE
        mainViewModel.backButtonLiveData.value = BackBtn(
            { requireActivity().onBackPressed() }, R.drawable.ic_back_arrow
        )
        mainViewModel.fundsVisibility.value = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new price returned by a later screen under "extra_new_price" is written into
        // args.service and shown, so Continue checks the balance against it and orders at it.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Float>(
            "extra_new_price"
        )?.observe(viewLifecycleOwner, DataObserver(this, 3))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnContinue -> {
                // Signed-out users go to sign-in first; signed-in users go to activation or to low
                // balance, depending on price and balance.
                if (AppUtils2.isSignedIn()) {
                    mainViewModel.popularServiceLiveData.value = null
                    val preferences = requireContext().getSharedPreferences(
                        "sms_numbers", Context.MODE_PRIVATE
                    )
                    // Reads the stored balance, which is 0 when no value is saved, so any positive
                    // price then leads to the low balance screen.
                    val balance = preferences.getFloat("user_balance", 0.0f)

                    args.service.price?.let {
                        // Equality passes: balance 2.0 with price 2.0 goes to activation, while
                        // balance 1.5 with price 2.0 goes to low balance.
                        if (balance >= it) {
                            val action = NavigateToOrderActivating(args.service)
                            findNavController().navigate(action)
                        } else {
                            val action = NavigateToLowBalance(args.service)
                            findNavController().navigate(action)
                        }
                    } ?: run {
                        val action = NavigateToOrderActivating(args.service)
                        findNavController().navigate(action)
                    }
                } else {
                    val action = NavigateToAuth(args.service)
                    action.setNextScreen(
                        R.id.nav_order_activating
                    ) //To nav from AuthFragment to OrderActivatingFragment
                    findNavController().navigate(action)
                }
            }
            R.id.constraintCountry -> {
                val action = ActionConfirmToCountriesSearch(args.service)
                findNavController().navigate(action)
            }
            R.id.constraintService -> {

                // getCountry() must not be null here, or the !! throws NullPointerException.
                val popularService = PopularService(args.service, args.service.getCountry()!!)
                popularService.clearCountryData()
                mainViewModel.popularServiceLiveData.value = popularService

                // The navigation argument is built as its own PopularService after the one whose
                // country data was cleared and stored in the view model.
                val pop = PopularService(args.service, args.service.getCountry()!!)
                val action = ActionConfirmToServices(pop)
                findNavController().navigate(action)
            }
            R.id.ivSnippetService -> {

                // Shows the service's snippet text in a dialog under the service name.
                ConfirmDialog.newInstance(
                    getString(android.R.string.ok),
                    null,
                    args.service.serviceName,
                    args.service.snippet
                ).show(
                    requireActivity().supportFragmentManager,
                    ConfirmDialog::class.java.simpleName
                )
            }
            R.id.ivSnippetCountry -> {
                // The virtual number explanation comes from fixed string resources, not from the
                // service.
                ConfirmDialog.newInstance(
                    getString(android.R.string.ok),
                    null,
                    getString(R.string.text_616fe99d27618401311d6c42),
                    getString(R.string.text_616fe99d27618401311d6c45),
                ).show(
                    requireActivity().supportFragmentManager,
                    ConfirmDialog::class.java.simpleName
                )
            }
            R.id.dimAll -> {
                showTooltip()
            }
        }
    }

    /**
     * Runs on a dimAll tap, and hides that overlay first so it cannot be tapped a second time.
     */
    fun showTooltip() {
        binding.dimAll.visibility = View.GONE
        // Removes the pending delayed task so the tooltip is not opened twice.
        tooltipRunnable?.let { handler.removeCallbacks(it) }

        (activity as MainActivity).drawerLayout.closeDrawers()

        // Sets the review prompt value to false while the tooltip is on screen.
        mainViewModel.reviewPromptLiveData.value = false

        binding.constraintOrder.setBackgroundResource(R.drawable.dashed_recycle_view)
        binding.dimHeader.visibility = View.VISIBLE
        binding.dimPrice.visibility = View.VISIBLE
        binding.dimBottom.visibility = View.VISIBLE

        // Holds the x and y screen position of the order card; only y is used.
        val location = IntArray(2)
        binding.constraintOrder.getLocationOnScreen(location)

        val tooltipDialog = TooltipDialogFragment.newInstance(
            getString(R.string.tooltip_confirm_title_andr),
            getString(R.string.tooltip_confirm_subtitle_andr),
            location[1] - (140 * resources.displayMetrics.density).toInt(),
            true
        )
        // The dialog can't be dismissed by back or an outside tap, so its close icon is the single
        // way out.
        tooltipDialog.isCancelable = false
        // The shown flag is saved only when the tooltip closes, in onTooltipClose. If the dialog
        // never closes, the tooltip appears again on the next visit.
        tooltipDialog.listener = CallbackDispatcher(this, 0)
        tooltipDialog.show(
            requireActivity().supportFragmentManager,
            TooltipDialogFragment::class.java.simpleName
        )
    }

    /**
     * The dialog callback runs this; it clears the three overlays that showTooltip showed and
     * marks the tooltip as seen.
     */
    fun onTooltipClose() {
        binding.dimHeader.visibility = View.GONE
        binding.dimPrice.visibility = View.GONE
        binding.dimBottom.visibility = View.GONE
        PrefsHelper.putBoolean(
            requireContext(),
            "tooltip_shown_confirm_order",
            true
        )
    }
}
