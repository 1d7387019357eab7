/*
 * Declares the abstract file operations over PathNode paths and builds the shared SYSTEM instance
 * when the class loads. exists is derived from metadataOrNull, so an implementation reports a
 * missing path by returning null there. The static block picks the NIO-backed implementation when
 * java.nio.file.Files can be loaded and the plain SystemFileSystem otherwise, then converts the
 * temp-directory property to a path and builds a class-loader file system.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FileSystem implements Closeable {

    public abstract RecordInfo metadataOrNull(PathNode path);
    public abstract RecordStatus openReadOnly(PathNode file);
    public abstract DataSink sink(PathNode file);
    public abstract DataSink appendingSink(PathNode file);
    public abstract void createDirectory(PathNode dir);
    public abstract void atomicMove(PathNode source, PathNode target);
    public abstract void delete(PathNode path);
    public abstract List list(PathNode dir);
    public abstract BufferSource source(PathNode file);
    /**
     * Throws NullPointerException on a null path before any lookup; otherwise true exactly when
     * metadataOrNull returns non-null.
     */
    public final boolean exists(PathNode v) {
        if (v == null) throw new NullPointerException();
        RecordInfo request = metadataOrNull(v);
        RecordInfo response = request;
        return response != null;
    }

    /**
     * Has nothing to release by default, so closing the base type is a no-op.
     */
    @Override
    public void close() {
    }

    public static final SystemFileSystem SYSTEM;

    static {
        new Companion(null);

        // Prefer the NIO-based file system when java.nio.file is available.
        SystemFileSystem system;
        try {
            // Loading the class only probes for availability; on a platform without java.nio.file
            // the ClassNotFoundException selects SystemFileSystem instead.
            Class.forName("java.nio.file.Files");
            system = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            system = new SystemFileSystem();
        }
        SYSTEM = system;

        String property = System.getProperty("java.io.tmpdir");
        PathNode.Companion.toPath(property);

        new ClassLoaderFileSystem(Objects.requireNonNull(ClassLoaderFileSystem.class.getClassLoader()), false, null, 4, null);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
