/*
 * Hosts the sign-in navigation graph and always starts it at social sign-in, forwarding a chosen
 * service when the launch arguments carry one. View model LiveData is wired to observer objects
 * that react to balance, sign-in, loading and error events. Those observers end the flow through
 * finishWithResult, which navigates to the requested next screen with the service and an
 * enough-money flag, then closes the task's activities. A password-reset launch instead shows a
 * confirmation dialog and moves to email login.
 */
package com.garnevel.sms_second.number.activities.auth

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController

import actions.NextScreenAction
import auth.AuthActivityArgs
import auth.AuthActivityObserver
import auth.AuthStateObserver
import app.base.BaseActivity
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.databinding.ActivityAuthBinding
import app.dialog.ConfirmDialog
import app.auth.SocialAuthFragmentArgs

class AuthActivity : BaseActivity() {
    val viewModel: AuthViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var binding: ActivityAuthBinding
    private lateinit var graph: NavGraph
    /**
     * Stays null when the intent had no extras; finishWithResult then falls back to NO_SCREEN.
     */
    @JvmField
    var navArgs: AuthActivityArgs? = null


    companion object {

        /**
         * Next-screen id used when the launch arguments name none.
         */
        const val NO_SCREEN = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navController = findNavController(R.id.nav_host_auth)
        // The graph is inflated separately so its start destination can be set before it is
        // attached.
        graph = navController.navInflater.inflate(R.navigation.auth_navigation)

        if (intent.extras != null)
            navArgs = AuthActivityArgs.fromBundle(intent.extras!!)

        // Forward the selected service to the start destination.
        val authArgs = if (navArgs?.service != null) {
            // The !! cannot fail here because the condition above just read a non-null service.
            SocialAuthFragmentArgs.Builder().setService(navArgs!!.service).build()
        } else {
            null
        }

        graph.setStartDestination(R.id.nav_social)
        if (authArgs != null)
            // With a service, only the built social sign-in arguments reach the start destination;
            // otherwise the raw intent extras are passed on.
            navController.setGraph(graph, authArgs.toBundle())
        else
            navController.setGraph(graph, intent.extras)

        // The stored balance decides whether the service is covered.
        viewModel.balanceLiveData.observe(this, AuthStateObserver(this, 0))
        // A failed balance request returns without enough money.
        viewModel.errorEvent2.observe(this, AuthActivityObserver(this, 0))

        // Sign-in done: identify the user, then finish or load the balance first.
        viewModel.loginEvent.observe(this, AuthStateObserver(this, 1))
        viewModel.loadingState.observe(this, AuthActivityObserver(this, 1))

        // Initialize views.
        initViews()

        // Set by callers that send the user here because sign-in is required.
        if (navArgs?.isShowError == true) {
            Toast.makeText(this, R.string.auth_needed_error_login_signup, Toast.LENGTH_LONG)
                .show()
        }

        saveVersionCode()
    }

    fun finishWithResult(service: PopularService?, isEnoughMoney: Boolean) {
        // For example, with no launch arguments screenId is 0.
        val screenId = navArgs?.nextScreen ?: NO_SCREEN
        val action = NextScreenAction().apply {
            setNextScreen(screenId)
            setService(service)
            setIsEnoughMoney(isEnoughMoney)
        }
        navController.navigate(action)
        // Closes this activity and every activity below it in the same task, so the next screen is
        // left on its own.
        finishAffinity()
    }

    private fun initViews() {

        binding.toolbarContainer.ivMenu.setImageResource(R.drawable.ic_back_arrow)
        binding.toolbarContainer.ivMenu.isVisible = true
        binding.toolbarContainer.ivMenu.setOnClickListener {
            onBackPressed()
        }

        // Null or absent both count as false.
        val argPasswordReset = intent?.getBooleanExtra("extra_password_reset", false)

        if (argPasswordReset == true) {

            ConfirmDialog.newInstance(
                getString(R.string.text_616e4d4b66577e00e3d6ba38),
                null,
                getString(R.string.psw_changed_title),
                getString(R.string.psw_changed_subtitle)
            ).show(supportFragmentManager, ConfirmDialog::class.java.simpleName)

            val navController = this.findNavController(R.id.nav_host_auth)
            // Email login is pushed over the social start destination, so back returns to social
            // sign-in.
            navController.navigate(R.id.nav_email_login, null, null)
        }
    }
}
