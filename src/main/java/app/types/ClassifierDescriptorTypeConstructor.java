/*
 * Describes a type constructor tied to a classifier declaration. It exposes that declaration, its
 * built-ins, its type parameters and its supertypes, and reports whether the type is denotable.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import java.util.Collection;
import java.util.List;

public interface ClassifierDescriptorTypeConstructor extends TypeConstructorMarker {
    ClassifierDescriptor getDeclaration();

    KotlinBuiltIns getBuiltIns();

    List<TypeParameterDescriptor> getParameters();

    Collection<KotlinType> getSupertypes();

    /**
     * In Kotlin's type system, denotable means the type can be written in source code.
     */
    boolean isDenotable();
}
