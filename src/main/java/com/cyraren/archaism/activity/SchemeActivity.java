/*
 * Entry point for incoming links. Until the privacy terms are agreed, it shows only the splash
 * layout and a privacy dialog. Once they are agreed, it pulls a link out of the intent. If the
 * main activity is alive, the link goes to SchemeHandler; otherwise MainActivity is started with
 * the link under KEY_SCHEME. With no usable link the activity just finishes.
 */
package com.cyraren.archaism.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import android.content.Intent;
import android.os.Bundle;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;

import unnamed.AppSettings;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import unnamed.PrivacyDialog;
import unnamed.PrivacyChecker;
import unnamed.SchemeAction;
import unnamed.SchemeHandler;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.os.BundleKt;

public final class SchemeActivity extends AppCompatActivity {

    /**
     * Lazy PrivacyDialog built from SchemeAction(this, 1), shown whenever privacy has not been
     * agreed.
     */
    public final Lazy progressDialog;

    public static final int STABILITY;

    static {
        STABILITY = 0;
        new Companion(null);
    }

    public SchemeActivity() {
        final SchemeAction dialogFactory = new SchemeAction(this, 1);
        this.progressDialog = LazyKt.lazy(dialogFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // With agreement already given, a transparent layout is used and the link is handled at
        // once. Otherwise the splash layout stays under the dialog and no link is handled here.
        if (AppSettings.INSTANCE.getAgreePrivacy()) {
            this.setContentView(R.layout.activity_transparent);
            this.handleIntent(this.getIntent());
        } else {
            this.setContentView(R.layout.activity_splash);
            PrivacyChecker.check(this);
            ((PrivacyDialog) this.progressDialog.getValue()).show();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Makes getIntent return this newer intent, so later reads see the latest link, not the
        // one that created the activity.
        this.setIntent(intent);

        if (AppSettings.INSTANCE.getAgreePrivacy()) {
            this.handleIntent(intent);
            return;
        }

        PrivacyChecker.check(this);

        ((PrivacyDialog) this.progressDialog.getValue()).show();
    }

    /**
     * Search order: first the intent's data string if it contains "kzai". Failing that, the
     * "payload" extra, raw or URL-decoded, whichever first contains "kzai". A null intent or no
     * match leaves scheme empty, and the activity finishes.
     */
    public final void handleIntent(Intent intent) {
        String scheme = "";
        String schemeKey = "kzai";

        if (intent != null) {
            String dataString = intent.getDataString();
            if (dataString == null) {
                dataString = "";
            }

            if (!StringsKt.contains(dataString, schemeKey, false)) {
                String stringExtra = intent.getStringExtra("payload");
                if (stringExtra == null) {
                    stringExtra = "";
                }

                // Blank payloads are skipped entirely, so scheme stays empty.
                if (!StringsKt.isBlank(stringExtra)) {
                    Object decoded;
                    try {
                        String charsetName = StandardCharsets.UTF_8.name();
                        decoded = URLDecoder.decode(stringExtra, charsetName);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    // A decoding failure gives an ErrorWrapper, which is swapped for the raw text
                    // so both candidates stay strings.
                    if (decoded instanceof Result.Failure) {
                        decoded = stringExtra;
                    }
                    final Object decodedPayload = decoded;

                    // Take the first of the raw or decoded payload that carries the scheme
                    Iterator candidates = ((Iterable) CollectionsKt.listOf(new String[]{stringExtra, (String) decodedPayload})).iterator();
                    Object found;
                    while (true) {
                        if (!candidates.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = candidates.next();
                        String candidate = (String) next;

                        if (StringsKt.contains(candidate, schemeKey, false)) {
                            found = next;
                            break;
                        }
                    }
                    // With neither candidate matching, found is null and scheme keeps "". If the
                    // raw payload lacks the key but its decoded form has it, the decoded text is
                    // used.
                    dataString = (String) found;
                    if (dataString != null) {
                        scheme = dataString;
                    }
                }
            } else {
                scheme = dataString;
            }
        }

        if (scheme.length() > 0) {
            ArchaismApplication.companion.getApplication().hasMainActivityAlive();

            boolean bIsAlive = ArchaismApplication.companion.getApplication().hasMainActivityAlive();
            // A live main activity gets the link through SchemeHandler with SchemeAction(this, 0);
            // this screen does not finish itself here.
            if (bIsAlive) {
                SchemeAction action = new SchemeAction(this, 0);
                SchemeHandler.handle(this, scheme, action);
                return;
            }

            Pair[] pairs = {
                    new Pair("KEY_SCHEME", scheme)
            };
            // With no live main activity, a new MainActivity receives the link as the KEY_SCHEME
            // extra, and this screen closes.
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
            this.startActivity(mainIntent);
            this.finish();
        } else {
            this.finish();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
