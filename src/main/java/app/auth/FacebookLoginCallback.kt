/*
 * Receives Facebook login results for a BaseLoginFragment; on success it passes the access token
 * to handleFacebookAccessToken, which signs in with Firebase.
 */
package app.auth

import app.prefs.UtilsTag
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

internal class FacebookLoginCallback(
    private val fragment: BaseLoginFragment
): FacebookCallback<LoginResult> {
    /**
     * Cancel and error make no call on the fragment, so onSignInCancelled and showError are not
     * reached from here.
     */
    override fun onCancel() {
        UtilsTag.TAG
        UtilsTag.TAG
    }

    override fun onError(exception: FacebookException) {
        UtilsTag.TAG
        UtilsTag.TAG
    }

    override fun onSuccess(loginResult: LoginResult) {
        UtilsTag.TAG
        UtilsTag.TAG
        "facebook:onSuccess:$loginResult"
        var accessToken = loginResult.accessToken
        fragment.handleFacebookAccessToken(accessToken)
    }
}
