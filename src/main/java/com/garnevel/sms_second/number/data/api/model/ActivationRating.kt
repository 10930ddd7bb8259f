/*
 * Serializable rating for one activation; Gson maps its id to the activation_id key.
 */
package com.garnevel.sms_second.number.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ActivationRating(@SerializedName("activation_id") var id: Int, var rating: Int? = null, var reason: Float? = null) : Serializable
