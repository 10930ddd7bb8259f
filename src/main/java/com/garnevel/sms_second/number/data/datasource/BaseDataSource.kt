/*
 * Wraps a Retrofit call so every outcome, including thrown ones, becomes a Resource that callers
 * branch on.
 */
package com.garnevel.sms_second.number.data.datasource

import com.google.gson.Gson
import com.garnevel.sms_second.number.data.api.model.ApiError
import retrofit2.Response
import java.io.IOException

abstract class BaseDataSource {

    /**
     * A 2xx answer gives its body; any other status gives the error body and the code. A failed
     * connection gives a network error, and anything thrown before the request (such as a missing
     * token) gives a plain error.
     */
    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            // Any 2xx counts, so an empty body such as 204 gives success with null data.
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                val apiError = try {
                    // A missing, empty or malformed error body leaves apiError null while the
                    // status code is kept.
                    Gson().fromJson(response.errorBody()?.charStream(), ApiError::class.java)
                } catch (e: Exception) {
                    null
                }
                Resource.error(apiError, response.code())
            }
        } catch (e: IOException) {
            // Timeouts and lost connections land here, ahead of the general catch.
            Resource.networkError()
        } catch (e: Exception) {
            Resource.error(null, null)
        }
    }
}
