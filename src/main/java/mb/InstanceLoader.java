/*
 * Hands every getOrCreateInstance call straight to getExistingInstance, so this loader holds no
 * cached instance of its own.
 */
package mb;

import androidx.lifecycle.ViewModelLazy;

public final class InstanceLoader extends BaseLoader {
    @Override // mb.BaseLoader
    public Object getOrCreateInstance(ViewModelLazy context) throws lb.a_2 {
        return getExistingInstance(context);
    }

    public InstanceLoader(kb.a_2 definition) {
        super(definition);
    }

}
