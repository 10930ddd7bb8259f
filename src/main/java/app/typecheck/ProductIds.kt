/*
 * Holds the Play product ids as arrays; the subscription array is empty, so a lookup over it
 * yields nothing.
 */
package app.typecheck

/**
 * Play product ids. The in-app ids are the balance top-ups; there are no subscriptions.
 */
object ProductIds {
    val inAppSkus = arrayOf(
        "one_dollar_purchase",
        "five_dollar_purchase",
        "twenty_five_dollar_purchase",
        "fifty_dollar_purchase"
    )

    val subsSkus = arrayOf<String>()
}
