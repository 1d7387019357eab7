/*
 * Coroutine body that runs OCR candidate recognition on one bitmap through the shared OcrHolder
 * instance. It converts each NcnnOcr.RecognitionCandidate into a ScoreItem carrying the same text
 * and score. invoke builds a fresh copy bound to the given continuation with e, then runs
 * invokeSuspend directly with Unit. The body never suspends; the whole list is computed
 * synchronously. An empty list is returned when the holder is not ready or has no instance.
 */
package com.cyraren.ncnn_ocr;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ScoreItem;
import unnamed.OcrHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class RecognizeCandidatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap $bitmap;

    public RecognizeCandidatesCoroutine(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecognizeCandidatesCoroutine(this.$bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (OcrHolder.ready) {
            final NcnnOcr instance = OcrHolder.instance;
            // A null instance yields null here, which falls through to the empty list below, just
            // as when ready is false.
            final List<NcnnOcr.RecognitionCandidate> ncnnCandidates = instance != null ? instance.recognizeCandidates(this.$bitmap) : null;
            if (ncnnCandidates != null) {
                final Iterable iterable = ncnnCandidates;
                // The list is presized from the candidate count reported by
                // ListUtils.collectionSizeOrDefault.
                final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                final Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    final NcnnOcr.RecognitionCandidate recognitionCandidate = (NcnnOcr.RecognitionCandidate) it.next();
                    // A candidate with null text throws NullPointerException here, which aborts
                    // the whole conversion instead of skipping that one entry.
                    destination.add(new ScoreItem(Objects.requireNonNull(recognitionCandidate.getText()), recognitionCandidate.getScore()));
                }
                // Items keep the order the native recognizer returned them in.
                return destination;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is the continuation and obj the scope. A new instance is created per call, so the
        // captured bitmap is carried over while the continuation is replaced.
        return ((RecognizeCandidatesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
