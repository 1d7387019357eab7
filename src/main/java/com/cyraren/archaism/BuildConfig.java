/*
 * Build-configuration fields (the Gradle-generated class is missing under this build; written from
 * its callers). page_pad_guide_enabled: whether the course tab shows the guide web page instead of
 * the native intro image list (PadGuideFragment); this build shows the native list.
 */
package com.cyraren.archaism;

public final class BuildConfig {
    public static final boolean page_pad_guide_enabled = false;

    private BuildConfig() {
    }
}
