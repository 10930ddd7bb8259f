package app.types;

import app.types.b1_2;
import app.types.y;

/**
 * One type argument with a variance; a star projection stands for an unknown argument.
 */
public interface TypeProjection extends dg.l_2 {
    y getType();

    b1_2 getVariance();

    boolean isStarProjection();

    TypeProjection substitute(bg.f_2 typeSubstitution);
}
