/*
 * Marks country loading as finished by setting the view model's completionEvent value to null.
 */
package app.listeners2

import com.garnevel.sms_second.number.activities.splash.SplashViewModel

class SetCountriesLoadFinishAction(
    private val viewModel: SplashViewModel,
) {
    operator fun invoke() {
        viewModel.completionEvent.value = null
    }
}
