package descriptors

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object ClassDescriptorPredicate : Lambda<Boolean>(1), Function1<UnwrappedType, Boolean> {
    override operator fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        // True only for a type parameter declared in a type alias; null yields false.
        return descriptor != null && descriptor is TypeParameterDescriptor && descriptor.containingDeclaration is TypeAliasDescriptor
    }
}
