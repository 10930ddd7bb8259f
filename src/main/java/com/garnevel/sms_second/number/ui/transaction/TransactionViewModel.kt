/*
 * Holds the transaction repository, built from the base class's disposables and the application,
 * and a LiveData of the latest transactions.
 */
package com.garnevel.sms_second.number.ui.transaction

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.garnevel.sms_second.number.data.api.model.TransactionsWrapper
import app.transaction.TransactionRepository

class TransactionViewModel(application: Application) : BaseViewModel(application = application) {

    var repository: TransactionRepository = TransactionRepository(disposables, application)
    /**
     * The value may be null, and observers must handle that.
     */
    val transactions: MutableLiveData<TransactionsWrapper?> = MutableLiveData()

    companion object {
        const val DEFAULT_PAGE = 0
    }

}
