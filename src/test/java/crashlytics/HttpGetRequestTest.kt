/*
 * Checks how HttpGetRequest's appendQuery builds a URL. Parameters come in map order after "?", or
 * after "&" when the URL already has a query. A null value is written as empty, and the URL is
 * left unchanged when there are no parameters.
 */
package crashlytics

import org.junit.Assert.assertEquals
import org.junit.Test

class HttpGetRequestTest {

    @Test
    fun queryIsAppendedToTheUrl() {
        val request = HttpGetRequest("https://settings.example/spi/v2/settings", linkedMapOf("build_version" to "7", "instance" to null))

        assertEquals(
            "https://settings.example/spi/v2/settings?build_version=7&instance=",
            request.appendQuery(request.baseUrl, request.params)
        )
        assertEquals("https://settings.example/s?a=1&build_version=7&instance=", request.appendQuery("https://settings.example/s?a=1", request.params))
        assertEquals("https://settings.example/s", request.appendQuery("https://settings.example/s", emptyMap()))
    }
}
