/*
 * Missing from the first commit; written from its one subclass DataSourceWrapper, which hands its
 * two-argument function and flag on to this constructor. Nothing in the tree reads them back, so
 * only the holding is written.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class SuspendWrapperBase {
    public final Function2 function;
    public final boolean flag;

    public SuspendWrapperBase(Function2 function, boolean flag) {
        this.function = function;
        this.flag = flag;
    }
}
