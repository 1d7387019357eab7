/*
 * Stand-in for the TensorFlow Lite interpreter. Caller: app.lesson.PronunciationScorer
 * (new Interpreter(ByteBuffer), run(Object, Object)). The TensorFlow Lite runtime is not part of
 * this build, so no model can be run: run throws IllegalStateException instead of leaving the
 * output buffer as if the model had answered.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter {
    public Interpreter(ByteBuffer model) {
    }

    public void run(Object input, Object output) {
        throw new IllegalStateException("TensorFlow Lite is not available in this build; the model cannot be run");
    }
}
