/*
 * Wraps a single mutable chat URL string and holds nothing else.
 */
package com.garnevel.sms_second.number.data.api.model

class ChatUrlWrapper(var chatUrl: String)
