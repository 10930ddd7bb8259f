/*
 * Wraps REST calls in suspend functions, each run through the inherited getResult so that callers
 * get the same kind of result for every call. Each call reads a stored token from preferences and
 * sends it with a "Bearer " prefix. Most calls force that token non-null, while the country and
 * service catalogue calls pass it as nullable. activateNumber and addBalance use the client from
 * getClientBiggerTimeout, and all other calls use the default client. getUserToken goes to
 * Firebase directly and returns null instead of throwing.
 */
package com.garnevel.sms_second.number.data.datasource

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.garnevel.sms_second.number.data.api.ApiClient
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.data.api.model.ActivationRating
import com.garnevel.sms_second.number.data.api.model.ActivationStatus
import com.garnevel.sms_second.number.data.api.model.AddBalance
import com.garnevel.sms_second.number.data.api.model.ChatMessage
import com.garnevel.sms_second.number.data.api.model.TokenBody

import app.disposable.OnceGuard

import app.prefs.PrefsHelper

import kotlinx.coroutines.tasks.await

class RemoteDataSource(val disposable: OnceGuard, var context: Context) : BaseDataSource() {

    /**
     * Used only by activateNumber and addBalance.
     */
    private val restApiClientBiggerTimeout: ApiClient.RestApiClient
    private val restApiClient: ApiClient.RestApiClient

    /**
     * Both clients are built once, from the context given at construction. Reassigning context
     * later changes the preference lookups but not these clients.
     */
    init {
        restApiClient = ApiClient.getClient(context)
        restApiClientBiggerTimeout = ApiClient.getClientBiggerTimeout(context, true)
    }

    /**
     * Reads the "token" key on every call, so a token saved after construction is picked up. A
     * stored "abc" yields "Bearer abc", and a missing key yields null.
     */
    private fun getAuthorizationToken(): String? {
        val token = PrefsHelper.getString(context, "token")
        return token?.let { "Bearer $it" }
    }

    /**
     * The !! throws NullPointerException inside the getResult block when no token is stored. The
     * same holds for every call below that uses !!.
     */
    suspend fun activateNumber(data: ActivationNumber) = getResult {
        restApiClientBiggerTimeout.activateNewNumber(getAuthorizationToken()!!, data)
    }

    suspend fun addBalance(data: AddBalance) = getResult {
        val token = getAuthorizationToken()
        restApiClientBiggerTimeout.addBalance(token!!, data)
    }

    suspend fun deleteUser() = getResult {
        restApiClient.deleteUser(getAuthorizationToken()!!)
    }

    suspend fun getActivationHistory(page: Int, id: Int) = getResult {
        restApiClient.getActivationHistory(getAuthorizationToken()!!, page, id)
    }

    suspend fun getActiveCount() = getResult {
        restApiClient.getActiveCount(getAuthorizationToken()!!)
    }

    /**
     * Passes the nullable token as is, so a missing token does not throw here, unlike the calls
     * that use !!.
     */
    suspend fun getAllCountries(id: Long) = getResult {
        restApiClient.getAllCountries(getAuthorizationToken(), id)
    }

    suspend fun getBalanceSuspended() = getResult {
        restApiClient.getBalanceSuspended(getAuthorizationToken()!!)
    }

    suspend fun getChatMetaData() = getResult {
        restApiClient.getChatMetaData(getAuthorizationToken()!!)
    }

    suspend fun getCountries(id: String, page: String) = getResult {
        restApiClient.getCountryList(getAuthorizationToken(), id, page)
    }

    suspend fun getCountriesForService(id: String) = getResult {
        restApiClient.getCountryListForService(getAuthorizationToken(), id)
    }

    /**
     * Get user firebase token
     * @param isRefresh is false, mean don't force refresh and can get from a token stored in SDK, {@code true} - force refresh and up to date.
     * @return the token result, or null if there is no signed-in user or the request fails
     */
    suspend fun getUserToken(isRefresh: Boolean): GetTokenResult? {
        // With no signed-in user this returns null without making any request.
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        return if (firebaseUser != null) {
            try {
                // await suspends until the Firebase task finishes. Any failure is turned into
                // null, so callers cannot tell a signed-out user from a failed refresh.
                firebaseUser.getIdToken(isRefresh).await()
            } catch (ex: Exception) {
                null
            }
        } else {
            null
        }
    }

    suspend fun getPopularCountries(id: String) = getResult {
        restApiClient.getPopularCountries(getAuthorizationToken(), id)
    }

    suspend fun getPopularServices() = getResult {
        restApiClient.getPopularService(getAuthorizationToken())
    }

    suspend fun getServices(id: String) = getResult {
        restApiClient.getServicesList(getAuthorizationToken(), id)
    }

    suspend fun getSingleService(id: String, country: String) = getResult {
        restApiClient.getSingleService(getAuthorizationToken()!!, id, country)
    }

    suspend fun getSms(id: Int) = getResult {
        restApiClient.getActivationData(getAuthorizationToken()!!, id)
    }

    suspend fun getTransactions(page: Int, mobile: Int) = getResult {
        restApiClient.getTransactions(getAuthorizationToken()!!, page, mobile)
    }

    suspend fun getUserData() = getResult {
        restApiClient.getUserData(getAuthorizationToken()!!)
    }

    suspend fun sendChatMessage(data: ChatMessage) = getResult {
        restApiClient.sendChatMessage(getAuthorizationToken()!!, data)
    }

    suspend fun redeemCode(os: String, code: String) = getResult {
        restApiClient.redeemPromoCode(getAuthorizationToken()!!, os, code)
    }

    suspend fun updateActivationState(state: ActivationStatus, id: Int) = getResult {
        // The API takes the activation id as a string, so the Int is converted here.
        restApiClient.updateActivationState(getAuthorizationToken()!!, state, id.toString())
    }

    suspend fun updateRating(data: ActivationRating) = getResult {
        restApiClient.changeNumberRating(getAuthorizationToken()!!, data)
    }

    suspend fun updateUserFirebaseToken(data: TokenBody) = getResult {
        restApiClient.updateUserFirebaseToken(getAuthorizationToken()!!, data)
    }

    /**
     * Uses the caller's token exactly as given, with no "Bearer " prefix added and no preference
     * lookup. A null argument throws.
     */
    suspend fun updateUserFirebaseToken(authorizationTokenParam: String?, data: TokenBody) = getResult {
        restApiClient.updateUserFirebaseToken(authorizationTokenParam!!, data)
    }

    companion object {
        /**
         * Evaluates to "RemoteDataSource".
         */
        val TAG: String = RemoteDataSource::class.simpleName!!
    }
}
