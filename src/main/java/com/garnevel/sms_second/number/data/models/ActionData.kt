package com.garnevel.sms_second.number.data.models

/**
 * Title and message of an error dialog. buttonText is the result key of its main button and
 * buttonKey that of its message link (such as "action_support"); the dialogs read them as the
 * action and the message action.
 */
class ActionData(
    val title: String,
    val message: String,
    @get:JvmName("getAction") val buttonText: String? = null,
    val showButton: Boolean = true,
    @get:JvmName("getActionMessageText") val buttonKey: String? = null
)
