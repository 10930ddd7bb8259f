/*
 * Fetches the balance through the repository's token-backed network call, caches it in preferences
 * and publishes it to balanceLiveData, or posts a balance error on failure. Loading is set true
 * before the call and false after every outcome, including statuses that are not handled.
 */
package auth

import androidx.lifecycle.viewModelScope
import app.prefs.BalancePrefs
import com.garnevel.sms_second.number.activities.auth.AuthViewModel
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.datasource.Resource.Status.AUTH_ERROR
import com.garnevel.sms_second.number.data.datasource.Resource.Status.ERROR
import com.garnevel.sms_second.number.data.datasource.Resource.Status.NETWORK_ERROR
import com.garnevel.sms_second.number.data.datasource.Resource.Status.SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun AuthViewModel.getBalance() {
  setLoading(true)
  val balanceResult: Resource<UsersBalance> =
    repository.performNetworkTokenCall(repository::fetchIdToken, repository.remoteDataSource::getBalanceSuspended)
  when (balanceResult.status) {
    SUCCESS -> {
      // Saved only when both data and balance are non-null, so saveBalance never receives null
      // from here.
      balanceResult.data?.balance?.let { BalancePrefs.saveBalance(getApplication(), it) }
      // The data is posted even if it is null.
      viewModelScope.launch(Dispatchers.Main) {
        balanceLiveData.postValue(balanceResult.data)
      }
    }
    // Every failing status posts the balance error; other statuses leave the screen as is.
    ERROR -> {
      setBalanceError()
    }
    AUTH_ERROR, NETWORK_ERROR -> {
      setBalanceError()
    }
    else -> { }
  }
  setLoading(false)
}
