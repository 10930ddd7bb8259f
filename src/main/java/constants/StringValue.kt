package constants

import descriptors.ModuleDescriptor
import types.KotlinType

class StringValue(
    value: String,
) : Task<String>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.stringType
    }

    /**
     * Wraps the text in double quotes, so abc renders as "abc".
     */
    override fun toString(): String = "\"$value\""
}
