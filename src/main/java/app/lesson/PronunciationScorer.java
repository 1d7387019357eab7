/*
 * Scores a spoken Chinese utterance against a target text and its pinyin. evaluatePronunciation
 * turns 16 kHz samples into log-magnitude spectrogram frames and centres them in a fixed 1600×200
 * input. It runs a TensorFlow Lite model loaded from assets and greedily decodes its 200×1431
 * output into labels from a dictionary asset. The decoded pinyin is aligned with the target pinyin
 * by a syllable edit distance in which normalizePinyin lets similar-sounding syllables match, and
 * the alignment marks which target characters were missed or wrong. The interpreter lives in the
 * shared holder field and is reloaded on each evaluation that reaches model loading.
 */
package app.lesson;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import evaluation.PronunciationResult;
import inference.InterpreterHolder;
import logging.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.jtransforms.fft.DoubleFFT_1D;
import org.tensorflow.lite.Interpreter;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Kept as a ViewModel so the interpreter holder persists across evaluations; each evaluation that
 * reaches model loading closes the interpreter it holds and stores a new one.
 */
public final class PronunciationScorer extends androidx.lifecycle.ViewModel {
   public final InterpreterHolder interpreterHolder = new InterpreterHolder(14);
   /**
    * Shared pattern of whitespace runs, applied to the decoded pinyin and the target pinyin before
    * they are compared syllable by syllable.
    */
   public final Regex whitespace = new Regex("\\s+");

   // Maps similar-sounding pinyin onto a common form for fuzzy matching
   public static String normalizePinyin(String pinyin) {
      // Replacements run in order, and each one sees the output of the earlier ones, so rules
      // chain: "zhong" becomes "zong", "zun", "za" and finally "sa", while "san" also ends at
      // "sa", so the two count as equal.
      String normalized = StringsKt.replace(pinyin, "zh", "z", false);
      normalized = StringsKt.replace(normalized, "ch", "c", false);
      normalized = StringsKt.replace(normalized, "sh", "s", false);
      normalized = StringsKt.replace(normalized, "ang", "an", false);
      normalized = StringsKt.replace(normalized, "eng", "en", false);
      normalized = StringsKt.replace(normalized, "ong", "un", false);
      normalized = StringsKt.replace(normalized, "ing", "in", false);
      normalized = StringsKt.replace(normalized, "l", "n", false);
      normalized = StringsKt.replace(normalized, "an", "a", false);
      normalized = StringsKt.replace(normalized, "en", "a", false);
      normalized = StringsKt.replace(normalized, "un", "a", false);
      normalized = StringsKt.replace(normalized, "ai", "a", false);
      normalized = StringsKt.replace(normalized, "ao", "a", false);
      normalized = StringsKt.replace(normalized, "er", "a", false);
      normalized = StringsKt.replace(normalized, "in", "i", false);
      normalized = StringsKt.replace(normalized, "ie", "i", false);
      normalized = StringsKt.replace(normalized, "ian", "i", false);
      normalized = StringsKt.replace(normalized, "ue", "i", false);
      normalized = StringsKt.replace(normalized, "v", "i", false);
      normalized = StringsKt.replace(normalized, "q", "j", false);
      normalized = StringsKt.replace(normalized, "z", "s", false);
      normalized = StringsKt.replace(normalized, "c", "s", false);
      normalized = StringsKt.replace(normalized, "ou", "u", false);
      normalized = StringsKt.replace(normalized, "uo", "u", false);
      String result = StringsKt.replace(normalized, "o", "u", false);
      return result;
   }

   /**
    * Returns null when no frame can be built, which happens below 400 samples. Otherwise it
    * returns a result whose code is 0 for a pass (or when both texts are blank) and 1 for a fail,
    * along with the missing and incorrect character positions in target.
    */
   public final PronunciationResult evaluatePronunciation(Context context, double[] wavSignal, String target, String targetPinyin) {
      long total = System.currentTimeMillis();
      // positions of the characters of target that are not punctuation or symbols
      ArrayList<Integer> charIndices = new ArrayList<>();
      int index = 0;

      // Each char is tested against the Unicode punctuation and symbol classes, and only the
      // others are kept, so the j-th target syllable is later mapped to the j-th kept character;
      // for example, "你好！" gives [0, 1].
      for(int length = target.length(); index < length; ++index) {
         char ch = target.charAt(index);
         Pattern punctuation = Pattern.compile("[\\p{P}\\p{S}]");
         String input = String.valueOf(ch);
         if (!punctuation.matcher(input).find()) {
            charIndices.add(index);
         }
      }

      Logger.log(target + " -> " + targetPinyin);
      Logger.log("wavSignal:" + wavSignal.length);
      float[][] mfcc = null;
      if (wavSignal.length != 0) {
         int windowLength = 400;
         Logger.log("windowLength:400");
         double[] wLength = new double[windowLength];

         // Hamming window
         for(int k = 0; k < windowLength; ++k) {
            // Hamming weights run from 0.08 at both ends to nearly 1.0 at the centre of the
            // 400-sample frame.
            wLength[k] = 0.54 - 0.46 * Math.cos(6.283185307179586 * (double)k / (double)(windowLength - 1));
         }

         // 25 ms frames with a 10 ms hop at 16 kHz
         int numFrames = (int)Math.floor(((double)wavSignal.length / 16000.0 * 1000.0 - 25.0) / 10.0) + 1;
         Logger.log("numFrames:" + numFrames);
         if (numFrames > 0) {
            mfcc = new float[numFrames][];

            for(int frame = 0; frame < numFrames; ++frame) {
               mfcc[frame] = new float[200];
            }

            for(int frame = 0; frame < numFrames; ++frame) {
               double[] aws = new double[400];
               // Each frame starts at frame × 160 samples (10 ms at 16 kHz). Flooring the count
               // keeps the last frame inside the signal; for example, frame 97 covers samples
               // 15520 to 15919 of 16000.
               System.arraycopy(wavSignal, frame * 160000 / 1000, aws, 0, 400);

               for(int i = 0; i < windowLength; ++i) {
                  aws[i] *= wLength[i];
               }

               DoubleFFT_1D fft = new DoubleFFT_1D(400L);
               // This is an in-place real FFT of the windowed samples. Each pair at 2·row and
               // 2·row+1 is read as a real and an imaginary part, and only their magnitude is
               // kept, giving 200 values per frame.
               fft.realForward(aws, 0);

               for(int row = 0; row < 200; ++row) {
                  double re = aws[2 * row];
                  double im = aws[2 * row + 1];
                  mfcc[frame][row] = (float)Math.sqrt(re * re + im * im);
               }
            }

            for(int frame = 0; frame < numFrames; ++frame) {
               int bins = mfcc[frame].length;

               for(int bin = 0; bin < bins; ++bin) {
                  // Taking log(x + 1) compresses the range, keeps zero magnitudes at zero and
                  // avoids log(0).
                  mfcc[frame][bin] = (float)Math.log(mfcc[frame][bin] + 1);
               }
            }
         }
      }

      if (mfcc == null) {
         return null;
      } else {
         float[][] padded = new float[1600][200];
         // Example: 98 frames give an offset of (1600 − 98) / 2 = 751, so rows 751 to 848 hold the
         // frames and every other row is zero.
         int offset = (1600 - mfcc.length) / 2;
         int source = 0;

         // centre the frames in 1600 rows of model input, zero-filling the rest
         for(int row = 0; row < 1600; ++row) {
            if (row >= offset && row < mfcc.length + offset) {
               System.arraycopy(mfcc[source], 0, padded[row], 0, 200);
               ++source;
            } else {
               for(int bin = 0; bin < 200; ++bin) {
                  padded[row][bin] = 0.0F;
               }
            }
         }

         InterpreterHolder holder = this.interpreterHolder;
         AssetManager assets = context.getAssets();

         try (AssetFileDescriptor descriptor = assets.openFd("model/model.tflite");
              FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(), descriptor.getDeclaredLength());
            // An interpreter left by an earlier call is closed before it is replaced, which
            // releases its resources.
            if (holder.target instanceof Interpreter) {
               ((Interpreter)holder.target).close();
            }
            holder.target = new Interpreter(buffer);
         } catch (IOException e) {
            e.printStackTrace();
         }

         // The buffer holds 1600 × 200 floats at 4 bytes each (32 bits / 8), which is 1,280,000
         // bytes; native byte order matches what the interpreter reads.
         ByteBuffer inputBuffer = ByteBuffer.allocateDirect(padded.length * padded[0].length * 32 / 8);
         inputBuffer.order(ByteOrder.nativeOrder());

         for(float[] row : padded) {
            for(float value : row) {
               inputBuffer.putFloat(value);
            }
         }

         ((Buffer)inputBuffer).rewind();
         // The input is rewound after filling so the interpreter reads it from the start. The
         // output holds 200 time steps × 1431 scores × 4 bytes = 1,144,800 bytes, and it is read
         // back below in that row order.
         ByteBuffer outputBuffer = ByteBuffer.allocateDirect(1144800);
         outputBuffer.order(ByteOrder.nativeOrder());
         ((Interpreter)holder.target).run(inputBuffer, outputBuffer);
         float[][] resultBuffer = new float[200][1431];
         ((Buffer)outputBuffer).rewind();

         for(int x = 0; x < 200; ++x) {
            for(int y = 0; y < 1431; ++y) {
               resultBuffer[x][y] = outputBuffer.getFloat();
            }
         }

         ArrayList<String> vocabulary = new ArrayList<>();

         try (InputStream stream = context.getAssets().open("dict/dict.txt");
              BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            while(true) {
               String line = reader.readLine();
               if (line == null) {
                  break;
               }

               // Only the first tab-separated column of each dictionary line becomes a label, so a
               // label's index equals its line index.
               String[] parts = line.split("\t");
               if (parts.length > 0) {
                  vocabulary.add(parts[0]);
               }
            }
         } catch (IOException e) {
            e.printStackTrace();
         }

         // A single space is appended as the last label, after all the dictionary lines.
         vocabulary.add(" ");
         String[] dict = vocabulary.toArray(new String[0]);
         StringBuilder result = new StringBuilder();
         int previous = -1;

         // greedy decoding: best label per time step, skipping repeats
         for(float[] scores : resultBuffer) {
            float maxVal = Float.NEGATIVE_INFINITY;
            int best = -1;
            int position = 0;

            for(float v : scores) {
               // The strict greater-than keeps the first index on ties. The best < 0 test makes
               // the first score the starting maximum, even when every score is negative infinity.
               if (best < 0 || v > maxVal) {
                  best = position;
                  maxVal = v;
               }

               ++position;
            }

            // Equal labels on consecutive steps are emitted once. An index past the end of the
            // dictionary appends an empty string.
            if (best != previous) {
               String character = best < dict.length ? dict[best] : "";
               result.append(character);
            }

            previous = best;
         }

         String res = result.toString();
         // Example: a decoded "ni3hao3" becomes "ni3 hao3" once a space is forced after each
         // digit, and stripping the digits then leaves "ni hao".
         String fixed = ensureSpaceAfterDigits(res.trim());
         Pattern digits = Pattern.compile("[0-9]");
         String after = digits.matcher(fixed).replaceAll("");
         Logger.log("Result:" + after);
         PronunciationResult evaluation;
         // When both texts are blank, the result counts as a pass with no marked characters.
         if (StringsKt.isBlank(after) && StringsKt.isBlank(targetPinyin)) {
            evaluation = new PronunciationResult(0);
         } else {
            List pinyinResult = this.whitespace.b(StringsKt.trim(after).toString());
            List pinyinTarget = this.whitespace.b(StringsKt.trim(targetPinyin).toString());
            int m = pinyinResult.size();
            int n = pinyinTarget.size();
            // edit distance over syllables, counting similar-sounding ones as equal
            int[][] dp = new int[m + 1][n + 1];

            // dp[i][j] is the fewest edits that turn the first i decoded syllables into the first
            // j target syllables. The edges are pure deletions or insertions, and each inner cell
            // takes the cheapest of a deletion, an insertion or a substitution; a substitution is
            // free when the syllables are equal or equal after normalizing.
            for(int i = 0; i <= m; ++i) {
               dp[i][0] = i;
            }

            for(int j = 0; j <= n; ++j) {
               dp[0][j] = j;
            }

            for(int i = 1; i <= m; ++i) {
               for(int j = 1; j <= n; ++j) {
                  String s1 = (String)pinyinResult.get(i - 1);
                  String s2 = (String)pinyinTarget.get(j - 1);
                  boolean same = s1.equals(s2) || normalizePinyin(s1).equals(normalizePinyin(s2));
                  int cost = !same ? 1 : 0;
                  dp[i][j] = Math.min(dp[i - 1][j] + 1, Math.min(dp[i][j - 1] + 1, dp[i - 1][j - 1] + cost));
               }
            }

            ArrayList<Integer> missing = new ArrayList<>();
            ArrayList<Integer> incorrect = new ArrayList<>();
            ArrayList<Integer> fuzzy = new ArrayList<>();
            int i = m;
            int j = n;

            // walk back through the table, classifying each target syllable
            while(i > 0 || j > 0) {
               // The diagonal step is tried first. A mismatch there marks the target character
               // incorrect, and a match that holds only after normalizing marks it fuzzy.
               if (i > 0 && j > 0) {
                  int current = dp[i][j];
                  String s1 = (String)pinyinResult.get(i - 1);
                  String s2 = (String)pinyinTarget.get(j - 1);
                  boolean same = s1.equals(s2) || normalizePinyin(s1).equals(normalizePinyin(s2));
                  int cost = !same ? 1 : 0;
                  if (current == dp[i - 1][j - 1] + cost) {
                     if (!same) {
                        // Target syllables beyond the number of kept characters have no position,
                        // so they are not recorded.
                        if (j - 1 < charIndices.size()) {
                           incorrect.add(charIndices.get(j - 1));
                        }
                     } else if (!pinyinResult.get(i - 1).equals(pinyinTarget.get(j - 1)) && j - 1 < charIndices.size()) {
                        fuzzy.add(charIndices.get(j - 1));
                     }

                     --i;
                     --j;
                     continue;
                  }
               }

               // Otherwise a skipped target syllable is marked missing. Failing that, a decoded
               // syllable with no target partner is dropped without counting. Example: decoded "ni
               // hao" against target "ni hao ma" gives dp[2][3] = 1; the "ma" step is taken here,
               // and only character position 2 is missing.
               if (j > 0 && (i == 0 || dp[i][j] == dp[i][j - 1] + 1)) {
                  if (j - 1 < charIndices.size()) {
                     missing.add(charIndices.get(j - 1));
                  }

                  --j;
               } else if (i > 0 && (j == 0 || dp[i][j] == dp[i - 1][j] + 1)) {
                  --i;
               }
            }

            Logger.log("Diff Result - Missing: " + missing.size() + ", Incorrect: " + incorrect.size() + ", Fuzzy: " + fuzzy.size());
            int targetCount = pinyinTarget.size();
            int errors = missing.size() + incorrect.size();
            int fuzzyCount = fuzzy.size();
            double score;
            if (targetCount > 0) {
               // Fuzzy matches and extra decoded syllables are not errors. Example: 3 target
               // syllables with 1 missing score 1 − 1/3 ≈ 0.67.
               score = Math.max(1.0 - (double)errors / (double)targetCount, 0.0);
            } else {
               score = 1.0;
            }

            // A result passes with a score of at least 0.9 or with at most one error, so the ≈0.67
            // example passes, while 10 syllables with 2 errors score 0.8 and fail.
            boolean passed = score >= 0.9 || errors <= 1;
            PronunciationResult result2 = new PronunciationResult(passed ? 0 : 1);
            result2.missing = y8.i.D(missing);
            result2.incorrect = y8.i.D(incorrect);
            evaluation = result2;
         }

         // This is set on both branches, so every non-null result carries the target text it was
         // scored against.
         evaluation.target = target;
         Logger.log("Total used:" + (System.currentTimeMillis() - total));
         return evaluation;
      }
   }

   private static String ensureSpaceAfterDigits(String input) {
      // Inserts a space after each digit that is directly followed by a non-whitespace character,
      // leaving digits before spaces or at the end unchanged; trim then drops whitespace at the
      // edges.
      String spaced = input.replaceAll("(\\d)(?=\\S)", "$1 ");
      return spaced.trim();
   }
}
