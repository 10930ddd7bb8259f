package app.core2;

/**
 * Describes an options message and its validity and version.
 */
public interface Descriptor
{
    boolean isValid();

    ProtoMessage getOptions();

    int getVersion();
}
