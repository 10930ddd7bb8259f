package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Identity is the canonicalized Type: equals compares it through $Gson$Types, and hashCode returns
 * the hash cached once from it.
 */
public class TypeToken<T> {

    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    // Reads the type argument from the generic superclass of an anonymous subclass.
    public TypeToken() {
        Type superclassType = getClass().getGenericSuperclass();

        // A plain Class superclass means the subclass was declared without a type argument, so
        // there is nothing to read.
        if (superclassType instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterized = (ParameterizedType) superclassType;
        // The type is canonicalized before rawType and hash are derived, so all three agree for
        // equal tokens.
        type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        hash = type.hashCode();
    }

    public TypeToken(Type type) {
        // Rejects null up front, before canonicalize or hashCode could run on it.
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    @Override public final boolean equals(Object o) {
        return o instanceof TypeToken<?> t
                && $Gson$Types.equals(type, t.type);
    }

    @Override public final int hashCode() {
        return hash;
    }

    @Override public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
