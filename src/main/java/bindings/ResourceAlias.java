package bindings;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a field or method a primary name and optional alternate names.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ResourceAlias {
    /**
     * @return the primary name
     */
    String value();
    
    /**
     * @return alternate names
     */
    String[] alternate() default {};
}
