package com.garnevel.sms_second.number.activities.main

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core.UiActionRunnable
import app.listeners2.CountryDataRepository
import app.livedata.LiveDataHolder
import app.main.MainRepository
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the main screen state: balance, user data, active count and push-token status, plus a
 * repeating refresh posted on the handler.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(application)
    private val repository = MainRepository(disposables, application)


    private lateinit var usersBalanceSuspendedLiveData: MediatorLiveData<UsersBalance?>
        fun getBalance(): MutableLiveData<UsersBalance?> {
            // The LiveData is created once per ViewModel; later calls reuse it and only trigger
            // another remote load.
            if (!::usersBalanceSuspendedLiveData.isInitialized) {
                usersBalanceSuspendedLiveData = MediatorLiveData()
                // The cached balance is published synchronously on the first call, so observers
                // get a value before the network result arrives; 0.0 when nothing is stored yet.
                val localBalance = getApplication<Application>()
                    .getSharedPreferences("sms_numbers", 0)
                    .getFloat("user_balance", 0.0f)
                usersBalanceSuspendedLiveData.value =
                    UsersBalance(localBalance)
            }
            // Every call starts a new load, even when the LiveData already exists, so repeated
            // calls refresh the balance.
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.loadResource(
                GetBalanceCoroutine1(
                    repository, null
                ) , GetBalanceCoroutine2(
                    repository, null
                ) )
                // Only a non-null success replaces the value; any failure leaves the cached or
                // previous balance in place.
                when (result.getStatus()) {
                    Resource.Status.SUCCESS -> if (result.getData() != null) {
                        val users_balance = result.getData()
                        // LiveData.value may only be set on the main thread, so the result is
                        // handed back from IO to Main.
                        viewModelScope.launch(Dispatchers.Main) {
                            usersBalanceSuspendedLiveData.value = users_balance
                        }

                    }
                    else -> {}
                }
            }
            return this.usersBalanceSuspendedLiveData
        }

    var reviewLiveData: MutableLiveData<ReviewInfo?>? = null

    private var refreshRunnable: UiActionRunnable? = null

    val loadingState: LiveDataHolder<Boolean?>
    private val countLiveData: LiveDataHolder<Int?> = LiveDataHolder()
    private val badgeCountLiveData = MutableLiveData<Int>()
    private val firebaseTokenLiveData: LiveDataHolder<Pair<String?, Boolean>?>
    private val activeCountLiveData = LiveDataHolder<Int>()
    private val backButtonLiveData= LiveDataHolder<BackBtn?>()
    private val userDataLiveData: LiveDataHolder<UserData?>
    private val reviewPromptLiveData: LiveDataHolder<Boolean?>

    private val tokenResultLiveData = LiveDataHolder<ResultWrapper?>()

    private val refreshingLiveData = LiveDataHolder<Boolean?>()
    private val dataRepository: CountryDataRepository

    /**
     * The field initialisers above this block have already run, but popularServiceLiveData,
     * declared below, is still null while this block executes.
     */
    init {
        RemoteDataSource(disposables, application)
        val database = AppDatabase.getInstance(application)
        DatabaseDataSource(application, database)
        LocalDataSource(application)
        this.loadingState = LiveDataHolder()
        this.firebaseTokenLiveData = LiveDataHolder()
        this.userDataLiveData = LiveDataHolder()
        this.reviewPromptLiveData = LiveDataHolder()
        dataRepository = CountryDataRepository(
            disposables,
            application
        )
        LiveDataHolder<Any?>()
        // Starts the first active-count load immediately; scheduleRefresh queues the later,
        // delayed one.
        this.refreshActiveCount()
        this.scheduleRefresh()

        // The review prompt is requested only after an SMS has been marked as received at least
        // once.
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

    private val popularServiceLiveData = MutableLiveData<PopularService?>()

    /**
     * The pending refresh runnable is removed so it cannot run against a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        refreshRunnable?.let { handler.removeCallbacks(it) }
    }

    fun firebaseTokenUpdated(token: String?, success: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            firebaseTokenLiveData.setValue(
                Pair<String?, Boolean>(
                    token,
                    success
                )
            )
        }
    }

    /**
     * showProgress controls only whether loading is switched on; it is always switched off after
     * the load, whatever the result.
     */
    fun receiveUserData(showProgress: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (showProgress) {
                setLoading(true)
            }
            val result = repository.loadResource(
                GetUserDataCoroutine1(
                    repository, null
                ), GetUserDataCoroutine2(
                    repository, null
                ))
            setLoading(false)
            when (result.getStatus()) {
                Resource.Status.SUCCESS -> if (result.getData() != null) {
                    val userData = result.getData()
                    viewModelScope.launch(Dispatchers.Main) {
                        userDataLiveData.setValue(userData)
                    }

                }

                // Auth and network failures share one dialog whose action key asks to retry
                // loading user data.
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> showErrorDialog(
                    R.string.network_error_title,
                    R.string.network_error_subtitle,
                    "action_retry_user_data"
                )

                // General API errors are logged and shown with the server message and a support
                // action instead of a retry.
                Resource.Status.ERROR ->  {
                    logError("user data error " + result.getApiError()?.getErrorMessage())
                    val title =
                        getApplication<Application>().getString(R.string.general_error_title)
                    showError(
                        title, buildErrorMessage(
                            result.getApiError()?.getErrorMessage()
                        ),
                        "action_support"
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Failures are silent apart from a log entry for ERROR; the last known count stays visible.
     */
    fun refreshActiveCount() {
        viewModelScope.launch(Dispatchers.Default) {
            val result = repository.loadResource(
                GetActiveCountCoroutine1(
                    repository, null
                ) , GetActiveCountCoroutine2(
                    repository, null
                ) )
            when (result.getStatus()) {
                Resource.Status.SUCCESS -> if (result.getData() != null) {
                    val activeCount = result.getData()
                    viewModelScope.launch(Dispatchers.Main) {
                        activeCountLiveData.setValue(activeCount.count)
                    }
                }

                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {}
                Resource.Status.ERROR -> logError(
                    "refreshActiveCount error " + result.getApiError()?.getErrorMessage()
                )
                else -> {}
            }
        }
    }

    fun requestReviewFlow() {
        logError("requestReviewFlow " + true)
        val request = reviewManager.requestReviewFlow()
        val listener: MainViewModelTaskListener = MainViewModelTaskListener(this)
        request.addOnCompleteListener(listener)

    }

    /**
     * Any previously posted runnable is removed first, so at most one refresh is pending at a
     * time.
     */
    private fun scheduleRefresh() {
        refreshRunnable?.let { handler.removeCallbacks(it) }
        refreshRunnable = UiActionRunnable(this, 3)
        // The refresh runs once, 60 000 ms after scheduling; it repeats only if it is scheduled
        // again.
        handler.postDelayed(refreshRunnable!!, 60_000) // 1 minute delay
    }

    /**
     * showError decides whether a failure reaches the user; firebaseTokenUpdated is always called
     * with the outcome.
     */
    fun updateFirebaseToken(firebaseToken: String?, showError: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            val tokenBody = TokenBody(firebaseToken)
            val result = repository.loadResource(
                UpdateFirebaseTokenCoroutine1(
                    repository, null
                ) , UpdateFirebaseTokenCoroutine2(
                    repository, tokenBody, null
                ) )
            handleTokenResult(
                this@MainViewModel, firebaseToken,
                result, showError
            )
        }


    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
        /**
         * Every status path reports the token to firebaseTokenUpdated, with true only on a
         * successful response whose body reports success.
         */
        private suspend fun handleTokenResult(
            viewModel: MainViewModel,
            token: String?,
            result: Resource<ResultWrapper>,
            showError: Boolean
        ) {
            when (result.getStatus()) {
                // A transport-level success can still carry a failed body; that case counts as a
                // failed update and has no server message to show.
                Resource.Status.SUCCESS -> {
                    if (result.getData() != null
                        &&  (result.getData()).isSuccess()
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
                    logError("firebase token error " + result.getApiError()?.getErrorMessage())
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
                                result.getApiError()?.getErrorMessage()
                            ),
                            "action_support"
                        )
                    }
                }

                // Network and auth failures use the fixed network-error strings rather than an API
                // message.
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
