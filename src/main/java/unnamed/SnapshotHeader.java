/*
 * Stores a four-field snapshot header as a fixed 24-byte file: two int version parts, a saved-at
 * long and a byte-count long. DataOutputStream writes them big-endian, and they are read back
 * field by field. Instances compare by value.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class SnapshotHeader {
   public final int versionMajor;
   public final int versionMinor;
   public final long savedAt;
   public final long byteCount;

   public SnapshotHeader(long savedAt, long byteCount, int versionMajor, int versionMinor) {
      this.versionMajor = versionMajor;
      this.versionMinor = versionMinor;
      this.savedAt = savedAt;
      this.byteCount = byteCount;
   }

   public static SnapshotHeader read(File input) throws IOException {
      try (DataInputStream stream = new DataInputStream(new FileInputStream(input))) {
         int major = stream.readInt();
         int minor = stream.readInt();
         // Fields are read in file order major, minor, savedAt, byteCount, although the
         // constructor takes the longs first; a file shorter than 24 bytes raises EOFException.
         return new SnapshotHeader(stream.readLong(), stream.readLong(), major, minor);
      }
   }

   public final void write(File target) throws IOException {
      // The old file is deleted before writing, and the result of the delete is ignored.
      target.delete();
      try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(target))) {
         stream.writeInt(this.versionMajor);
         stream.writeInt(this.versionMinor);
         stream.writeLong(this.savedAt);
         stream.writeLong(this.byteCount);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && o instanceof SnapshotHeader) {
         SnapshotHeader other = (SnapshotHeader)o;
         return this.versionMinor == other.versionMinor && this.savedAt == other.savedAt && this.versionMajor == other.versionMajor && this.byteCount == other.byteCount;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal headers get equal hash codes.
      return Objects.hash(this.versionMinor, this.savedAt, this.versionMajor, this.byteCount);
   }
}
