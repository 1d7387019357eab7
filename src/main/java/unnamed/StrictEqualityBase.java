/*
 * Narrows BaseEntity equality to objects that are also StrictEqualityBase instances.
 */
package unnamed;

public class StrictEqualityBase extends BaseEntity {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StrictEqualityBase && super.equals(obj);
    }
}
