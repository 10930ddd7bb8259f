/*
 * Holds a String constant typed as the module's built-in String type.
 */
package constants

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class StringValue(
    value: String,
) : ConstantValue<String>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.stringType
    }

    /**
     * Wraps the raw text in double quotes without escaping, so abc prints as "abc".
     */
    override fun toString(): String = "\"$value\""
}
