/*
 * Inflates a web view and, in the same step, loads the web_payment_link string with the price
 * argument filled in, so the page starts loading as soon as the view exists.
 */
package com.garnevel.sms_second.number.ui.balance.web_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragmentWithActivity
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentWebViewBinding

/**
 * Tops the balance up on the web: the payment page opens for the price of the chosen number.
 */
class WebViewFragment : BaseFragmentWithActivity() {

    lateinit var binding: FragmentWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment has no arguments. A missing price reads as 0.0,
        // and the float prints in Kotlin form, so 5f becomes 5.0.
        val price = requireArguments().getFloat("price")
        binding.webView.loadUrl(getString(R.string.web_payment_link, price.toString()))
        return binding.root
    }
}
