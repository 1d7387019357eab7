/*
 * Stand-in for the ezprotect string-protection SDK (not served by any registry). The only call
 * the app makes is the no-argument constructor (unnamed.ProviderFactory2); the stand-in decodes
 * nothing and has no native part.
 */
package cn.garlavik.ezprotect;

public final class NativeApi {
    public NativeApi() {
    }
}
