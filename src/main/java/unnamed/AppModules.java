package unnamed;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the application's Koin module, the one that ActionRouter kind 2 loads after the Android
 * context: its declarations are those of ActionHandler kind 1 (the two HTTP clients, the Retrofit
 * builder and the ApiService factory).
 */
public final class AppModules {
    public static final Module appModule = ModuleDSLKt.module(false, (Function1) new ActionHandler(1));

    private AppModules() {
    }
}
