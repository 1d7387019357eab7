/*
 * Single-method hook that takes an InterceptorChain and returns a ChainResponse.
 */
package unnamed;

public interface Interceptor {

    ChainResponse intercept(InterceptorChain chain);

}
