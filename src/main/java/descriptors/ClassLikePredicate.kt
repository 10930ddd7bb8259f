package descriptors

import app.types.a1_2
import kotlin.jvm.internal.Lambda
import le.q0_2
import le.r0_2

object ClassLikePredicate : Lambda<Boolean>(1), Function1<a1_2, Boolean> {
    override operator fun invoke(type: a1_2): Boolean {
        val descriptor = type.M0().s()
        // Accepts either q0_2 or r0_2; null yields false.
        return descriptor != null && (descriptor is q0_2 || descriptor is r0_2)
    }
}
