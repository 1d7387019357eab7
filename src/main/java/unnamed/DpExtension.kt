/*
 * Missing from the first commit; written from its callers (AppreciationPoetryLearnPane imports
 * unnamed.dp): dp as whole pixels, BundleUtils.dp in extension form.
 */
package unnamed

val Int.dp: Int
    get() = BundleUtils.dp(this)
