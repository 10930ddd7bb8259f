/*
 * Interface for a descriptor that reports whether it is valid, an options message and an integer
 * version.
 */
package app.core2;

import com.google.protobuf.MessageLite;

public interface Descriptor
{
    boolean isValid();

    MessageLite getOptions();

    int getVersion();
}
