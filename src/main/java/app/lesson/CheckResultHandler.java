/*
 * Records the result of an answer check in the shared ExamState results map, then passes the
 * response to the caller. The kind field decides which response type the HttpResult data is cast
 * to: 0 is an organize-check response, 1 is a segment-check response, and any other value is a
 * choice-check response. In every branch a non-null response is stored under a ResultKey made of
 * the question's lesson id and question id, and only when that key is not already present.
 * onSuccess then receives the response. A null response records nothing and calls onFailure.
 */
package app.lesson;

import com.cyraren.archaism.data.ChoiceCheckResponse;
import com.cyraren.archaism.data.OrganizeCheckResponse;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.SegmentCheckResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.Map;

import app.startup.ActionHandler;
import app.exercise.ui.ActionRunnable;
import app.exercise.ui.SegmentCheckHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckResultHandler implements Function1 {
    /**
     * Kinds 0 and 1 also cast onSuccess and onFailure to concrete handler types, so the callbacks
     * passed to the constructor must match the kind or a ClassCastException is thrown.
     */
    public final int kind;
    public final Question question;
    public final ExamState repository;
    public final Function1 onSuccess;
    public final Function0 onFailure;

    public CheckResultHandler(Question question, ExamState repository, Function1 onSuccess, Function0 onFailure, int kind) {
        this.kind = kind;
        this.question = question;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (kind) {
            case 0: {
                // The map belongs to the repository, so an entry written here is visible to every
                // other holder of the same ExamState.
                Map results = this.repository.results;
                ActionHandler successHandler = (ActionHandler) this.onSuccess;
                ActionRunnable failureHandler = (ActionRunnable) this.onFailure;
                HttpResult result = (HttpResult) param1;
                Intrinsics.checkNotNullParameter(result, "it");
                OrganizeCheckResponse resp = (OrganizeCheckResponse) result.getData();
                if (resp != null) {
                    Question question = this.question;
                    ResultKey key = new ResultKey(question.getLessonId(), question.getId());
                    // The first stored result wins. If the same lesson id and question id are
                    // checked again, the earlier score and correctness stay in place, but
                    // onSuccess still receives the new response.
                    if (!results.containsKey(key)) {
                        ExamResult examResult = new ExamResult(resp.getExamQuestionId(), resp.getScore(), resp.isCorrect());
                        results.put(key, examResult);
                    }

                    successHandler.invoke(resp);
                } else {
                    // With no payload, no result is recorded and the failure callback runs with no
                    // arguments.
                    failureHandler.invoke();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Map results = this.repository.results;
                // For kind 1 the casts happen before the result is read, so a mismatched callback
                // type fails whether or not a response arrived.
                SegmentCheckHandler successHandler = (SegmentCheckHandler) this.onSuccess;
                ActionRunnable failureHandler = (ActionRunnable) this.onFailure;
                HttpResult result2 = (HttpResult) param1;
                Intrinsics.checkNotNullParameter(result2, "it");
                SegmentCheckResponse resp2 = (SegmentCheckResponse) result2.getData();
                if (resp2 != null) {
                    Question question = this.question;
                    ResultKey key = new ResultKey(question.getLessonId(), question.getId());
                    if (!results.containsKey(key)) {
                        ExamResult examResult = new ExamResult(resp2.getExamQuestionId(), resp2.getScore(), resp2.isCorrect());
                        results.put(key, examResult);
                    }

                    successHandler.invoke(resp2);
                } else {
                    failureHandler.invoke();
                }

                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, negative values included. This branch calls
            // the callbacks through the plain function interfaces without casting them.
            default: {
                Map results = this.repository.results;
                HttpResult result3 = (HttpResult) param1;
                Intrinsics.checkNotNullParameter(result3, "it");
                ChoiceCheckResponse resp3 = (ChoiceCheckResponse) result3.getData();
                if (resp3 != null) {
                    Question question = this.question;
                    ResultKey key = new ResultKey(question.getLessonId(), question.getId());
                    if (!results.containsKey(key)) {
                        ExamResult examResult = new ExamResult(resp3.getExamQuestionId(), resp3.getScore(), resp3.isCorrect());
                        results.put(key, examResult);
                    }

                    this.onSuccess.invoke(resp3);
                } else {
                    // As in the other branches, a null payload leaves the results map unchanged.
                    this.onFailure.invoke();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
