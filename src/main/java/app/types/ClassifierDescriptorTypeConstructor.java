package app.types;

import app.types.y;

import java.util.Collection;
import java.util.List;

/**
 * Describes the declaration, its type parameters, supertypes and whether the type can be written
 * out directly.
 */
public interface ClassifierDescriptorTypeConstructor extends dg.m_2 {
    le.g_2 getDeclaration();

    ie.i getBuiltIns();

    List<le.r0_2> getParameters();

    Collection<y> getSupertypes();

    boolean isDenotable();
}
