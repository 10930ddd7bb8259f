/*
 * Builds Retrofit clients for the app's JSON backend and declares every endpoint they can call.
 * Each public getClient variant goes through getClientLogLevel, which assembles a fresh
 * OkHttpClient with per-call timeouts, an interceptor that sets language and Accept headers on
 * each request and watches responses for a maintenance header, a logging interceptor and a lenient
 * Gson converter. The resulting RestApiClient proxy maps each interface method to a relative path
 * under API_ENDPOINT, with the authorization value passed per call. Maintenance notices leave this
 * object only as MaintenanceEventNew posts on the default EventBus, so listeners must be
 * registered there to see them.
 */
package com.garnevel.sms_second.number.data.api

import app.locale.LocaleStore
import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.ActivationHistoryWrapper
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.data.api.model.ActivationRating
import com.garnevel.sms_second.number.data.api.model.ActivationStatus
import com.garnevel.sms_second.number.data.api.model.ActiveCountWrapper
import com.garnevel.sms_second.number.data.api.model.AddBalance
import com.garnevel.sms_second.number.data.api.model.AllCountriesWrapper
import com.garnevel.sms_second.number.data.api.model.ChatMessage
import com.garnevel.sms_second.number.data.api.model.ChatUrlWrapper
import com.garnevel.sms_second.number.data.api.model.PopularCountriesWrapper
import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper
import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.data.api.model.ServicesWrapper
import com.garnevel.sms_second.number.data.api.model.TokenBody
import com.garnevel.sms_second.number.data.api.model.TransactionsWrapper
import com.garnevel.sms_second.number.data.api.model.UserData
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import com.garnevel.sms_second.number.data.models.eventbus.MaintenanceEventNew
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import org.greenrobot.eventbus.EventBus
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClient {
    private const val BACKEND_API_PATH = ""
    private const val DEFAULT_API_ENDPOINT = "https://backend.example/api/v1/"
    /**
     * Retrofit requires a base URL that ends with "/". Relative paths such as "user/balance" then
     * resolve under "api/v1/". The system property sms.api.endpoint replaces the default; it is
     * read each time a client is built.
     */
    private val API_ENDPOINT: String get() = System.getProperty("sms.api.endpoint") ?: DEFAULT_API_ENDPOINT
    private val TAG = "ApiClient"
    /**
     * Both levels resolve to Level.NONE, so the isWithLogs flag in the getClient methods selects
     * the same level either way.
     */
    private val LOG_LEVEL: Level = Level.NONE
    private val LOG_LEVEL_LOW: Level = LOG_LEVEL

    const val REQUEST_SERVICES = "services"
    const val REQUEST_POPULAR_SERVICES = "services/popular"
    const val REQUEST_COUNTRIES =  "services/{service_id}/countries"
    const val REQUEST_COUNTRY_ID_PARAM = "country_id"
    const val REQUEST_SERVICES_ID_PARAM = "service_id"
    const val REQUEST_PRICES = "prices"
    const val REQUEST_USER_BALANCE = "user/balance"
    const val REQUEST_USER = "user"
    const val REQUEST_ACTIVATIONS = "activations"
    /**
     * REQUEST_AVAILABLE and REQUEST_ACTIVE keep a leading slash because they are only appended to
     * other paths, e.g. REQUEST_ACTIVATIONS + REQUEST_ACTIVE gives "activations/active"; used
     * alone, Retrofit would resolve the leading slash against the host root and drop the api/v1/
     * prefix.
     */
    const val REQUEST_AVAILABLE = "/available"
    const val REQUEST_ACTIVE = "/active"
    const val REQUEST_TRANSACTIONS = "user/transactions"
    const val REQUEST_REDEEM_CODE = "user/redeemCode"
    const val REQUEST_CHAT_METADATA = "user/getChatMetadata"
    const val REQUEST_SEND_CHAT_MESSAGE = "user/sendChatMessage"
    const val REQUEST_FIREBASE_NOTIFICATION = "user/notification"
    const val REQUEST_RATING = "rating"
    const val QUERY_COUNTRY = "country"
    const val QUERY_SERVICE = "service"
    const val QUERY_SERVICES_PARAM = "query"
    const val QUERY_SERVICES = "services"
    const val QUERY_ACTIVATION_ID = "activation_id"
    const val REQUEST_ALL_COUNTRIES ="countries"
    const val REQUEST_POPULAR_COUNTRIES = "services/{service_id}/countries/popular"

    const val QUERY_FROM_TIMESTAMP = "fromTimestamp"



    /**
     * Each call creates a new OkHttpClient and Retrofit, so clients returned by separate getClient
     * calls share no connection pool or other state. Timeouts are in seconds and default to 20.
     */
    private fun getClientLogLevel(context: Context,
                                  endPoint: String,
                                  logLevel: Level,
                                  connectTimeout: Int = 20,
                                  writeTimeout: Int = 20,
                                  readTimeout: Int = 20): RestApiClient {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(logLevel)

        // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names or
        // single-quoted strings, instead of failing the call.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()
        // Interceptors run in the order added, so the logging interceptor sees the request after
        // the language and Accept headers are set, and the maintenance check below sees the
        // response after logging.
        val okHttpClient: OkHttpClient = getOkHttpBuilder()
            .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val appLanguageCode: String = LocaleStore.getLanguage(context)
                // The language is read from LocaleStore on every request rather than once at build
                // time, so a language change reaches the server without rebuilding the client;
                // header() replaces any existing value instead of adding a second one.
                val requestBuilder: Request.Builder = chain.request().newBuilder()
                requestBuilder.header("Accept", "application/json")
                requestBuilder.header("prx-lang", appLanguageCode)
                // proceed() passes the modified request down the chain and blocks until the
                // response arrives; a network failure throws out of here, so no maintenance check
                // runs for it.
                val response = chain.proceed(requestBuilder.build())
                for (header in response.headers) {
                    val key: String = header.first
                    val value: String = header.second
                }

                // A non-empty "prx-message" header announces maintenance
                val prxMessage: String? = response.headers["prx-message"]
                // An absent or empty header posts nothing, while every response carrying it posts
                // again, so repeated requests give repeated events. The post happens on the OkHttp
                // thread that ran the request; each subscriber's EventBus thread mode decides
                // where it is handled.
                if (!prxMessage.isNullOrEmpty()) {
                    EventBus.getDefault().post(MaintenanceEventNew(prxMessage))
                }
                // The response is returned untouched, so callers still get the body and status
                // whether or not the maintenance header was present.
                response
            }
            .addInterceptor(logging)
            .build()
        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(endPoint)
            .client(okHttpClient)
            .build()
        // create() returns a dynamic proxy; each method's annotations and path placeholders are
        // parsed when that method is first called, not here.
        return retrofit.create(RestApiClient::class.java)
    }

    @SuppressLint("TrustAllX509TrustManager")
    private fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        return try {
            val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            })
            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.hostnameVerifier(HostnameVerifier { hostname, session -> true })
            builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    /**
     * Shorthand for getClient(context, true), which gives 20-second connect, read and write
     * timeouts.
     */
    fun getClient(context: Context): RestApiClient{
        return getClient(context,true)

    }

    /**
     * Same setup as getClient but with 60-second connect, read and write timeouts, for callers
     * that need longer waits.
     */
    fun getClientBiggerTimeout(context: Context, isWithLogs: Boolean): RestApiClient{
        return getClientLogLevel(context,API_ENDPOINT,if (isWithLogs) LOG_LEVEL else LOG_LEVEL_LOW, 60, 60, 60)
    }

    fun getClient(context: Context, isWithLogs: Boolean): RestApiClient{
        return getClientLogLevel(context,API_ENDPOINT,if (isWithLogs) LOG_LEVEL else LOG_LEVEL_LOW, 20, 20, 20)
    }

    interface RestApiClient {

        @GET(REQUEST_USER_BALANCE)
        suspend fun getBalanceSuspended(@Header("Authorization") authorization: String?): Response<UsersBalance>

        @GET(REQUEST_USER_BALANCE)
        fun getBalance(@Header("Authorization") authorization: String?): Call<UsersBalance>

        @GET(REQUEST_USER)
        suspend fun getUserData(@Header("Authorization") authorization: String?): Response<UserData>

        /**
         * page and limit go out as query parameters, e.g. page 2 and limit 20 request
         * activations?page=2&limit=20.
         */
        @GET(REQUEST_ACTIVATIONS)
        suspend fun getActivationHistory(@Header("Authorization") authorization: String?, @Query("page") page: Int, @Query("limit") limit: Int): Response<ActivationHistoryWrapper>

        @GET(REQUEST_ACTIVATIONS+REQUEST_ACTIVE)
        suspend fun getActiveCount(@Header("Authorization") authorization: String?) : Response<ActiveCountWrapper>

        @GET(REQUEST_ALL_COUNTRIES)
        suspend fun getAllCountries(@Header("Authorization") authorization: String? = null, @Query(QUERY_FROM_TIMESTAMP) fromTimestamp: Long): Response<AllCountriesWrapper>

        @PUT(REQUEST_USER_BALANCE)
        suspend fun addBalance(@Header("Authorization") authorization: String?, @Body addBalance: AddBalance) : Response<ResultWrapper>

        /**
         * Retrofit percent-encodes both path values, including "/", so each stays one segment:
         * userId u1 and code AB/1 give user/redeemCode/u1/AB%2F1.
         */
        @PUT("$REQUEST_REDEEM_CODE/{fb_uid}/{code}")
        suspend fun redeemPromoCode(@Header("Authorization") authorization: String?, @Path("fb_uid") userId: String, @Path("code") code: String) : Response<ResultWrapper>

        @GET(REQUEST_TRANSACTIONS)
        suspend fun getTransactions(@Header("Authorization") authorization: String?,@Query("page") page: Int, @Query("limit") limit: Int) : Response<TransactionsWrapper>

        @DELETE(REQUEST_USER)
        suspend fun deleteUser(@Header("Authorization") authorization: String?) : Response<ResultWrapper>

        @GET(REQUEST_CHAT_METADATA)
        suspend fun getChatMetaData(@Header("Authorization") authorization: String?) : Response<ChatUrlWrapper>

        /**
         * The "query" parameter name comes from QUERY_SERVICES_PARAM and is shared with
         * getCountryList; serviceQuery is non-null, so the parameter is always sent.
         */
        @GET(REQUEST_SERVICES)
        suspend fun getServicesList(@Header("Authorization") authorization: String? = null, @Query(QUERY_SERVICES_PARAM) serviceQuery: String): Response<ServicesWrapper>

        @GET(REQUEST_COUNTRIES)
        suspend fun getCountryList(@Header("Authorization") authorization: String? = null, @Path(REQUEST_SERVICES_ID_PARAM) serviceId: String, @Query(QUERY_SERVICES_PARAM) serviceQuery: String): Response<PopularCountriesWrapper>

        /**
         * Resolves to services/{service_id}/countries/available once REQUEST_AVAILABLE is
         * appended.
         */
        @GET(REQUEST_COUNTRIES +REQUEST_AVAILABLE)
        suspend fun getCountryListForService(@Header("Authorization") authorization: String? = null, @Path(REQUEST_SERVICES_ID_PARAM) serviceId: String): Response<PopularCountriesWrapper>

        @GET(REQUEST_POPULAR_COUNTRIES)
        suspend fun getPopularCountries(@Header("Authorization") authorization: String? = null, @Path(REQUEST_SERVICES_ID_PARAM) serviceId: String): Response<PopularCountriesWrapper>

        /**
         * Fills two placeholders, e.g. serviceId 5 and countryId 12 request
         * services/5/countries/12; the body is parsed as PopularServicesWrapper.
         */
        @GET(REQUEST_SERVICES +"/{service_id}/countries/{country_id}")
        suspend fun getSingleService(@Header("Authorization") authorization: String? = null, @Path(REQUEST_SERVICES_ID_PARAM) serviceId: String, @Path(REQUEST_COUNTRY_ID_PARAM) countryId: String): Response<PopularServicesWrapper>

        @GET(REQUEST_POPULAR_SERVICES)
        suspend fun getPopularService(@Header("Authorization") authorization: String? = null): Response<PopularServicesWrapper>

        @POST(REQUEST_ACTIVATIONS)
        suspend fun activateNewNumber(@Header("Authorization") authorization: String?, @Body activationNumber: ActivationNumber): Response<ActivationData>

        /**
         * The activation id is a String here but an Int in getActivationData; both become the same
         * path segment, e.g. activations/42.
         */
        @PUT(REQUEST_ACTIVATIONS+"/{"+QUERY_ACTIVATION_ID+"}")
        suspend fun updateActivationState(@Header("Authorization") authorization: String?, @Body activationStatus: ActivationStatus, @Path(QUERY_ACTIVATION_ID) activationId: String) : Response<ResultWrapper>

        @GET(REQUEST_ACTIVATIONS+ "/{"+QUERY_ACTIVATION_ID+"}")
        suspend fun getActivationData(@Header("Authorization") authorization: String?, @Path(QUERY_ACTIVATION_ID) activationId: Int) : Response<ActivationData>

        /**
         * Resolves to activations/rating, which has the same activations/<segment> shape as the id
         * endpoints and differs from them by HTTP method, POST here versus GET and PUT there.
         */
        @POST(REQUEST_ACTIVATIONS+"/"+REQUEST_RATING)
        suspend fun changeNumberRating(@Header("Authorization") authorization: String?, @Body activationRating: ActivationRating): Response<ResultWrapper>

        @POST(REQUEST_SEND_CHAT_MESSAGE)
        suspend fun sendChatMessage(@Header("Authorization") authorization: String?, @Body chatMessage: ChatMessage) : Response<ChatUrlWrapper>

        /**
         * TokenBody is serialized by the Gson instance above and sent as the JSON body of a PUT to
         * user/notification.
         */
        @PUT(REQUEST_FIREBASE_NOTIFICATION)
        suspend fun updateUserFirebaseToken(@Header("Authorization") authorization: String?, @Body tokenBody: TokenBody) : Response<ResultWrapper>
    }
}
