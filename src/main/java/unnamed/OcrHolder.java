/*
 * Holder of the shared OCR engine (missing from the first commit; written from its one caller,
 * RecognizeCandidatesCoroutine): ready says the engine was set up, instance is the engine.
 */
package unnamed;

import com.cyraren.ncnn_ocr.NcnnOcr;

public final class OcrHolder {
    public static volatile boolean ready;
    public static volatile NcnnOcr instance;

    private OcrHolder() {
    }
}
