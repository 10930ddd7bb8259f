/*
 * Holds an activation with a caller-supplied time in milliseconds. Both are fixed at construction
 * and are only read back through the two getters.
 */
package com.garnevel.sms_second.number.data.models

import com.garnevel.sms_second.number.data.api.model.ActivationData

/**
 * The activation last shown and when, stored as JSON so the app can reopen it.
 */
class LastVisitedActivation(private val activationData: ActivationData, private val timeMillis: Long) {
    fun getActivationData() = activationData

    fun getTimestampMillis() = timeMillis
}
