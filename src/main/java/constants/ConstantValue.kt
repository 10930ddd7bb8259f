/*
 * Subclasses the reflection library's constant base class with a covariant, non-null type
 * parameter.
 */
package constants

abstract class ConstantValue<out T : Any> constructor(
    value: T,
) : kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<@UnsafeVariance T>(value)
