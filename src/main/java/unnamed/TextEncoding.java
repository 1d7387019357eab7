/*
 * Runtime-retained annotation that holds an encoding name, "binary" by default, and an optional
 * value string.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextEncoding {
    String encoding() default "binary";

    String value() default "";
}
