/*
 * Maps Proxy.Type ordinals to switch labels: DIRECT gets 1 and every other type stays 0. A runtime
 * missing DIRECT is tolerated.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] switchMap = new int[Proxy.Type.values().length];
        try {
            switchMap[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = switchMap;
    }
}
