/*
 * Wraps MemberDeserializer.loadFunction as a function reference object. Invoking it with a
 * deserializer and a ProtoBuf function delegates to that member. getOwner, name and getSignature
 * describe the target for reflection.
 */
package metadata

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/**
 * Arity 2 matches Function2: the receiver and the single argument passed on to loadFunction.
 */
object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Function, Any?> {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    }

    override val name: String
        get() = "loadFunction"

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    /**
     * The result is typed Any, which still satisfies the Any? return of Function2.
     */
    override fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function): Any {
        return p1.loadFunction(p2)
    }

}
