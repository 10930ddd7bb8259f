/*
 * Wraps one requested status, and the enum allows only retry.
 */
package com.garnevel.sms_second.number.data.api.model

/**
 * New state requested for an activation; retry sends it back to waiting for an SMS.
 */
class ActivationStatus(val status: StatusEnum) {
    enum class StatusEnum {
        retry
    }
}
