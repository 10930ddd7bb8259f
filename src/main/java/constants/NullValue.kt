/*
 * Holds the null constant; its type is the module's built-in Nothing type marked nullable, which
 * gives Nothing?.
 */
package constants

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class NullValue : ConstantValue<Nothing?>(null) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.nothingType.makeNullableAsSpecified(true)
    }
}
