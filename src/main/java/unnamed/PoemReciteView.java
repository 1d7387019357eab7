/*
 * A custom Android view for a poem recitation exercise. Verse lines mark each blank with '#', and
 * the learner fills the blanks by typing in input mode or by speaking in voice mode, where speech
 * is recognized in real time. bindExercise loads the current cloze, builds the progress steps and
 * calls rebuildPoemLines, which draws one FillInBlankLayout per line and runs again whenever
 * answeredIndices or reviewResult2 change. Blanks are addressed by a global index in line order,
 * while pinyin matching uses a full-text index that counts every non-punctuation character;
 * HiddenCharInfo carries both. Speech flows through onRecognized and finishRecognition, typed text
 * through checkAnswer, and both end by setting a review result and reporting a check state to the
 * host. Cancelling the job's children in onDetachedFromWindow ends every collector launched into
 * coroutineScope.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.cyraren.archaism.data.ClozeProgress;
import com.cyraren.archaism.data.ClozeVerse;
import com.cyraren.archaism.data.Quote;
import com.cyraren.archaism.utils.voice.SherpaRealtimeRecognizer;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.PlayingView;
import com.cyraren.archaism.widget.ReciteProgressView;
import com.cyraren.archaism.widget.VoiceRecordingView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.text.Regex;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.FlowLiveDataConversions;

public final class PoemReciteView extends AnswerPanelBase {
   /**
    * Matches a single Unicode punctuation or symbol character. It decides which characters take a
    * pinyin slot or a full-text index. '#' is itself punctuation, so every loop below tests for
    * '#' before it consults this pattern.
    */
   public static final Regex punctuationRegex;
   /**
    * Splits pinyin strings into syllables in splitWords after punctuation has been turned into
    * spaces.
    */
   public static final Regex whitespaceRegex;
   /**
    * Used only for full-text results in rebuildPoemLines. Matched characters get correctColor,
    * characters in wrongIndices get wrongColor, and unmatched characters, blanks and punctuation
    * keep blankColor.
    */
   public static final int correctColor;
   public static final int wrongColor;
   public static final int blankColor;
   /**
    * Position of the cloze's current step within progressSteps, or 0 when that step is not in the
    * list.
    */
   public int stepIndex;
   /**
    * Match result of the latest full-text recitation, meaning one with no blanks. rebuildPoemLines
    * reads it to colour characters and isComplete reads it to decide when to finish. resetSession
    * clears it, and onRecognized clears it whenever blanks are pending.
    */
   public ReadingErrorMessageBuilder reviewResult2;
   /**
    * True between startRecording and stopRecording. It guards toggleReadAloud and
    * finishRecognition, and it chooses between the speaking and voice panels.
    */
   public boolean isRecording;
   /**
    * Set after the first bindExercise so the keyboard listener and the three flow collectors are
    * attached only once, however often the view is rebound while it stays attached.
    */
   public boolean keyboardListenerAdded;
   public boolean observersBound;
   /**
    * Last check state sent to the host by updateState. A repeat of the same value is not sent
    * again.
    */
   public int lastReportedState;
   public final PoemReciteBinding binding;
   public final CompletableJob job;
   public final CoroutineScope coroutineScope;
   public final Lazy keyboardDetectorLazy;
   /**
    * True in voice mode. applyInputMode keeps it equal to the opposite of isInputMode.
    */
   public boolean isViewMode;
   /**
    * Verse lines as stored, with '#' for each blank. The list starts empty and is replaced by
    * rebuildPoemLines.
    */
   public List poemLines;
   /**
    * Answers flattened across lines, one string per blank, in the same global order as the '#'
    * marks. Only the first character of each string is used.
    */
   public List hiddenChars;
   public List progressSteps;
   /**
    * Global blank indices that are shown as revealed alongside answeredIndices. This class only
    * clears the set and reads it.
    */
   public final LinkedHashSet hintedIndices;
   /**
    * Global blank indices already answered correctly. rebuildPoemLines restores them, and
    * checkAnswer compares their count with hiddenChars.size() to decide that the exercise is
    * complete.
    */
   public final LinkedHashSet answeredIndices;
   /**
    * Latest text from the recognizer. A blank value means nothing has been recognized yet, and
    * several checks depend on that.
    */
   public String recognizedText;
   /**
    * The recognizer, the realtime engine and the session are each created on first access through
    * their getters below.
    */
   public final Lazy recognizerLazy;
   public final Lazy realtimeEngineLazy;
   public final Lazy realtimeSessionLazy;
   /**
    * Added to the keyboard detector once, in bindExercise.
    */
   public final ListenerEntry keyboardListener;

   static {
      // The Companion instance is created and not kept.
      new Companion(null);
      punctuationRegex = new Regex("[\\p{P}\\p{S}]");
      whitespaceRegex = new Regex("\\s+");
      correctColor = Color.parseColor("#FF6F8962");
      wrongColor = Color.parseColor("#FFC45444");
      blankColor = Color.parseColor("#FF333333");
   }

   public PoemReciteView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The layout is inflated with attachToRoot false and then added explicitly as the single
      // child of this view.
      View view = LayoutInflater.from(context).inflate(com.cyraren.archaism.R.layout.poem_recite, this, false);
      this.addView(view);
      // The barrier is looked up but neither checked for null nor stored.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.answer_content_bottom);
      // missingId is updated before each lookup, so if any lookup returns null the error names the
      // first view that was missing.
      int missingId = com.cyraren.archaism.R.id.debug_recognized_text;
      TextView debugText = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.debug_recognized_text);
      if (debugText != null) {
         missingId = com.cyraren.archaism.R.id.edit;
         EditText editText = (EditText) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.edit);
         if (editText != null) {
            missingId = com.cyraren.archaism.R.id.edit_hint;
            TextView editHint = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.edit_hint);
            if (editHint != null) {
               missingId = com.cyraren.archaism.R.id.hint;
               TextView hint = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.hint);
               if (hint != null) {
                  missingId = com.cyraren.archaism.R.id.poem_lines_container;
                  LinearLayout poemLinesContainer = (LinearLayout) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.poem_lines_container);
                  if (poemLinesContainer != null) {
                     missingId = com.cyraren.archaism.R.id.progress_selector;
                     ReciteProgressView progress = (ReciteProgressView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.progress_selector);
                     if (progress != null) {
                        missingId = com.cyraren.archaism.R.id.read_aloud;
                        PlayingView readAloud = (PlayingView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.read_aloud);
                        if (readAloud != null) {
                           missingId = com.cyraren.archaism.R.id.record;
                           DrawableCenterTextView record = (DrawableCenterTextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.record);
                           if (record != null) {
                              missingId = com.cyraren.archaism.R.id.recording;
                              LinearLayout recording = (LinearLayout) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.recording);
                              if (recording != null) {
                                 missingId = com.cyraren.archaism.R.id.recording_tip;
                                 // recording_tip is only required to exist; it is not stored in
                                 // the binding.
                                 if ((TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.recording_tip) != null) {
                                    missingId = com.cyraren.archaism.R.id.skip;
                                    TextView skip = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.skip);
                                    if (skip != null) {
                                       missingId = com.cyraren.archaism.R.id.title;
                                       TextView title = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.title);
                                       if (title != null) {
                                          missingId = com.cyraren.archaism.R.id.wave;
                                          VoiceRecordingView wave = (VoiceRecordingView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.wave);
                                          if (wave != null) {
                                             this.binding = new PoemReciteBinding(view, debugText, editText, editHint, hint, poemLinesContainer, progress, readAloud, record, recording, skip, title, wave);
                                             this.job = JobKt.Job((Job) null);
                                             MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                             // The scope combines the job with the main
                                             // dispatcher, so the flow collectors run on the main
                                             // thread and all stop when the job is cancelled.
                                             this.coroutineScope = CoroutineScopeKt.CoroutineScope(this.job.plus(mainDispatcher));
                                             ViewInitializer keyboardInit = new ViewInitializer(this, 0);
                                             this.keyboardDetectorLazy = LazyKt.lazy(keyboardInit);
                                             // The view starts in voice mode until applyInputMode
                                             // reads the cloze mode.
                                             this.isViewMode = true;
                                             // The same empty list fills all three lists until
                                             // bindExercise and rebuildPoemLines supply real data.
                                             EmptyList empty = EmptyList.INSTANCE;
                                             this.poemLines = empty;
                                             this.hiddenChars = empty;
                                             this.progressSteps = empty;
                                             this.hintedIndices = new LinkedHashSet<>();
                                             this.answeredIndices = new LinkedHashSet<>();
                                             this.recognizedText = "";
                                             this.recognizerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RecognizerFactory(context, 2));
                                             ViewInitializer engineInit = new ViewInitializer(this, 3);
                                             this.realtimeEngineLazy = LazyKt.lazy(engineInit);
                                             ViewInitializer sessionInit = new ViewInitializer(this, 4);
                                             this.realtimeSessionLazy = LazyKt.lazy(sessionInit);
                                             this.keyboardListener = new ListenerEntry(6, this);
                                             // Recognizer setup starts as soon as the view is
                                             // built, before any recording is requested.
                                             RecognizerHolder.INSTANCE.initializeAsync(context);
                                             // Each click listener is built with this view and a
                                             // distinct case number, one for each of the skip,
                                             // read-aloud, hint, record and recording views.
                                             ClickBinder2.bindClick(skip, new ActionListener(this, 1));
                                             ClickBinder2.bindClick(readAloud, new ActionListener(this, 2));
                                             ClickBinder2.bindClick(hint, new ActionListener(this, 3));
                                             ClickBinder2.bindClick(record, new ActionListener(this, 4));
                                             ClickBinder2.bindClick(recording, new ActionListener(this, 5));
                                             editText.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public final void afterTextChanged(Editable s) {
                                                   PoemReciteView reciteView = PoemReciteView.this;
                                                   View editHintView = reciteView.getBinding().editHint;
                                                   // The edit hint appears only in input mode with an
                                                   // empty field; in voice mode it always stays hidden.
                                                   if (reciteView.isInputMode() && (s == null || s.length() == 0)) {
                                                      editHintView.setVisibility(View.VISIBLE);
                                                   } else {
                                                      editHintView.setVisibility(View.GONE);
                                                   }

                                                   // Recomputes the check state from the field after
                                                   // every change. Programmatic setText calls, such as
                                                   // the autofill in bindExercise and the clearing in
                                                   // resetReview, also come through here.
                                                   reciteView.updateState(null);
                                                }

                                                @Override
                                                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                @Override
                                                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                                }
                                             });
                                             // Success leaves here. The failure path below is
                                             // reached only when some lookup returned null.
                                             return;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Builds the failure message from the resource name of the view that was missing.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      // Even if the helper returns, throwing null raises a NullPointerException, so construction
      // never completes without every view.
      throw null;
   }

   public PoemReciteView(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs and defaults defStyleAttr to 0.
      this(context, attrs, 0, 4, null);
   }

   public PoemReciteView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public PoemReciteView(Context context) {
      // Mask 6 defaults both attrs and defStyleAttr.
      this(context, null, 0, 6, null);
   }

   /**
    * Replaces each punctuation or symbol with a space, trims, splits on whitespace runs and drops
    * blank pieces. For example, "a b, c" becomes ["a", "b", "c"]. A null or empty input ends up as
    * an empty list or a single-blank list filtered to empty, depending on the helpers.
    */
   public static ArrayList splitWords(String text) {
      String trimmed = StringsKt.trim(punctuationRegex.replace(text, " ")).toString();
      Iterable parts = (Iterable) whitespaceRegex.split(trimmed, 0);
      ArrayList result = new ArrayList<>();
      for (Object part : parts) {
         if (!StringsKt.isBlank((String) part)) {
            result.add(part);
         }
      }

      return result;
   }

   /**
    * Flattens every blank across all lines into pairs of (line view, local blank index). The
    * position of a pair in the list equals its global blank index, and markBlanks relies on that.
    * Children that are not FillInBlankLayout contribute nothing.
    */
   private final List<Pair> getAllBlankViews() {
      ArrayList<Pair> result = new ArrayList<>();
      PoemReciteBinding binding = this.binding;
      int childCount = binding.poemLinesContainer.getChildCount();
      for (int i = 0; i < childCount; i++) {
         View child = binding.poemLinesContainer.getChildAt(i);
         FillInBlankLayout lineView;
         if (child instanceof FillInBlankLayout) {
            lineView = (FillInBlankLayout) child;
         } else {
            lineView = null;
         }

         if (lineView != null) {
            int blankIndex = 0;
            for (Object blank : lineView.getBlankViews()) {
               result.add(new Pair(lineView, Integer.valueOf(blankIndex)));
               blankIndex++;
            }
         }
      }

      return result;
   }

   /**
    * Same walk as getAllBlankViews, but each entry also carries the global blank index as its
    * third value, counted across all lines.
    */
   private final List<Triple> getAllBlankViewsWithGlobalIndex() {
      ArrayList<Triple> result = new ArrayList<>();
      PoemReciteBinding binding = this.binding;
      int childCount = binding.poemLinesContainer.getChildCount();
      int global = 0;
      for (int i = 0; i < childCount; i++) {
         View child = binding.poemLinesContainer.getChildAt(i);
         FillInBlankLayout lineView;
         if (child instanceof FillInBlankLayout) {
            lineView = (FillInBlankLayout) child;
         } else {
            lineView = null;
         }

         if (lineView != null) {
            int local = 0;
            for (Object blank : lineView.getBlankViews()) {
               result.add(new Triple(lineView, Integer.valueOf(local), Integer.valueOf(global)));
               global++;
               local++;
            }
         }
      }

      return result;
   }

   /**
    * Full-text index of each blank. Every '#' and every non-punctuation character advances the
    * counter, and each '#' records the counter's value. For lines "ab#c," and "#d", the first '#'
    * is at 2, the comma is skipped so the counter reaches 4, and the second '#' is at 4, giving
    * [2, 4]. Returns an empty list when the cloze has no verse.
    */
   private final List<Integer> getBlankFullTextIndexList() {
      ClozeVerse verse = this.getViewModelPoem().getCurrentCloze().getVerse();
      if (verse == null) {
         return EmptyList.INSTANCE;
      }

      ArrayList<Integer> result = new ArrayList<>();
      ArrayList lines = verse.getContent();
      int size = lines.size();
      int cumulative = 0;
      int lineIndex = 0;
      while (lineIndex < size) {
         String line = (String) lines.get(lineIndex);
         lineIndex++;
         for (int j = 0; j < line.length(); j++) {
            char c = line.charAt(j);
            // '#' must be tested first because the punctuation pattern would otherwise skip it.
            if (c == '#' || !punctuationRegex.matches(String.valueOf(c))) {
               if (c == '#') {
                  result.add(Integer.valueOf(cumulative));
               }

               cumulative++;
            }
         }
      }

      return result;
   }

   /**
    * Pinyin syllable for each blank, taken from the same slot in that line's pinyin. For line
    * "ab#" with pinyin "x y z", the blank gets "z". The result is empty when there is no verse.
    */
   private final List<String> getBlankPinyinList() {
      ClozeVerse verse = this.getViewModelPoem().getCurrentCloze().getVerse();
      if (verse == null) {
         return EmptyList.INSTANCE;
      }

      ArrayList result = new ArrayList<>();
      ArrayList lines = verse.getContent();
      int size = lines.size();
      int lineIndex = 0;
      int position = 0;
      while (position < size) {
         String line = (String) lines.get(position);
         position++;
         int idx = lineIndex++;
         // Verse pinyin is looked up by line index; when it is missing, the poem quote at the same
         // index is used.
         String pinyin = (String) CollectionsKt.getOrNull(verse.getPinyin(), idx);
         if (pinyin == null) {
            Quote fallback = (Quote) CollectionsKt.getOrNull(this.getViewModelPoem().getPoem().getQuotes(), idx);
            pinyin = fallback != null ? fallback.getPinyin() : null;
            if (pinyin == null) {
               // A line with no pinyin from either source gives each of its blanks "".
               pinyin = "";
            }
         }

         ArrayList pinyinWords = splitWords(pinyin);
         int pinyinIndex = 0;
         for (int j = 0; j < line.length(); j++) {
            char c = line.charAt(j);
            if (c == '#' || !punctuationRegex.matches(String.valueOf(c))) {
               if (c == '#') {
                  // A blank beyond the end of the syllable list gets "".
                  result.add(pinyinIndex >= 0 && pinyinIndex < pinyinWords.size() ? pinyinWords.get(pinyinIndex) : "");
               }

               pinyinIndex++;
            }
         }
      }

      return result;
   }

   /**
    * Prefers the cloze's own audio URL and falls back to the poem's URL when the cloze URL is
    * empty. The fallback itself may be empty; the caller checks for that.
    */
   private final String getCurrentQuoteUrl() {
      String url = this.getViewModelPoem().getCurrentCloze().getQuoteUrl();
      if (url.length() <= 0) {
         url = null;
      }

      if (url == null) {
         return this.getViewModelPoem().getPoem().getQuoteUrl();
      }

      return url;
   }

   /**
    * One entry per non-punctuation character of every poem quote. globalIndex and fullTextIndex
    * are both the running character count, and the pinyin is the syllable at the character's
    * position within its quote. The list serves as the full-text target for speech matching.
    */
   private final List<HiddenCharInfo> getFullCharInfoList() {
      ArrayList<HiddenCharInfo> result = new ArrayList<>();
      ArrayList quotes = this.getViewModelPoem().getPoem().getQuotes();
      int size = quotes.size();
      int globalIndex = 0;
      int position = 0;
      while (position < size) {
         Quote quote = (Quote) quotes.get(position);
         position++;
         ArrayList pinyinWords = splitWords(quote.getPinyin());
         String original = quote.getOriginal();
         int pinyinIndex = 0;
         for (int j = 0; j < original.length(); j++) {
            char c = original.charAt(j);
            if (!punctuationRegex.matches(String.valueOf(c))) {
               int next = globalIndex + 1;
               String pinyin = (String) (pinyinIndex >= 0 && pinyinIndex < pinyinWords.size() ? pinyinWords.get(pinyinIndex) : "");
               result.add(new HiddenCharInfo(globalIndex, c, pinyin, globalIndex));
               pinyinIndex++;
               globalIndex = next;
            }
         }
      }

      return result;
   }

   /**
    * Entries for blanks not yet answered. Each carries the blank's global index, the first
    * character of its answer, its pinyin from getBlankPinyinList and its full-text index. Blanks
    * with an empty answer string are left out. An empty result with a non-empty hiddenChars means
    * every blank has been answered.
    */
   private final List<HiddenCharInfo> getHiddenCharInfoList() {
      List pinyinList = this.getBlankPinyinList();
      List fullTextIndexList = this.getBlankFullTextIndexList();
      Iterable items = (Iterable) this.hiddenChars;
      ArrayList<HiddenCharInfo> result = new ArrayList<>();
      int index = 0;
      for (Object item : items) {
         int next = index + 1;
         HiddenCharInfo info = null;
         String answer = (String) item;
         Character character;
         if (answer.length() == 0) {
            character = null;
         } else {
            character = answer.charAt(0);
         }

         if (character != null) {
            char c = character;
            if (!this.answeredIndices.contains(index)) {
               String pinyin = (String) (index >= 0 && index < pinyinList.size() ? pinyinList.get(index) : "");
               // When the full-text list is shorter than hiddenChars, the blank index itself is
               // used as the full-text index.
               int fullTextIndex = ((Number) (index >= 0 && index < fullTextIndexList.size()
                       ? fullTextIndexList.get(index) : Integer.valueOf(index))).intValue();
               info = new HiddenCharInfo(index, c, pinyin, fullTextIndex);
            }
         }

         if (info != null) {
            result.add(info);
         }

         index = next;
      }

      return result;
   }

   /**
    * Pairs of (global blank index, expected first character) for unanswered blanks, counted line
    * by line from the '#' marks in poemLines. checkAnswer searches typed text for these characters
    * in this order.
    */
   private final List<Pair> getHiddenCharsWithIndex() {
      ArrayList<Pair> result = new ArrayList<>();
      int cumulative = 0;
      for (String line : (List<String>) this.poemLines) {
         int count = 0;
         for (int j = 0; j < line.length(); j++) {
            if (line.charAt(j) == '#') {
               count++;
            }
         }

         for (int j = 0; j < count; j++) {
            // Blanks past the end of hiddenChars, or already answered, are skipped but still
            // advance the index, so it stays aligned with the '#' marks.
            if (cumulative < this.hiddenChars.size() && !this.answeredIndices.contains(cumulative)) {
               CharSequence answer = (CharSequence) this.hiddenChars.get(cumulative);
               Character ch;
               if (answer.length() == 0) {
                  ch = null;
               } else {
                  ch = answer.charAt(0);
               }

               if (ch != null) {
                  result.add(new Pair(Integer.valueOf(cumulative), ch));
               }
            }

            cumulative++;
         }
      }

      return result;
   }

   private final KeyboardPopup getKeyboardDetector() {
      return (KeyboardPopup) this.keyboardDetectorLazy.getValue();
   }

   private final RealtimeEngine getRealtimeEngine() {
      return (RealtimeEngine) this.realtimeEngineLazy.getValue();
   }

   private final SherpaRealtimeRecognizer getRealtimeRecognizer() {
      return (SherpaRealtimeRecognizer) this.recognizerLazy.getValue();
   }

   private final RealtimeVoiceRecognition getRealtimeSession() {
      return (RealtimeVoiceRecognition) this.realtimeSessionLazy.getValue();
   }

   /**
    * Static accessor that gives code outside this class access to the private lazy recognizer.
    */
   public static SherpaRealtimeRecognizer realtimeRecognizerOf(PoemReciteView reciteView) {
      return reciteView.getRealtimeRecognizer();
   }

   // Shows the answers of all blanks not yet answered, then hides them again after two seconds.
   public static void flashHiddenAnswers(PoemReciteView reciteView, TextView button) {
      Iterable<Triple> blanks = reciteView.getAllBlankViewsWithGlobalIndex();
      ArrayList pending = new ArrayList<>();
      for (Triple blank : blanks) {
         int globalIndex = ((Number) blank.getThird()).intValue();
         // Only blanks whose global index is not in answeredIndices are flashed.
         if (!reciteView.answeredIndices.contains(globalIndex)) {
            pending.add(blank);
         }
      }

      if (!pending.isEmpty()) {
         int size = pending.size();
         int i = 0;
         while (i < size) {
            Triple blank = (Triple) pending.get(i);
            i++;
            FillInBlankLayout lineView = (FillInBlankLayout) blank.getFirst();
            int blankIndex = ((Number) blank.getSecond()).intValue();
            TextView blankView = (TextView) CollectionsKt.getOrNull(lineView.blankViews, blankIndex);
            if (blankView != null) {
               // The blank's tag holds its answer text. A missing or non-string tag shows "".
               Object tag = blankView.getTag();
               String answer;
               if (tag instanceof String) {
                  answer = (String) tag;
               } else {
                  answer = null;
               }

               if (answer == null) {
                  answer = "";
               }

               blankView.setText(answer);
            }
         }

         // The same pending list is handed to the delayed action, so exactly the blanks changed
         // here are handled after 2000 ms.
         reciteView.postDelayed(new DispatchRunnable2(2, pending, reciteView), 2000L);
      }
   }

   public static void toggleReadAloud(PoemReciteView reciteView, PlayingView button) {
      // Read-aloud does nothing while recording.
      if (!reciteView.isRecording) {
         // The state is compared by enum ordinal: 2 pauses, 3 resumes, and any other state starts
         // playback from the first item. Reordering PlayerState would change this behaviour.
         int ordinal = ((PlayerState) reciteView.getViewModelAudioPlay().playStateFlow.getValue()).ordinal();
         if (ordinal != 2) {
            if (ordinal != 3) {
               String url = reciteView.getCurrentQuoteUrl();
               if (url.length() <= 0) {
                  url = null;
               }

               if (url != null) {
                  // Any recorder activity is stopped before playback starts.
                  reciteView.getViewModelRecord().stopRecording();
                  reciteView.getViewModelAudioPlay().play(CollectionsKt.mutableListOf(new String[]{url}), 0, 0.8F);
               }
            } else {
               reciteView.getViewModelAudioPlay().play();
            }
         } else {
            reciteView.getViewModelAudioPlay().pause();
         }
      }
   }

   /**
    * Order matters here. Playback and the recorder are stopped first, then resetSession clears
    * earlier text and colours and sets isRecording to false. Only after that is isRecording set to
    * true, so showSpeakingView and the debug label see the recording state, and state 0 is
    * reported before the session starts.
    */
   public static void startRecording(PoemReciteView reciteView) {
      AudioPlayerViewModel.loadDefault(reciteView.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
      reciteView.getViewModelRecord().stopRecording();
      reciteView.getViewModelRecord().reset();
      reciteView.resetSession();
      reciteView.isRecording = true;
      reciteView.binding.wave.setValue(0);
      reciteView.showSpeakingView();
      reciteView.updateState(0);
      Object outcome;
      try {
         // The session gets a listener built with this view; any exception while starting is
         // captured as an error value rather than thrown.
         reciteView.getRealtimeSession().start("", new ActionListener(reciteView, 0));
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = new ErrorWrapper(e);
      }

      // On a failed start the session is stopped without keeping text, the UI returns to the voice
      // panel and a toast asks the user to retry.
      if (OutcomeResult.exceptionOrNull(outcome) != null) {
         reciteView.getRealtimeSession().stop(false);
         reciteView.stopRecording();
         MessageToaster.show("录音启动失败，请重试");
      }
   }

   /**
    * Updates the session's last speech time only while its recognizer runs and the volume exceeds
    * the session threshold; quieter input leaves the timestamp unchanged.
    */
   public static final void markSpeechActivity(PoemReciteView reciteView, int volume) {
      RealtimeVoiceRecognition session = reciteView.getRealtimeSession();
      if (session.recognizer.isRunning() && volume > session.volumeThreshold) {
         session.startTimeMillis = System.currentTimeMillis();
      }
   }

   /**
    * Ends a recording and grades it. The AUTO mode only proceeds when no review result exists yet
    * and some text has been recognized; any other mode proceeds whenever recording is active. The
    * final text from the session is processed first, then the result is graded the same way as
    * submitAnswer.
    */
   public final void finishRecognition(RecognizeMode mode) {
      if (this.isRecording && (mode != RecognizeMode.AUTO || this.getReviewResult() == null && !StringsKt.isBlank(this.recognizedText))) {
         // stop(true) returns the session's final text. When that text differs from what
         // onRecognized last saw, it is processed first so that blanks marked from it count.
         String text = this.getRealtimeSession().stop(true);
         if (!StringsKt.isBlank(text) && !text.equals(this.recognizedText)) {
            this.onRecognized(text);
         }

         // onRecognized may already have finished through the AUTO path. In that case isRecording
         // is false and this call returns at once.
         this.stopRecording();
         if (this.getReviewResult() == null) {
            // With nothing recognized, submitAnswer shows the retry toast and resets the state.
            if (StringsKt.isBlank(this.recognizedText)) {
               this.submitAnswer();
               return;
            }

            // Same selection as submitAnswer. No targets means every blank is already answered.
            // Otherwise the targets are the pending blanks, or, when the verse has no blanks,
            // every character of the poem.
            List<HiddenCharInfo> pendingIndices = this.getHiddenCharInfoList();
            List fullCharInfos;
            if (!((Collection) this.hiddenChars).isEmpty() && pendingIndices.isEmpty()) {
               fullCharInfos = EmptyList.INSTANCE;
            } else if (!((Collection) this.hiddenChars).isEmpty()) {
               fullCharInfos = pendingIndices;
            } else {
               fullCharInfos = this.getFullCharInfoList();
            }

            // With nothing left to check, the exercise passes immediately.
            if (fullCharInfos.isEmpty()) {
               this.setReviewResult(new QuestionResult(0));
               ChoiceStateListener listener = this.getStateChangeListener();
               if (listener != null) {
                  listener.updateCheckState(3);
                  return;
               }
            } else {
               this.submitResult(this.recognizedText, pendingIndices, fullCharInfos);
               ChoiceStateListener listener = this.getStateChangeListener();
               if (listener != null) {
                  listener.updateCheckState(3);
               }
            }
         }
      }
   }

   /**
    * Keeps isViewMode in sync with the cloze mode. Switching to input mode stops any active
    * recording and recorder, and switching to voice mode shows the panel that matches isRecording.
    * The state is recomputed afterwards.
    */
   public final void applyInputMode() {
      boolean inputMode = this.isInputMode();
      this.isViewMode = !inputMode;
      if (!inputMode) {
         PoemReciteBinding binding = this.binding;
         binding.edit.setVisibility(View.GONE);
         binding.editHint.setVisibility(View.GONE);
         if (this.isRecording) {
            this.showSpeakingView();
         } else {
            this.showVoiceView();
         }
      } else {
         if (this.isRecording) {
            this.getRealtimeSession().stop(false);
            this.stopRecording();
         }

         this.getViewModelRecord().stopRecording();
         this.showInputView();
      }

      this.updateState(null);
   }

   /**
    * The debug label appears only when debug settings are enabled and the view is in voice mode.
    * Even then it stays hidden while idle with no text and no review result.
    */
   public final void updateResultLabel() {
      boolean enabled = DebugSettings.isEnabled();
      PoemReciteBinding binding = this.binding;
      if (enabled && this.isViewMode) {
         if (!this.isRecording && StringsKt.isBlank(this.recognizedText) && this.getReviewResult() == null) {
            binding.debugRecognizedText.setVisibility(View.GONE);
            return;
         }

         binding.debugRecognizedText.setVisibility(View.VISIBLE);
         binding.debugRecognizedText.setText("识别结果：" + this.recognizedText);
         return;
      }

      binding.debugRecognizedText.setVisibility(View.GONE);
   }

   /**
    * Reports a check state to the host only before submission and before any review result exists.
    * A null argument means 1 for input mode with typed text and 0 otherwise. The report is skipped
    * when it equals lastReportedState.
    */
   public final void updateState(Integer state) {
      if (!this.getViewModelExercise().submitted && this.getReviewResult() == null) {
         int value;
         if (state != null) {
            value = state;
         } else if (this.isInputMode()) {
            CharSequence text = this.binding.edit.getText();
            if (text != null && text.length() != 0) {
               value = 1;
            } else {
               value = 0;
            }
         } else {
            value = 0;
         }

         if (this.lastReportedState != value) {
            this.lastReportedState = value;
            ChoiceStateListener listener = this.getStateChangeListener();
            if (listener != null) {
               listener.updateCheckState(value);
            }
         }
      }
   }

   /**
    * Binds the current cloze to the view. It sets the title, shows the hint button only when the
    * verse has at least one answer, builds the progress steps, resets voice state, rebuilds the
    * lines and attaches listeners and collectors once. It is safe to call repeatedly because the
    * one-time steps are guarded by flags.
    */
   @Override
   public final void bindQuestion() {
      PoemReciteBinding binding = this.binding;
      TextView title = binding.title;
      ReciteProgressView progressView = binding.progressSelector;
      title.setText(this.getViewModelPoem().getPoem().getTitle());
      ClozeVerse verse = this.getViewModelPoem().getCurrentCloze().getVerse();
      // hasAnswers is 1 only when the flattened answers of all lines are non-empty; a missing
      // verse or missing answers gives 0.
      int hasAnswers;
      if (verse != null) {
         ArrayList answers = verse.getAnswers();
         if (answers != null) {
            ArrayList flattened = new ArrayList<>();
            int size = answers.size();
            int i = 0;
            while (i < size) {
               Object lineAnswers = answers.get(i);
               i++;
               CollectionsKt.addAll(flattened, (Iterable) lineAnswers);
            }

            if (!flattened.isEmpty()) {
               hasAnswers = 1;
            } else {
               hasAnswers = 0;
            }
         } else {
            hasAnswers = 0;
         }
      } else {
         hasAnswers = 0;
      }

      View hint = binding.hint;
      if (hasAnswers != 0) {
         hint.setVisibility(View.VISIBLE);
      } else {
         hint.setVisibility(View.GONE);
      }

      ClozeProgress progress = this.getViewModelPoem().getCurrentCloze().getProgress();
      String current = progress != null ? progress.getCurrent() : null;
      ClozeProgress progressForSteps = this.getViewModelPoem().getCurrentCloze().getProgress();
      Object steps;
      if (progressForSteps != null) {
         steps = progressForSteps.getStages();
      } else {
         steps = null;
      }

      EmptyList empty = EmptyList.INSTANCE;
      Iterable stepItems = (Iterable) (steps == null ? empty : steps);
      ArrayList nonBlankSteps = new ArrayList<>();
      for (Object step : stepItems) {
         if (!StringsKt.isBlank((String) step)) {
            nonBlankSteps.add(step);
         }
      }

      // Blank steps are dropped. When none remain, six default percentage labels are used. For
      // example, with the defaults and current "40%", indexOf returns 2; a current value not in
      // the list gives -1.
      int indexOf = (this.progressSteps = (List) (nonBlankSteps.isEmpty()
              ? CollectionsKt.listOf(new String[]{"10%", "20%", "40%", "60%", "80%", "100%"})
              : nonBlankSteps)).indexOf(current);
      Integer found = indexOf;
      if (indexOf < 0) {
         found = null;
      }

      // A current step that was not found selects the first step.
      this.stepIndex = found != null ? found.intValue() : 0;
      progressView.setFinalStepStyle(this.isInputMode());
      // In voice mode, binding clears any earlier review, submission flag and recording so a new
      // cloze starts from scratch.
      if (!this.isInputMode()) {
         this.setReviewResult(null);
         this.getViewModelExercise().submitted = false;
         this.getRealtimeSession();
         if (this.isRecording) {
            this.getRealtimeSession().stop(false);
            this.stopRecording();
         }

         this.getViewModelRecord().stopRecording();
         this.getViewModelRecord().reset();
         this.resetSession();
         this.lastReportedState = 0;
      }

      List stepLabels = this.progressSteps;
      int selected = this.stepIndex;
      // With no labels, the progress view is emptied and its selection set to -1.
      if (stepLabels.isEmpty()) {
         if (progressView.getChildCount() != 0) {
            progressView.removeAllViews();
         }

         progressView.stepViews = empty;
         progressView.stepList = empty;
         progressView.currentStep = -1;
      } else {
         // Clamps the selection to the last step, so a stale index cannot exceed the list.
         int target = RangesKt.coerceAtMost(selected, stepLabels.size() - 1);
         // Step views are rebuilt only when the labels changed. Setting selectedIndex to -1
         // afterwards forces the selection loop below to run for the new views.
         if (!Intrinsics.areEqual(progressView.stepList, stepLabels)) {
            progressView.removeAllViews();
            Iterable labels = (Iterable) stepLabels;
            progressView.stepList = CollectionsKt.toList(labels);
            ArrayList stepViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
            int position = 0;
            for (Object item : labels) {
               String label = (String) item;
               boolean pad = ScreenUtil.isPad();
               AppCompatTextView stepView = new AppCompatTextView(progressView.getContext());
               // -2 is WRAP_CONTENT for the width, and gravity 17 centres the text; sizes differ
               // between pad and phone layouts.
               stepView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, pad ? BundleUtils.dpToPx(36) : BundleUtils.dpToPx(20)));
               stepView.setGravity(Gravity.CENTER);
               stepView.setMinWidth(BundleUtils.dpToPx(pad ? 80 : 40));
               stepView.setPadding(pad ? BundleUtils.dpToPx(20) : BundleUtils.dpToPx(6), 0, pad ? BundleUtils.dpToPx(20) : BundleUtils.dpToPx(6), 0);
               stepView.setBackground(ContextCompat.getDrawable(stepView.getContext(),
                       pad
                       ? progressView.finalStep ? com.cyraren.archaism.R.drawable.selector_bg_progress_pad_final
                       : com.cyraren.archaism.R.drawable.selector_bg_progress_pad
                       : com.cyraren.archaism.R.drawable.selector_bg_progress));
               stepView.setText(label);
               stepView.setTextSize(pad ? 13.0F : 12.0F);
               if (pad) {
                  stepView.setTextColor(ContextCompat.getColorStateList(stepView.getContext(), com.cyraren.archaism.R.color.selector_poem_progress_text));
               } else {
                  stepView.setTextColor(ColorResources.getColor(com.cyraren.archaism.R.color.highlight));
               }

               stepView.setIncludeFontPadding(false);
               progressView.addView(stepView);
               // A divider with weight 1 and zero width sits between consecutive steps, so the
               // dividers share the spare width and no divider follows the last step.
               if (position != stepLabels.size() - 1) {
                  boolean padDivider = ScreenUtil.isPad();
                  View divider = new View(progressView.getContext());
                  divider.setLayoutParams(new LinearLayout.LayoutParams(0, padDivider ? BundleUtils.dpToPx(2) : BundleUtils.dpToPx(1), 1.0F));
                  divider.setBackgroundColor(padDivider ? ColorResources.getColor(com.cyraren.archaism.R.color.poem_progress_divider) : -2833224);
                  progressView.addView(divider);
               }

               stepViews.add(stepView);
               position++;
            }

            progressView.stepViews = stepViews;
            progressView.currentStep = -1;
         }

         // Selection is cumulative: every step up to and including the target is selected. With
         // target 2 of 6, steps 0, 1 and 2 are selected and 3 to 5 are not.
         if (progressView.currentStep != target) {
            progressView.currentStep = target;
            int position = 0;
            for (Object stepView : progressView.stepViews) {
               ((AppCompatTextView) stepView).setSelected(position <= target);
               position++;
            }
         }
      }

      // The lines are rebuilt before the mode is applied, so blank views exist when the mode is
      // set.
      this.rebuildPoemLines();
      this.applyInputMode();
      if (!this.keyboardListenerAdded) {
         this.getKeyboardDetector().addListener(this.keyboardListener);
         this.keyboardListenerAdded = true;
      }

      if (!this.observersBound) {
         this.observersBound = true;
         StateFlow playerState = this.getViewModelAudioPlay().playStateFlow;
         StateCollector playerCollector = new StateCollector(this, null, 0);
         Flow playerFlow = FlowKt.onEach(playerState, playerCollector);
         CoroutineScope scope = this.coroutineScope;
         FlowKt.launchIn(playerFlow, scope);
         Flow volumeFlow = this.getViewModelRecord().stateFlow;
         StateCollector volumeCollector = new StateCollector(this, null, 1);
         FlowKt.launchIn(FlowKt.onEach(volumeFlow, volumeCollector), scope);
         Flow statusFlow = FlowLiveDataConversions.asFlow(this.getViewModelRecord().statusFlow);
         StateCollector statusCollector = new StateCollector(this, null, 2);
         FlowKt.launchIn(FlowKt.onEach(statusFlow, statusCollector), scope);
      }

      // When autofill is enabled in input mode, all answers joined without separators are typed
      // into the field, which fires the TextWatcher.
      if (this.isInputMode() && AppSettings.INSTANCE.getAutoInputAnswer()) {
         binding.edit.setText(CollectionsKt.joinToString((Iterable) this.hiddenChars, "", "", "", -1, "...", null));
      }

      this.updateResultLabel();
      // Applied again after autofill and the label update, so the reported state reflects any text
      // just filled in.
      this.applyInputMode();
   }

   /**
    * Grades typed text in input mode; voice mode delegates to submitAnswer. Found blanks are added
    * to answeredIndices and revealed. The review result then passes when every blank is answered;
    * otherwise it fails with quote text mapped one way when some blank was found this round and
    * another way when none was.
    */
   @Override
   public final void notifyExerciseChanged() {
      super.notifyExerciseChanged();
      if (this.isViewMode) {
         this.submitAnswer();
         return;
      }

      Editable editable = this.binding.edit.getText();
      String raw;
      String text;
      // A null field or null string becomes "". Surrounding whitespace is trimmed before the
      // check.
      if (editable == null || (raw = editable.toString()) == null || (text = StringsKt.trim(raw).toString()) == null) {
         text = "";
      }

      // An empty answer only reports state 0 and sets no review result.
      if (text.length() == 0) {
         ChoiceStateListener listener = this.getStateChangeListener();
         if (listener != null) {
            listener.updateCheckState(0);
            return;
         }
      } else {
         List<Pair> pendingIndices = this.getHiddenCharsWithIndex();
         // No pending blanks means everything was already answered, so the check passes.
         if (pendingIndices.isEmpty()) {
            this.setReviewResult(new QuestionResult(0));
            ChoiceStateListener listener = this.getStateChangeListener();
            if (listener != null) {
               listener.updateCheckState(3);
               return;
            }
         } else {
            // Each pending character is searched for starting just after the previous match, so
            // characters must appear in order. With pending 'a' then 'b' and text "bab", 'a' is
            // found at 1 and 'b' is found at 2. With text "ba", 'b' is searched for from 2 and not
            // found. A miss does not move the search start.
            LinkedHashSet filledThisRound = new LinkedHashSet<>();
            int searchFrom = 0;
            int foundCount = 0;
            for (Pair pending : pendingIndices) {
               int globalIndex = ((Number) pending.getFirst()).intValue();
               int found = StringsKt.indexOf(text, (Character) pending.getSecond(), searchFrom, false);
               if (found >= 0) {
                  foundCount++;
                  filledThisRound.add(globalIndex);
                  searchFrom = found + 1;
               }
            }

            boolean empty = filledThisRound.isEmpty();
            Set answered = this.answeredIndices;
            if (!empty) {
               answered.addAll(filledThisRound);
               this.markBlanks(filledThisRound);
            }

            // Completion counts all answered blanks, including those from earlier rounds, against
            // the total number of blanks.
            if (answered.size() >= this.hiddenChars.size()) {
               this.setReviewResult(new QuestionResult(0));
               ChoiceStateListener listener = this.getStateChangeListener();
               if (listener != null) {
                  listener.updateCheckState(3);
                  return;
               }
            } else if (foundCount > 0) {
               CorrectAnswerResult feedbackResult = new CorrectAnswerResult(1);
               feedbackResult.correctAnswer = CollectionsKt.joinToString(this.getViewModelPoem().getPoem().getQuotes(), "", "", "", -1, "...", new PoemTextFormatter(25));
               this.setReviewResult(feedbackResult);
               ChoiceStateListener listener = this.getStateChangeListener();
               if (listener != null) {
                  listener.updateCheckState(3);
                  return;
               }
            } else {
               CorrectAnswerResult feedbackResult = new CorrectAnswerResult(1);
               feedbackResult.correctAnswer = CollectionsKt.joinToString(this.getViewModelPoem().getPoem().getQuotes(), "", "", "", -1, "...", new PoemTextFormatter(26));
               this.setReviewResult(feedbackResult);
               ChoiceStateListener listener = this.getStateChangeListener();
               if (listener != null) {
                  listener.updateCheckState(3);
               }
            }
         }
      }
   }

   /**
    * Restarts the current exercise. It forgets answered and hinted blanks, redraws the lines and
    * scrolls to the top. Voice mode also stops and clears any recording and session, and on pads
    * reports state 0. Input mode clears the field, whose TextWatcher recomputes the state.
    */
   @Override
   public final void resetReview() {
      super.resetReview();
      this.hintedIndices.clear();
      this.answeredIndices.clear();
      this.rebuildPoemLines();
      this.scrollPoemToTop();
      if (this.isViewMode) {
         this.getRealtimeSession().stop(false);
         this.stopRecording();
         this.getViewModelRecord().stopRecording();
         this.getViewModelRecord().reset();
         this.resetSession();
         this.showVoiceView();
         if (ScreenUtil.isPad()) {
            ChoiceStateListener listener = this.getStateChangeListener();
            if (listener != null) {
               listener.updateCheckState(0);
            }
         }
      } else {
         this.binding.edit.setText("");
      }

      this.updateResultLabel();
      this.updateState(null);
   }

   /**
    * On phones the exercise is always submittable; on pads only in input mode.
    */
   @Override
   public final boolean isSubmittable() {
      return !ScreenUtil.isPad() || this.isInputMode();
   }

   /**
    * The recitation session (line being recited and its cloze); the host sets it before binding.
    */
   public PoemViewModel2 viewModelPoem;

   public final PoemViewModel2 getViewModelPoem() {
      return this.viewModelPoem;
   }

   public final PoemReciteBinding getBinding() {
      return this.binding;
   }

   /**
    * Grades recognized text. An empty pending list means full-text recitation: the whole text and
    * its pinyin are matched, and the match is kept in reviewResult2 for colouring. Otherwise the
    * pending blanks are matched against the poem's character list, and blanks found are marked
    * answered.
    */
   public final void submitResult(String recognized, List pending, List charInfos) {
      if (pending.isEmpty()) {
         Iterable infos = (Iterable) charInfos;
         // Expected text and space-separated expected pinyin are built from the same character
         // list, so both stay position-aligned.
         String expectedText = CollectionsKt.joinToString(infos, "", "", "", -1, "...", new PoemTextFormatter(23));
         String expectedPinyin = CollectionsKt.joinToString(infos, " ", "", "", -1, "...", new PoemTextFormatter(24));
         this.getViewModelCheck();
         ReadingErrorMessageBuilder match = PinyinMatcher.buildMatchResult(recognized, expectedText, expectedPinyin);
         QuestionResult result = match;
         String reviewText = CollectionsKt.joinToString(infos, "", "", "", -1, "...", new PoemTextFormatter(28));
         // reviewResult2 is stored before the rebuild so the lines are drawn with the match
         // colours.
         this.reviewResult2 = match;
         this.rebuildPoemLines();
         // A result code of 0 is replaced by a plain passing result; any other code keeps the
         // match and attaches the review text.
         if (result.resultCode == 0) {
            result = new QuestionResult(0);
         } else {
            match.text = reviewText;
         }

         this.setReviewResult(result);
         return;
      }

      // Correct blanks are found by matching against every character of the poem, not only the
      // pending ones.
      Set correctIndices = this.findCorrectIndices(recognized, pending, this.getFullCharInfoList());
      Iterable pendingInfos = (Iterable) pending;
      ArrayList pendingGlobalIndices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingInfos, 10));
      for (HiddenCharInfo info : (Iterable<HiddenCharInfo>) pendingInfos) {
         pendingGlobalIndices.add(Integer.valueOf(info.globalIndex));
      }

      Set pendingSet = CollectionsKt.toSet(pendingGlobalIndices);
      // missed holds the pending global indices that were not recognized.
      Set missed = new LinkedHashSet<>();
      for (Object index : pendingSet) {
         if (!correctIndices.contains(index)) {
            missed.add(index);
         }
      }

      // For example, with 4 pending blanks and 3 recognized, missed is 1, so all 4 are marked
      // answered. With 2 missed, only the 2 recognized ones are marked and the review fails.
      int missedCount = missed.size();
      Set answered = this.answeredIndices;
      // One missed character is still accepted as a full pass.
      if (missedCount <= 1) {
         answered.addAll(pendingSet);
         this.markBlanks(pendingSet);
         this.setReviewResult(new QuestionResult(0));
         return;
      }

      if (!correctIndices.isEmpty()) {
         answered.addAll(correctIndices);
         this.markBlanks(correctIndices);
      }

      CorrectAnswerResult feedbackResult = new CorrectAnswerResult(1);
      feedbackResult.correctAnswer = CollectionsKt.joinToString(this.getViewModelPoem().getPoem().getQuotes(), "", "", "", -1, "...", new PoemTextFormatter(29));
      this.setReviewResult(feedbackResult);
   }

   /**
    * Grades the voice answer using recognizedText, choosing targets as in finishRecognition.
    */
   public final void submitAnswer() {
      List<HiddenCharInfo> pendingIndices = this.getHiddenCharInfoList();
      List fullCharInfos;
      // The three cases: blanks exist but all are answered (nothing to check), blanks are pending
      // (check them), or the verse has no blanks (check the whole poem).
      if (!((Collection) this.hiddenChars).isEmpty() && pendingIndices.isEmpty()) {
         fullCharInfos = EmptyList.INSTANCE;
      } else if (!((Collection) this.hiddenChars).isEmpty()) {
         fullCharInfos = pendingIndices;
      } else {
         fullCharInfos = this.getFullCharInfoList();
      }

      if (fullCharInfos.isEmpty()) {
         this.setReviewResult(new QuestionResult(0));
         ChoiceStateListener listener = this.getStateChangeListener();
         if (listener != null) {
            listener.updateCheckState(3);
            return;
         }
      } else {
         // Only full-text checking needs every character's pinyin. One blank pinyin aborts with a
         // toast and reports state 1.
         if (pendingIndices.isEmpty()) {
            Iterable infos = (Iterable) fullCharInfos;
            if (!(infos instanceof Collection) || !((Collection) infos).isEmpty()) {
               for (HiddenCharInfo info : (Iterable<HiddenCharInfo>) infos) {
                  if (StringsKt.isBlank(info.pinyin)) {
                     MessageToaster.show("拼音数据缺失，请稍后重试");
                     this.setReviewResult(null);
                     this.updateState(1);
                     return;
                  }
               }
            }
         }

         // With no recognized text, the review is cleared, the record button returns and state 0
         // is reported.
         if (StringsKt.isBlank(this.recognizedText)) {
            MessageToaster.show("未识别到内容，请重试");
            this.setReviewResult(null);
            this.showVoiceView();
            this.updateState(0);
            return;
         }

         // State 3 is reported after every graded submission, whether it passed or failed.
         this.submitResult(this.recognizedText, pendingIndices, fullCharInfos);
         ChoiceStateListener listener = this.getStateChangeListener();
         if (listener != null) {
            listener.updateCheckState(3);
         }
      }
   }

   /**
    * Scrolls only when the keyboard is hidden and no review result is shown, so neither the input
    * nor the shown feedback is moved.
    */
   public final void scrollPoemToTop() {
      if (!this.getKeyboardDetector().keyboardOpen && this.getReviewResult() == null) {
         this.binding.root.scrollTo(0, 0);
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      AudioPlayerViewModel viewModelAudioPlay = this.getViewModelAudioPlay();
      viewModelAudioPlay.pendingPlay = false;
      viewModelAudioPlay.pause();
      // Publishes STOPPED so observers of the player state do not keep showing playback after the
      // view is gone.
      viewModelAudioPlay.playState.setValue(PlayerState.STOPPED);
      this.getRealtimeSession().stop(false);
      this.stopRecording();
      RealtimeVoiceRecognition realtimeSession = this.getRealtimeSession();
      realtimeSession.stop(false);
      // The session listener is dropped so the session no longer refers to this view.
      realtimeSession.listener = null;
      this.getViewModelRecord().stopRecording();
      // Cancelling the job's children stops the three flow collectors launched in bindExercise,
      // and clearing the flag lets the next bind launch them again.
      JobKt.cancelChildren(this.job, (CancellationException) null);
      this.observersBound = false;
   }

   /**
    * Does nothing unless recording, so repeated calls from several paths are harmless. It resets
    * the wave, returns to the voice panel and reports state 0.
    */
   public final void stopRecording() {
      if (!this.isRecording) {
         return;
      }

      this.isRecording = false;
      this.binding.wave.setValue(0);
      this.showVoiceView();
      this.updateState(0);
   }

   /**
    * Handles each recognition update. With pending blanks it marks newly matched ones and finishes
    * automatically once none remain. Without blanks it matches the whole text, recolours the lines
    * and finishes when nothing is left unmatched or the expected text is empty.
    */
   public final void onRecognized(String text) {
      this.recognizedText = text;
      this.updateResultLabel();
      // The returned session is not used here.
      this.getRealtimeSession();
      List<HiddenCharInfo> pendingIndices = this.getHiddenCharInfoList();
      List<HiddenCharInfo> fullCharInfos;
      List charInfoList = fullCharInfos = this.getFullCharInfoList();
      Iterable<HiddenCharInfo> infos = fullCharInfos;
      String expectedText = CollectionsKt.joinToString(infos, "", "", "", -1, "...", new PoemTextFormatter(23));
      String expectedPinyin = CollectionsKt.joinToString(infos, " ", "", "", -1, "...", new PoemTextFormatter(22));
      if (!((Collection) pendingIndices).isEmpty()) {
         // Full-text colours are cleared while blanks are being matched.
         if (this.reviewResult2 != null) {
            this.reviewResult2 = null;
            this.rebuildPoemLines();
         }

         Set correctIndices = this.findCorrectIndices(text, pendingIndices, charInfoList);
         if (!correctIndices.isEmpty()) {
            this.answeredIndices.addAll(correctIndices);
            this.markBlanks(correctIndices);
         }

         // Auto-finish requires that this update matched every pending blank and that no
         // unanswered blank remains.
         if (correctIndices.size() == pendingIndices.size() && this.getHiddenCharInfoList().isEmpty()) {
            this.finishRecognition(RecognizeMode.AUTO);
            return;
         }
      } else {
         PinyinMatcher checker = this.getRealtimeEngine().checker;
         RealtimeEngine.Result result;
         // A blank expected text produces a result whose finish reason is TARGET_EMPTY, which
         // finishes the recognition at once.
         if (StringsKt.isBlank(expectedText)) {
            result = new RealtimeEngine.Result(VisibilityMode.FULL, null, null, true, TargetMode.TARGET_EMPTY, 6, null);
         } else {
            ReadingErrorMessageBuilder match = PinyinMatcher.buildMatchResult(text, expectedText, expectedPinyin);
            result = new RealtimeEngine.Result(VisibilityMode.FULL, null, match, match.resultCode == 0, null, 18, null);
         }

         // The match is stored and the lines redrawn so colours follow the speech as it arrives.
         if (result.mode == VisibilityMode.FULL) {
            this.reviewResult2 = result.matchResult;
            this.rebuildPoemLines();
            TargetMode reason = result.finishReason;
            if (reason != null) {
               if (reason == TargetMode.TARGET_EMPTY) {
                  this.finishRecognition(RecognizeMode.AUTO);
                  return;
               }

               throw new NoWhenBranchMatchedException();
            }

            // Finishes once isComplete sees no unmatched characters in the stored match.
            if (this.isComplete()) {
               this.finishRecognition(RecognizeMode.AUTO);
               return;
            }
         } else {
            if (this.reviewResult2 != null) {
               this.reviewResult2 = null;
               this.rebuildPoemLines();
            }

            if (this.isComplete()) {
               this.finishRecognition(RecognizeMode.AUTO);
            }
         }
      }
   }

   /**
    * Input mode is selected only by the exact cloze mode "input"; any other value means voice
    * mode.
    */
   public final boolean isInputMode() {
      return Intrinsics.areEqual(this.getViewModelPoem().getCurrentCloze().getAnswerMode(), "input");
   }

   /**
    * Never true while recognized text is blank. With blanks, complete means none is left
    * unanswered; without blanks, it means the stored match has no unmatched indices. With no
    * stored match it is false.
    */
   public final boolean isComplete() {
      if (!StringsKt.isBlank(this.recognizedText)) {
         if (!((Collection) this.hiddenChars).isEmpty()) {
            return this.getHiddenCharInfoList().isEmpty();
         }

         ReadingErrorMessageBuilder match = this.reviewResult2;
         if (match != null) {
            return match.unreadIndices.isEmpty();
         }
      }

      return false;
   }

   /**
    * Returns the global indices of the pending entries whose full-text index was matched in the
    * recognized text. The target list supplies the characters and pinyin to match against, so
    * pending full-text indices must use the same character count as that list. Returns an empty
    * set when either list is empty.
    */
   public final Set findCorrectIndices(String recognized, List pending, List charInfoList) {
      if (!pending.isEmpty() && !charInfoList.isEmpty()) {
         this.getViewModelCheck();
         Iterable infos = (Iterable) charInfoList;
         ArrayList targets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
         for (HiddenCharInfo info : (Iterable<HiddenCharInfo>) infos) {
            targets.add(new Triple(Integer.valueOf(info.fullTextIndex), Character.valueOf(info.character), info.pinyin));
         }

         ArrayList matcherTargets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targets, 10));
         int size = targets.size();
         int i = 0;
         int position = 0;
         while (position < size) {
            Triple target = (Triple) targets.get(position);
            position++;
            int fullTextIndex = ((Number) target.getFirst()).intValue();
            char character = (Character) target.getSecond();
            CharSequence pinyin = (CharSequence) target.getThird();
            // A blank pinyin becomes null in the matcher target.
            if (StringsKt.isBlank(pinyin)) {
               pinyin = null;
            }

            String pinyinText = (String) pinyin;
            matcherTargets.add(new PinyinMatcher.ReadAloudTarget(fullTextIndex, character, pinyinText));
         }

         // matchIndices returns full-text indices, which are then mapped back to pending entries.
         Set matchedIndices = PinyinMatcher.findMatchedIndices(recognized, matcherTargets);
         Iterable pendingInfos = (Iterable) pending;
         ArrayList matchedInfos = new ArrayList<>();
         for (Object info : pendingInfos) {
            if (matchedIndices.contains(((HiddenCharInfo) info).fullTextIndex)) {
               matchedInfos.add(info);
            }
         }

         LinkedHashSet result = new LinkedHashSet<>();
         int matchedCount = matchedInfos.size();
         while (i < matchedCount) {
            Object info = matchedInfos.get(i);
            i++;
            // Global blank indices are collected in pending order, without duplicates.
            result.add(((HiddenCharInfo) info).globalIndex);
         }

         return result;
      }

      return EmptySet.INSTANCE;
   }

   /**
    * Redraws every line from scratch. It reloads the lines and flattened answers from the verse (a
    * missing verse keeps the old ones), gives each line its slice of answers, the revealed indices
    * and any match colours, and restores blank views already answered.
    */
   public final void rebuildPoemLines() {
      PoemReciteBinding binding = this.binding;
      binding.poemLinesContainer.removeAllViews();
      ClozeVerse verse = this.getViewModelPoem().getCurrentCloze().getVerse();
      if (verse != null) {
         this.poemLines = verse.getContent();
         ArrayList answers = verse.getAnswers();
         ArrayList flattened = new ArrayList<>();
         int size = answers.size();
         int i = 0;
         while (i < size) {
            Object lineAnswers = answers.get(i);
            i++;
            CollectionsKt.addAll(flattened, (Iterable) lineAnswers);
         }

         this.hiddenChars = flattened;
      }

      int hiddenIdx = 0;
      int fullTextIdx = 0;
      for (String line : (List<String>) this.poemLines) {
         int lineHiddenCount = 0;
         for (int j = 0; j < line.length(); j++) {
            if (line.charAt(j) == '#') {
               lineHiddenCount++;
            }
         }

         List answers = this.hiddenChars;
         // Each line's slice of answers runs from hiddenIdx to hiddenIdx plus its '#' count,
         // clamped to the number of answers. For example, with counts 3 and 2 and 5 answers, the
         // slices are 0..3 and 3..5.
         int lineEnd = hiddenIdx + lineHiddenCount;
         int answerCount = answers.size();
         if (lineEnd <= answerCount) {
            answerCount = lineEnd;
         }

         List lineAnswers = answers.subList(Math.min(hiddenIdx, answerCount), answerCount);
         FillInBlankLayout lineView = new FillInBlankLayout(Objects.requireNonNull(this.getContext()), null, 0, 6, null);
         lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
         LinkedHashSet hinted = this.hintedIndices;
         LinkedHashSet answered = this.answeredIndices;
         // Hinted and answered indices are global, and each line receives the same combined set.
         LinkedHashSet revealed = (LinkedHashSet) CollectionsKt.union(hinted, answered);
         ReadingErrorMessageBuilder match = this.reviewResult2;
         Regex regex = punctuationRegex;
         EmptyList empty = EmptyList.INSTANCE;
         List charColors;
         // Per-character colours are only shown for full-text recitation.
         if (match == null || !((Collection) this.hiddenChars).isEmpty()) {
            charColors = empty;
         } else {
            ArrayList colors = new ArrayList<>(line.length());
            charColors = colors;
            int globalIdx = fullTextIdx;
            for (int j = 0; j < line.length(); j++) {
               char ch = line.charAt(j);
               int color = blankColor;
               // Only real characters advance the index, so colour positions line up with the
               // full-text match.
               if (ch != '#' && !regex.matches(String.valueOf(ch))) {
                  if (match.misreadIndices.contains(globalIdx)) {
                     globalIdx++;
                     color = wrongColor;
                  } else if (match.unreadIndices.contains(globalIdx)) {
                     globalIdx++;
                  } else {
                     globalIdx++;
                     color = correctColor;
                  }
               }

               colors.add(Integer.valueOf(color));
            }
         }

         lineView.template = line;
         lineView.answers = lineAnswers;
         lineView.filledIndices = revealed;
         lineView.colors = charColors;
         // Setting cachedMeasure to -1 before requestLayout makes the line measure again with the
         // new content and sizes.
         lineView.lastWidth = -1;
         lineView.requestLayout();
         if (ScreenUtil.isPad()) {
            lineView.blankWidth = BundleUtils.dpToPx(58);
            lineView.blankHeight = BundleUtils.dpToPx(58);
            lineView.textSize = 40.0F;
            lineView.lastWidth = -1;
            lineView.requestLayout();
         }

         // Global answered indices are turned into local ones. For a line starting at blank 3 with
         // 2 blanks, answered index 4 restores local blank 1, and indices outside 3..4 are
         // ignored.
         Iterator iterator = answered.iterator();
         while (iterator.hasNext()) {
            int localIdx = ((Number) iterator.next()).intValue() - hiddenIdx;
            if (localIdx >= 0 && localIdx < lineHiddenCount) {
               lineView.restoreBlankView(localIdx);
            }
         }

         binding.poemLinesContainer.addView(lineView);
         int lineCharCount = 0;
         for (int j = 0; j < line.length(); j++) {
            char ch = line.charAt(j);
            if (ch != '#' && !regex.matches(String.valueOf(ch))) {
               lineCharCount++;
            }
         }

         // The full-text index counts neither blanks nor punctuation.
         fullTextIdx += lineCharCount;
         hiddenIdx = lineEnd;
      }
   }

   /**
    * Clears the session's partial text and speech time, the recognized text and the full-text
    * match, and sets isRecording to false without touching the panels. It then redraws the lines
    * without colours and refreshes the debug label.
    */
   public final void resetSession() {
      RealtimeVoiceRecognition realtimeSession = this.getRealtimeSession();
      realtimeSession.stop(false);
      realtimeSession.lastResult = "";
      realtimeSession.startTimeMillis = 0L;
      this.recognizedText = "";
      this.reviewResult2 = null;
      this.isRecording = false;
      this.rebuildPoemLines();
      this.updateResultLabel();
   }

   /**
    * Reveals blanks by global index, using the position in getAllBlankViews. Indices beyond the
    * last blank are ignored.
    */
   public final void markBlanks(Set indices) {
      List<Pair> allBlankViews = this.getAllBlankViews();
      Iterator iterator = indices.iterator();
      while (iterator.hasNext()) {
         Pair blank = (Pair) CollectionsKt.getOrNull(allBlankViews, ((Number) iterator.next()).intValue());
         if (blank != null) {
            ((FillInBlankLayout) blank.getFirst()).restoreBlankView(((Number) blank.getSecond()).intValue());
         }
      }
   }

   /**
    * Input panel: the record and recording views are hidden and the field is shown. Its hint is
    * visible only while the field is empty.
    */
   public final void showInputView() {
      PoemReciteBinding binding = this.binding;
      binding.record.setVisibility(View.GONE);
      binding.recording.setVisibility(View.GONE);
      EditText edit = binding.edit;
      edit.setVisibility(View.VISIBLE);
      View editHint = binding.editHint;
      CharSequence text = edit.getText();
      if (text != null && text.length() != 0) {
         editHint.setVisibility(View.GONE);
      } else {
         editHint.setVisibility(View.VISIBLE);
      }

      binding.debugRecognizedText.setVisibility(View.GONE);
   }

   /**
    * Idle voice panel: only the record button among the input controls is shown.
    */
   public final void showVoiceView() {
      PoemReciteBinding binding = this.binding;
      binding.record.setVisibility(View.VISIBLE);
      binding.recording.setVisibility(View.GONE);
      binding.edit.setVisibility(View.GONE);
      binding.editHint.setVisibility(View.GONE);
      this.updateResultLabel();
   }

   /**
    * Speaking panel: the recording view replaces the record button while a session runs.
    */
   public final void showSpeakingView() {
      PoemReciteBinding binding = this.binding;
      binding.record.setVisibility(View.GONE);
      binding.recording.setVisibility(View.VISIBLE);
      binding.edit.setVisibility(View.GONE);
      binding.editHint.setVisibility(View.GONE);
      this.updateResultLabel();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * One character to be matched. For blanks, globalIndex is the blank's global index and
    * fullTextIndex its character position; for full text, both are the character position. pinyin
    * may be "", but equals assumes it is not null.
    */
   public static final class HiddenCharInfo {
      public final int globalIndex;
      public final char character;
      public final String pinyin;
      public final int fullTextIndex;

      public HiddenCharInfo(int globalIndex, char character, String pinyin, int fullTextIndex) {
         this.globalIndex = globalIndex;
         this.character = character;
         this.pinyin = pinyin;
         this.fullTextIndex = fullTextIndex;
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (other instanceof HiddenCharInfo) {
               HiddenCharInfo info = (HiddenCharInfo) other;
               if (this.globalIndex == info.globalIndex && this.character == info.character
                       && this.pinyin.equals(info.pinyin) && this.fullTextIndex == info.fullTextIndex) {
                  return true;
               }
            }

            return false;
         }

         return true;
      }

      @Override
      public final int hashCode() {
         // Combines all four fields, consistent with equals.
         return ((this.globalIndex * 31 + this.character) * 31 + this.pinyin.hashCode()) * 31 + this.fullTextIndex;
      }

      @Override
      public final String toString() {
         return "HiddenCharInfo(globalIndex=" + this.globalIndex + ", char=" + this.character + ", pinyin=" + this.pinyin + ", fullTextIndex=" + this.fullTextIndex + ")";
      }
   }
}
