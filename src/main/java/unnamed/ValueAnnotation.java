/*
 * Runtime-retained annotation carrying one LifecycleEvent, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {
    LifecycleEvent value();
}
