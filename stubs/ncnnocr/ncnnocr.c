/*
 * Stand-in for the native "ncnnocr" library (the ncnn OCR engine, not served by any registry)
 * that com.cyraren.ncnn_ocr.NcnnOcr loads. It exports the five native methods with their JNI
 * signatures. No model can be loaded here: nativeInit answers false, which NcnnOcr.init reports
 * as failure and which keeps the recognize methods from reaching native code; should they be
 * reached anyway, they recognize nothing (empty string, empty array).
 */
#include <jni.h>

/* boolean nativeInit(AssetManager, String detParam, String detModel, String recParam, String recModel) */
JNIEXPORT jboolean JNICALL
Java_com_cyraren_ncnn_1ocr_NcnnOcr_nativeInit(JNIEnv *env, jobject thiz, jobject assetManager,
                                               jstring detParam, jstring detModel,
                                               jstring recParam, jstring recModel)
{
    (void) env; (void) thiz; (void) assetManager;
    (void) detParam; (void) detModel; (void) recParam; (void) recModel;
    return JNI_FALSE;
}

/* String nativeRecognize(Bitmap) */
JNIEXPORT jstring JNICALL
Java_com_cyraren_ncnn_1ocr_NcnnOcr_nativeRecognize(JNIEnv *env, jobject thiz, jobject bitmap)
{
    (void) thiz; (void) bitmap;
    return (*env)->NewStringUTF(env, "");
}

/* NcnnOcr.RecognitionCandidate[] nativeRecognizeCandidates(Bitmap) */
JNIEXPORT jobjectArray JNICALL
Java_com_cyraren_ncnn_1ocr_NcnnOcr_nativeRecognizeCandidates(JNIEnv *env, jobject thiz, jobject bitmap)
{
    (void) thiz; (void) bitmap;
    jclass candidate = (*env)->FindClass(env, "com/cyraren/ncnn_ocr/NcnnOcr$RecognitionCandidate");
    if (candidate == NULL) {
        return NULL; /* NoClassDefFoundError is pending */
    }
    return (*env)->NewObjectArray(env, 0, candidate, NULL);
}

/* String nativeRecognizeText(Bitmap) */
JNIEXPORT jstring JNICALL
Java_com_cyraren_ncnn_1ocr_NcnnOcr_nativeRecognizeText(JNIEnv *env, jobject thiz, jobject bitmap)
{
    (void) thiz; (void) bitmap;
    return (*env)->NewStringUTF(env, "");
}

/* void nativeRelease() */
JNIEXPORT void JNICALL
Java_com_cyraren_ncnn_1ocr_NcnnOcr_nativeRelease(JNIEnv *env, jobject thiz)
{
    (void) env; (void) thiz;
}
