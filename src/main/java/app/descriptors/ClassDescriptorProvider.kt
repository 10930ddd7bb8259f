package app.descriptors

import app.declarations.ClassDescriptor
import app.declarations.DeclarationDescriptor

/**
 * A declaration that also exposes an associated class descriptor.
 */
interface ClassDescriptorProvider : DeclarationDescriptor {
    val classDescriptor: ClassDescriptor
}
