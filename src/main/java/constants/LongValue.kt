package constants

import builtins.PrimitiveType
import descriptors.ModuleDescriptor
import types.KotlinType

class LongValue(
    value: Long,
) : PrimitiveValue<Long>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getPrimitiveKotlinType(PrimitiveType.LONG)
    }

    override fun toString(): String {
        // Renders as Kotlin source, e.g. 5 becomes "5.toLong()".
        return "${value.toLong()}.toLong()"
    }
}
