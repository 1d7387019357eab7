/*
 * Store lifecycle contract; defaultBuffer is one static BufferPool shared by all implementers.
 */
package unnamed;

public interface PageStore {
   public BufferPool defaultBuffer = new BufferPool(16);
   public void attach(m84 vSize);
   public void close();
   public void reset();
   public void flush();
}
