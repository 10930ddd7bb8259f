/*
 * A type argument made of a Kotlin type and its variance, or a star projection. substitute takes a
 * KotlinTypeRefiner and returns a TypeProjection.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

public interface TypeProjection extends TypeArgumentMarker {
    KotlinType getType();

    Variance getVariance();

    boolean isStarProjection();

    TypeProjection substitute(KotlinTypeRefiner typeSubstitution);
}
