/*
 * Forwards every SampleSource call unchanged to the wrapped source and keeps no state of its own.
 * Subclasses can override getFormat, getSample, getCurrent, equals and hashCode, while the
 * playback-control and index methods are final and always forward.
 */
package unnamed;

/** A SampleSource which delegates calls to another SampleSource. */
public class DelegatingSampleSource implements SampleSource {

  /**
   * The SampleSource to which calls are delegated.
   */
  public final SampleSource delegate;

  /**
   * @param delegate the SampleSource to which calls should be delegated
   */
  public DelegatingSampleSource(SampleSource delegate) {
    // delegate is not checked here; a null delegate fails with NullPointerException on the first
    // forwarded call.
    this.delegate = delegate;
  }

  @Override
  public SourceFormat getFormat() {
    return delegate.getFormat();
  }

  @Override
  public final void setEnabled(boolean enabled) {
    delegate.setEnabled(enabled);
  }

  @Override
  public AudioFormatHolder getSample(int n) {
    return delegate.getSample(n);
  }

  @Override
  public final void prepare() {
    delegate.prepare();
  }

  @Override
  public final int readIndex(int index) {
    return delegate.readIndex(index);
  }

  @Override
  public boolean equals(Object obj) {
    // Two wrappers are equal when their delegates are equal, whatever their subclasses. A bare
    // SampleSource never equals a wrapper through this method, because instanceof rejects it.
    if (obj == this) { return true; }
    if (!(obj instanceof DelegatingSampleSource)) { return false; }
    DelegatingSampleSource other = (DelegatingSampleSource) obj;
    return delegate.equals(other.delegate);
  }

  @Override
  public final void release() {
    delegate.release();
  }

  @Override
  public final int getCount() {
    return delegate.getCount();
  }

  @Override
  public AudioFormatHolder getCurrent() {
    return delegate.getCurrent();
  }

  @Override
  public int hashCode() {
    // Uses the delegate's hash so that wrappers that are equal under equals also hash alike.
    return delegate.hashCode();
  }

  @Override
  public final void setRate(float multiplier) {
    delegate.setRate(multiplier);
  }

  @Override
  public final void start() {
    delegate.start();
  }

  @Override
  public final void stop() {
    delegate.stop();
  }

  @Override
  public final int seekTo(int currentFrame) {
    return delegate.seekTo(currentFrame);
  }

  @Override
  public final int length() {
    return delegate.length();
  }
}
