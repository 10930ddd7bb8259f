/*
 * Data class wrapping one count; equality and hashing compare that count.
 */
package com.garnevel.sms_second.number.data.api.model

data class ActiveCountWrapper(val count: Int)
