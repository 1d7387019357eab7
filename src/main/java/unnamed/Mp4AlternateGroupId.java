/*
 * Value object holding an mp4 alternate group ID. It gives no bytes and no reader and ignores
 * listeners, so only the ID matters.
 */
package unnamed;

/** {@link DataChannel} for the alternate group ID in mp4 file. */
public final class Mp4AlternateGroupId implements DataChannel {
  public final int groupId;

  public Mp4AlternateGroupId(int groupId) {
    this.groupId = groupId;
  }

  @Override
  public final byte[] getBytes() {
    // Always null, so callers get no data from this channel.
    return null;
  }

  @Override
  public final AudioFormatHolder getReader() {
    return null;
  }

  @Override
  public final void setListener(ChannelListener listener) {}

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Mp4AlternateGroupId)) {
      return false;
    }
    Mp4AlternateGroupId other = (Mp4AlternateGroupId) obj;
    return groupId == other.groupId;
  }

  @Override
  public final int hashCode() {
    // The ID itself is the hash, which matches equals comparing only groupId.
    return groupId;
  }

  @Override
  public final String toString() {
    return "Mp4AlternateGroup: " + groupId;
  }
}
