/*
 * Runs four coroutine bodies from one SuspendLambda class, with caseIndex choosing the body and
 * input holding the object it needs. Case 3 records PCM into the record view model's outputFile
 * while isRecording is true, then rewrites its WAV header. Case 0 decodes that file into samples
 * and scores them against the current question. Case 1 runs a payment through PayTask. Case 2
 * refreshes the fragment's difficulty. invoke always builds a fresh instance with create and runs
 * invokeSuspend on it, and cases 0 and 1 return their body's value.
 */
package app.exercise.ui;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import androidx.lifecycle.ViewModelKt;

import com.alipay.sdk.app.PayTask;
import com.cyraren.archaism.ArchaismApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.lesson.PracticeFragment;
import app.lesson.PronunciationScorer;
import app.lesson.RoundScoreTask;
import app.lesson.VoiceRecordViewModel;

import app.scoring.AlignmentResult;
import app.streams.IoUtils;
import app.logging.Logger;
import app.core.AppContainer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RecordingCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the body. The type of input must match it: ExerciseHost for 0, String for 1,
     * PracticeFragment for 2, VoiceRecordViewModel for anything else.
     */
    public final int caseIndex;
    public final Object input;

    public RecordingCoroutine(Object input, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2: a receiver value plus the continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int currentCase = this.caseIndex;
        Object captured = this.input;
        switch (currentCase) {
            case 0:
                return new RecordingCoroutine((ExerciseHost) captured, continuation, 0);
            case 1:
                return new RecordingCoroutine((String) captured, continuation, 1);
            case 2:
                return new RecordingCoroutine((PracticeFragment) captured, continuation, 2);
            default:
                return new RecordingCoroutine((VoiceRecordViewModel) captured, continuation, 3);
        }
    }

    /**
     * The casts show the receiver expected per case: a CoroutineScope, or an Integer for case 2.
     */
    @Override
    public final Object invoke(Object value, Object continuationArg) {
        int currentCase = this.caseIndex;
        Continuation continuation = (Continuation) continuationArg;
        switch (currentCase) {
            case 0:
                // Cases 0 and 1 return the result of d, which is the alignment result or the
                // payment result. Cases 2 and 3 discard it and always return Unit.INSTANCE.
                RecordingCoroutine scoringCoroutine = (RecordingCoroutine) create((CoroutineScope) value, continuation);
                // Unit.INSTANCE is the initial result; throwOnFailure in invokeSuspend lets it
                // through.
                return scoringCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                RecordingCoroutine paymentCoroutine = (RecordingCoroutine) create((CoroutineScope) value, continuation);
                return paymentCoroutine.invokeSuspend(Unit.INSTANCE);
            case 2:
                RecordingCoroutine refreshCoroutine = (RecordingCoroutine) create((Integer) value, continuation);
                Unit refreshResult = Unit.INSTANCE;
                refreshCoroutine.invokeSuspend(refreshResult);
                return refreshResult;
            default:
                RecordingCoroutine recordCoroutine = (RecordingCoroutine) create((CoroutineScope) value, continuation);
                Unit recordResult = Unit.INSTANCE;
                recordCoroutine.invokeSuspend(recordResult);
                return recordResult;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outer catch covers every case, so checked exceptions such as IOException leave
        // through sneakyThrow unchanged.
        try {
            switch (this.caseIndex) {
                case 0:
                    // Rethrows if the resume value is a failure result; otherwise execution
                    // continues.
                    kotlin.ResultKt.throwOnFailure(result);
                    File file = ((ExerciseHost) this.input).getViewModelRecord().outputFile;
                    double[] samples = null;
                    // A null or missing file skips decoding; samples stay null and the case
                    // returns null.
                    if (file != null && file.exists()) {
                        MediaExtractor mediaExtractor = new MediaExtractor();
                        try {
                        // Breaking out of this label on a setDataSource failure leaves samples
                        // null, and the finally block still releases the extractor.
                        decode:
                        {
                            try {
                                mediaExtractor.setDataSource(file.getAbsolutePath());
                            } catch (IOException e) {
                                e.printStackTrace();
                                break decode;
                            }
                            // Only track 0 is read, and its sample rate and duration size the
                            // buffer.
                            MediaFormat trackFormat = mediaExtractor.getTrackFormat(0);
                            int sampleRate = trackFormat.getInteger("sample-rate");
                            long durationUs = trackFormat.getLong("durationUs");
                            Logger.log("DataLoader Sample rate: " + sampleRate);
                            Logger.log("DataLoader Duration (us): " + durationUs);
                            // For example, a duration of 2,500,000 us at 16000 Hz gives 2500 * 16
                            // = 40,000. The buffer then gets 160,000 bytes, four per estimated
                            // sample.
                            float numSamples = durationUs / 1000L * (sampleRate / 1000);
                            Logger.log("DataLoader numSamples: " + numSamples);
                            ByteBuffer buffer = ByteBuffer.allocate((int) numSamples * 4);
                            mediaExtractor.selectTrack(0);
                            while (true) {
                                // Each read lands at the current position, and the position is
                                // advanced past it, so samples are packed end to end. A negative
                                // count marks the end of the track.
                                int readSampleData = mediaExtractor.readSampleData(buffer, buffer.position());
                                if (readSampleData < 0) {
                                    break;
                                }
                                buffer.position(buffer.position() + readSampleData);
                                mediaExtractor.advance();
                            }
                            // rewind resets the position but not the limit. remaining therefore
                            // spans the whole allocated buffer, and any unfilled tail reads back
                            // as zeros.
                            buffer.rewind();
                            Logger.log("音訊數據的剩餘樣本數量：" + (buffer.remaining() / 2));
                            buffer.rewind();
                            // Little-endian order is set before reading, two bytes per sample. For
                            // example, 160,000 bytes give 80,000 doubles in the range -32768 to
                            // 32767.
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            double[] decoded = new double[buffer.remaining() / 2];
                            for (int index = 0; index < decoded.length; index++) {
                                decoded[index] = buffer.getShort();
                            }
                            samples = decoded;
                        }
                        } finally {
                            mediaExtractor.release();
                        }
                    }
                    AlignmentResult alignmentResult = null;
                    if (samples != null) {
                        PronunciationScorer viewModelCheck = ((ExerciseHost) this.input).getViewModelCheck();
                        Context context = ((ExerciseHost) this.input).getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // Scores the decoded samples against the question's text and
                        // pronunciation; the resulting AlignmentResult is this case's return
                        // value.
                        alignmentResult = viewModelCheck.evaluatePronunciation(context, samples, ((ExerciseHost) this.input).getQuestion().getContent().getText(), ((ExerciseHost) this.input).getQuestion().getContent().getPronunciation());
                    }
                    return alignmentResult;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    ArchaismApplication archaismApplication = ArchaismApplication.instance;
                    // The PayTask is bound to the top activity from AppContainer, and the payV2
                    // result becomes the coroutine's value.
                    PayTask payTask = new PayTask(AppContainer.getInstance().getTopActivity());
                    String payInfo = (String) this.input;
                    return payTask.payV2(payInfo, true);
                case 2:
                    kotlin.ResultKt.throwOnFailure(result);
                    PracticeFragment practiceFragment = (PracticeFragment) this.input;
                    practiceFragment.updateDifficulty();
                    return Unit.INSTANCE;
                default:
                    kotlin.ResultKt.throwOnFailure(result);
                    VoiceRecordViewModel voiceRecordViewModel = (VoiceRecordViewModel) this.input;
                    // This stream is opened in append mode before the header stream truncates the
                    // file to 44 zero bytes. Appends go to the current end, so PCM lands after the
                    // placeholder.
                    FileOutputStream outputStream = new FileOutputStream(voiceRecordViewModel.outputFile, true);
                    try {
                        // getMinBufferSize returns bytes, and halving gives the count of 16-bit
                        // samples. For example, 1280 bytes gives 640 shorts.
                        int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2) / 2;
                        short[] pcm = new short[minBufferSize];
                        File headerFile = voiceRecordViewModel.outputFile;
                        if (headerFile != null) {
                            // Reserve room for the 44-byte WAV header
                            byte[] emptyHeader = new byte[44];
                            FileOutputStream headerStream = new FileOutputStream(headerFile);
                            try {
                                headerStream.write(emptyHeader);
                            } catch (Throwable writeFailure) {
                                // Closes the header stream before the failure is rethrown.
                                IoUtils.closeFinally(headerStream, writeFailure);
                                throw writeFailure;
                            }
                            headerStream.close();
                        }
                        // Both the recording flag and the recorder are re-read on each pass. A
                        // flag that is null or false, a null recorder, or a state other than 1
                        // ends the loop on the next iteration.
                        while (true) {
                            if (!Intrinsics.areEqual(voiceRecordViewModel.isRecording.getValue(), Boolean.TRUE)) {
                                break;
                            }
                            AudioRecord audioRecord = voiceRecordViewModel.audioRecord;
                            if (audioRecord == null || audioRecord.getState() != 1) {
                                break;
                            }
                            AudioRecord activeRecord = voiceRecordViewModel.audioRecord;
                            int read = activeRecord != null ? activeRecord.read(pcm, 0, minBufferSize) : 0;
                            if (read > 0) {
                                int byteCount = read * 2;
                                byte[] bytes = new byte[byteCount];
                                // Low byte first, then high byte. For example, 300 becomes 44 then
                                // 1.
                                for (int sampleIndex = 0; sampleIndex < read; sampleIndex++) {
                                    int offset = sampleIndex * 2;
                                    bytes[offset] = (byte) (pcm[sampleIndex] & 255);
                                    bytes[offset + 1] = (byte) ((pcm[sampleIndex] >> 8) & 255);
                                }
                                outputStream.write(bytes, 0, byteCount);
                                // RMS of the chunk. For example, samples 3 and -4 give sqrt((9 +
                                // 16) / 2) ≈ 3.54, which is passed to RoundScoreTask launched on
                                // the main dispatcher. Each product fits in an int, and the sum is
                                // kept in a long.
                                long sumOfSquares = 0;
                                for (int sampleIndex = 0; sampleIndex < read; sampleIndex++) {
                                    sumOfSquares += pcm[sampleIndex] * pcm[sampleIndex];
                                }
                                BuildersKt.launch(ViewModelKt.getViewModelScope(voiceRecordViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RoundScoreTask(voiceRecordViewModel, Math.sqrt((double) sumOfSquares / read), null));
                            }
                        }
                        // Now that the file length is final, the header sizes are filled in. For
                        // example, 44 header bytes plus 32,000 PCM bytes give a length of 32,044,
                        // riffSize 32,036 and dataSize 32,000, each written low byte first.
                        File wavFile = voiceRecordViewModel.outputFile;
                        if (wavFile != null) {
                            // Rewrite the RIFF/WAVE header (16 kHz, mono, 16-bit) now that the data size is known
                            long length = wavFile.length();
                            long riffSize = length - 8;
                            long dataSize = length - 44;
                            byte[] header = new byte[44];
                            header[0] = 82;
                            header[1] = 73;
                            header[2] = 70;
                            header[3] = 70;
                            header[4] = (byte) (riffSize & 255);
                            header[5] = (byte) ((riffSize >> 8) & 255);
                            header[6] = (byte) ((riffSize >> 16) & 255);
                            header[7] = (byte) ((riffSize >> 24) & 255);
                            header[8] = 87;
                            header[9] = 65;
                            header[10] = 86;
                            header[11] = 69;
                            header[12] = 102;
                            header[13] = 109;
                            header[14] = 116;
                            header[15] = 32;
                            header[16] = 16;
                            header[17] = 0;
                            header[18] = 0;
                            header[19] = 0;
                            header[20] = 1;
                            header[21] = 0;
                            header[22] = 1;
                            header[23] = 0;
                            header[24] = Byte.MIN_VALUE;
                            header[25] = 62;
                            header[26] = 0;
                            header[27] = 0;
                            header[28] = 0;
                            header[29] = 125;
                            header[30] = 0;
                            header[31] = 0;
                            header[32] = 2;
                            header[33] = 0;
                            header[34] = 16;
                            header[35] = 0;
                            header[36] = 100;
                            header[37] = 97;
                            header[38] = 116;
                            header[39] = 97;
                            header[40] = (byte) (dataSize & 255);
                            header[41] = (byte) ((dataSize >> 8) & 255);
                            header[42] = (byte) ((dataSize >> 16) & 255);
                            header[43] = (byte) ((dataSize >> 24) & 255);
                            try {
                                // Overwrites the first 44 bytes in place. An IOException is
                                // printed, which leaves the zeroed placeholder in the file.
                                RandomAccessFile randomAccessFile = new RandomAccessFile(wavFile, "rw");
                                randomAccessFile.seek(0L);
                                randomAccessFile.write(header);
                                randomAccessFile.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Throwable failure) {
                        IoUtils.closeFinally(outputStream, failure);
                        throw failure;
                    }
                    outputStream.close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The method
        // never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
