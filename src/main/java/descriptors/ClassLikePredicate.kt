/*
 * Tests whether an unwrapped type's constructor is declared by a type alias or a type parameter,
 * as a one-argument Boolean function over UnwrappedType.
 */
package descriptors

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object ClassLikePredicate : Lambda<Boolean>(1), Function1<UnwrappedType, Boolean> {
    override operator fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        // Accepts either a type alias or a type parameter; null yields false.
        return descriptor != null && (descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor)
    }
}
