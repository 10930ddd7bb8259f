/*
 * Singleton that supplies a default attribute value, creates maps, and raises @NotNull violation
 * errors for the TypeCheckingProcedure checker. throwFormattedError maps a numeric error id to the
 * parameter and method names placed into a fixed message, and it never returns normally.
 */
package app.typecheck;

import app.analytics.AttributeProvider;
import app.analytics.Constants;
import app.analytics.Flag;

import factory.MapFactory;

import java.util.LinkedHashMap;

import app.core2.Core;

public final class Registry implements AttributeProvider, MapFactory {

  public static final Registry instance = new Registry();

  @Override
  public Object resolveDefault() {
    Flag<Long> coreId = Constants.CORE_ID;
    // Reads Core.holder on each call, so the result follows whatever value the holder has at that
    // moment.
    return Core.holder.get().value();
  }

  public static void throwFormattedError(int errorId) {
    // Ids 7 and 10 report a null return value and use a two-slot argument array. Every other id
    // reports a null parameter and needs three slots.
    String pattern = errorId != 7 && errorId != 10
        ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        : "@NotNull method %s.%s must not return null";
    Object[] formatArgs = new Object[errorId != 7 && errorId != 10 ? 3 : 2];

    switch (errorId) {
      case 1:
      case 3:
      case 16:
      case 18:
        formatArgs[0] = "supertype";
        break;
      case 4:
        formatArgs[0] = "typeCheckingProcedureCallbacks";
        break;
      case 7:
        formatArgs[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
        break;
      case 10:
        formatArgs[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
        break;
      case 11:
        formatArgs[0] = "type1";
        break;
      case 12:
        formatArgs[0] = "type2";
        break;
      case 13:
        formatArgs[0] = "typeParameter";
        break;
      case 14:
        formatArgs[0] = "typeArgument";
        break;
      case 5:
      case 8:
      case 21:
        formatArgs[0] = "parameter";
        break;
      case 6:
      case 9:
        formatArgs[0] = "argument";
        break;
      case 19:
        formatArgs[0] = "subtypeArgumentProjection";
        break;
      case 20:
        formatArgs[0] = "supertypeArgumentProjection";
        break;
      default:
        formatArgs[0] = "subtype";
    }

    switch (errorId) {
      case 7:
        formatArgs[1] = "getOutType";
        break;
      case 10:
        formatArgs[1] = "getInType";
        break;
      default:
        formatArgs[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
    }

    switch (errorId) {
      case 5:
      case 6:
        formatArgs[2] = "getOutType";
        break;
      // No third slot exists for ids 7 and 10, so writing index 2 here would throw
      // ArrayIndexOutOfBoundsException instead of the intended exception.
      case 7:
      case 10:
        break;
      case 8:
      case 9:
        formatArgs[2] = "getInType";
        break;
      case 11:
      case 12:
        formatArgs[2] = "equalTypes";
        break;
      case 13:
      case 14:
        formatArgs[2] = "getEffectiveProjectionKind";
        break;
      case 15:
      case 16:
        formatArgs[2] = "isSubtypeOf";
        break;
      case 17:
      case 18:
        formatArgs[2] = "checkSubtypeForTheSameConstructor";
        break;
      case 19:
      case 20:
      case 21:
        formatArgs[2] = "capture";
        break;
      default:
        formatArgs[2] = "findCorrespondingSupertype";
    }

    // Example: id 11 gives "Argument for @NotNull parameter 'type1' of
    // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.equalTypes must not be
    // null". An unlisted id such as 0 falls to the defaults, subtype and
    // findCorrespondingSupertype.
    String message = String.format(pattern, formatArgs);
    // Return-value violations throw IllegalStateException, and parameter violations throw
    // IllegalArgumentException.
    if (errorId == 7 || errorId == 10) {
      throw new IllegalStateException(message);
    } else {
      throw new IllegalArgumentException(message);
    }
  }

  @Override
  public Object newMap() {
    // Returns a new LinkedHashMap on every call, so callers never share one and iteration keeps
    // insertion order.
    return new LinkedHashMap<>();
  }
}
