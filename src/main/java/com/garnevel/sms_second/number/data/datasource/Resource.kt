/*
 * Bundles a call's outcome; the factories below fill only the fields each status uses, leaving the
 * rest null.
 */
package com.garnevel.sms_second.number.data.datasource

import com.garnevel.sms_second.number.data.api.model.ApiError

/**
 * Result of one backend call: the status, the parsed body on success, and on an HTTP error the
 * parsed error body with the status code.
 */
data class Resource<out T>(val status: Status, val data: T?, val apiError: ApiError?, val errorCode: Int?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        NETWORK_ERROR,
        AUTH_ERROR
    }

    companion object {
        /**
         * Data can be null even on success, for an empty body.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, null)

        fun <T> error(apiError: ApiError?, errorCode: Int?): Resource<T> = Resource(Status.ERROR, null, apiError, errorCode)

        fun <T> networkError(): Resource<T> = Resource(Status.NETWORK_ERROR, null, null, null)

        /**
         * Carries nothing, for marking a call in progress.
         */
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null, null)

        /**
         * Keeps the error body but no status code.
         */
        fun <T> authError(apiError: ApiError?): Resource<T> = Resource(Status.AUTH_ERROR, null, apiError, null)
    }
}
