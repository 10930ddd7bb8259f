package app.typecheck;

import app.types.ClassifierDescriptorTypeConstructor;

import java.util.Objects;

public interface TypeCheckers {

    TypeChecker checker = createChecker();

  /**
   * Builds the shared checker by reading it from TypeCheckerDefaults.CheckerHolder, after
   * requiring that the companion is non-null.
   */
  static TypeChecker createChecker() {
    Objects.requireNonNull(TypeCheckerDefaults.companion);
    return TypeCheckerDefaults.CheckerHolder.checker;
  }

  /**
   * Decides whether two classifier type constructors count as matching during subtype checks.
   */
  interface SubtypeMatcher {
    boolean matches(
            ClassifierDescriptorTypeConstructor subtypeTypeConstructor1,
            ClassifierDescriptorTypeConstructor subtypeTypeConstructor2);
  }
}
