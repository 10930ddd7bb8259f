package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

/**
 * One page of transaction history with paging counters.
 */
class TransactionsWrapper : Serializable {
    var total = 0
    var pages = 0 //Available page count
    var page = 0 // Current page
    var limit = 0 //Records per page
    lateinit var transactions: List<Transaction> //Transaction history data
}
