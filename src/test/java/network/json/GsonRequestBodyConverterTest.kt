/*
 * Checks that GsonRequestBodyConverter writes an object, through the given Gson adapter, as a
 * UTF-8 JSON request body. A LinkedHashMap keeps key order, so the written text can be compared
 * exactly.
 */
package network.json

import com.google.gson.Gson
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class GsonRequestBodyConverterTest {

    @Test
    fun objectIsWrittenAsAJsonBody() {
        val gson = Gson()
        val converter = GsonRequestBodyConverter(gson, gson.getAdapter(Map::class.java))

        val body = converter.convert(linkedMapOf("service" to "tg", "country" to 6)) as RequestBody
        val buffer = Buffer()
        body.writeTo(buffer)

        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("""{"service":"tg","country":6}""", buffer.readUtf8())
    }
}
