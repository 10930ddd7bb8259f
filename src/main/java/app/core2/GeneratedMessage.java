/*
 * Abstract base for generated messages that can carry extensions; it adds an ExtensionSet field to
 * BaseMessage.
 */
package app.core2;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType> extends BaseMessage<MessageType, BuilderType> implements Extendable
{
    public ExtensionSet extensions;

    public GeneratedMessage()
    {
        int defaultSize = ExtensionSet.defaultSize;
        throw null;
    }


}
