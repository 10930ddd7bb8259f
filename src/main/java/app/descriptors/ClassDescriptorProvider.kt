/*
 * Interface for a declaration descriptor that also exposes an associated class descriptor.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

interface ClassDescriptorProvider : DeclarationDescriptor {
    val classDescriptor: ClassDescriptor
}
