package app.core2;

/**
 * Type marker only, with no members.
 */
public final class ExtensionDescriptor<ContainingType extends ProtoMessage, Type> { }
