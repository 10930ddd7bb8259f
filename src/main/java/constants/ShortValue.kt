/*
 * Holds a Short constant whose type is looked up as the primitive Short type in the module's
 * built-ins.
 */
package constants

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ShortValue(
    value: Short,
) : IntegerValueConstant<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT)
    }

    override fun toString(): String {
        // The value is widened to Int before printing, so 7 prints as 7.toShort().
        return "${value.toInt()}.toShort()"
    }
}
