/*
 * One cache location registered by AppInitializer in DiskCacheRegistry: a path and two flags.
 * Equality covers all three values, so registering the same config twice is detected by contains.
 */
package unnamed;

public final class DiskCacheConfig {
    public final String path;
    public final boolean first;
    public final boolean second;

    public DiskCacheConfig(String path, boolean first, boolean second) {
        path.getClass();
        this.path = path;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiskCacheConfig)) {
            return false;
        }
        DiskCacheConfig other = (DiskCacheConfig) obj;
        return this.path.equals(other.path) && this.first == other.first && this.second == other.second;
    }

    @Override
    public int hashCode() {
        return ((this.path.hashCode() * 31) + Boolean.hashCode(this.first)) * 31 + Boolean.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "DiskCacheConfig(path=" + this.path + ", first=" + this.first + ", second=" + this.second + ")";
    }
}
