/*
 * Acts in one of several roles picked by mode: each constructor sets mode and stores role-specific
 * objects in the untyped fields data, meta and cookie, and each method casts those fields to the
 * types its role expects. The roles shown are a deep-link description, a byte-prefix lookup, an
 * object encoder, profile-update callbacks, a cloneable settings snapshot holder, a settings HTTP
 * response reader and a drawable transcoder. The crash-report helpers applyHeaders and
 * buildMetadata read only their arguments. Calling a method on an instance built for another role
 * fails with a ClassCastException at the first cast.
 */
package navigation

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.media.c_2
import android.text.TextUtils
import androidx.appcompat.widget.v0_2
import authapi.FieldList
import authapi.PrefixKey
import authapi.ProfileBuilder
import authapi.ProfileCallback
import authapi.ProfileRecord
import authapi.ProfileSyncer
import authapi.ResponseEvent
import authapi.ResultCallback
import backend.BarcodeBase
import bitmap.BitmapTransforms
import com.google.android.gms.common.api.Status
import com.google.firebase.encoders.EncodingException
import crashlytics.HttpGetRequest
import encoders.ObjectEncoder
import encoding.EncodingContext
import engine.Resource
import gif.GifDrawable
import http.HttpResponse
import installs.InstallationIds
import text.font.LifecycleScopes
import logging.AnalyticsLogger
import network.ResponseCache
import options.Options
import org.json.JSONObject
import pool.BitmapPool
import profile.ProfileState
import reports.ReportInfo
import snapshots.SettingsSnapshot
import strings.DebugStrings
import text.StringFormats
import transcode.Transformation
import java.io.IOException
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

// One class serving several roles; "mode" selects which one an instance plays.
class SettingsRequest : Transformation, ResultCallback {

    /**
     * Constructors set this to 0, 2, 3, 4, 6 or 7, or to any caller value through the
     * four-argument constructor. onSuccess and onFailure treat every value other than 3 like mode
     * 4, and toString special-cases only 0.
     */
    var mode: Int
    var data: Any?
    var meta: Any?
    val cookie: Any?

    constructor() {
        // data and meta get two separately constructed empty snapshots, and cookie gets an empty
        // list of further snapshots.
        this.mode = 6
        this.data = SettingsSnapshot("", 0L, null)
        this.meta = SettingsSnapshot("", 0L, null)
        this.cookie = ArrayList<SettingsSnapshot>()
    }

    constructor(primitiveClass: Class<*>) {
        this.mode = 2
        // getPrimitives reads this concurrent map, which can be shared across threads. cookie only
        // keeps the given class.
        this.data = ConcurrentHashMap<Any, Any>()
        this.meta = null
        this.cookie = primitiveClass
    }

    /**
     * General form used by the Intent constructor with mode 0. encode reads data as a
     * class-to-encoder map, meta as a second map and cookie as the fallback ObjectEncoder.
     * transcode reads data as a BitmapPool and meta and cookie as Transformations.
     */
    constructor(serializerMap: Any?, fallbackMap: Any?, fallbackEncoder: Any?, mode: Int) {
        this.mode = mode
        this.data = serializerMap
        this.meta = fallbackMap
        this.cookie = fallbackEncoder
    }

    constructor(codec: ProfileSyncer, state: ProfileState, callback: ProfileCallback) {
        this.mode = 4
        this.cookie = codec
        // onSuccess reads the ProfileState in its non-3 branch to build a profile delta.
        this.data = state
        this.meta = callback
    }

    constructor(codec: ProfileSyncer, record: ProfileRecord, callback: ProfileCallback) {
        this.mode = 3
        this.cookie = codec
        // In onSuccess, the ProfileRecord receives the response payload before it is executed.
        this.data = record
        this.meta = callback
    }

    constructor(defaultSettingsJson: SettingsSnapshot) {
        this.mode = 6
        this.data = defaultSettingsJson
        // meta holds whatever clone() returns for the same snapshot that data holds.
        this.meta = defaultSettingsJson.clone()
        this.cookie = ArrayList<SettingsSnapshot>()
    }

    /**
     * Maps the intent's data URI, action and type to data, meta and cookie, which is the layout
     * toString expects for mode 0.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 0)

    constructor(body: String?, client: ResponseCache) : this(body, client, AnalyticsLogger.DEFAULT)

    constructor(host: String?, provider: ResponseCache, timeout: AnalyticsLogger) {
        // The passed logger is not used; the default one is always taken.
        val logger = AnalyticsLogger.DEFAULT
        this.mode = 7
        // Rejects a null host before any field is assigned. The host later appears in
        // handleResponse's log messages as meta.
        if (host == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        this.cookie = logger
        this.data = provider
        this.meta = host
    }

    /**
     * Every header passes through addHeader, so a null model or version leaves that header out.
     * The installation id needs installIdProvider to be an InstallationIds, or the cast throws.
     */
    fun applyHeaders(request: HttpGetRequest, info: ReportInfo): HttpGetRequest {
        addHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", info.googleAppId)
        addHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
        addHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.0.1")
        addHeader(request, "Accept", "application/json")
        addHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", info.deviceModel)
        addHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", info.osBuildVersion)
        addHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", info.osDisplayVersion)
        addHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", (info.installIdProvider as InstallationIds).installId())
        return request
    }

    override fun onSuccess(result: Any?) {
        when (mode) {
            3 -> {
                val response = result as ResponseEvent
                val record = data as ProfileRecord
                // Copies the payload into the record and then executes it with a new ProfileSyncer
                // that wraps this object.
                record.value = response.payload
                ((cookie as ProfileSyncer).client as BarcodeBase).execute(record, ProfileSyncer(this, 7))
                return
            }
            else -> {
                val response = result as ResponseEvent
                val deltaBuilder = ProfileBuilder()
                deltaBuilder.setUserId(response.payload)
                val update = data as ProfileState
                // A field is sent when it is flagged as changed or has a value. For example,
                // nameChanged true with a null displayName adds "DISPLAY_NAME" to missingFields,
                // while nameChanged false with a displayName of "A" sets it on the builder.
                if (update.nameChanged || update.displayName != null) {
                    val name = update.displayName
                    if (name == null) {
                        (deltaBuilder.fields as FieldList).missingFields.add("DISPLAY_NAME")
                    } else {
                        deltaBuilder.displayName = name
                    }
                }
                // Same rule as the name block, but the test reads photoChanged and photo while the
                // value comes from photoUrl.
                if (update.photoChanged || update.photo != null) {
                    val photoUrl = update.photoUrl
                    if (photoUrl == null) {
                        (deltaBuilder.fields as FieldList).missingFields.add("PHOTO_URL")
                    } else {
                        deltaBuilder.photoUrl = photoUrl
                    }
                }
                // Passes this as the callback, so the result returns to onSuccess or onFailure.
                ProfileSyncer.updateProfile(cookie as ProfileSyncer, meta as ProfileCallback, response, deltaBuilder, this)
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        // Only mode 6 is cloneable. The copy is built from a clone of data, so its own constructor
        // clones that again for meta. Each list entry is cloned into the copy's new list.
        when (mode) {
            6 -> {
                val copy = SettingsRequest((data as SettingsSnapshot).clone())
                for (entry in cookie as List<SettingsSnapshot>) {
                    (copy.cookie as MutableList<SettingsSnapshot>).add(entry.clone())
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    fun buildMetadata(info: ReportInfo): Map<String, String?> {
        val versionInfo = HashMap<String, String?>()
        versionInfo["build_version"] = info.buildVersion
        versionInfo["display_version"] = info.displayVersion
        // The source is stored as a decimal string, so 3 becomes "3".
        versionInfo["source"] = Integer.toString(info.source)

        val instanceId = info.instanceId
        // Adds the instance key only for a non-null, non-empty id.
        if (!TextUtils.isEmpty(instanceId)) {
            versionInfo["instance"] = instanceId
        }
        return versionInfo
    }

    override fun onFailure(message: String?) {
        // Both branches turn the message into a Status and report it to the ProfileCallback held
        // in meta.
        when (mode) {
            3 -> {
                val status: Status = LifecycleScopes.toStatus(message)
                (meta as ProfileCallback).onResult(status)
                return
            }
            else -> {
                val status: Status = LifecycleScopes.toStatus(message)
                (meta as ProfileCallback).onResult(status)
                return
            }
        }
    }

    override fun transcode(resource: Resource, options: Options): Resource? {
        val drawable = resource.get() as Drawable
        // A bitmap drawable is wrapped with the pool and passed to the meta transformation. A GIF
        // passes its original resource to cookie. Any other drawable yields null.
        if (drawable is BitmapDrawable) {
            return (meta as Transformation).transcode(
                BitmapTransforms.obtain(drawable.bitmap, data as BitmapPool), options
            )
        }
        if (drawable is GifDrawable) {
            return (cookie as Transformation).transcode(resource, options)
        }
        return null
    }

    fun handleResponse(response: HttpResponse): JSONObject? {
        val code = response.code
        (cookie as AnalyticsLogger).verbose("Settings response code was: $code")
        var settings: JSONObject? = null
        // Only 200 to 203 are parsed. For example, a 204 logs an error and returns null.
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            val body = response.body as String?
            try {
                // If parsing fails, settings stays null and both the URL and the raw body are
                // logged.
                settings = JSONObject(body)
            } catch (e: Exception) {
                (cookie as AnalyticsLogger).warning(
                    c_2.a("Failed to parse settings JSON from ").append(meta as String?).toString(), e
                )
                (cookie as AnalyticsLogger).warning("Settings response $body", null)
            }
        } else {
            (cookie as AnalyticsLogger).error(
                v0_2.a("Settings request failed; (status: ", code, ") from ").append(meta as String?).toString(), null
            )
        }
        return settings
    }

    @Throws(IOException::class)
    fun encode(value: Any?, stream: OutputStream) {
        // A null value writes nothing. Lookup uses the exact runtime class, so a subclass with no
        // entry of its own throws.
        val encoders = data as Map<*, *>
        val context = EncodingContext(stream, encoders, meta as Map<*, *>, cookie as ObjectEncoder)
        if (value != null) {
            val encoder = encoders[value.javaClass] as ObjectEncoder?
            if (encoder == null) {
                val className = value.javaClass.toString()
                // Sizes the builder for the 15-character prefix plus the class name.
                val length = className.length + 15
                val message = StringFormats.join(StringBuilder(length), "No encoder for ", className)
                throw EncodingException(message)
            }
            encoder.encode(value, context)
        }
    }

    fun getPrimitives(bytes: ByteArray): List<*> {
        // PrefixKey wraps the bytes as the map key. A missing entry returns an empty immutable
        // list instead of null.
        val list = (data as ConcurrentMap<*, *>)[PrefixKey(bytes)] as List<*>?
        if (list != null) {
            return list
        }
        return Collections.emptyList<Any>()
    }

    override fun toString(): String {
        when (mode) {
            0 -> {
                // Prints only the parts that are non-null, for example "NavDeepLinkRequest{ uri=…
                // action=… }" when there is no MIME type.
                val builder = DebugStrings.builder("NavDeepLinkRequest", "{")
                if (data as Uri? != null) {
                    builder.append(" uri=")
                    builder.append((data as Uri?).toString())
                }
                if (meta as String? != null) {
                    builder.append(" action=")
                    builder.append(meta as String?)
                }
                if (cookie as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(cookie as String?)
                }
                return builder.append(" }").toString()
            }
            else -> return super<Any>.toString()
        }
    }

    fun addHeader(request: HttpGetRequest, name: String, value: String?) {
        // A null value is skipped rather than sent as an empty header.
        if (value != null) {
            request.header(name, value)
        }
    }
}
