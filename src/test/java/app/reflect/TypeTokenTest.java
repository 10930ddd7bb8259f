/*
 * Checks that a TypeToken made from an anonymous subclass captures List<String>, with its raw type
 * and printable form. It must also equal one built from the Type that Gson's own TypeToken
 * captures.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class TypeTokenTest {
    @Test
    public void capturesTheTypeArgumentAsGsonDoes() {
        TypeToken<List<String>> token = new TypeToken<List<String>>() {};
        assertEquals(List.class, token.rawType);
        assertEquals("java.util.List<java.lang.String>", token.toString());
        assertEquals(token, new TypeToken<>(new com.google.gson.reflect.TypeToken<List<String>>() {}.getType()));
    }
}
