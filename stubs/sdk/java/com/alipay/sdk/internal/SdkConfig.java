/*
 * Stand-in for the Alipay SDK (not served by any registry): the SDK configuration that the SDK's
 * AlipayApi.registerApp reads, inlined by R8 into the app's purchase screens (unnamed.PurchaseFragment
 * calls it under this name). There is no Alipay in this build: registering is reported as
 * unsupported, so the inlined registration stops before any package lookup or service bind.
 */
package com.alipay.sdk.internal;

public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    /** Skip the installed-version check; off. */
    public boolean skipVersionCheck;
    /** Fetch the SDK configuration while registering; not set. */
    public Boolean fetchConfigWhenRegisterApp;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public boolean isRegisterAppUnsupported() {
        return true;
    }
}
