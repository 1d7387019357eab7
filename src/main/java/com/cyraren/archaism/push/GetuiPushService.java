/*
 * Subclasses the push SDK's PushService without overriding or adding anything.
 */
package com.cyraren.archaism.push;

import com.igexin.sdk.PushService;

public final class GetuiPushService extends PushService {
}
