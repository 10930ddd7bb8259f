/*
 * Fetches and caches countries through the view model's repository. It then launches
 * SetCountriesLoadFinishAction on the main dispatcher in the view model's scope, whatever the
 * fetch's outcome.
 */
package app.listeners2

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.garnevel.sms_second.number.activities.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadAllCountriesAction(
    private val viewModel: SplashViewModel,
) {
    suspend operator fun invoke() {

        val data = viewModel.countryDataRepository.getAllCountries(viewModel.getApplication<Application>())

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            SetCountriesLoadFinishAction(viewModel).invoke()
        }
    }
}
