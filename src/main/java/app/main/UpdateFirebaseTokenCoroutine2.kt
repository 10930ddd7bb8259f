package app.main

import com.garnevel.sms_second.number.data.api.model.TokenBody

class UpdateFirebaseTokenCoroutine2(
    val repository: MainRepository,
    val tokenToBackendBody: TokenBody
) {

    /**
     * Sends the Firebase token body to the backend through the remote data source.
     */
    suspend operator fun invoke() =
        repository.remoteDataSource.updateUserFirebaseToken(tokenToBackendBody)
}
