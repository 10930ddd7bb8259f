/*
 * Chat message text, with an email that stays null until set.
 */
package com.garnevel.sms_second.number.data.api.model

class ChatMessage(var message: String) {
     var email: String? = null
}
