package mb;

import androidx.lifecycle.w0_2;

public final class InstanceLoader extends BaseLoader {
    @Override // mb.BaseLoader
    public Object getOrCreateInstance(w0_2 context) throws lb.a_2 {
        return getExistingInstance(context);
    }

    public InstanceLoader(kb.a_2 definition) {
        super(definition);
    }

}
