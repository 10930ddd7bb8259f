/*
 * Runs once for each view binding class named in the companion's list; a layout whose binding is
 * missing from the list goes unchecked. Each run creates an AppCompatActivity with the app theme
 * and calls the class's static inflate(LayoutInflater) by reflection. It then checks the root and
 * every public instance field. Fields that are not Views are treated as nested bindings and
 * checked the same way, and a dotted path names the field that failed. A listed name with no class
 * fails at Class.forName.
 */
package com.garnevel.sms_second.number.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garnevel.sms_second.number.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Inflates each layout through its binding class's inflate() and checks that every bound view,
 * and every view of an included binding, is set.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(sdk = [35])
class BindingInflateTest(private val bindingName: String) {

    @Test
    fun inflatesWithEveryViewBound() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so it is in force when the activity and the inflated
        // views resolve theme attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val bindingClass = Class.forName("com.garnevel.sms_second.number.databinding.$bindingName")
        val binding = try {
            // invoke gets null as its receiver because inflate is static on the generated class.
            bindingClass.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater)
        } catch (e: InvocationTargetException) {
            // Rethrows the cause, so a failure shows the inflation error itself rather than the
            // reflection wrapper.
            throw e.cause ?: e
        }
        assertBound(bindingName, binding)
    }

    private fun assertBound(path: String, binding: Any?) {
        assertNotNull(path, binding)
        // Every binding exposes getRoot, which must return a view.
        assertNotNull("$path.root", binding!!.javaClass.getMethod("getRoot").invoke(binding))
        // fields lists public fields only, inherited ones included.
        for (field in binding.javaClass.fields) {
            if (Modifier.isStatic(field.modifiers)) continue
            val value = field.get(binding)
            assertNotNull("$path.${field.name}", value)
            // Anything that is not a View is assumed to be an included binding and is checked
            // recursively under its own path.
            if (value !is View) assertBound("$path.${field.name}", value)
        }
    }

    companion object {
        /**
         * JvmStatic makes the method static, as the runner requires. Each name is wrapped in an
         * array because the runner passes its elements as constructor arguments, and {0} puts the
         * binding name in the test name.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> = listOf(
            "ActivityAuthBinding", "ActivityMainBinding", "ActivitySecondOnBoardingBinding",
            "ActivitySplashNewBinding", "AnyOtherItemBinding", "AppBarMainBinding",
            "BottomNavigationItemBinding", "ContentMainBinding", "CountryItemBinding",
            "DialogChangeEmailBinding", "DialogChangeLanguageBinding", "DialogChangePasswordBinding",
            "DialogProgressDialogBinding", "DialogRateNumberBinding", "DialogTootipBinding",
            "DialogVerifyEmailBinding", "DrawerLayoutBinding", "FragmentBalanceBinding",
            "FragmentBalanceChooseBinding", "FragmentBalanceGooglePlayBinding",
            "FragmentDeleteAccountBinding", "FragmentEmailLoginBinding", "FragmentEmailSignupBinding",
            "FragmentHelpImproveDialogNewBinding", "FragmentHistoryBinding", "FragmentLowBalanceBinding",
            "FragmentLowBalanceGooglePlayBinding", "FragmentMaintenanceBinding",
            "FragmentNeedHelpBinding", "FragmentOrderActivatingBinding", "FragmentOrderConfirmBinding",
            "FragmentOrderReadyBinding", "FragmentPopularCountriesBinding",
            "FragmentPopularServicesBinding", "FragmentRatingDialogNewBinding",
            "FragmentResetPasswordBinding", "FragmentSearchServiceBinding",
            "FragmentSecondOnBoardingOneBinding", "FragmentSecondOnBoardingThreeBinding",
            "FragmentSecondOnBoardingTwoBinding", "FragmentSendMessageBinding",
            "FragmentSendReportBinding", "FragmentSimplePopupBinding", "FragmentSmsResultBinding",
            "FragmentSocialAuthBinding", "FragmentTellWhatThinkDialogNewBinding",
            "FragmentTransactionsBinding", "FragmentWebViewBinding", "FragmentWhatsNewOneBinding",
            "FragmentWhatsNewThreeBinding", "FragmentWhatsNewTwoBinding", "FragmentWhatsWrongBinding",
            "HeaderCountriesBinding", "HeaderHistoryNewBinding", "HeaderServiceBinding",
            "HistoryItemActiveBinding", "HistoryItemExpiredBinding", "ItemDidYouKnowBinding",
            "LanguageItemBinding", "RecentSearchItemBinding", "ServiceItemBinding",
            "SnackbarNotificationBinding", "SnackbarSuccessBinding", "ToolbarContentBinding",
            "TransactionItemBinding"
        ).map { arrayOf<Any>(it) }
    }
}
