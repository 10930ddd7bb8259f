package com.garnevel.sms_second.number.data.models

/**
 * Title and message of an error dialog, with its optional button text and the key the button
 * sends back as a fragment result.
 */
class ActionData(
    val title: String,
    val message: String,
    @get:JvmName("getActionMessageText") val buttonText: String? = null,
    val showButton: Boolean = true,
    @get:JvmName("getAction") val buttonKey: String? = null
)
