/*
 * Gives repositories a shared set of data sources and wraps network calls with a Firebase ID token
 * step. Each wrapper first runs the given token call. When that call returns a result, its token
 * is stored under "token" in preferences on the main dispatcher, and the request is invoked only
 * after that write returns. The wrappers differ only when no token comes back: one still makes the
 * request, the others return or emit an auth error.
 */
package app.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.tasks.await
import app.disposable.OnceGuard
import app.prefs.PrefsHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.garnevel.sms_second.number.data.datasource.DatabaseDataSource
import com.garnevel.sms_second.number.data.datasource.LocalDataSource
import com.garnevel.sms_second.number.data.datasource.RemoteDataSource
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseRepository(private val disposable: OnceGuard, var context: Context) {
    val tag = BaseRepository::class.java.simpleName
    /**
     * Declared before the init block, so it is built first; the other two sources are assigned in
     * init.
     */
    var remoteDataSource: RemoteDataSource = RemoteDataSource(disposable, context)
    val databaseDataSource: DatabaseDataSource
    protected val localDataSource: LocalDataSource

    // Returns null when no user is signed in or the token request fails.
    suspend fun fetchIdToken(): GetTokenResult? {
        val currentUser = FirebaseAuth.getInstance().currentUser
        return if (currentUser == null)
            null
        else
            try {
                currentUser.getIdToken(false).await()
            } catch (e: Exception) {
                null
            }
    }

    suspend fun <T> performNetworkCallWithoutTokenCheck(
        tokenCall: suspend () -> GetTokenResult?, call: suspend () -> Resource<T>
    ): Resource<T> {
        // A null token result does not stop the request, since the call runs either way, but the
        // preference is updated only when a token arrives.
        return tokenCall.invoke()?.let { task ->
            withContext(Dispatchers.Main) {
                PrefsHelper.put(
                    context,
                    "token",
                    task.token
                )
            }
            call.invoke()
        } ?: call.invoke()
    }

    suspend fun <T> performNetworkTokenCall(
        tokenCall: suspend () -> GetTokenResult?, call: suspend () -> Resource<T>
    ): Resource<T> {
        // A null token result skips the request and yields authError(null) instead.
        return tokenCall.invoke()?.let { task ->
            withContext(Dispatchers.Main) {
                PrefsHelper.put(
                    context,
                    "token",
                    task.token
                )
            }
            call.invoke()
        } ?: Resource.authError(null)
    }

    fun <T> performNetworkTokenCallLiveData(
        tokenCall: suspend () -> GetTokenResult?, call: suspend () -> Resource<T>
    ): LiveData<Resource<T>> = liveData(
        Dispatchers.IO, 5000L
    ) {
        // Observers see loading first, then exactly one of either the call's result or an auth
        // error.
        emit(Resource.loading())
        tokenCall.invoke()?.let { task ->
            withContext(Dispatchers.Main) {
                PrefsHelper.put(
                    context,
                    "token",
                    task.token
                )
            }
            emit(call.invoke())
        } ?: emit(Resource.authError(null))
    }

    suspend fun <T> performNetworkTokenCallSync(
        tokenCall: suspend () -> GetTokenResult?, call: suspend () -> Resource<T>
    ): Resource<T> {
        // Same steps as performNetworkTokenCall: with no token, no request is made and
        // authError(null) is returned.
        return tokenCall.invoke()?.let { task ->
            withContext(Dispatchers.Main) {
                PrefsHelper.put(
                    context,
                    "token",
                    task.token
                )
            }
            call.invoke()
        } ?: Resource.authError(null)
    }

    init {
        // databaseDataSource and localDataSource are vals with no initializer, so they must each
        // be assigned here exactly once.
        val appDatabase = AppDatabase.getInstance(context)
        databaseDataSource =
            DatabaseDataSource(context, appDatabase)
        localDataSource = LocalDataSource(context)
    }
}
