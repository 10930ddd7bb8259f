/*
 * An empty generic type, parameterized by a containing message type and a value type.
 */
package app.core2;

import com.google.protobuf.MessageLite;

public final class ExtensionDescriptor<ContainingType extends MessageLite, Type> { }
