/*
 * Recursively converts a value into a form org.json accepts. Null becomes JSONObject.NULL, and
 * strings, booleans, Int, Long, Float and Double pass through unchanged. A SharePhoto goes to the
 * encoder cast as a ValueConverter, a MapObject becomes a JSONObject and a List becomes a
 * JSONArray.
 */
package app.json

import app.jsonmodel.MapObject
import com.facebook.share.model.SharePhoto
import org.json.JSONArray
import org.json.JSONObject

object JsonConverter {
    @JvmStatic
    fun toJson(value: Any?, encoder: JsonEncoder?): Any? {
        if (value == null) return JSONObject.NULL // Handle null values directly

        if (value is String || value is Boolean || value is Double || value is Float || value is Int || value is Long) {
            return value // No transformation needed for primitives
        }

        // Any other type and any exception, including a failed encoder cast, give null; for
        // example, a Short yields null.
        return try {
            when (value) {
                is SharePhoto -> (encoder as JsonSerializer.ValueConverter).convert(value)
                is MapObject -> JSONObject().apply {
                    value.map.keys.forEach { key ->
                        put(key, toJson(value.map[key], encoder))
                    }
                }
                is List<*> -> JSONArray().apply {
                    value.forEach { put(toJson(it, encoder)) }
                }
                else -> null
            }
        } catch (e: Exception) { null }
    }

    interface JsonEncoder {
    }
}
