/*
 * A builder for ConfigProto messages, constructed on the default ConfigProto instance.
 */
package app.core2;

public final class ExtensionRegistry extends ProtoBuilder<ConfigProto, ExtensionRegistry>
{

    public ExtensionRegistry(app.analytics.ScopeChecks clientOptions)
    {
        super(ConfigProto.getDefaultInstance());
    }
}
