/*
 * Before opening an appending sink, creates every missing ancestor directory, outermost first, and
 * then hands the call to the delegate.
 */
package unnamed;

import java.util.Iterator;

public final class ParentFirstResolver extends ForwardingDao {
    @Override
    public final DataSink appendingSink(PathNode path) {
        path.getClass();
        DoubleEndedList missingParents = new DoubleEndedList();
        PathNode parent = path.parent();
        // The walk stops at the first ancestor that exists, or at the root. addFirst puts the
        // outermost missing directory at the front. For a/b/c/f where only a exists, a/b is
        // created before a/b/c.
        while (parent != null && !exists(parent)) {
            missingParents.addFirst(parent);
            parent = parent.parent();
        }
        Iterator it = missingParents.iterator();
        while (it.hasNext()) {
            createDirectory((PathNode) it.next());
        }
        return delegate.appendingSink(path);
    }

    public ParentFirstResolver(BaseFileSystem fileSystem) {
        super(fileSystem);
    }
}
