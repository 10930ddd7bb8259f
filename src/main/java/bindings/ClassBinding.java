package bindings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a class to the annotated type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ClassBinding {
    /**
     * @return the bound class
     */
    Class<?> value();
    
    /**
     * @return whether the binding is null-safe
     */
    boolean nullSafe() default true;
}
