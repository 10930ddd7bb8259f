/*
 * Holds a required ExtensionRegistryLite together with mutable value, timestamp and size fields. A
 * null registry throws NullPointerException at construction.
 */
package app.core2;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class ProtoWriter
{

    public Object value;
    public long timestamp;
    public int size;
    public final ExtensionRegistryLite writer;



    public ProtoWriter(ExtensionRegistryLite buffer)
    {
        Objects.requireNonNull(buffer);
        this.writer = buffer;
    }
}
