/*
 * Retrofit converter factory that builds JSON converters from one shared Gson instance. For each
 * request or response type Retrofit asks about, it fetches Gson's TypeAdapter for that type and
 * wraps it in a request-body or response-body converter.
 */
package network.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import app.reflect.TypeToken;

import converters.GsonResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Retrofit calls this overload; it passes only the type and parameter annotations on, and
        // the helper then ignores the annotations too.
        return requestBodyConverter(type, parameterAnnotations);
    }

    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr) {
        // The TypeToken keeps the full generic Type, so a type such as List<Foo> gets an adapter
        // for Foo elements and not for raw List.
        TypeAdapter adapter = this.gson.getAdapter(new TypeToken(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(new TypeToken(type));
        // Builds the response converter from the same Gson instance and the type's adapter;
        // annotations and the Retrofit instance play no part.
        return new GsonResponseBodyConverter(this.gson, adapter, 18);
    }
}
