/*
 * Runtime-retained annotation for methods, carrying one required string value that reflection can
 * read while the app runs.
 */
package tie.battery.library_common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Port {
    String value();
}
