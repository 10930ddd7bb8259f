package com.garnevel.sms_second.number.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationHistoryWrapper
import app.history.HistoryRepository
import app.history.loadHistoryCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : BaseViewModel(application) {

    var repository: HistoryRepository = HistoryRepository(disposables, application)
    val activationHistory: MutableLiveData<ActivationHistoryWrapper> =
        MutableLiveData<ActivationHistoryWrapper>()

    // Loads one page of the activation history in the background
    fun getActivationHistory(page: Int, limit: Int = 20) {
        // Runs on the IO dispatcher; the result is set on the main dispatcher, so each page is
        // delivered.
        viewModelScope.launch(Dispatchers.IO) {
            loadHistoryCoroutine(page, limit)
        }
    }

}
