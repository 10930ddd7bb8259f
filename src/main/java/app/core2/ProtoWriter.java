package app.core2;

import java.util.Objects;

/**
 * Holds a required, non-null parse context and mutable state.
 */
public final class ProtoWriter
{

    public Object value;
    public long timestamp;
    public int size;
    public final ParseContext writer;



    public ProtoWriter(ParseContext buffer)
    {
        Objects.requireNonNull(buffer);
        this.writer = buffer;
    }
}
