/*
 * Signals a balance failure by posting null to errorEvent2, an event with no payload.
 */
package auth

import com.garnevel.sms_second.number.activities.auth.AuthViewModel

fun AuthViewModel.setBalanceError() = errorEvent2.postValue(null)
