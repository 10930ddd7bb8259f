// Stand-in for the Facebook SDK's OpenGraphJSONUtility (gone from the served SDK): its photo-to-JSON processor.
package app.json

import com.facebook.share.model.SharePhoto

class JsonSerializer {
    interface ValueConverter {
        fun convert(photo: SharePhoto): Any?
    }
}
