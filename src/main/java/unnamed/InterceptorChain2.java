/*
 * Builds an interceptor array in which the caller's interceptors are always followed by a last and
 * then a final interceptor.
 */
package unnamed;

public class InterceptorChain2 {
  public final Interceptor[] interceptors;
  public final DefaultLastInterceptor lastInterceptor;
  public final DefaultFinalInterceptor finalInterceptor;

  public InterceptorChain2(Interceptor[] interceptors, DefaultLastInterceptor lastTunnel, DefaultFinalInterceptor finalTunnel) {
    // Two extra slots are reserved: with three given interceptors they fill indexes 0–2,
    // lastInterceptor goes to 3 and finalInterceptor to 4.
    this.interceptors = new Interceptor[interceptors.length + 2];
    System.arraycopy(interceptors, 0, this.interceptors, 0, interceptors.length);
    this.lastInterceptor = lastTunnel;
    this.finalInterceptor = finalTunnel;
    this.interceptors[interceptors.length] = this.lastInterceptor;
    this.interceptors[interceptors.length + 1] = this.finalInterceptor;
  }

  public InterceptorChain2(Interceptor... interceptors) {
    // The varargs form supplies new default last and final interceptors.
    this(interceptors, new DefaultLastInterceptor(), new DefaultFinalInterceptor());
  }
}
