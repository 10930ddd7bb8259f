/*
 * Holds one page of activation records with total, page, pages and limit counters.
 */
package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

class ActivationHistoryWrapper : Serializable {
    var total = 0
    lateinit var activations
            : List<ActivationData>
    var page = 0
    var pages = 0
    var limit = 0
}
