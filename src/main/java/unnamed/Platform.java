/*
 * Picks one PlatformImpl once, when the class initializes, based on SdkVersionHolder.sdkVersion. A
 * null version selects ModernPlatformImpl, as does any version of 34 or above.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Platform {
    public static final Companion Companion = new Companion(null);
    public static final PlatformImpl platform;

    static {
        Implementations.INSTANCE.getClass();
        Integer sdkVersion = SdkVersionHolder.sdkVersion;
        // Devices below API 34 get the legacy implementation
        platform = sdkVersion != null && sdkVersion.intValue() < 34 ? new LegacyPlatformImpl() : new ModernPlatformImpl();
    }

    public static final class Companion extends Platform implements Serializable {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
