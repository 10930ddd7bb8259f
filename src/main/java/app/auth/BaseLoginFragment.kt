/*
 * Provides a shared base for sign-in fragments: onViewCreated creates the FirebaseAuth handle, a
 * Google sign-in client that asks for an ID token, and a Facebook callback manager, so it must run
 * before any login method here is called. Google results come back through onActivityResult under
 * request code 2, and Facebook results come through callbackManager and FacebookLoginCallback;
 * each result becomes a Firebase credential that is signed in with a completion callback. A
 * fragment-result listener for the merge sheet either relaunches a provider or links the pending
 * credential, with pendingCredential and lastEmail kept as state shared with those callbacks.
 * Subclasses supply onSignedIn, onLinkError and showError.
 */
package app.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragmentWithActivity
import app.prefs.UtilsTag
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthViewModel
import com.garnevel.sms_second.number.ui.auth.SocialAuthFragment
import app.dialog.ConfirmDialog
import app.main.MainTaskListener

abstract class BaseLoginFragment: BaseFragmentWithActivity() {
    /**
     * Assigned in onViewCreated; calling getAuth before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same AuthViewModel
     * instance.
     */
    val authViewModel: AuthViewModel by activityViewModels()
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * onActivityResult matches this code to tell Google sign-in results apart from results meant
     * for the Facebook callbackManager.
     */
    val googleSignInRequestCode = 2

    companion object {
        const val FLAGS_NONE = 0
    }

    /**
     * The credential waiting to be linked, read when the merge sheet answers MODE_SEND and when
     * launchProviderAuth gets the e-mail provider.
     */
    @JvmField
    var pendingCredential: AuthCredential? = null
    @JvmField
    var pendingEmail: String? = null
    /**
     * Set by linkCredential, and used as the fallback e-mail for MODE_SEND and in the
     * missing-provider error text.
     */
    var lastEmail: String? = null

    fun getAuth(): FirebaseAuth {
        return auth
    }

    // Shows the generic error dialog offering the support action
    fun showGeneralErrorDialog() {
        // The "(__0__)" placeholder is cut from the subtitle, leaving nothing in its place.
        val dialog = ConfirmDialog.newInstance(
            getString(R.string.ok_button),
            null,
            getString(R.string.general_error_title),
            requireContext().getString(R.string.general_error_subtitle).replace("(__0__)", "")
        )
        dialog.okAction = "action_support"
        dialog.show(requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        auth = FirebaseAuth.getInstance()

        // Prepare Google sign in
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(),  gso)

        // Initialize Facebook Login
        callbackManager = CallbackManager.Factory.create()

        // The LoginManager singleton gets this callback each time a view is created, and
        // callbackManager later receives the results that onActivityResult forwards.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            FacebookLoginCallback(fragment = this)
        )

        // The listener is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // baseActivity!! throws if no activity is attached.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_login_to_merge",
            viewLifecycleOwner
        ) { req: String, result: Bundle ->
            if (req == "action_login_to_merge") {
                // A missing or unknown mode matches no branch, so nothing happens.
                when (result.getString(MergeAccountBottomSheetFragment.RESULT_MODE)) {
                    MergeAccountBottomSheetFragment.MODE_YES -> {
                        val provider = result.getString(MergeAccountBottomSheetFragment.AUTH_PROVIDER)
                        if (provider == null) {
                            showError("No auth provider for linking with $lastEmail")
                            return@setFragmentResultListener
                        }
                        // extras is not read by launchProviderAuth, so Bundle.EMPTY carries
                        // nothing.
                        launchProviderAuth(provider, Bundle.EMPTY)
                    }
                    // The email falls back to lastEmail when the result carries none; without an
                    // email or a pending credential nothing is linked.
                    MergeAccountBottomSheetFragment.MODE_SEND -> {
                        val email =
                            result.getString(MergeAccountBottomSheetFragment.EMAIL_KEY, lastEmail)
                        if (email != null && pendingCredential != null) {
                            linkCredential(email, pendingCredential!!)
                        }
                    }
                    MergeAccountBottomSheetFragment.MODE_PROMPT -> {
                    }
                }
            }
        }
    }

    /**
     * The result returns through onActivityResult, then callbackManager, then
     * FacebookLoginCallback.onSuccess, then handleFacebookAccessToken.
     */
    fun startFacebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf(
                "user_photos",
                "email",
                "user_birthday",
                "public_profile"
            )
        )
    }

    /**
     * Facebook and Google sign in again; an e-mail account goes on to the login screen. Other
     * providers are ignored, and extras is not read.
     */
    private fun launchProviderAuth(provider: String, extras: Bundle?) {
        when (provider) {
            EmailAuthProvider.PROVIDER_ID -> {
                // lastEmail is passed in the fromProvider parameter.
                onLinkSuccess(lastEmail, pendingCredential)
            }
            FacebookAuthProvider.PROVIDER_ID -> {
                startFacebookLogin()
            }
            GoogleAuthProvider.PROVIDER_ID -> {
                launchGoogleSignIn()
            }
        }
    }

    fun launchGoogleSignIn() {
        startActivityForResult(
            googleSignInClient.signInIntent,
            googleSignInRequestCode
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, including unrelated ones, goes to the Facebook callbackManager.
        if (requestCode == googleSignInRequestCode) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, and that exception is caught
                // below.
                val account = task.getResult(ApiException::class.java)!!
                UtilsTag.TAG
                UtilsTag.TAG
                "firebaseAuthWithGoogle:${account.id}"
                // The token is present because gso requested it; a NullPointerException here would
                // not be caught by the ApiException handler.
                firebaseAuthWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                UtilsTag.TAG
                UtilsTag.TAG
                showError(e.message!!)
            }
        } else {
            @Suppress("DEPRECATION")
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        // Only the ID token is used, and the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // The Google path uses AccountMergeCallback with mode 0, while the Facebook path below
        // uses EmailChangeCallback.
        getAuth().signInWithCredential(credential).addOnCompleteListener(
            requireActivity(),
            AccountMergeCallback(this, credential, 0)
        )
    }

    /**
     * Internal so that FacebookLoginCallback can call it from the same module.
     */
    internal fun handleFacebookAccessToken(accessToken: AccessToken) {
        SocialAuthFragment
        SocialAuthFragment
        "handleFacebookAccessToken:$accessToken"
        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        getAuth().signInWithCredential(credential).addOnCompleteListener(
            requireActivity(),
            EmailChangeCallback(this, credential, 0)
        )
    }

    abstract fun onSignedIn(theUser: FirebaseUser?)
    open fun onUserSignedIn(user: FirebaseUser) {

    }

    open fun onSignInCancelled() {

    }

    open fun onLinkSuccess(fromProvider: String?, credential: AuthCredential?) {}

    abstract fun onLinkError(error: Exception, credential: AuthCredential?)

    abstract fun showError(text: String)

    /**
     * The progress dialog is shown before the link starts, and MainTaskListener in mode 1 handles
     * completion.
     */
    fun signInWithCredentialLinking(credential: AuthCredential?) {
        showProgressDialog()
        // Throws if getAuth().currentUser is null; a signed-in user must exist before linking.
        val userToLink = getAuth().currentUser!!
        userToLink
            .linkWithCredential(credential)
            .addOnCompleteListener(requireActivity(), MainTaskListener(this, 1)::onComplete)
    }

    /**
     * Clears pendingEmail, records lastEmail, then looks up the e-mail's sign-in methods and
     * passes them to AccountMergeCallback in mode 1; email!! throws if email is null.
     */
    fun linkCredential(email: String?, linkedAuthCredential: AuthCredential) {
        pendingEmail = null
        lastEmail = email
        FirebaseAuth.getInstance()
            .fetchSignInMethodsForEmail(email!!)
            .addOnCompleteListener(AccountMergeCallback(this, linkedAuthCredential, 1))
    }
}
