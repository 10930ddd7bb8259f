package constants

import builtins.PrimitiveType
import descriptors.ModuleDescriptor
import types.KotlinType

class ShortValue(
    value: Short,
) : PrimitiveValue<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT)
    }

    override fun toString(): String {
        // Printed through Int, so 7 becomes "7.toShort()" as Kotlin source text.
        return "${value.toInt()}.toShort()"
    }
}
