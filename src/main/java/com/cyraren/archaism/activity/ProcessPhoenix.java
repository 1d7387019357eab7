/*
 * Restarts the app: it kills the process whose id arrives in phoenix_main_process_pid, starts
 * every intent in the restart list, then finishes and ends its own process.
 */
package com.cyraren.archaism.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Collection;

import androidx.core.content.IntentCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProcessPhoenix extends Activity {

    public static final Companion Companion = new Companion(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kill the old main process, then relaunch the given intents in a fresh one
        android.os.Process.killProcess(this.getIntent().getIntExtra("phoenix_main_process_pid", -1));

        Collection restartIntents;

        // From API 33 the list is read through IntentCompat's helper; older releases use the
        // untyped extra getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            restartIntents = IntentCompat.getParcelableArrayListExtra(this.getIntent(), "phoenix_restart_intents", Intent.class);
        } else {
            restartIntents = this.getIntent().getParcelableArrayListExtra("phoenix_restart_intents");
        }

        // Started together as one task stack, with the last intent on top.
        final Intent[] intents = (Intent[]) restartIntents.toArray(new Intent[0]);
        this.startActivities(intents);
        this.finish();

        // Ends this process too, after the restart intents were handed to the system.
        Runtime.getRuntime().exit(0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
