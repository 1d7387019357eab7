/*
 * Stand-in for the options object of the MMKV key-value store SDK (not served by any registry under
 * this name), which unnamed.ProviderFactory2 fills (mode, id) and hands to MMKV.f(String, options).
 * The preferences-backed MMKV stand-in has nothing to change for either field.
 */
package unnamed;

public final class MmkvOptions {
    /** Process mode: MMKV.SINGLE_PROCESS_MODE (1) or MMKV.MULTI_PROCESS_MODE (2). */
    public int mode = 1;
    public String id;
}
