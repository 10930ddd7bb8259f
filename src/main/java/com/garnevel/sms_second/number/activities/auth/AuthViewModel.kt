package com.garnevel.sms_second.number.activities.auth

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.base.BaseViewModel
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import app.livedata.LiveDataHolder
import app.listeners2.SplashRepository

/**
 * Holds the auth screen's balance and one-shot navigation and error events.
 */
class AuthViewModel(application: Application) : BaseViewModel(application) {

    companion object {

        /**
         * Must be called explicitly; the balance loads only after setup, on the main dispatcher.
         */
        @JvmStatic
        fun setup(viewModel: AuthViewModel) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.balanceLiveData.value = viewModel.repository.getBalance()
            }
        }
    }

    private val repository = SplashRepository(compositeDisposable, getApplication())

    val navigateEvent = LiveDataHolder<Void>()
    val balanceLiveData = LiveDataHolder<UsersBalance>()

    val errorEvent2 = LiveDataHolder<Void>()

    override fun onCleared() {
        super.onCleared()

        // Disposes the work tracked in compositeDisposable, which the repository shares, so it
        // ends with this view model.
        compositeDisposable.a()
    }
}
