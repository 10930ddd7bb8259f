/*
 * Exercises RemoteDataSource through MainRepository against a local backend whose behaviour the
 * test steers with control POSTs. Each call runs in a coroutine on the IO dispatcher, while the
 * test thread polls until the resulting Resource appears in an AtomicReference. Signed calls go
 * through performNetworkTokenCall with fetchIdToken, and open ones through
 * performNetworkCallWithoutTokenCheck. Every signIn creates a new user with a zero balance and can
 * credit a purchase so numbers can be bought. Tests check both payload fields and the error codes
 * and apiError fields the screens branch on.
 */
package com.garnevel.sms_second.number.data.datasource

import android.content.Context
import app.disposable.OnceGuard
import app.main.MainRepository
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.ActivationData.StatusEnum
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.data.api.model.ActivationRating
import com.garnevel.sms_second.number.data.api.model.ActivationStatus
import com.garnevel.sms_second.number.data.api.model.AddBalance
import com.garnevel.sms_second.number.data.api.model.ChatMessage
import com.garnevel.sms_second.number.data.api.model.TokenBody
import com.garnevel.sms_second.number.data.models.eventbus.MaintenanceEventNew
import com.google.firebase.auth.FirebaseAuth
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Host

/**
 * The backend calls as the repositories make them: on the IO dispatcher, with the signed-in
 * user's ID token stored under "token" first, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var repository: MainRepository

    @Before
    fun setUp() {
        Host.start()
        FirebaseAuth.clearAccounts()
        // A new repository for each test, built with a new OnceGuard.
        repository = MainRepository(OnceGuard(), context)
    }

    private fun <T> onIo(call: suspend () -> Resource<T>): Resource<T> {
        // The coroutine writes the result on an IO thread and the test thread reads it, hence the
        // AtomicReference.
        val result = AtomicReference<Resource<T>>()
        CoroutineScope(Dispatchers.IO).launch { result.set(call()) }
        // call returns a non-null Resource, so a non-null reference means the coroutine has
        // finished.
        Host.until { result.get() != null }
        return result.get()
    }

    /** A call that needs a signed-in user, as the view models make it. */
    private fun <T> signed(call: suspend RemoteDataSource.() -> Resource<T>) =
        onIo { repository.performNetworkTokenCall({ repository.fetchIdToken() }) { repository.remoteDataSource.call() } }

    /** A catalogue call, which runs without a user too. */
    private fun <T> open(call: suspend RemoteDataSource.() -> Resource<T>) =
        onIo { repository.performNetworkCallWithoutTokenCheck({ repository.fetchIdToken() }) { repository.remoteDataSource.call() } }

    /** Signs a new user in and, given a product, credits its purchase. */
    private fun signIn(sku: String? = null) {
        // nanoTime makes each email unique, so repeated signIn calls in one test create separate
        // users, each starting at zero balance.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("user${System.nanoTime()}@example.com", "secret1")
        // The purchase token is unique too, so the backend credits it instead of refusing it as a
        // repeat (409, as in the balance test).
        sku?.let { assertTrue(signed { addBalance(AddBalance("p${System.nanoTime()}", AddBalance.PaymentProviderEnum.gplay, it)) }.data!!.isSuccess) }
    }

    /** A control call of the stand-in, which plays the outside world. */
    private fun control(what: String, json: String): Int {
        // Built by swapping the API path in the configured endpoint for the control path. This
        // needs the sms.api.endpoint property to be set, and if it lacks "/api/v1/" the URL is
        // left unchanged.
        val url = URL(System.getProperty("sms.api.endpoint")!!.replace("/api/v1/", "/stub/$what"))
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Reading responseCode sends the request and waits for the answer; the connection is
        // closed afterwards.
        return connection.responseCode.also { connection.disconnect() }
    }

    private fun activate(service: String, country: String, price: Float) =
        signed { activateNumber(ActivationNumber(country, service, price)) }

    private fun balance() = signed { getBalanceSuspended() }.data!!.balance

    @Test
    fun catalogueAnswersWithoutSignIn() {
        // Popular services answer without any sign-in; the first entry carries a country and a
        // positive price.
        val popular = open { getPopularServices() }.data!!
        assertTrue(popular.serviceCountryCount > 0)
        val first = popular.services.first()
        assertTrue(first.countryId.isNotEmpty() && first.price > 0f)
        assertEquals("", popular.services.last().countryId)

        // A search for a name prefix returns the single matching service.
        assertEquals(listOf("Pixgram"), open { getServices("pix") }.data!!.services.map { it.serviceName })
        assertEquals(listOf("gb"), open { getCountries("chatterly", "brit") }.data!!.countries.map { it.countryId })
        val available = open { getCountriesForService("chatterly") }.data!!.countries
        // Countries for a service list only those that have numbers. de is excluded here, yet the
        // popular list below still ranks it third.
        assertTrue(available.all { it.getHasNumbersValue() } && available.none { it.countryId == "de" })
        assertEquals(listOf("us", "gb", "de"), open { getPopularCountries("chatterly") }.data!!.countries.map { it.countryId })

        val countries = open { getAllCountries(0) }.data!!
        // altName holds the alternative names joined with a pipe.
        assertEquals("USA|America", countries.countries.first { it.id == "us" }.altName)
        assertTrue(countries.iconBaseUrl.startsWith("http://127.0.0.1"))

        // getSingleService goes through the signed path, so a user is signed in first.
        signIn()
        val single = signed { getSingleService("pixgram", "fr") }.data!!.services.single()
        assertEquals("France" to 0.55f, single.countryName to single.price)
    }

    @Test
    fun balanceIsCreditedOncePerPurchaseAndUserDataReadsTheHold() {
        signIn()
        assertEquals(0f, balance())
        val purchase = AddBalance("token-1", AddBalance.PaymentProviderEnum.gplay, "five_dollar_purchase")
        assertTrue(signed { addBalance(purchase) }.data!!.isSuccess)
        // The five-dollar product credits 5 to a new user's 0.
        assertEquals(5f, balance())

        // A repeat is refused with a code other than 3, so the app consumes the purchase.
        val repeat = signed { addBalance(purchase) }
        assertEquals(409, repeat.errorCode)
        assertTrue(repeat.apiError!!.errorCode != 3)
        assertEquals(5f, balance())
        assertFalse(signed { getUserData() }.data!!.onHold)
    }

    @Test
    fun activationReceivesTheSmsSentWithTheControlCall() {
        signIn("five_dollar_purchase")
        // The number costs 0.75, so the balance drops from 5 to 4.25, and the new activation
        // counts as one active.
        val created = activate("chatterly", "gb", 0.75f).data!!
        assertEquals(StatusEnum.smsRequested, created.status)
        assertTrue(created.formatNumber.startsWith(created.countryCode) && !created.isExpired)
        assertEquals(4.25f, balance())
        assertEquals(1, signed { getActiveCount() }.data!!.count)

        fun poll(): ActivationData = signed { getSms(created.id) }.data!!
        // Before the control call the poll reports no SMS. After it, the status is smsReceived,
        // the code is taken from the text and message keeps the full text.
        assertFalse(poll().isSmsReceived)
        assertEquals(200, control("sms", """{"activationId": ${created.id}, "text": "Your code is 482913"}"""))
        val received = poll()
        assertEquals(StatusEnum.smsReceived to "482913", received.status to received.code)
        assertEquals("Your code is 482913", received.message)

        // Asking for a retry moves the activation to retryRequested. The next SMS then arrives as
        // retryReceived with its own code.
        assertTrue(signed { updateActivationState(ActivationStatus(ActivationStatus.StatusEnum.retry), created.id) }.data!!.isSuccess)
        assertEquals(StatusEnum.retryRequested, poll().status)
        control("sms", """{"activationId": ${created.id}, "text": "New code 5521"}""")
        assertEquals(StatusEnum.retryReceived to "5521", poll().let { it.status to it.code })

        // The rating is stored on the activation and read back by the next poll.
        assertTrue(signed { updateRating(ActivationRating(created.id, 5)) }.data!!.isSuccess)
        assertEquals(5, poll().rating)
    }

    @Test
    fun historyAndTransactionsArePagedNewestFirst() {
        signIn("five_dollar_purchase")
        // Prices are 0.9, 0.75 and 0.9, which the five-dollar credit covers. ids keeps them in
        // order of purchase.
        val ids = listOf("us", "gb", "us").map { activate("chatterly", it, if (it == "gb") 0.75f else 0.9f).data!!.id }

        val first = signed { getActivationHistory(1, 2) }.data!!
        // Three activations at two per page make two pages, and page one holds the two newest, in
        // reverse purchase order.
        assertEquals(listOf(3, 2, 2), listOf(first.total, first.pages, first.activations.size))
        assertEquals(ids.reversed().take(2), first.activations.map { it.id })
        // Page two holds only the oldest activation.
        assertEquals(listOf(ids[0]), signed { getActivationHistory(2, 2) }.data!!.activations.map { it.id })

        val transactions = signed { getTransactions(1, 20) }.data!!.transactions
        // Transactions are newest first: three debits for the activations, then the initial credit
        // of 5. The first debit belongs to the last activation.
        assertEquals(listOf("out", "out", "out", "in"), transactions.map { it.details.type })
        assertEquals(ids.last(), transactions.first().details.activationId.toInt())
        assertEquals(5f, transactions.last().amount)
    }

    @Test
    fun chatPushTokenAndDeletion() {
        signIn("one_dollar_purchase")
        val url = signed { getChatMetaData() }.data!!.chatUrl
        val sent = signed { sendChatMessage(ChatMessage("Where is my code?").apply { email = "me@example.com" }) }
        // Sending a message answers with the same chat URL as the metadata call.
        assertEquals(url, sent.data!!.chatUrl)

        assertTrue(signed { updateUserFirebaseToken(TokenBody("fcm-token")) }.data!!.isSuccess)
        // On sign-out the stored token authorises clearing the push token directly.
        val stored = PrefsHelper.getString(context, "token")
        // Called on the data source directly with a Bearer header and an empty token body, so the
        // repository's token fetch is skipped.
        assertTrue(onIo { repository.remoteDataSource.updateUserFirebaseToken("Bearer $stored", TokenBody("")) }.data!!.isSuccess)

        assertTrue(signed { deleteUser() }.data!!.isSuccess)
        // The user had bought one dollar, yet the balance read after deletion is 0.
        assertEquals(0f, balance())
    }

    class MaintenanceCatcher {
        /**
         * A copy-on-write list, so the thread that posts the event can append while the test
         * thread reads.
         */
        val messages = CopyOnWriteArrayList<String>()

        @Subscribe
        fun onMaintenance(event: MaintenanceEventNew) {
            messages += event.message
        }
    }

    @Test
    fun maintenanceHeaderPostsTheEvent() {
        val catcher = MaintenanceCatcher()
        EventBus.getDefault().register(catcher)
        try {
            open { getPopularServices() }
            // Without the header the call posts no event.
            assertTrue(catcher.messages.isEmpty())
            control("maintenance", """{"message": "Back at noon"}""")
            // With the header set, the call still succeeds and posts the message once.
            assertEquals(Resource.Status.SUCCESS, open { getPopularServices() }.status)
            assertEquals(listOf("Back at noon"), catcher.messages)
        } finally {
            // Done in finally so the header is reset and the catcher unregistered even when an
            // assert fails; later tests then see no maintenance.
            control("maintenance", """{"message": ""}""")
            EventBus.getDefault().unregister(catcher)
        }
    }

    @Test
    fun activationErrorsCarryTheStatusTheScreensBranchOn() {
        // Signed out, the repository answers without a request; a token the backend never gave answers 401.
        assertEquals(Resource.Status.AUTH_ERROR, activate("chatterly", "gb", 0.75f).status)
        PrefsHelper.putString(context, "token", "stale")
        // Called directly, so the stored token is sent as it is, without the repository fetching a
        // new one.
        val unknown = onIo { repository.remoteDataSource.getBalanceSuspended() }
        assertEquals(401 to "UnauthorizedException", unknown.errorCode to unknown.apiError!!.errorName)

        signIn()
        // A new user has zero balance, so buying answers 402.
        assertEquals(402, activate("chatterly", "gb", 0.75f).errorCode)
        signIn("one_dollar_purchase")
        val stale = activate("chatterly", "gb", 0.5f)
        // Offering 0.5 for a number now priced 0.75 gives 409 with newPrice 0.75, and retrying at
        // that price succeeds.
        assertEquals(409 to 0.75f, stale.errorCode to stale.apiError!!.newPrice)
        assertEquals(Resource.Status.SUCCESS, activate("chatterly", "gb", stale.apiError!!.newPrice).status)
        // de has no numbers for the service, so buying there answers 404.
        assertEquals(404, activate("chatterly", "de", 0.8f).errorCode)
    }

    @Test
    fun expiredActivationAnswers410AndIsRefundedOnce() {
        signIn("one_dollar_purchase")
        val id = activate("chatterly", "gb", 0.75f).data!!.id
        // One dollar minus 0.75 leaves 0.25 before the activation is expired.
        assertEquals(0.25f, balance())
        control("expire", """{"activationId": $id}""")

        // Both polls answer 410 with no data, and the balance is back to 1 after each. The single
        // refund transaction below shows the second poll does not refund again.
        repeat(2) {
            val poll = signed { getSms(id) }
            assertEquals(410, poll.errorCode)
            assertNull(poll.data)
            assertEquals(1f, balance())
        }
        val refunds = signed { getTransactions(1, 20) }.data!!.transactions.filter { it.details.gateway == "refund" }
        assertEquals(1, refunds.size)
    }
}
