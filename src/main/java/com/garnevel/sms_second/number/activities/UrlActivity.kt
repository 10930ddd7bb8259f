/*
 * Opens the chat link passed in the intent, clears the saved chat link preference, and then closes
 * without any transition.
 */
package com.garnevel.sms_second.number.activities

import android.os.Bundle

import app.base.BaseActivity
import app.prefs.AppUtils2
import app.prefs.PrefsHelper

class UrlActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("extra_chat_url")

        if (url != null) {

            // Clear the stored chat link before opening it.
            PrefsHelper.putString(this.applicationContext, "chat_url", null)
            AppUtils2.openUrl(this, url)
        }

        // Finishes even when no link was passed.
        finish()

    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(0, 0)
    }
}
