/*
 * Serves read-only file access over a list of (file system, base path) roots that is computed
 * lazily and shared. Each incoming path is resolved against ROOT, made relative, appended to each
 * root's base, and the roots are tried in order. list merges the results from all roots, while
 * metadata and open calls stop at the first root that answers. source does not use the roots; it
 * goes straight to the class loader. Paths whose last segment ends in ".class" are treated as
 * absent, and every write operation throws an IOException naming this file system.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * A read-only file system that loads resources using a ClassLoader.
 */
public final class ClassLoaderFileSystem extends FileSystem {
    /**
     * Shared instance that isResource is called through.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Base every incoming path is resolved against and made relative to before being joined to a
     * root.
     */
    public static final PathNode ROOT;
    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;

    /**
     * Directories to search for resources in.
     */
    public final Lazy roots;


    public ClassLoaderFileSystem(ClassLoader classLoader, boolean addHomeDir, FileSystem fileSystem) {
        super();
        classLoader.getClass();
        fileSystem.getClass();
        this.classLoader = classLoader;
        this.systemFileSystem = fileSystem;
        SwitchingSupplier switchingSupplier = new SwitchingSupplier(15, this);
        // The roots list is computed on the first getValue and reused afterwards.
        this.roots = LazyKt.lazy(switchingSupplier);
        // Reading the size forces the roots to be computed right away instead of on first access.
        if(addHomeDir) {
            ((List) this.roots.getValue()).size();
        }
    }

    public ClassLoaderFileSystem(ClassLoader classLoader, boolean addHomeDir, FileSystem fileSystem, int mask, DefaultConstructorMarker constructorMarker) {
        // When bit 4 of mask is set, the given file system is replaced with FileSystem.SYSTEM. For
        // example, mask 4 uses SYSTEM, while mask 0 keeps the argument.
        this(classLoader, addHomeDir, (mask & 4) == 0 ? fileSystem : FileSystem.SYSTEM);
    }

    @Override
    public final DataSink appendingSink(PathNode file) {
        if(file != null) {
            throw sneakyThrow(new IOException(this + " is read-only"));
        }
        throw null;
    }

    @Override
    public final void atomicMove(PathNode source, PathNode target) {
        if(source != null && target != null) {
            throw sneakyThrow(new IOException(this + " is read-only"));
        }
        throw null;
    }

    @Override
    public final void createDirectory(PathNode file) {
        if(file != null) {
            throw sneakyThrow(new IOException(this + " is read-only"));
        }
        throw null;
    }

    @Override
    public final void delete(PathNode file) {
        if(file != null) {
            throw sneakyThrow(new IOException(this + " is read-only"));
        }
        throw null;
    }

    @Override
    public final List list(PathNode dir) {
        ClassLoaderFileSystem fileSystem = this;
        PathNode a = ROOT;
        a.getClass();
        // Turns dir into a path relative to ROOT, so that for example "/a/b" becomes "a/b" and can
        // be appended to each root's base.
        String name = PathKt.resolve(a, dir, true).relativeTo(a).bytes.utf8();
        LinkedHashSet result = new LinkedHashSet<>();
        boolean anyValid = false;
        for(CodeName t : (List<CodeName>) fileSystem.roots.getValue()) {
            FileSystem system = (FileSystem)t.first;
            PathNode base = (PathNode)t.second;

            try {
                // Lets the catch compile; the callees throw IOException undeclared.
                if(false) {
                    throw (IOException) null;
                }
                PathNode path = base.child(name);
                Iterable iterable = (Iterable)system.list(path);
                ArrayList destination = new ArrayList<>();
                for(Object item : iterable) {
                    PathNode n = (PathNode)item;
                    // Drops ".class" entries so compiled classes never show up in a listing.
                    if(Companion.isResource(COMPANION, n)) {
                        destination.add(item);
                    }
                }

                ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));

                for(Object item2 : destination) {
                    PathNode n2 = (PathNode)item2;
                    String s = base.bytes.utf8();
                    // Converts each child back into this file system's view. For example, with
                    // base "/x/res", the child "/x/res/a/b.txt" has the prefix removed to leave
                    // "/a/b.txt", backslashes become '/', and the result is placed under ROOT.
                    String s2 = StringsKt.removePrefix(n2.bytes.utf8(), s).replace('\\', '/');
                    list1.add(a.child(s2));
                }

                // The LinkedHashSet drops names that appear in several roots and keeps the order
                // in which they were first seen.
                CollectionUtils.addAll(list1, result);
                // Set only when a root could be listed; a root that throws IOException is skipped
                // without failing the whole call.
                anyValid = true;
            }
            catch(IOException e) {
            }
        }

        if(anyValid) {
            return CollectionsKt.toList(result);
        }
        throw sneakyThrow(new FileNotFoundException(TextUtil.withPrefix(dir, "file not found: ")));
    }

    @Override
    public final RecordInfo metadataOrNull(PathNode n) {
        n.getClass();
        RecordInfo metadata = null;
        // Non-resource paths get no metadata. Otherwise the first root that returns non-null
        // metadata wins.
        if (Companion.isResource(COMPANION, n)) {
            PathNode root = ROOT;
            root.getClass();
            String path = PathKt.resolve(root, n, true).relativeTo(root).bytes.utf8();
            Iterator i = ((List) this.roots.getValue()).iterator();
            while (true) {
                if (!i.hasNext()) break;

                Object item = i.next();
                FileSystem writer = (FileSystem) ((CodeName) item).first;
                PathNode base = (PathNode) ((CodeName) item).second;
                PathNode child = base.child(path);
                RecordInfo info = writer.metadataOrNull(child);
                if (info == null) {
                    continue;
                }

                metadata = info;
                break;
            }
        }
        return metadata;
    }

    @Override
    public final RecordStatus openReadOnly(PathNode n) {
        n.getClass();
        if(!Companion.isResource(COMPANION, n)) {
            TextUtil.withPrefix(n, "file not found: ");
            return null;
        }

        PathNode root = ROOT;
        root.getClass();
        String path = PathKt.resolve(root, n, true).relativeTo(root).bytes.utf8();
        // Roots are tried in order, and the first one that opens without FileNotFoundException
        // supplies the handle.
        for(Object item: (List) this.roots.getValue()) {
            FileSystem w = (FileSystem)((CodeName)item).first;
            PathNode base = (PathNode)((CodeName)item).second;

            try {
                // Lets the catch compile; the callee throws FileNotFoundException undeclared.
                if(false) {
                    throw (FileNotFoundException) null;
                }
                PathNode child = base.child(path);
                return w.openReadOnly(child);
            }
            catch(FileNotFoundException unused) {
            }
        }

        throw sneakyThrow(new FileNotFoundException(TextUtil.withPrefix(n, "file not found: ")));
    }

    @Override
    public final DataSink sink(PathNode file) {
        if(file != null) {
            throw sneakyThrow(new IOException(this + " is read-only"));
        }
        throw null;
    }

    @Override
    public final BufferSource source(PathNode n) {
        try {
            n.getClass();
            if(!Companion.isResource(COMPANION, n)) {
                TextUtil.withPrefix(n, "file not found: ");
                return null;
            }

            PathNode a = ROOT;
            a.getClass();
            // This path resolves with false rather than true, and the lookup goes to the class
            // loader instead of the roots.
            String path = PathKt.resolve(a, n, false).relativeTo(a).bytes.utf8();
            URL resource = this.classLoader.getResource(path);
            if(resource != null) {
                URLConnection connection = resource.openConnection();
                // Turning off caching keeps this connection from reusing a cached JarFile shared
                // with other readers.
                if(connection instanceof JarURLConnection) {
                    ((JarURLConnection)connection).setUseCaches(false);
                }

                InputStream inputStream = connection.getInputStream();
                InputStream m = inputStream;
                m.getClass();
                return BundleUtils.source(m);
            }

            throw new FileNotFoundException(TextUtil.withPrefix(n, "file not found: "));
        }
        catch(Throwable thrown) {
            // Any failure, including a checked IOException from opening the connection, is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            super();
        }

        /**
         * Takes the last path segment after the main separator, or after the alternate one if the
         * main one is absent. It reports false only when that segment ends in ".class":
         * "dir/A.class" gives false and "dir/a.txt" gives true. A two-byte path with a drive
         * letter and no separator becomes an empty name, which counts as a resource.
         */
        public static final boolean isResource(Companion companion, PathNode n) {
            companion.getClass();
            ByteSequence name = n.bytes;
            int index = ByteSequence.lastIndexOf(name, PathKt.SEPARATOR);
            if(index == -1) {
                index = ByteSequence.lastIndexOf(n.bytes, PathKt.ALT_SEPARATOR);
            }
            if(index != -1) {
                name = ByteSequence.substringDefault(name, index + 1, 0, 2);
            }
            else if(n.driveLetter() != null && name.size() == 2) {
                name = ByteSequence.EMPTY;
            }

            return !StringsKt.endsWith(name.utf8(), ".class", true);
        }
    }

    static {
        // ROOT is the filesystem root "/".
        ROOT = PathNode.Companion.of("/");
    }
}
