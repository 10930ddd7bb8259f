package constants

import descriptors.ModuleDescriptor
import types.KotlinType

class NullValue : Task<Nothing?>(null) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // The null literal is typed as Nothing?, the nullable bottom type.
        return module.builtIns.nothingType.makeNullableAsSpecified(true)
    }
}
