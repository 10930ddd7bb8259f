/*
 * Implements built-in expression operators as one OperatorSet. The type field, fixed in the
 * constructor, chooses both which operator names go into the inherited operators collection and
 * which branch of apply handles a call. apply maps the operator string to a PlatformResultCallback
 * constant with OperatorHelper.lookup and checks the operand count. It then evaluates operands
 * through the Task, first to last, before building a result value. The variable operators read and
 * write the Task's variables and its constants map. The static helpers looseEquals, lessThan and
 * lessOrEqual compare values with type coercion and back the logical branch.
 */
package app.core2;

import app.analytics.OperatorHelper;
import java.util.List;
import tasks.Task;

/**
 * Built-in operator sets. The type selects the set: 0 bitwise, 1 logical, 2 arithmetic, any other
 * value the variable, object and array operators.
 */
public final class StandardOperatorSet extends OperatorSet {
  /**
   * Read by both the constructor and apply, so the names registered and the names handled always
   * come from the same group.
   */
  public final int type;

  /**
   * Fills the operators collection inherited from OperatorSet with the names this type handles. A
   * name registered here must also be handled in the matching branch of apply, or a call with it
   * reaches that branch's default and throwUnsupported.
   */
  public StandardOperatorSet(int type) {
    this.type = type;
    switch (type) {
      case 1:
        operators.add(PlatformResultCallback.EQUALS);
        operators.add(PlatformResultCallback.GREATER_THAN);
        operators.add(PlatformResultCallback.GREATER_THAN_EQUALS);
        operators.add(PlatformResultCallback.IDENTITY_EQUALS);
        operators.add(PlatformResultCallback.IDENTITY_NOT_EQUALS);
        operators.add(PlatformResultCallback.LESS_THAN);
        operators.add(PlatformResultCallback.LESS_THAN_EQUALS);
        operators.add(PlatformResultCallback.NOT_EQUALS);
        break;
      case 2:
        operators.add(PlatformResultCallback.ADD);
        operators.add(PlatformResultCallback.DIVIDE);
        operators.add(PlatformResultCallback.MODULUS);
        operators.add(PlatformResultCallback.MULTIPLY);
        operators.add(PlatformResultCallback.NEGATE);
        operators.add(PlatformResultCallback.POST_DECREMENT);
        operators.add(PlatformResultCallback.POST_INCREMENT);
        operators.add(PlatformResultCallback.PRE_DECREMENT);
        operators.add(PlatformResultCallback.PRE_INCREMENT);
        operators.add(PlatformResultCallback.SUBTRACT);
        break;
      // Any type other than 0, 1 or 2 lands here. Java matches case labels by value, not by
      // position, so type 0 still reaches the bitwise case written below default.
      default:
        operators.add(PlatformResultCallback.ASSIGN);
        operators.add(PlatformResultCallback.CONST);
        operators.add(PlatformResultCallback.CREATE_ARRAY);
        operators.add(PlatformResultCallback.CREATE_OBJECT);
        operators.add(PlatformResultCallback.EXPRESSION_LIST);
        operators.add(PlatformResultCallback.GET);
        operators.add(PlatformResultCallback.GET_INDEX);
        operators.add(PlatformResultCallback.GET_PROPERTY);
        operators.add(PlatformResultCallback.NULL);
        operators.add(PlatformResultCallback.SET_PROPERTY);
        operators.add(PlatformResultCallback.TYPEOF);
        operators.add(PlatformResultCallback.UNDEFINED);
        operators.add(PlatformResultCallback.VAR);
        break;
      case 0:
        operators.add(PlatformResultCallback.BITWISE_AND);
        operators.add(PlatformResultCallback.BITWISE_LEFT_SHIFT);
        operators.add(PlatformResultCallback.BITWISE_NOT);
        operators.add(PlatformResultCallback.BITWISE_OR);
        operators.add(PlatformResultCallback.BITWISE_RIGHT_SHIFT);
        operators.add(PlatformResultCallback.BITWISE_UNSIGNED_RIGHT_SHIFT);
        operators.add(PlatformResultCallback.BITWISE_XOR);
        break;
    }
  }

  @Override
  public final LocaleUtil apply(String operator, Task task, List<LocaleUtil> operands) {
    // Dispatches first on type and then on the constant that OperatorHelper.lookup returns for the
    // operator string. A name belonging to another type's group falls to this branch's default and
    // throwUnsupported.
    switch (type) {
      case 0:
        {
          PlatformResultCallback bitwiseLShift = PlatformResultCallback.BITWISE_LEFT_SHIFT;
          switch (OperatorHelper.lookup(operator)) {
            case BITWISE_AND:
              {
                OperatorHelper.checkArgs(PlatformResultCallback.BITWISE_AND.name(), 2, operands);
                // Operands are evaluated left to right and converted with OperatorHelper.toInt32
                // before the bit operation, and the int result is widened back to a double.
                int lhs = OperatorHelper.toInt32(task.evaluate(operands.get(0)).asNumber());
                int rhs = OperatorHelper.toInt32(task.evaluate(operands.get(1)).asNumber());
                return new NumberValue((double) (lhs & rhs));
              }
            case BITWISE_OR:
              {
                OperatorHelper.checkArgs(PlatformResultCallback.BITWISE_OR.name(), 2, operands);
                int lhs = OperatorHelper.toInt32(task.evaluate(operands.get(0)).asNumber());
                int rhs = OperatorHelper.toInt32(task.evaluate(operands.get(1)).asNumber());
                return new NumberValue((double) (lhs | rhs));
              }
            case BITWISE_XOR:
              {
                OperatorHelper.checkArgs(PlatformResultCallback.BITWISE_XOR.name(), 2, operands);
                int lhs = OperatorHelper.toInt32(task.evaluate(operands.get(0)).asNumber());
                int rhs = OperatorHelper.toInt32(task.evaluate(operands.get(1)).asNumber());
                return new NumberValue((double) (lhs ^ rhs));
              }
            case BITWISE_NOT:
              {
                OperatorHelper.checkArgs(PlatformResultCallback.BITWISE_NOT.name(), 1, operands);
                int operand = OperatorHelper.toInt32(task.evaluate(operands.get(0)).asNumber());
                // ~ flips all 32 bits, so an operand of 0 yields -1.0.
                return new NumberValue((double) (~operand));
              }
            case BITWISE_LEFT_SHIFT:
              {
                OperatorHelper.checkArgs(bitwiseLShift.name(), 2, operands);
                int operand = OperatorHelper.toInt32(task.evaluate(operands.get(0)).asNumber());
                // The shift count is converted as a 64-bit value and only then masked down to its
                // low five bits.
                long shift = OperatorHelper.toInt64(task.evaluate(operands.get(1)).asNumber());
                // Only the low five bits of the count are used. A count of 33 becomes 33 & 31 = 1,
                // so 1 shifted by 33 yields 2.0.
                return new NumberValue((double) (operand << ((int) (shift & 31))));
              }
            case BITWISE_RIGHT_SHIFT:
              {
                OperatorHelper.checkArgs(
                    PlatformResultCallback.BITWISE_RIGHT_SHIFT.name(), 2, operands);
                int operand = OperatorHelper.toInt32(task.evaluate(operands.get(0)).asNumber());
                long shift = OperatorHelper.toInt64(task.evaluate(operands.get(1)).asNumber());
                // >> copies the sign bit, so -8 shifted right by 1 gives -4.0.
                return new NumberValue((double) (operand >> ((int) (shift & 31))));
              }
            case BITWISE_UNSIGNED_RIGHT_SHIFT:
              {
                OperatorHelper.checkArgs(
                    PlatformResultCallback.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, operands);
                // The operand is converted to an unsigned 32-bit value held in a long and shifted
                // without sign extension, and the long result is returned as a double.
                long operand =
                    OperatorHelper.toInt32(task.evaluate(operands.get(0)).asNumber()) & 0xFFFFFFFFL;
                long shift = OperatorHelper.toInt64(task.evaluate(operands.get(1)).asNumber());
                // With an operand of -1 the masked long is 4294967295, and a shift of 0 returns
                // 4294967295.0 rather than -1.0.
                return new NumberValue((double) (operand >>> ((int) (shift & 31))));
              }
            default:
              return throwUnsupported(operator);
          }
        }
      case 1:
        {
          PlatformResultCallback logicalOperator = OperatorHelper.lookup(operator);
          // The name and the count of exactly two are checked before either operand is evaluated,
          // so a wrong count fails with nothing evaluated.
          OperatorHelper.checkArgs(logicalOperator.name(), 2, operands);
          // Both operands are evaluated, left first, before the operator is chosen, so even an
          // unsupported name runs their evaluation before throwUnsupported.
          LocaleUtil left = task.evaluate(operands.get(0));
          LocaleUtil right = task.evaluate(operands.get(1));
          boolean result;
          switch (logicalOperator) {
            case EQUALS:
              result = looseEquals(left, right);
              break;
            case NOT_EQUALS:
              result = !looseEquals(left, right);
              break;
            case LESS_THAN_EQUALS:
              result = lessOrEqual(left, right);
              break;
            case LESS_THAN:
              result = lessThan(left, right);
              break;
            case GREATER_THAN_EQUALS:
              // Greater-or-equal and greater-than reuse the less-than helpers with the operands
              // swapped: 5 >= 3 is computed as lessOrEqual(3, 5).
              result = lessOrEqual(right, left);
              break;
            case GREATER_THAN:
              result = lessThan(right, left);
              break;
            case IDENTITY_EQUALS:
              result = OperatorHelper.strictEquals(left, right);
              break;
            case IDENTITY_NOT_EQUALS:
              result = !OperatorHelper.strictEquals(left, right);
              break;
            default:
              return throwUnsupported(operator);
          }

          // The shared TRUE and FALSE constants are returned rather than new values.
          return result ? LocaleUtil.TRUE : LocaleUtil.FALSE;
        }
      case 2:
        {
          PlatformResultCallback coreOperator = OperatorHelper.lookup(operator);
          switch (coreOperator) {
            case ADD:
              {
                OperatorHelper.checkArgs(coreOperator.name(), 2, operands);
                LocaleUtil left = task.evaluate(operands.get(0));
                LocaleUtil right = task.evaluate(operands.get(1));
                // If either side is a Unit or a string, both sides are joined as strings. A string
                // "a" plus a number therefore concatenates instead of adding.
                if (left instanceof Unit
                    || left instanceof StringValue
                    || (right instanceof Unit || right instanceof StringValue)) {
                  return new StringValue(left.asString() + right.asString());
                }
                // Otherwise both sides go through asNumber, so 2 + 3 yields 5.0.
                return new NumberValue(left.asNumber() + right.asNumber());
              }
            case SUBTRACT:
              {
                OperatorHelper.checkArgs(coreOperator.name(), 2, operands);
                LocaleUtil left = task.evaluate(operands.get(0));
                LocaleUtil rightValue = task.evaluate(operands.get(1));
                // Subtraction adds the negated right operand: 7 - 2 becomes 7 + (-2) = 5.0.
                Double negated = -rightValue.asNumber();
                Double right = (negated == null) ? Double.NaN : negated;
                Double left2 = left.asNumber() + right;
                return new NumberValue(left2);
              }
            case DIVIDE:
              {
                OperatorHelper.checkArgs(coreOperator.name(), 2, operands);
                Double divisor = task.evaluate(operands.get(0)).asNumber();
                Double dividend = task.evaluate(operands.get(1)).asNumber();
                // The first operand is divided by the second with Java double division, so 1 / 0
                // yields Infinity instead of throwing.
                return new NumberValue(divisor / dividend);
              }
            case MULTIPLY:
              {
                OperatorHelper.checkArgs(coreOperator.name(), 2, operands);
                Double factor1 = task.evaluate(operands.get(0)).asNumber();
                Double factor2 = task.evaluate(operands.get(1)).asNumber();
                return new NumberValue(factor1 * factor2);
              }
            case MODULUS:
              {
                OperatorHelper.checkArgs(coreOperator.name(), 2, operands);
                Double dividend = task.evaluate(operands.get(0)).asNumber();
                Double divisor = task.evaluate(operands.get(1)).asNumber();
                // Java's % on doubles keeps the sign of the first operand: -7 % 3 gives -1.0.
                return new NumberValue(dividend % divisor);
              }
            case NEGATE:
              {
                OperatorHelper.checkArgs(coreOperator.name(), 1, operands);
                Double val = task.evaluate(operands.get(0)).asNumber();
                return new NumberValue(-val);
              }
            case POST_INCREMENT:
            case POST_DECREMENT:
              {
                // Only evaluates the operands; the variable's value is returned unchanged.
                OperatorHelper.checkArgs(operator, 2, operands);
                LocaleUtil var = task.evaluate(operands.get(0));
                LocaleUtil delta = task.evaluate(operands.get(1));
                return var;
              }
            case PRE_INCREMENT:
            case PRE_DECREMENT:
              {
                // As with the post forms, the single operand is evaluated and its value returned
                // without touching any variable.
                OperatorHelper.checkArgs(operator, 1, operands);
                return task.evaluate(operands.get(0));
              }
            default:
              return throwUnsupported(operator);
          }
        }
      default:
        {
          // op is reassigned in each case and is read only to name the operator in checkArgs and
          // checkMinArgs messages.
          PlatformResultCallback op = PlatformResultCallback.ADD;
          switch (OperatorHelper.lookup(operator)) {
            case TYPEOF:
              {
                op = PlatformResultCallback.TYPEOF;
                OperatorHelper.checkArgs(op.name(), 1, operands);
                LocaleUtil argValue = task.evaluate(operands.get(0));
                String value;
                // The checks run in order and the first matching value class picks the type name.
                // SettingsStore values are reported as "boolean".
                if (argValue instanceof UndefinedValue) {
                  value = "undefined";
                } else if (argValue instanceof SettingsStore) {
                  value = "boolean";
                } else if (argValue instanceof NumberValue) {
                  value = "number";
                } else if (argValue instanceof StringValue) {
                  value = "string";
                } else if (argValue instanceof FunctionValue) {
                  value = "function";
                } else if ((argValue instanceof OpaqueValue) || (argValue instanceof ControlValue)) {
                  throw new IllegalArgumentException(
                      String.format("Unsupported value type %s in typeof", argValue));
                } else {
                  // Every value not matched above is reported as "object".
                  value = "object";
                }
                return new StringValue(value);
              }
            case VAR:
              {
                op = PlatformResultCallback.VAR;
                OperatorHelper.checkMinArgs(op.name(), 1, operands);
                // Names are evaluated and declared one at a time. With operands "a" and then 5, a
                // is already declared when the non-string second name throws.
                for (LocaleUtil operand : operands) {
                  LocaleUtil varName = task.evaluate(operand);
                  if (!(varName instanceof StringValue)) {
                    throw new IllegalArgumentException(
                        String.format(
                            "Expected string for var name. got %s",
                            varName.getClass().getCanonicalName()));
                  }

                  // Each declared variable starts out undefined.
                  task.declareVariable(varName.asString(), LocaleUtil.UNDEFINED);
                }
                // VAR yields undefined whatever it declared.
                return LocaleUtil.UNDEFINED;
              }
            case UNDEFINED:
              {
                op = PlatformResultCallback.UNDEFINED;
                OperatorHelper.checkArgs(op.name(), 0, operands);
                return LocaleUtil.UNDEFINED;
              }
            case NULL:
              {
                op = PlatformResultCallback.NULL;
                OperatorHelper.checkArgs(op.name(), 0, operands);
                return LocaleUtil.NULL;
              }
            case GET:
              {
                op = PlatformResultCallback.GET;
                OperatorHelper.checkArgs(op.name(), 1, operands);
                // The operand must evaluate to a string naming the variable; the lookup itself is
                // left to task.getVariable.
                LocaleUtil varName = task.evaluate(operands.get(0));
                if (!(varName instanceof StringValue)) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Expected string for get var. got %s",
                          varName.getClass().getCanonicalName()));
                }
                LocaleUtil value = task.getVariable(varName.asString());
                return value;
              }
            case CONST:
              {
                op = PlatformResultCallback.CONST;
                OperatorHelper.checkMinArgs(op.name(), 2, operands);
                // Operands come in name/value pairs, so an odd count such as 3 throws before
                // anything is evaluated.
                if (operands.size() % 2 != 0) {
                  throw new IllegalArgumentException(
                      String.format(
                          "CONST requires an even number of arguments, found %s",
                          operands.size()));
                }
                // Pairs are handled in order. For operands "a", 1, "b", 2 the loop runs with i = 0
                // and i = 2, declaring a and then b.
                for (int i = 0; i < operands.size() - 1; i += 2) {
                  LocaleUtil varName = task.evaluate(operands.get(i));
                  if (!(varName instanceof StringValue)) {
                    throw new IllegalArgumentException(
                        String.format(
                            "Expected string for const name. got %s",
                            varName.getClass().getCanonicalName()));
                  }
                  String fixedVarName = varName.asString();
                  LocaleUtil value = task.evaluate(operands.get(i + 1));
                  task.declareVariable(fixedVarName, value);
                  // The name is recorded in task.constants only after it has been declared with
                  // its value.
                  task.constants.put(fixedVarName, Boolean.TRUE);
                }
                return LocaleUtil.UNDEFINED;
              }
            case ASSIGN:
              {
                op = PlatformResultCallback.ASSIGN;
                OperatorHelper.checkArgs(op.name(), 2, operands);
                LocaleUtil varName = task.evaluate(operands.get(0));
                if (!(varName instanceof StringValue)) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Expected string for assign var. got %s",
                          varName.getClass().getCanonicalName()));
                }
                // The variable must already exist. This check runs before the value operand is
                // evaluated, so a missing name fails with the value left unevaluated.
                if (!task.hasVariable(varName.asString())) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Attempting to assign undefined value %s", varName.asString()));
                }
                LocaleUtil value = task.evaluate(operands.get(1));
                task.assignVariable(varName.asString(), value);
                // The assigned value is also the result of the expression.
                return value;
              }
            case EXPRESSION_LIST:
              {
                op = PlatformResultCallback.EXPRESSION_LIST;
                OperatorHelper.checkMinArgs(op.name(), 1, operands);
                LocaleUtil retVal = LocaleUtil.UNDEFINED;
                // Operands are evaluated in order and only the last result is kept: with three
                // operands, the third one's value is returned.
                for (int i = 0; i < operands.size(); i++) {
                  LocaleUtil operand = operands.get(i);
                  retVal = task.evaluate(operand);
                  // Every operand's result is checked, not just the last, so a ControlValue
                  // anywhere in the list throws.
                  if (retVal instanceof ControlValue) {
                    throw new IllegalStateException(
                        "ControlValue cannot be in an expression list");
                  }
                }
                return retVal;
              }
            case CREATE_ARRAY:
              {
                op = PlatformResultCallback.CREATE_ARRAY;
                // No operands gives a new empty ArrayValue.
                if (operands.isEmpty()) {
                  return new ArrayValue();
                }
                ArrayValue array = new ArrayValue();
                int i = 0;
                for (LocaleUtil operand : operands) {
                  LocaleUtil value = task.evaluate(operand);
                  if (value instanceof ControlValue) {
                    throw new IllegalStateException("Failed to evaluate array element");
                  }
                  // Elements land at indices 0 to n-1 in operand order; a ControlValue element
                  // stops construction with an exception first.
                  array.set(i, value);
                  i++;
                }
                return array;
              }
            case CREATE_OBJECT:
              {
                op = PlatformResultCallback.CREATE_OBJECT;
                if (operands.isEmpty()) {
                  return new MapValue();
                }
                // Operands are key/value pairs, so an odd count throws before any evaluation.
                if (operands.size() % 2 != 0) {
                  throw new IllegalArgumentException(
                      String.format(
                          "CREATE_OBJECT requires an even number of arguments, found %s",
                          operands.size()));
                }
                MapValue map = new MapValue();
                for (int i = 0; i < operands.size() - 1; i += 2) {
                  LocaleUtil key = task.evaluate(operands.get(i));
                  // Each key is evaluated before its value, pair by pair from the front.
                  LocaleUtil value = task.evaluate(operands.get(i + 1));
                  if ((key instanceof ControlValue) || (value instanceof ControlValue)) {
                    throw new IllegalStateException("Failed to evaluate map entry");
                  }
                  // Keys are stored by their asString form, whatever value type the key evaluated
                  // to.
                  map.put(key.asString(), value);
                }
                return map;
              }
            case GET_INDEX:
            case GET_PROPERTY:
              {
                // GET_INDEX shares this branch, so its argument-count errors are reported under
                // the GET_PROPERTY name.
                op = PlatformResultCallback.GET_PROPERTY;
                OperatorHelper.checkArgs(op.name(), 2, operands);
                LocaleUtil object = task.evaluate(operands.get(0));
                LocaleUtil index = task.evaluate(operands.get(1));
                // Arrays are indexed only by whole numbers. Any other index on an array falls
                // through the checks below to undefined.
                if (object instanceof ArrayValue && OperatorHelper.isWholeNumber(index)) {
                  return ((ArrayValue) object).get(index.asNumber().intValue());
                }
                // A Unit is looked up by the index's string form, whatever the index's own type.
                if (object instanceof Unit) {
                  if (index instanceof StringValue) {
                    return ((Unit) object).get(index.asString());
                  }
                  return ((Unit) object).get(index.asString());
                }
                if (object instanceof StringValue) {
                  // Strings expose their length under the key "length".
                  if ("length".equals(index.asString())) {
                    return new NumberValue((double) object.asString().length());
                  }
                  // A whole-number index below the length returns that one character: "abc" with
                  // index 1 gives "b". Index 3 is not below 3, so it falls through to undefined.
                  if (OperatorHelper.isWholeNumber(index)
                      && index.asNumber() < object.asString().length()) {
                    return new StringValue(
                        String.valueOf(object.asString().charAt(index.asNumber().intValue())));
                  }
                }
                // Any other object or key yields undefined rather than an error.
                return LocaleUtil.UNDEFINED;
              }
            case SET_PROPERTY:
              {
                op = PlatformResultCallback.SET_PROPERTY;
                OperatorHelper.checkArgs(op.name(), 3, operands);
                LocaleUtil object = task.evaluate(operands.get(0));
                LocaleUtil index = task.evaluate(operands.get(1));
                LocaleUtil value = task.evaluate(operands.get(2));
                // All three operands are already evaluated here. The check compares by identity
                // against the shared UNDEFINED and NULL instances.
                if (object == LocaleUtil.UNDEFINED || object == LocaleUtil.NULL) {
                  throw new IllegalStateException(
                      String.format(
                          "Can't set property %s of %s", index.asString(), object.asString()));
                }
                // Array indices must be NumberValue and are truncated by intValue, so 1.7 stores
                // at index 1.
                if (object instanceof ArrayValue && index instanceof NumberValue) {
                  ((ArrayValue) object).set(index.asNumber().intValue(), value);
                } else if (object instanceof Unit) {
                  // A Unit stores under the index's string form in both branches.
                  if (index instanceof StringValue) {
                    ((Unit) object).put(index.asString(), value);
                  } else {
                    ((Unit) object).put(index.asString(), value);
                  }
                }
                // For any other object type nothing is stored, but the value is still returned.
                return value;
              }
            default:
              return throwUnsupported(operator);
          }
        }
    }
  }

  /**
   * Units are first turned into strings. Two strings compare by String.compareTo, so "10" < "9" is
   * true. Otherwise both sides go through asNumber.
   */
  public static boolean lessThan(LocaleUtil left, LocaleUtil right) {
    if (left instanceof Unit) {
      left = new StringValue(left.asString());
    }
    if (right instanceof Unit) {
      right = new StringValue(right.asString());
    }

    if (left instanceof StringValue && right instanceof StringValue) {
      return left.asString().compareTo(right.asString()) < 0;
    }

    Double leftNumber = left.asNumber();
    Double rightNumber = right.asNumber();
    // A NaN on either side makes every ordering false, so 1 < NaN and NaN < 1 are both false.
    if (Double.isNaN(leftNumber) || Double.isNaN(rightNumber)) {
      return false;
    }
    return Double.compare(leftNumber, rightNumber) < 0;
  }

  /**
   * Values of the same class compare directly. Mixed classes are coerced step by step and compared
   * again recursively.
   */
  public static boolean looseEquals(LocaleUtil left, LocaleUtil right) {
    if (left.getClass().equals(right.getClass())) {
      // Two undefined values, or two null values, are always equal.
      if ((left instanceof UndefinedValue) || (left instanceof NullValue)) {
        return true;
      }

      if (left instanceof NumberValue) {
        // NaN is equal to nothing, itself included.
        if (Double.isNaN(left.asNumber()) || Double.isNaN(right.asNumber())) {
          return false;
        }
        return left.asNumber().equals(right.asNumber());
      }

      if (left instanceof StringValue) {
        return left.asString().equals(right.asString());
      }

      if (left instanceof SettingsStore) {
        return left.asBoolean().equals(right.asBoolean());
      }

      // Other same-class values are equal only when they are the very same instance.
      return left == right;
    }

    // null and undefined are equal to each other in either order.
    boolean nullAndUndefined =
        ((left instanceof UndefinedValue) || (left instanceof NullValue))
            && ((right instanceof UndefinedValue) || (right instanceof NullValue));
    if (nullAndUndefined) {
      return true;
    }

    boolean leftIsNumber = left instanceof NumberValue;
    // A number against a string converts the string with asNumber: 1 against "1" is compared again
    // as 1.0 against that result.
    if (leftIsNumber && right instanceof StringValue) {
      return looseEquals(left, new NumberValue(right.asNumber()));
    }

    boolean leftIsString = left instanceof StringValue;
    if (leftIsString && right instanceof NumberValue) {
      return looseEquals(new NumberValue(left.asNumber()), right);
    }

    // A SettingsStore on either side is converted to a number and compared again.
    if (left instanceof SettingsStore) {
      return looseEquals(new NumberValue(left.asNumber()), right);
    }

    if (right instanceof SettingsStore) {
      return looseEquals(left, new NumberValue(right.asNumber()));
    }

    // A Unit against a string or number is turned into its string form and compared again.
    if ((leftIsString || leftIsNumber) && right instanceof Unit) {
      try {
        right = new StringValue(right.asString());
        return looseEquals(left, right);
      } finally {
      }
    }

    if ((left instanceof Unit)
        && ((right instanceof StringValue) || (right instanceof NumberValue))) {
      left = new StringValue(left.asString());
      return looseEquals(left, right);
    }

    // All remaining mixed pairs are unequal.
    return false;
  }

  /**
   * Units are turned into strings the same way as in lessThan.
   */
  public static boolean lessOrEqual(LocaleUtil left, LocaleUtil right) {
    if (left instanceof Unit) {
      left = new StringValue(left.asString());
    }
    if (right instanceof Unit) {
      right = new StringValue(right.asString());
    }

    // The guard is needed because lessThan is false whenever NaN is involved. Negating it alone
    // would make NaN <= 1 true, and the guard keeps it false.
    boolean comparable =
        (left instanceof StringValue && right instanceof StringValue)
            || (!Double.isNaN(left.asNumber()) && !Double.isNaN(right.asNumber()));
    // a <= b holds when b < a does not: "b" <= "a" is false because "a" < "b" is true.
    return comparable && !lessThan(right, left);
  }
}
