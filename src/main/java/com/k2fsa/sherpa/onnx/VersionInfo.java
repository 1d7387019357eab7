/*
 * Reports the build version string, source revision hash and date through Companion getters, each
 * forwarding to a native method in the JNI library loaded by the static block.
 */
package com.k2fsa.sherpa.onnx;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class VersionInfo {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final native String getGitDate2();

        public final native String getGitSha12();

        public final native String getVersionStr2();

        /**
         * Every call goes into native code, and nothing is cached on the Java side.
         */
        public final String getGitDate() {
            return getGitDate2();
        }

        public final String getGitSha1() {
            return getGitSha12();
        }

        public final String getVersion() {
            return getVersionStr2();
        }
    }

    static {
        System.loadLibrary("sherpa-onnx-jni");
    }
}
