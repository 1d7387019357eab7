/*
 * toString builds text from a fixed prefix, this object's hash code in base 16 (255 gives "ff",
 * and a negative hash keeps its minus sign), and the ed4 class name in angle brackets.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class CreationExtrasKey implements ExtrasKey {
    @Override
    public final String toString() {
        int hashCode = hashCode();
        Radix.check(16);
        String stringRadix = Integer.toString(hashCode, 16);
        return StringJoin.join("CreationExtras.Key@", stringRadix, "<", Reflection.getOrCreateKotlinClass(ed4.class).getName(), ">");
    }
}
