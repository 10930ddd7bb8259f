package com.garnevel.sms_second.number.data.api.model

import bindings.b_2
import java.io.Serializable

/**
 * Rating sent for one activation, keyed on the wire as activation_id; rating and reason may be
 * left null.
 */
class ActivationRating(@b_2("activation_id") var activationId: Int, var rating: Int? = null, var reason: Float? = null) : Serializable
