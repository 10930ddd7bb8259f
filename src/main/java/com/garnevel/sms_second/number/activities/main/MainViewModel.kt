/*
 * Backs the main screen with a view model that loads the balance, user data, active count and
 * push-token updates through MainRepository, and publishes the results to LiveData and
 * LiveDataHolder fields the UI observes. Each network method launches a coroutine off the main
 * thread and branches on the returned Resource status. It switches to the main dispatcher before
 * setting a value, and it sends failures to the showError helpers. Construction starts an
 * active-count fetch, posts a delayed refresh runnable to the handler, and may start a Play review
 * request. onCleared removes that pending runnable.
 */
package com.garnevel.sms_second.number.activities.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core.UiActionRunnable
import app.listeners2.CountryDataRepository
import app.livedata.LiveDataHolder
import app.main.MainRepository
import app.main.AddBalanceCoroutine1
import app.main.AddBalanceCoroutine2
import app.main.DeleteUserCoroutine1
import app.main.DeleteUserCoroutine2
import app.main.MainViewModelTaskListener
import app.main.GetBalanceCoroutine1
import app.main.GetBalanceCoroutine2
import app.main.GetActiveCountCoroutine1
import app.main.GetActiveCountCoroutine2
import app.main.GetUserDataCoroutine1
import app.main.GetUserDataCoroutine2
import app.main.UpdateFirebaseTokenCoroutine1
import app.main.UpdateFirebaseTokenCoroutine2
import app.prefs.PrefsHelper
import app.prefs.AppUtils2
import app.prefs.UtilsTag
import com.garnevel.sms_second.number.data.api.model.AddBalance
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.data.api.model.TokenBody
import com.garnevel.sms_second.number.data.api.model.UserData
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import com.garnevel.sms_second.number.data.datasource.DatabaseDataSource
import com.garnevel.sms_second.number.data.datasource.LocalDataSource
import com.garnevel.sms_second.number.data.datasource.RemoteDataSource
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.db.AppDatabase
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.R
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : BaseViewModel(application) {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(application)
    private val repository = MainRepository(disposables, application)


    /**
     * Only getBalance reads or writes this field, and getBalance creates it on its first call;
     * touching it anywhere else before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var usersBalanceSuspendedLiveData: MediatorLiveData<UsersBalance?>
        fun getBalance(): MutableLiveData<UsersBalance?> {
            // On the first call the LiveData is seeded from the private preferences file, so
            // observers get the last saved balance at once, or 0.0 if none was saved.
            if (!::usersBalanceSuspendedLiveData.isInitialized) {
                usersBalanceSuspendedLiveData = MediatorLiveData()
                val localBalance = getApplication<Application>()
                    .getSharedPreferences("sms_numbers", 0)
                    .getFloat("user_balance", 0.0f)
                usersBalanceSuspendedLiveData.value =
                    UsersBalance(localBalance)
            }
            // A network fetch starts on every call, even when the LiveData already exists, and
            // each call returns the same instance; observers therefore see the cached value first
            // and the server value later.
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.performNetworkTokenCall(
                GetBalanceCoroutine1(
                    repository) , GetBalanceCoroutine2(
                    repository) )
                // Only a SUCCESS with non-null data replaces the value; every error status leaves
                // the seeded or previous balance in place without any dialog.
                when (result.status) {
                    Resource.Status.SUCCESS -> if (result.data != null) {
                        val users_balance = result.data
                        // LiveData.value may only be set on the main thread, hence the hop from
                        // the IO coroutine.
                        viewModelScope.launch(Dispatchers.Main) {
                            usersBalanceSuspendedLiveData.value = users_balance
                        }

                    }
                    else -> {}
                }
            }
            return this.usersBalanceSuspendedLiveData
        }

    val reviewLiveData = MutableLiveData<ReviewInfo?>()

    /**
     * The runnable currently posted to the handler; scheduleRefresh replaces it and onCleared
     * removes it.
     */
    var refreshRunnable: UiActionRunnable? = null

    val bottomNavigationVisibility: LiveDataHolder<Int?> = LiveDataHolder()
    val badgeCountLiveData = MutableLiveData<Int>()
    val firebaseTokenLiveData: LiveDataHolder<Pair<String?, Boolean>?>
    val fundsVisibility = LiveDataHolder<Int>()
    val backButtonLiveData= LiveDataHolder<BackBtn?>()
    val userDataLiveData: LiveDataHolder<UserData?>
    val reviewPromptLiveData: LiveDataHolder<Boolean?>

    val tokenResultLiveData = LiveDataHolder<ResultWrapper?>()

    val refreshingLiveData = LiveDataHolder<Boolean?>()
    val balanceChanged = LiveDataHolder<Void?>()
    private val dataRepository: CountryDataRepository

    /**
     * Property initializers and init blocks run in textual order, so popularServiceLiveData,
     * declared after this block, is still null while it runs.
     */
    init {
        RemoteDataSource(disposables, application)
        val database = AppDatabase.getInstance(application)
        DatabaseDataSource(application, database)
        LocalDataSource(application)
        this.firebaseTokenLiveData = LiveDataHolder()
        this.userDataLiveData = LiveDataHolder()
        this.reviewPromptLiveData = LiveDataHolder()
        dataRepository = CountryDataRepository(
            disposables,
            application
        )
        LiveDataHolder<Any?>()
        this.refreshActiveCount()
        this.scheduleRefresh()

        // The review flow is requested only if the flag is already stored when the view model is
        // built; a flag stored later has no effect until the next construction.
        if (PrefsHelper.getBoolean(
                application,
                "is_sms_successfully_received"
            )
        ) {
            requestReviewFlow()
        }


        if (AppUtils2.isPasswordAccountOnly()) {
            reviewPromptLiveData.setValue(true)
        }
    }

    val popularServiceLiveData = MutableLiveData<PopularService?>()

    override fun onCleared() {
        super.onCleared()
        // Removing the pending runnable keeps the handler from running it after this view model is
        // cleared.
        refreshRunnable?.let { handler.removeCallbacks(it) }
    }

    fun firebaseTokenUpdated(token: String?, success: Boolean) {
        // Posting through the main dispatcher lets callers on any thread report a token result;
        // handleTokenResult calls this from a Default coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            firebaseTokenLiveData.setValue(
                Pair<String?, Boolean>(
                    token,
                    success
                )
            )
        }
    }

    fun receiveUserData(showProgress: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (showProgress) {
                setLoading(true)
            }
            val result = repository.performNetworkTokenCall(
                GetUserDataCoroutine1(
                    repository), GetUserDataCoroutine2(
                    repository))
            // Loading is switched off after every call, whatever the status and whether or not
            // showProgress turned it on.
            setLoading(false)
            when (result.status) {
                // A SUCCESS with null data emits nothing and shows no error.
                Resource.Status.SUCCESS -> if (result.data != null) {
                    val userData = result.data
                    viewModelScope.launch(Dispatchers.Main) {
                        userDataLiveData.setValue(userData)
                    }

                }

                // Auth and network failures share one dialog whose action key lets the UI retry
                // this load; ERROR instead logs and shows the server message with a support
                // action.
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> showErrorResourceAction(
                    R.string.network_error_title,
                    R.string.network_error_subtitle,
                    "action_retry_user_data"
                )

                Resource.Status.ERROR ->  {
                    logError("user data error " + result.apiError?.errorMessage)
                    val title =
                        getApplication<Application>().getString(R.string.general_error_title)
                    showError(
                        title, buildErrorMessage(
                            result.apiError?.errorMessage
                        ),
                        "action_support"
                    )
                }

                else -> {}
            }
        }
    }

    fun refreshActiveCount() {
        viewModelScope.launch(Dispatchers.Default) {
            val result = repository.performNetworkTokenCall(
                GetActiveCountCoroutine1(
                    repository) , GetActiveCountCoroutine2(
                    repository) )
            when (result.status) {
                Resource.Status.SUCCESS -> if (result.data != null) {
                    val activeCount = result.data
                    // The count is the badge on the first bottom tab and in the drawer.
                    viewModelScope.launch(Dispatchers.Main) {
                        badgeCountLiveData.setValue(activeCount.count)
                    }
                }

                // Auth and network failures are ignored here, and ERROR is only logged, so a
                // failed refresh leaves the badge at its previous count.
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {}
                Resource.Status.ERROR -> logError(
                    "refreshActiveCount error " + result.apiError?.errorMessage
                )
                else -> {}
            }
        }
    }

    fun requestReviewFlow() {
        logError("requestReviewFlow " + true)
        // The Play Core request is asynchronous; its outcome goes to MainViewModelTaskListener,
        // which is given this view model.
        val request = reviewManager.requestReviewFlow()
        val listener: MainViewModelTaskListener = MainViewModelTaskListener(this)
        request.addOnCompleteListener(listener)

    }

    fun scheduleRefresh() {
        // Removing the old runnable before posting a new one means repeated calls leave at most
        // one runnable from this method pending.
        refreshRunnable?.let { handler.removeCallbacks(it) }
        refreshRunnable = UiActionRunnable(this, 3)
        handler.postDelayed(refreshRunnable!!, 60_000) // 1 minute delay
    }

    fun updateFirebaseToken(firebaseToken: String?, showError: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            // The token, possibly null, is wrapped as given; handleTokenResult then reports the
            // outcome through firebaseTokenLiveData in every handled status.
            val tokenBody = TokenBody(firebaseToken)
            val result = repository.performNetworkTokenCall(
                UpdateFirebaseTokenCoroutine1(
                    repository) , UpdateFirebaseTokenCoroutine2(
                    repository, tokenBody) )
            handleTokenResult(
                this@MainViewModel, firebaseToken,
                result, showError
            )
        }


    }

    /**
     * Runs after the activity was recreated for a language change: the repository loads the whole
     * country list again when the stored list is in another language.
     */
    fun setStart() {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.getAllCountries(getApplication())
        }
    }

    /**
     * Clears the push token of the account that is logging out, authorised by that account's
     * token read before sign-out. Not tied to viewModelScope, which ends with the activity.
     */
    fun reportSync(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The remote data source is called directly with the argument as the bearer value, not
            // through the Coroutine1 and Coroutine2 pair the other calls use, and an empty
            // TokenBody is sent.
            val result = repository.remoteDataSource.updateUserFirebaseToken("Bearer $userId", TokenBody(""))
            // Failures are only logged, since no UI is guaranteed to exist after sign-out.
            if (result.status != Resource.Status.SUCCESS) {
                logError("report sync error " + result.apiError?.errorMessage)
            }
        }
    }

    fun addBalance(addBalance: AddBalance): LiveData<Resource<ResultWrapper>> {
        // Each call gets its own LiveData, and every status reaches the caller, including errors,
        // with no dialogs shown here; postValue is used because the value is produced on an IO
        // thread.
        val resultLiveData = MutableLiveData<Resource<ResultWrapper>>()
        viewModelScope.launch(Dispatchers.IO) {
            resultLiveData.postValue(
                repository.performNetworkTokenCall(
                    AddBalanceCoroutine1(repository), AddBalanceCoroutine2(repository, addBalance)
                )
            )
        }
        return resultLiveData
    }

    /**
     * A deleted account is reported through tokenResultLiveData; failures show the same dialogs
     * as the user data load.
     */
    fun deleteUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.performNetworkTokenCall(
                DeleteUserCoroutine1(repository), DeleteUserCoroutine2(repository)
            )
            when (result.status) {
                Resource.Status.SUCCESS -> if (result.data != null) {
                    // withContext suspends until the value is set, rather than starting a separate
                    // coroutine as the other methods do.
                    withContext(Dispatchers.Main) {
                        tokenResultLiveData.setValue(result.data)
                    }
                }

                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> showErrorResourceAction(
                    R.string.network_error_title,
                    R.string.network_error_subtitle,
                    "action_delete_account"
                )

                Resource.Status.ERROR -> {
                    logError("delete user error " + result.apiError?.errorMessage)
                    showError(
                        getApplication<Application>().getString(R.string.general_error_title),
                        buildErrorMessage(result.apiError?.errorMessage),
                        "action_support"
                    )
                }

                else -> {}
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        fun logError(message: String) {
            // All messages go to the error log level, including informational ones such as the
            // review request.
            Log.e(UtilsTag.TAG, message)
        }

        /**
         * Maps a token-update Resource to a success or failure report, and shows a dialog only
         * when showError is true; it is kept in the companion and receives the view model
         * explicitly.
         */
        private suspend fun handleTokenResult(
            viewModel: MainViewModel,
            token: String?,
            result: Resource<ResultWrapper>,
            showError: Boolean
        ) {
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS status counts as success only if the body is present and reports
                    // isSuccess. For example, SUCCESS with isSuccess false and showError true
                    // reports false and then shows the general error with a null message.
                    if (result.data != null
                        &&  (result.data).isSuccess()
                    ) {
                        viewModel.firebaseTokenUpdated(
                            token,
                            true
                        )
                    } else {
                        viewModel.firebaseTokenUpdated(
                            token,
                            false
                        )
                        if (showError) {
                            val title =
                                viewModel.getApplication<Application>().getString(
                                    R.string.general_error_title
                                )
                            viewModel.showError(
                                title,
                                viewModel.buildErrorMessage(null),
                                "action_support"
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    logError("firebase token error " + result.apiError?.errorMessage)
                    viewModel.firebaseTokenUpdated(
                        token,
                        false
                    )
                    if (showError) {
                        val errorTitle =
                            viewModel.getApplication<Application>().getString(
                                R.string.general_error_title
                            )
                        viewModel.showError(
                            errorTitle,
                            viewModel.buildErrorMessage(
                                result.apiError?.errorMessage
                            ),
                            "action_support"
                        )
                    }
                }

                // Auth and network failures use the network error resources, with no action key,
                // unlike the other branches.
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
                    viewModel.firebaseTokenUpdated(
                        token,
                        false
                    )
                    if (showError) {
                        viewModel.showErrorResources(
                            R.string.network_error_title,
                            R.string.network_error_subtitle
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
