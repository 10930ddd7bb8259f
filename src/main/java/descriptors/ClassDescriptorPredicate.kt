package descriptors

import app.types.a1_2
import kotlin.jvm.internal.Lambda
import le.q0_2
import le.r0_2

object ClassDescriptorPredicate : Lambda<Boolean>(1), Function1<a1_2, Boolean> {
    override operator fun invoke(type: a1_2): Boolean {
        val descriptor = type.M0().s()
        // True only for an r0_2 whose c_5() is a q0_2; null yields false.
        return descriptor != null && descriptor is r0_2 && descriptor.c_5() is q0_2
    }
}
