/*
 * Turns a request object into an okhttp RequestBody. The Gson TypeAdapter writes the object as
 * JSON through a JsonWriter into an in-memory okio Buffer as UTF-8, and the buffered bytes become
 * a body typed application/json; charset=UTF-8.
 */
package network.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        // Gson.newJsonWriter applies the Gson instance's configured options, such as null
        // serialization and HTML escaping, to the written JSON.
        JsonWriter newJsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), UTF_8));
        this.adapter.write(newJsonWriter, (T) obj);
        // Closing flushes characters still held in the OutputStreamWriter into the Buffer; reading
        // the bytes before this could return a short or empty body.
        newJsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        // readByteString drains the whole buffer, so the body holds exactly the JSON written
        // above.
        ByteString content = buffer.readByteString();
        return RequestBody.create(content, mediaType);
    }
}
