/*
 * Checks that StringChecks.copyJsonObject returns a detached copy, so changing the copy leaves the
 * original alone, and that it maps null to null. Also checks that toDefaultInstanceName turns an
 * empty name into "$default_instance" and lowercases any other name.
 */
package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class StringChecksTest {
    @Test
    public void copiesAreDetachedAndInstanceNamesNormalised() throws Exception {
        JSONObject original = new JSONObject().put("plan", "pro").put("seats", 3);
        JSONObject copy = StringChecks.copyJsonObject(original);
        copy.put("plan", "free");
        assertEquals("pro", original.getString("plan"));
        assertEquals(3, copy.getInt("seats"));
        assertNull(StringChecks.copyJsonObject(null));

        assertEquals("$default_instance", StringChecks.toDefaultInstanceName(""));
        assertEquals("secondary", StringChecks.toDefaultInstanceName("Secondary"));
    }
}
