/*
 * Tests build a user through signIn, which starts the backend through Host, signs a fresh Google
 * account in, and keeps its ID token. api, credit and activate then send calls with that token as
 * bearer to the endpoint Host published in sms.api.endpoint. control posts to the backend's /stub/
 * calls at its origin instead. Every request goes through call, which also reads the body of error
 * answers, so a refused request comes back as JSON rather than as an exception.
 */
package testing

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.UUID

/**
 * The outside world around a signed-in user: a Google account in the Firebase Auth stand-in and
 * what the stand-in backend holds for it, set up through the backend's own API and control calls.
 */
class Backend private constructor(val token: String, val email: String) {

    /** One API call as the user; answers the JSON body, whatever the status. */
    fun api(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(call(method, System.getProperty("sms.api.endpoint") + path, body, token)).asJsonObject

    /** Credits the account through a purchase token the backend has not seen. */
    fun credit(sku: String = "five_dollar_purchase") {
        // A random UUID makes every purchase token new, so a second credit is not refused as a
        // purchase already credited.
        api("PUT", "user/balance", """{"purchaseToken":"${UUID.randomUUID()}","sku":"$sku"}""")
    }

    /** Buys a number (a quarter dollar in India for Chatterly by default); answers its id. */
    fun activate(service: String = "chatterly", country: String = "in", price: Double = 0.25): Int =
        api("POST", "activations", """{"serviceId":"$service","countryId":"$country","expectedPrice":$price}""")
            .get("id").asInt

    /** A control call on one activation: "sms" (with text) or "expire". */
    fun control(what: String, activationId: Int, text: String = "") {
        val origin = System.getProperty("sms.api.endpoint").substringBefore("/api/")
        // Control calls are sent without a bearer token.
        call("POST", "$origin/stub/$what", """{"activationId":$activationId,"text":"$text"}""", null)
    }

    companion object {
        /** Signs a new Google user in (e-mail verified) and starts the backend if needed. */
        fun signIn(email: String = "user-${UUID.randomUUID()}@example.com"): Backend {
            Host.start()
            FirebaseAuth.clearAccounts()
            // The credential has the header.payload.signature shape of a JWT. The first and last
            // parts are fixed text, and the payload is base64url JSON that names the e-mail as
            // both subject and address.
            val claims = Base64.getUrlEncoder().encodeToString("""{"sub":"$email","email":"$email"}""".toByteArray())
            val user = FirebaseAuth.getInstance()
                .signInWithCredential(GoogleAuthProvider.getCredential("h.$claims.s", null)).result.user!!
            // getIdToken(false) asks for the current token without forcing a refresh.
            return Backend(user.getIdToken(false).result.token!!, email)
        }

        /** One HTTP call to the stand-in backend, with [token] as its bearer; answers the body, whatever the status. */
        fun call(method: String, url: String, body: String?, token: String?): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // The body has to be written before responseCode is read, because reading the
                // status sends the request.
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // HttpURLConnection throws from inputStream on 4xx and 5xx answers, so those bodies
            // are read from errorStream instead.
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            return stream.bufferedReader().use { it.readText() }
        }
    }
}
