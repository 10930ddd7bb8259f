/*
 * Holds a Long constant whose type is looked up as the primitive Long type in the given module's
 * built-ins.
 */
package constants

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class LongValue(
    value: Long,
) : IntegerValueConstant<Long>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getPrimitiveKotlinType(PrimitiveType.LONG)
    }

    override fun toString(): String {
        // Prints source text that rebuilds the value, so 5 prints as 5.toLong().
        return "${value.toLong()}.toLong()"
    }
}
