package app.typecheck;

import app.types.ClassifierDescriptorTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;

import java.util.Objects;

public interface TypeCheckers {

    KotlinTypeChecker checker = createChecker();

  /**
   * Builds the shared checker by reading the default from NewKotlinTypeChecker's companion, after
   * requiring that the companion is non-null.
   */
  static KotlinTypeChecker createChecker() {
    Objects.requireNonNull(NewKotlinTypeChecker.Companion);
    return NewKotlinTypeChecker.Companion.getDefault();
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
