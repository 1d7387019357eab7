/*
 * Declares the app's HTTP endpoints as one interface. Each method has a verb annotation with a
 * relative path, and its parameters are bound to path segments, query parameters, a body or form
 * fields. A Continuation comes last, and its type argument gives the reply. Result is used
 * where no payload is read, HttpResult<T> where a payload is decoded, and HttpResult<Object> where
 * the payload is untyped. Each name in braces in a path must match its @Path name exactly.
 * Boxed Integer and Long parameters can be passed null; primitives cannot.
 */
package unnamed;

import com.cyraren.archaism.data.AlipayOrderResponse;
import com.cyraren.archaism.data.AppreciationCardResponse;
import com.cyraren.archaism.data.AppreciationProgressRequest;
import com.cyraren.archaism.data.AppreciationProgressResponse;
import com.cyraren.archaism.data.AppreciationResponse;
import com.cyraren.archaism.data.AppreciationSummaryResponse;
import com.cyraren.archaism.data.AppreciationsResponse;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.ChoiceCheckRequest;
import com.cyraren.archaism.data.ChoiceCheckResponse;
import com.cyraren.archaism.data.DownloadListResponse;
import com.cyraren.archaism.data.ErrorNotebookResponse;
import com.cyraren.archaism.data.ExamResponse;
import com.cyraren.archaism.data.ExamSummaryResponse;
import com.cyraren.archaism.data.ExamsResponse;
import com.cyraren.archaism.data.GuideLesson;
import com.cyraren.archaism.data.ImageListResponse;
import com.cyraren.archaism.data.JudgeCheckRequest;
import com.cyraren.archaism.data.JudgeCheckResponse;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonProgressRequest;
import com.cyraren.archaism.data.LessonProgressResponse;
import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.LessonSummaryResponse;
import com.cyraren.archaism.data.LessonsResponse;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.MajorQuestionInfoResponse;
import com.cyraren.archaism.data.OrderStatusResponse;
import com.cyraren.archaism.data.OrganizeCheckRequest;
import com.cyraren.archaism.data.OrganizeCheckResponse;
import com.cyraren.archaism.data.PoemCheckRequest;
import com.cyraren.archaism.data.PoemCheckResponse;
import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.data.PoemMoreResponse;
import com.cyraren.archaism.data.PoemResponse;
import com.cyraren.archaism.data.PoemSummaryResponse;
import com.cyraren.archaism.data.PoeticLineListResponse;
import com.cyraren.archaism.data.PricesResponse;
import com.cyraren.archaism.data.ReportRequest;
import com.cyraren.archaism.data.ReviewCountResponse;
import com.cyraren.archaism.data.ReviewMixedDetailResponse;
import com.cyraren.archaism.data.ReviewMixedResponse;
import com.cyraren.archaism.data.ReviewSummaryResponse;
import com.cyraren.archaism.data.SegmentCheckRequest;
import com.cyraren.archaism.data.SegmentCheckResponse;
import com.cyraren.archaism.data.SendCaptchaResponse;
import com.cyraren.archaism.data.SentencesResponse;
import com.cyraren.archaism.data.StatisticsResponse;
import com.cyraren.archaism.data.StudyHistoryReportRequest;
import com.cyraren.archaism.data.StudyHistoryResponse;
import com.cyraren.archaism.data.StudyHistorySummaryResponse;
import com.cyraren.archaism.data.StudyPlanTemplate;
import com.cyraren.archaism.data.StudyProgressResponse;
import com.cyraren.archaism.data.SubmitScoreResultRequest;
import com.cyraren.archaism.data.SubmitScoreResultResponse;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.VisitorConfig;
import com.cyraren.archaism.data.VoiceReportResponse;
import com.cyraren.archaism.data.WechatOrderResponse;
import com.cyraren.archaism.data.WechatQrCodeResponse;
import com.cyraren.archaism.data.WeekPlansResponse;
import com.cyraren.archaism.utils.net.HttpResult;
import com.cyraren.archaism.utils.net.Result;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface ApiService {
   /**
    * Even though this is a POST, only grade_code is sent, as a query parameter. No body is
    * declared and the reply carries no typed payload.
    */
   @POST(
      "poem/reset_progress"
   )
   Object resetPoemProgress(@Query("grade_code") int gradeCode, Continuation<? super Result> continuation);

   /**
    * Takes no arguments at all, so the request carries nothing beyond its path.
    */
   @POST(
      "users/unbind_wechat"
   )
   Object unbindWechat(Continuation<? super Result> continuation);

   /**
    * lessonId fills the {lessonId} segment, and the LessonProgressRequest object is sent as the
    * request body.
    */
   @POST(
      "lessons/{lessonId}/progress"
   )
   Object updateLessonProgress(@Path("lessonId") long lessonId, @Body LessonProgressRequest request, Continuation<? super HttpResult<LessonProgressResponse>> continuation);

   /**
    * grade_code, src_id and limit are all primitives, so none of them can be left null.
    */
   @GET(
      "poem/poetic_line/list"
   )
   Object getPoeticLineList(@Query("grade_code") int gradeCode, @Query("src_id") long srcId, @Query("limit") int limit, Continuation<? super HttpResult<PoeticLineListResponse>> continuation);

   /**
    * Of the five update fields, only studyMode is boxed, so it is the only one a caller can pass
    * as null.
    */
   @POST(
      "users/update_account"
   )
   Object updateAccount(@Query("grade") int grade, @Query("grade_code") int gradeCode, @Query("app_type") int appType, @Query("is_init") int isInit, @Query("study_mode") Integer studyMode, Continuation<? super Result> continuation);

   /**
    * The lesson id is a path segment here. The detail endpoint below takes it as a query parameter
    * instead.
    */
   @GET(
      "guide_lessons/view_original/{lessonId}"
   )
   Object getGuideLessonOriginal(@Path("lessonId") long lessonId, Continuation<? super HttpResult<GuideLesson>> continuation);

   @GET(
      "users/me"
   )
   Object getCurrentUser(Continuation<? super HttpResult<User>> continuation);

   /**
    * src_ids is one String, so a caller with several ids must join them into a single value first.
    * correct_rate is sent as text, and duration may be null.
    */
   @POST(
      "poem/report_progress"
   )
   Object reportPoemProgress(@Query("src_ids") String srcIds, @Query("grade_code") int gradeCode, @Query("duration") Integer duration, @Query("correct_rate") String correctRate, Continuation<? super Result> continuation);

   /**
    * Both identifiers are plain Strings passed as query parameters on a POST.
    */
   @POST(
      "users/push/report"
   )
   Object reportPushDevice(@Query("device_id") String deviceId, @Query("cid") String clientId, Continuation<? super Result> continuation);

   @GET(
      "appreciation/view_appreciation_card"
   )
   Object getAppreciationCard(@Query("id") long id, Continuation<? super HttpResult<AppreciationCardResponse>> continuation);

   /**
    * exam_question_ids is a single String like src_ids above. majorQuestionId is a required long,
    * and duration may be null.
    */
   @POST(
      "exams/submit_result"
   )
   Object submitExamResult(@Query("exam_question_ids") String examQuestionIds, @Query("major_question_id") long majorQuestionId, @Query("duration") Integer duration, Continuation<? super Result> continuation);

   @GET(
      "appreciation/list"
   )
   Object getAppreciationList(Continuation<? super HttpResult<AppreciationsResponse>> continuation);

   /**
    * lesson_begin_timestamp is a 32-bit int, unlike the long ids used for lessons.
    */
   @GET(
      "lessons/{lessonId}/stats"
   )
   Object getLessonStats(@Path("lessonId") long lessonId, @Query("lesson_begin_timestamp") int lessonBeginTimestamp, Continuation<? super HttpResult<LessonSummaryResponse>> continuation);

   @GET(
      "review/count"
   )
   Object getReviewCount(Continuation<? super HttpResult<ReviewCountResponse>> continuation);

   @GET(
      "homepage/download_list"
   )
   Object getDownloadList(Continuation<? super HttpResult<DownloadListResponse>> continuation);

   /**
    * line_ids is one String, so any list of line ids has to be joined before the call.
    */
   @GET(
      "poem/summary_recitation"
   )
   Object getPoemSummary(@Query("line_ids") String lineIds, @Query("lesson_begin_timestamp") int lessonBeginTimestamp, Continuation<? super HttpResult<PoemSummaryResponse>> continuation);

   /**
    * examId fills {examId} in the middle of the path, ahead of the fixed "detail" segment.
    */
   @GET(
      "exams/{examId}/detail"
   )
   Object getExamDetail(@Path("examId") long examId, Continuation<? super HttpResult<ExamResponse>> continuation);

   @GET(
      "review/statistics/{roundId}"
   )
   Object getReviewStatistics(@Path("roundId") long roundId, Continuation<? super HttpResult<ReviewSummaryResponse>> continuation);

   @GET(
      "poem/view_original"
   )
   Object getPoemOriginal(@Query("poem_id") long poemId, Continuation<? super HttpResult<PoemResponse>> continuation);

   /**
    * The body is a StudyHistoryReportRequest. The reply is HttpResult<Object>, so no particular
    * payload type is decoded.
    */
   @POST(
      "study_history/report"
   )
   Object reportStudyHistory(@Body StudyHistoryReportRequest request, Continuation<? super HttpResult<Object>> continuation);

   @POST(
      "question/choice/check"
   )
   Object checkChoice(@Body ChoiceCheckRequest request, Continuation<? super HttpResult<ChoiceCheckResponse>> continuation);

   /**
    * The six filters are boxed and can each be null. page and page_size are required ints. The
    * update-time bounds are passed as Strings, not as numbers.
    */
   @GET(
      "err_notebook/list"
   )
   Object getErrorNotebookList(@Query("type") Integer type, @Query("state") Integer state, @Query("update_time_start") String updateTimeStart, @Query("update_time_end") String updateTimeEnd, @Query("err_times_min") Integer errTimesMin, @Query("err_times_max") Integer errTimesMax, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super HttpResult<ErrorNotebookResponse>> continuation);

   @GET(
      "exams/summary/{id}"
   )
   Object getExamSummary(@Path("id") long id, @Query("lesson_begin_timestamp") int lessonBeginTimestamp, Continuation<? super HttpResult<ExamSummaryResponse>> continuation);

   @GET(
      "duration/statistics"
   )
   Object getDurationStatistics(Continuation<? super HttpResult<StatisticsResponse>> continuation);

   /**
    * The path contains a hyphen ("true-false"), unlike the other check endpoints, which use single
    * words.
    */
   @POST(
      "question/true-false/check"
   )
   Object checkJudge(@Body JudgeCheckRequest request, Continuation<? super HttpResult<JudgeCheckResponse>> continuation);

   /**
    * Both lesson_id and grade are required here, unlike the original-text endpoint, which needs
    * only the id.
    */
   @GET(
      "guide_lessons/detail"
   )
   Object getGuideLessonDetail(@Query("lesson_id") long lessonId, @Query("grade") int grade, Continuation<? super HttpResult<Lesson>> continuation);

   @GET(
      "poem/recitation_home"
   )
   Object getPoemRecitationHome(@Query("grade_code") int gradeCode, Continuation<? super HttpResult<PoemHomeResponse>> continuation);

   /**
    * Returns ExamsResponse, the type that ExamPageCallback casts to in its list branches.
    * paper_section, year, grade and province can be null; page and page_size cannot.
    */
   @GET(
      "exams/list"
   )
   Object getExamList(@Query("paper_section") Integer paperSection, @Query("year") Integer year, @Query("grade") Integer grade, @Query("province") Integer province, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super HttpResult<ExamsResponse>> continuation);

   /**
    * Takes the same seven parameters as the other order-string endpoint further down and differs
    * only in path and reply type. debug is sent as a boolean.
    */
   @GET(
      "vip/wechat/get_order_str"
   )
   Object getWechatOrder(@Query("uid") long uid, @Query("price_id") int priceId, @Query("amount") int amount, @Query("order_from") int orderFrom, @Query("app_type") int appType, @Query("user_coupon_id") long userCouponId, @Query("debug") boolean debug, Continuation<? super HttpResult<WechatOrderResponse>> continuation);

   /**
    * is_push is an int, not a boolean, in both this call and the study-plan confirm call.
    */
   @POST(
      "users/update_is_push"
   )
   Object updatePushSetting(@Query("is_push") int isPush, Continuation<? super Result> continuation);

   /**
    * version is a free String. Its format is set by callers.
    */
   @GET(
      "study_history/summary/{id}"
   )
   Object getStudyHistorySummary(@Path("id") long id, @Query("version") String version, Continuation<? super HttpResult<StudyHistorySummaryResponse>> continuation);

   /**
    * Passes the id as a query parameter and decodes a PoemMoreResponse.
    */
   @GET(
      "appreciation/view_more_poem"
   )
   Object getMorePoem(@Query("id") long id, Continuation<? super HttpResult<PoemMoreResponse>> continuation);

   @GET(
      "appreciation/view_appreciation"
   )
   Object getAppreciation(@Query("id") long id, Continuation<? super HttpResult<AppreciationResponse>> continuation);

   /**
    * majorQuestionId fills the path. exams/submit_result sends the same id as a query parameter
    * instead.
    */
   @GET(
      "exams/major_question/{majorQuestionId}/info"
   )
   Object getMajorQuestionInfo(@Path("majorQuestionId") long majorQuestionId, Continuation<? super HttpResult<MajorQuestionInfoResponse>> continuation);

   @GET(
      "users/qrcode"
   )
   Object getWechatQrCode(Continuation<? super HttpResult<WechatQrCodeResponse>> continuation);

   /**
    * The ReportRequest object is the body, and the reply payload is not typed.
    */
   @POST(
      "duration/report"
   )
   Object reportDuration(@Body ReportRequest request, Continuation<? super HttpResult<Object>> continuation);

   /**
    * Same reply type as homepage/img_list further down; only the path differs.
    */
   @GET(
      "homepage/user_img_list"
   )
   Object getUserImageList(Continuation<? super HttpResult<ImageListResponse>> continuation);

   /**
    * Needs both the push flag and the id of a template, such as one returned by
    * study_plan/template.
    */
   @POST(
      "study_plan/confirm"
   )
   Object confirmStudyPlan(@Query("is_push") int isPush, @Query("template_id") long templateId, Continuation<? super HttpResult<Object>> continuation);

   @GET(
      "lessons/list"
   )
   Object getLessonList(Continuation<? super HttpResult<LessonsResponse>> continuation);

   /**
    * Takes no arguments and decodes a StudyProgressResponse.
    */
   @GET(
      "homepage/learning_progress"
   )
   Object getLearningProgress(Continuation<? super HttpResult<StudyProgressResponse>> continuation);

   /**
    * Same reply type as poem/recitation_home, plus a required line_id.
    */
   @GET(
      "poem/recitation_home_by_line"
   )
   Object getPoemRecitationByLine(@Query("grade_code") int gradeCode, @Query("line_id") long lineId, Continuation<? super HttpResult<PoemHomeResponse>> continuation);

   /**
    * uid and debug match the order-string endpoints, and app_type selects the app variant.
    */
   @GET(
      "vip/list_android"
   )
   Object getVipPrices(@Query("uid") long uid, @Query("debug") boolean debug, @Query("app_type") int appType, Continuation<? super HttpResult<PricesResponse>> continuation);

   @FormUrlEncoded
   @POST(
      "question/voice/report"
   )
   Object submitVoiceReport(@Field("question_id") long questionId, @Field("question_type") int questionType, @Field("is_first_submit") boolean isFirstSubmit, @Field("is_correct") boolean isCorrect, @Field("daily_question_id") Long dailyQuestionId, Continuation<? super HttpResult<VoiceReportResponse>> continuation);

   /**
    * The OrganizeCheckRequest object is serialized as the body.
    */
   @POST(
      "question/organize/check"
   )
   Object checkOrganize(@Body OrganizeCheckRequest request, Continuation<? super HttpResult<OrganizeCheckResponse>> continuation);

   /**
    * Has the same parameter list as the earlier order-string endpoint and decodes an
    * AlipayOrderResponse.
    */
   @GET(
      "vip/alipay/get_order_str"
   )
   Object getAlipayOrder(@Query("uid") long uid, @Query("price_id") int priceId, @Query("amount") int amount, @Query("order_from") int orderFrom, @Query("app_type") int appType, @Query("user_coupon_id") long userCouponId, @Query("debug") boolean debug, Continuation<? super HttpResult<AlipayOrderResponse>> continuation);

   /**
    * Starts a new mixed review for a grade. The round endpoint below reads an existing round by
    * its roundId.
    */
   @GET(
      "review/mixed/new"
   )
   Object getReviewMixedNew(@Query("grade") int grade, Continuation<? super HttpResult<ReviewMixedResponse>> continuation);

   /**
    * roundId goes in the path and grade in the query string.
    */
   @GET(
      "review/mixed/round/{roundId}"
   )
   Object getReviewMixedRound(@Path("roundId") long roundId, @Query("grade") int grade, Continuation<? super HttpResult<ReviewMixedDetailResponse>> continuation);

   /**
    * Decodes a LoginInfo, the same reply type that users/refresh returns.
    */
   @POST(
      "users/verify_code_login"
   )
   Object loginWithVerificationCode(@Query("phone_num") String phoneNumber, @Query("veri_code") String verificationCode, @Query("app_type") int appType, Continuation<? super HttpResult<LoginInfo>> continuation);

   /**
    * duration may be null, and correct_rate is text as in the other completion reports.
    */
   @POST(
      "appreciation/complete"
   )
   Object completeAppreciation(@Query("appreciation_id") long appreciationId, @Query("duration") Integer duration, @Query("correct_rate") String correctRate, Continuation<? super HttpResult<Object>> continuation);

   /**
    * study_days and study_content are Strings, so any lists must be joined before the call.
    * study_mode is a required int here, but nullable in update_account.
    */
   @POST(
      "study_plan/template"
   )
   Object createStudyPlanTemplate(@Query("study_days") String studyDays, @Query("study_content") String studyContent, @Query("grade_code") int gradeCode, @Query("study_mode") int studyMode, Continuation<? super HttpResult<StudyPlanTemplate>> continuation);

   /**
    * Both lessonId in the path and question_id in the query string are required longs.
    */
   @GET(
      "lessons/{lessonId}/sentences"
   )
   Object getLessonSentences(@Path("lessonId") long lessonId, @Query("question_id") long questionId, Continuation<? super HttpResult<SentencesResponse>> continuation);

   /**
    * Mixes a query parameter with a body: the id goes in the URL and the progress object is sent
    * as the body.
    */
   @POST(
      "appreciation/progress"
   )
   Object updateAppreciationProgress(@Query("appreciation_id") long appreciationId, @Body AppreciationProgressRequest request, Continuation<? super HttpResult<AppreciationProgressResponse>> continuation);

   /**
    * duration is a primitive int here, while the other reports use a nullable Integer.
    */
   @POST(
      "review/report"
   )
   Object reportReview(@Query("duration") int duration, @Query("round_id") long roundId, @Query("correct_rate") String correctRate, Continuation<? super Result> continuation);

   @POST(
      "question/break/check"
   )
   Object checkSegment(@Body SegmentCheckRequest request, Continuation<? super HttpResult<SegmentCheckResponse>> continuation);

   /**
    * Takes no arguments and decodes the same ImageListResponse as the per-user image list.
    */
   @GET(
      "homepage/img_list"
   )
   Object getImageList(Continuation<? super HttpResult<ImageListResponse>> continuation);

   /**
    * cardId is taken from the path, while lesson_id is sent as a query parameter.
    */
   @GET(
      "guide_lessons/card/{cardId}"
   )
   Object getGuideCard(@Path("cardId") long cardId, @Query("lesson_id") long lessonId, Continuation<? super HttpResult<Card>> continuation);

   /**
    * lessonId fills the path segment before "complete". duration may be null.
    */
   @POST(
      "lessons/{lessonId}/complete"
   )
   Object completeLesson(@Path("lessonId") long lessonId, @Query("duration") Integer duration, @Query("correct_rate") String correctRate, Continuation<? super HttpResult<Object>> continuation);

   @POST(
      "question/submit/score_result"
   )
   Object submitScoreResult(@Body SubmitScoreResultRequest request, Continuation<? super HttpResult<SubmitScoreResultResponse>> continuation);

   /**
    * Only version is sent, as a query String.
    */
   @GET(
      "study_plan/week_plans"
   )
   Object getWeekPlans(@Query("version") String version, Continuation<? super HttpResult<WeekPlansResponse>> continuation);

   /**
    * order_id is a String, while uid is a long.
    */
   @GET(
      "vip/get_order_status"
   )
   Object getOrderStatus(@Query("uid") long uid, @Query("order_id") String orderId, Continuation<? super HttpResult<OrderStatusResponse>> continuation);

   /**
    * Sends the phone number and android_id as query parameters, and decodes a SendCaptchaResponse.
    */
   @POST(
      "users/veri_code"
   )
   Object sendVerificationCode(@Query("phone_num") String phoneNumber, @Query("android_id") String androidId, @Query("app_type") int appType, Continuation<? super HttpResult<SendCaptchaResponse>> continuation);

   @GET(
      "users/visitor"
   )
   Object getVisitorConfig(Continuation<? super HttpResult<VisitorConfig>> continuation);

   /**
    * Requires both lessonId in the path and grade in the query string.
    */
   @GET(
      "lessons/{lessonId}/full"
   )
   Object getLessonFull(@Path("lessonId") long lessonId, @Query("grade") int grade, Continuation<? super HttpResult<LessonResponse>> continuation);

   /**
    * lesson_begin_timestamp is an int, as in the other summary endpoints.
    */
   @GET(
      "appreciation/summary"
   )
   Object getAppreciationSummary(@Query("id") long id, @Query("lesson_begin_timestamp") int lessonBeginTimestamp, Continuation<? super HttpResult<AppreciationSummaryResponse>> continuation);

   @POST(
      "poem/check_question"
   )
   Object checkPoem(@Body PoemCheckRequest request, Continuation<? super HttpResult<PoemCheckResponse>> continuation);

   /**
    * type can be null; version, page and page_size must always be given.
    */
   @GET(
      "study_history/list"
   )
   Object getStudyHistoryList(@Query("version") String version, @Query("type") Integer type, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super HttpResult<StudyHistoryResponse>> continuation);

   /**
    * Sends the refresh token as a query parameter and decodes a new LoginInfo.
    */
   @POST(
      "users/refresh"
   )
   Object refreshToken(@Query("refresh_token") String refreshToken, Continuation<? super HttpResult<LoginInfo>> continuation);

   /**
    * Takes no arguments, and the reply carries no typed payload.
    */
   @POST(
      "users/cancel_account"
   )
   Object cancelAccount(Continuation<? super Result> continuation);

   /**
    * Decodes the same AppreciationResponse as view_appreciation, but from a different path.
    */
   @GET(
      "appreciation/detail"
   )
   Object getAppreciationDetail(@Query("id") long id, Continuation<? super HttpResult<AppreciationResponse>> continuation);
}
