/*
 * Carries a purchase token and product id; the provider can only be gplay.
 */
package com.garnevel.sms_second.number.data.api.model

/**
 * A store purchase to credit to the balance.
 */
class AddBalance(val purchaseToken: String?, val paymentProvider: PaymentProviderEnum, val sku: String?) {
    enum class PaymentProviderEnum {
        gplay
    }
}
