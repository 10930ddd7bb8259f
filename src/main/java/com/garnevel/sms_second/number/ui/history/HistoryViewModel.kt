package com.garnevel.sms_second.number.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationHistoryWrapper
import app.history.HistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : BaseViewModel(application) {

    lateinit var repository: HistoryRepository
    val activationHistory: MutableLiveData<ActivationHistoryWrapper> =
        MutableLiveData<ActivationHistoryWrapper>()

    // Loads one page of the activation history in the background
    fun getActivationHistory(page: Int, limit: Int = 20) {
        // Runs on the IO dispatcher, so the result must go through postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // If several pages finish before the main thread runs, postValue delivers only the
            // last one.
            activationHistory.postValue(repository.getActivationHistory(page, limit))
        }
    }

}
