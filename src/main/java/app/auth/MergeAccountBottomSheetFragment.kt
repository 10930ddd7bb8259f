/*
 * Plain string constants, inlined at compile time, that the merge dialog's sender and receiver
 * share as result keys and mode values.
 */
package app.auth

/**
 * Keys of the result the account-merge dialog sends under "action_login_to_merge".
 */
object MergeAccountBottomSheetFragment {
    const val RESULT_MODE = "result_mode"

    /** Sign in again with AUTH_PROVIDER, then link the pending credential. */
    const val MODE_YES = "mode_yes"

    /** Look up the sign-in methods of EMAIL_KEY, or of the last e-mail, for the pending credential. */
    const val MODE_SEND = "mode_send"
    const val MODE_PROMPT = "mode_prompt"
    const val AUTH_PROVIDER = "auth_provider"
    const val EMAIL_KEY = "email"
}
