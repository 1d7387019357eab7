/*
 * Bound function reference (arity 2) to RealtimeVoiceRecognition.handleAudioChunk(short[], int):
 * the receiver that the recorder hands each PCM buffer to during a realtime session.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChunkReceiver extends FunctionReferenceImpl implements Function2 {
    public ChunkReceiver(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object data, Object size) {
        ((RealtimeVoiceRecognition) this.receiver).handleAudioChunk((short[]) data, ((Number) size).intValue());
        return Unit.INSTANCE;
    }
}
