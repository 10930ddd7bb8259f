package app.types;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class AbstractTypeProjection implements TypeProjection {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeProjection)) {
            return false;
        }
        TypeProjection other = (TypeProjection) o;
        // Two projections are equal only when star flag, variance and type all match, across any
        // implementation.
        if (isStarProjection() != other.isStarProjection() || getVariance() != other.getVariance() || !getType().equals(other.getType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = getVariance().hashCode();
        // Types for which TypeUtils.noExpectedType is true all hash to the same constant, so hashing never calls
        // their own hashCode; star projections use 17 in place of the type hash.
        return TypeUtils.noExpectedType(getType()) ? (iHashCode * 31) + 19 : (iHashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }

    @Override
    public final String toString() {
        // Star prints as "*", invariant as the bare type, others as variance then type.
        if (isStarProjection()) {
            return "*";
        }
        if (getVariance() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }
}
