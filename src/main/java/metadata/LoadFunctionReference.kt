package metadata

import ef.h_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import wf.v_2

/**
 * Arity 2 matches Function2: the receiver and the single argument passed on to h.
 */
object LoadFunctionReference : FunctionReference(2), Function2<v_2, h_2, Any> {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(v_2::class.java)
    }

    override val name: String
        get() = "loadFunction"

    /**
     * JVM descriptor of the referenced function, used when this reference is inspected through
     * reflection.
     */
    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(p1: v_2, p2: h_2): Any {
        return p1.h(p2)
    }

}
