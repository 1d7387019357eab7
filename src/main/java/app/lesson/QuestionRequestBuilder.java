/*
 * Fills in a Pipeline's dispatcher, inbound and outbound handlers for one question. The parts are
 * built from the question, text, answer flag, exam state and two callbacks captured at
 * construction. The kind picks which family of handlers is used and forwards a matching kind
 * number to QuestionRequest, QuestionLoader and the outbound handler.
 */
package app.lesson;

import app.core2.Pipeline;
import app.exercise.ui.ActionRunnable;
import app.exercise.ui.SegmentCheckHandler;
import app.startup.ActionHandler;
import com.cyraren.archaism.data.Question;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class QuestionRequestBuilder implements Function1 {
   public final int kind;
   public final Function0 onRetry;
   public final Function1 onSelect;
   public final Question question;
   public final boolean showAnswer;
   public final ExamState state;
   public final String text;

   public QuestionRequestBuilder(Question question, String text, boolean showAnswer, ExamState state, Function1 onSelect, Function0 onRetry, int kind) {
      this.kind = kind;
      this.question = question;
      this.text = text;
      this.showAnswer = showAnswer;
      this.state = state;
      this.onSelect = onSelect;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      // Kind 0 keeps both callbacks as plain functions and uses an AnswerCallback built on onRetry
      // for outbound.
      case 0: {
         Pipeline pipeline = (Pipeline)value;
         Intrinsics.checkNotNullParameter(pipeline, "$this$requestDsl");
         // Assigning all three fields replaces whatever the pipeline held before.
         pipeline.dispatcher = new QuestionRequest(this.question, this.text, this.showAnswer, null, 0);
         pipeline.inbound = new QuestionLoader(this.question, this.state, this.onSelect, this.onRetry, 2);
         pipeline.outbound = new AnswerCallback(this.onRetry, 5);
         break;
      }
      // This branch and the default cast the callbacks to concrete types, so a callback of another
      // type throws ClassCastException here. Kind 1 expects an ActionHandler and an
      // ActionRunnable.
      case 1: {
         ActionHandler actionHandler = (ActionHandler)this.onSelect;
         ActionRunnable actionRunnable = (ActionRunnable)this.onRetry;
         Pipeline pipeline = (Pipeline)value;
         Intrinsics.checkNotNullParameter(pipeline, "$this$requestDsl");
         pipeline.dispatcher = new QuestionRequest(this.question, this.text, this.showAnswer, null, 1);
         pipeline.inbound = new QuestionLoader(this.question, this.state, actionHandler, actionRunnable, 0);
         pipeline.outbound = new ActionHandler(12, actionRunnable);
         break;
      }
      // Every kind other than 0 and 1 expects a SegmentCheckHandler as onSelect and an
      // ActionRunnable as onRetry.
      default: {
         SegmentCheckHandler checkHandler = (SegmentCheckHandler)this.onSelect;
         ActionRunnable actionRunnable = (ActionRunnable)this.onRetry;
         Pipeline pipeline = (Pipeline)value;
         Intrinsics.checkNotNullParameter(pipeline, "$this$requestDsl");
         pipeline.dispatcher = new QuestionRequest(this.question, this.text, this.showAnswer, null, 2);
         pipeline.inbound = new QuestionLoader(this.question, this.state, checkHandler, actionRunnable, 1);
         pipeline.outbound = new ActionHandler(13, actionRunnable);
         break;
      }
      }
      // Returns Unit; the result exists only in the changed pipeline.
      return Unit.INSTANCE;
   }
}
