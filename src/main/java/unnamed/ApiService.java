/*
 * Declares the app's HTTP endpoints as one interface. Each method has a verb annotation with a
 * relative path, and its parameters are bound to path segments, query parameters, a body or form
 * fields. A SuspendContinuation comes last, and its type argument gives the reply. Result is used
 * where no payload is read, HttpResult<T> where a payload is decoded, and HttpResult<Object> where
 * the payload is untyped. Each name in braces in a path must match its @PathParam name exactly.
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

public interface ApiService {
   /**
    * Even though this is a POST, only grade_code is sent, as a query parameter. No body is
    * declared and the reply carries no typed payload.
    */
   @HttpPost(
      "poem/reset_progress"
   )
   Object resetPoemProgress(@QueryParam("grade_code") int gradeCode, SuspendContinuation<? super Result> continuation);

   /**
    * Takes no arguments at all, so the request carries nothing beyond its path.
    */
   @HttpPost(
      "users/unbind_wechat"
   )
   Object unbindWechat(SuspendContinuation<? super Result> continuation);

   /**
    * lessonId fills the {lessonId} segment, and the LessonProgressRequest object is sent as the
    * request body.
    */
   @HttpPost(
      "lessons/{lessonId}/progress"
   )
   Object updateLessonProgress(@PathParam("lessonId") long lessonId, @BodyParam LessonProgressRequest request, SuspendContinuation<? super HttpResult<LessonProgressResponse>> continuation);

   /**
    * grade_code, src_id and limit are all primitives, so none of them can be left null.
    */
   @HttpGet(
      "poem/poetic_line/list"
   )
   Object getPoeticLineList(@QueryParam("grade_code") int gradeCode, @QueryParam("src_id") long srcId, @QueryParam("limit") int limit, SuspendContinuation<? super HttpResult<PoeticLineListResponse>> continuation);

   /**
    * Of the five update fields, only studyMode is boxed, so it is the only one a caller can pass
    * as null.
    */
   @HttpPost(
      "users/update_account"
   )
   Object updateAccount(@QueryParam("grade") int grade, @QueryParam("grade_code") int gradeCode, @QueryParam("app_type") int appType, @QueryParam("is_init") int isInit, @QueryParam("study_mode") Integer studyMode, SuspendContinuation<? super Result> continuation);

   /**
    * The lesson id is a path segment here. The detail endpoint below takes it as a query parameter
    * instead.
    */
   @HttpGet(
      "guide_lessons/view_original/{lessonId}"
   )
   Object getGuideLessonOriginal(@PathParam("lessonId") long lessonId, SuspendContinuation<? super HttpResult<GuideLesson>> continuation);

   @HttpGet(
      "users/me"
   )
   Object getCurrentUser(SuspendContinuation<? super HttpResult<User>> continuation);

   /**
    * src_ids is one String, so a caller with several ids must join them into a single value first.
    * correct_rate is sent as text, and duration may be null.
    */
   @HttpPost(
      "poem/report_progress"
   )
   Object reportPoemProgress(@QueryParam("src_ids") String srcIds, @QueryParam("grade_code") int gradeCode, @QueryParam("duration") Integer duration, @QueryParam("correct_rate") String correctRate, SuspendContinuation<? super Result> continuation);

   /**
    * Both identifiers are plain Strings passed as query parameters on a POST.
    */
   @HttpPost(
      "users/push/report"
   )
   Object reportPushDevice(@QueryParam("device_id") String deviceId, @QueryParam("cid") String clientId, SuspendContinuation<? super Result> continuation);

   @HttpGet(
      "appreciation/view_appreciation_card"
   )
   Object getAppreciationCard(@QueryParam("id") long id, SuspendContinuation<? super HttpResult<AppreciationCardResponse>> continuation);

   /**
    * exam_question_ids is a single String like src_ids above. majorQuestionId is a required long,
    * and duration may be null.
    */
   @HttpPost(
      "exams/submit_result"
   )
   Object submitExamResult(@QueryParam("exam_question_ids") String examQuestionIds, @QueryParam("major_question_id") long majorQuestionId, @QueryParam("duration") Integer duration, SuspendContinuation<? super Result> continuation);

   @HttpGet(
      "appreciation/list"
   )
   Object getAppreciationList(SuspendContinuation<? super HttpResult<AppreciationsResponse>> continuation);

   /**
    * lesson_begin_timestamp is a 32-bit int, unlike the long ids used for lessons.
    */
   @HttpGet(
      "lessons/{lessonId}/stats"
   )
   Object getLessonStats(@PathParam("lessonId") long lessonId, @QueryParam("lesson_begin_timestamp") int lessonBeginTimestamp, SuspendContinuation<? super HttpResult<LessonSummaryResponse>> continuation);

   @HttpGet(
      "review/count"
   )
   Object getReviewCount(SuspendContinuation<? super HttpResult<ReviewCountResponse>> continuation);

   @HttpGet(
      "homepage/download_list"
   )
   Object getDownloadList(SuspendContinuation<? super HttpResult<DownloadListResponse>> continuation);

   /**
    * line_ids is one String, so any list of line ids has to be joined before the call.
    */
   @HttpGet(
      "poem/summary_recitation"
   )
   Object getPoemSummary(@QueryParam("line_ids") String lineIds, @QueryParam("lesson_begin_timestamp") int lessonBeginTimestamp, SuspendContinuation<? super HttpResult<PoemSummaryResponse>> continuation);

   /**
    * examId fills {examId} in the middle of the path, ahead of the fixed "detail" segment.
    */
   @HttpGet(
      "exams/{examId}/detail"
   )
   Object getExamDetail(@PathParam("examId") long examId, SuspendContinuation<? super HttpResult<ExamResponse>> continuation);

   @HttpGet(
      "review/statistics/{roundId}"
   )
   Object getReviewStatistics(@PathParam("roundId") long roundId, SuspendContinuation<? super HttpResult<ReviewSummaryResponse>> continuation);

   @HttpGet(
      "poem/view_original"
   )
   Object getPoemOriginal(@QueryParam("poem_id") long poemId, SuspendContinuation<? super HttpResult<PoemResponse>> continuation);

   /**
    * The body is a StudyHistoryReportRequest. The reply is HttpResult<Object>, so no particular
    * payload type is decoded.
    */
   @HttpPost(
      "study_history/report"
   )
   Object reportStudyHistory(@BodyParam StudyHistoryReportRequest request, SuspendContinuation<? super HttpResult<Object>> continuation);

   @HttpPost(
      "question/choice/check"
   )
   Object checkChoice(@BodyParam ChoiceCheckRequest request, SuspendContinuation<? super HttpResult<ChoiceCheckResponse>> continuation);

   /**
    * The six filters are boxed and can each be null. page and page_size are required ints. The
    * update-time bounds are passed as Strings, not as numbers.
    */
   @HttpGet(
      "err_notebook/list"
   )
   Object getErrorNotebookList(@QueryParam("type") Integer type, @QueryParam("state") Integer state, @QueryParam("update_time_start") String updateTimeStart, @QueryParam("update_time_end") String updateTimeEnd, @QueryParam("err_times_min") Integer errTimesMin, @QueryParam("err_times_max") Integer errTimesMax, @QueryParam("page") int page, @QueryParam("page_size") int pageSize, SuspendContinuation<? super HttpResult<ErrorNotebookResponse>> continuation);

   @HttpGet(
      "exams/summary/{id}"
   )
   Object getExamSummary(@PathParam("id") long id, @QueryParam("lesson_begin_timestamp") int lessonBeginTimestamp, SuspendContinuation<? super HttpResult<ExamSummaryResponse>> continuation);

   @HttpGet(
      "duration/statistics"
   )
   Object getDurationStatistics(SuspendContinuation<? super HttpResult<StatisticsResponse>> continuation);

   /**
    * The path contains a hyphen ("true-false"), unlike the other check endpoints, which use single
    * words.
    */
   @HttpPost(
      "question/true-false/check"
   )
   Object checkJudge(@BodyParam JudgeCheckRequest request, SuspendContinuation<? super HttpResult<JudgeCheckResponse>> continuation);

   /**
    * Both lesson_id and grade are required here, unlike the original-text endpoint, which needs
    * only the id.
    */
   @HttpGet(
      "guide_lessons/detail"
   )
   Object getGuideLessonDetail(@QueryParam("lesson_id") long lessonId, @QueryParam("grade") int grade, SuspendContinuation<? super HttpResult<Lesson>> continuation);

   @HttpGet(
      "poem/recitation_home"
   )
   Object getPoemRecitationHome(@QueryParam("grade_code") int gradeCode, SuspendContinuation<? super HttpResult<PoemHomeResponse>> continuation);

   /**
    * Returns ExamsResponse, the type that ExamPageCallback casts to in its list branches.
    * paper_section, year, grade and province can be null; page and page_size cannot.
    */
   @HttpGet(
      "exams/list"
   )
   Object getExamList(@QueryParam("paper_section") Integer paperSection, @QueryParam("year") Integer year, @QueryParam("grade") Integer grade, @QueryParam("province") Integer province, @QueryParam("page") int page, @QueryParam("page_size") int pageSize, SuspendContinuation<? super HttpResult<ExamsResponse>> continuation);

   /**
    * Takes the same seven parameters as the other order-string endpoint further down and differs
    * only in path and reply type. debug is sent as a boolean.
    */
   @HttpGet(
      "vip/wechat/get_order_str"
   )
   Object getWechatOrder(@QueryParam("uid") long uid, @QueryParam("price_id") int priceId, @QueryParam("amount") int amount, @QueryParam("order_from") int orderFrom, @QueryParam("app_type") int appType, @QueryParam("user_coupon_id") long userCouponId, @QueryParam("debug") boolean debug, SuspendContinuation<? super HttpResult<WechatOrderResponse>> continuation);

   /**
    * is_push is an int, not a boolean, in both this call and the study-plan confirm call.
    */
   @HttpPost(
      "users/update_is_push"
   )
   Object updatePushSetting(@QueryParam("is_push") int isPush, SuspendContinuation<? super Result> continuation);

   /**
    * version is a free String. Its format is set by callers.
    */
   @HttpGet(
      "study_history/summary/{id}"
   )
   Object getStudyHistorySummary(@PathParam("id") long id, @QueryParam("version") String version, SuspendContinuation<? super HttpResult<StudyHistorySummaryResponse>> continuation);

   /**
    * Passes the id as a query parameter and decodes a PoemMoreResponse.
    */
   @HttpGet(
      "appreciation/view_more_poem"
   )
   Object getMorePoem(@QueryParam("id") long id, SuspendContinuation<? super HttpResult<PoemMoreResponse>> continuation);

   @HttpGet(
      "appreciation/view_appreciation"
   )
   Object getAppreciation(@QueryParam("id") long id, SuspendContinuation<? super HttpResult<AppreciationResponse>> continuation);

   /**
    * majorQuestionId fills the path. exams/submit_result sends the same id as a query parameter
    * instead.
    */
   @HttpGet(
      "exams/major_question/{majorQuestionId}/info"
   )
   Object getMajorQuestionInfo(@PathParam("majorQuestionId") long majorQuestionId, SuspendContinuation<? super HttpResult<MajorQuestionInfoResponse>> continuation);

   @HttpGet(
      "users/qrcode"
   )
   Object getWechatQrCode(SuspendContinuation<? super HttpResult<WechatQrCodeResponse>> continuation);

   /**
    * The ReportRequest object is the body, and the reply payload is not typed.
    */
   @HttpPost(
      "duration/report"
   )
   Object reportDuration(@BodyParam ReportRequest request, SuspendContinuation<? super HttpResult<Object>> continuation);

   /**
    * Same reply type as homepage/img_list further down; only the path differs.
    */
   @HttpGet(
      "homepage/user_img_list"
   )
   Object getUserImageList(SuspendContinuation<? super HttpResult<ImageListResponse>> continuation);

   /**
    * Needs both the push flag and the id of a template, such as one returned by
    * study_plan/template.
    */
   @HttpPost(
      "study_plan/confirm"
   )
   Object confirmStudyPlan(@QueryParam("is_push") int isPush, @QueryParam("template_id") long templateId, SuspendContinuation<? super HttpResult<Object>> continuation);

   @HttpGet(
      "lessons/list"
   )
   Object getLessonList(SuspendContinuation<? super HttpResult<LessonsResponse>> continuation);

   /**
    * Takes no arguments and decodes a StudyProgressResponse.
    */
   @HttpGet(
      "homepage/learning_progress"
   )
   Object getLearningProgress(SuspendContinuation<? super HttpResult<StudyProgressResponse>> continuation);

   /**
    * Same reply type as poem/recitation_home, plus a required line_id.
    */
   @HttpGet(
      "poem/recitation_home_by_line"
   )
   Object getPoemRecitationByLine(@QueryParam("grade_code") int gradeCode, @QueryParam("line_id") long lineId, SuspendContinuation<? super HttpResult<PoemHomeResponse>> continuation);

   /**
    * uid and debug match the order-string endpoints, and app_type selects the app variant.
    */
   @HttpGet(
      "vip/list_android"
   )
   Object getVipPrices(@QueryParam("uid") long uid, @QueryParam("debug") boolean debug, @QueryParam("app_type") int appType, SuspendContinuation<? super HttpResult<PricesResponse>> continuation);

   @FormEncoded
   @HttpPost(
      "question/voice/report"
   )
   Object submitVoiceReport(@FormField("question_id") long questionId, @FormField("question_type") int questionType, @FormField("is_first_submit") boolean isFirstSubmit, @FormField("is_correct") boolean isCorrect, @FormField("daily_question_id") Long dailyQuestionId, SuspendContinuation<? super HttpResult<VoiceReportResponse>> continuation);

   /**
    * The OrganizeCheckRequest object is serialized as the body.
    */
   @HttpPost(
      "question/organize/check"
   )
   Object checkOrganize(@BodyParam OrganizeCheckRequest request, SuspendContinuation<? super HttpResult<OrganizeCheckResponse>> continuation);

   /**
    * Has the same parameter list as the earlier order-string endpoint and decodes an
    * AlipayOrderResponse.
    */
   @HttpGet(
      "vip/alipay/get_order_str"
   )
   Object getAlipayOrder(@QueryParam("uid") long uid, @QueryParam("price_id") int priceId, @QueryParam("amount") int amount, @QueryParam("order_from") int orderFrom, @QueryParam("app_type") int appType, @QueryParam("user_coupon_id") long userCouponId, @QueryParam("debug") boolean debug, SuspendContinuation<? super HttpResult<AlipayOrderResponse>> continuation);

   /**
    * Starts a new mixed review for a grade. The round endpoint below reads an existing round by
    * its roundId.
    */
   @HttpGet(
      "review/mixed/new"
   )
   Object getReviewMixedNew(@QueryParam("grade") int grade, SuspendContinuation<? super HttpResult<ReviewMixedResponse>> continuation);

   /**
    * roundId goes in the path and grade in the query string.
    */
   @HttpGet(
      "review/mixed/round/{roundId}"
   )
   Object getReviewMixedRound(@PathParam("roundId") long roundId, @QueryParam("grade") int grade, SuspendContinuation<? super HttpResult<ReviewMixedDetailResponse>> continuation);

   /**
    * Decodes a LoginInfo, the same reply type that users/refresh returns.
    */
   @HttpPost(
      "users/verify_code_login"
   )
   Object loginWithVerificationCode(@QueryParam("phone_num") String phoneNumber, @QueryParam("veri_code") String verificationCode, @QueryParam("app_type") int appType, SuspendContinuation<? super HttpResult<LoginInfo>> continuation);

   /**
    * duration may be null, and correct_rate is text as in the other completion reports.
    */
   @HttpPost(
      "appreciation/complete"
   )
   Object completeAppreciation(@QueryParam("appreciation_id") long appreciationId, @QueryParam("duration") Integer duration, @QueryParam("correct_rate") String correctRate, SuspendContinuation<? super HttpResult<Object>> continuation);

   /**
    * study_days and study_content are Strings, so any lists must be joined before the call.
    * study_mode is a required int here, but nullable in update_account.
    */
   @HttpPost(
      "study_plan/template"
   )
   Object createStudyPlanTemplate(@QueryParam("study_days") String studyDays, @QueryParam("study_content") String studyContent, @QueryParam("grade_code") int gradeCode, @QueryParam("study_mode") int studyMode, SuspendContinuation<? super HttpResult<StudyPlanTemplate>> continuation);

   /**
    * Both lessonId in the path and question_id in the query string are required longs.
    */
   @HttpGet(
      "lessons/{lessonId}/sentences"
   )
   Object getLessonSentences(@PathParam("lessonId") long lessonId, @QueryParam("question_id") long questionId, SuspendContinuation<? super HttpResult<SentencesResponse>> continuation);

   /**
    * Mixes a query parameter with a body: the id goes in the URL and the progress object is sent
    * as the body.
    */
   @HttpPost(
      "appreciation/progress"
   )
   Object updateAppreciationProgress(@QueryParam("appreciation_id") long appreciationId, @BodyParam AppreciationProgressRequest request, SuspendContinuation<? super HttpResult<AppreciationProgressResponse>> continuation);

   /**
    * duration is a primitive int here, while the other reports use a nullable Integer.
    */
   @HttpPost(
      "review/report"
   )
   Object reportReview(@QueryParam("duration") int duration, @QueryParam("round_id") long roundId, @QueryParam("correct_rate") String correctRate, SuspendContinuation<? super Result> continuation);

   @HttpPost(
      "question/break/check"
   )
   Object checkSegment(@BodyParam SegmentCheckRequest request, SuspendContinuation<? super HttpResult<SegmentCheckResponse>> continuation);

   /**
    * Takes no arguments and decodes the same ImageListResponse as the per-user image list.
    */
   @HttpGet(
      "homepage/img_list"
   )
   Object getImageList(SuspendContinuation<? super HttpResult<ImageListResponse>> continuation);

   /**
    * cardId is taken from the path, while lesson_id is sent as a query parameter.
    */
   @HttpGet(
      "guide_lessons/card/{cardId}"
   )
   Object getGuideCard(@PathParam("cardId") long cardId, @QueryParam("lesson_id") long lessonId, SuspendContinuation<? super HttpResult<Card>> continuation);

   /**
    * lessonId fills the path segment before "complete". duration may be null.
    */
   @HttpPost(
      "lessons/{lessonId}/complete"
   )
   Object completeLesson(@PathParam("lessonId") long lessonId, @QueryParam("duration") Integer duration, @QueryParam("correct_rate") String correctRate, SuspendContinuation<? super HttpResult<Object>> continuation);

   @HttpPost(
      "question/submit/score_result"
   )
   Object submitScoreResult(@BodyParam SubmitScoreResultRequest request, SuspendContinuation<? super HttpResult<SubmitScoreResultResponse>> continuation);

   /**
    * Only version is sent, as a query String.
    */
   @HttpGet(
      "study_plan/week_plans"
   )
   Object getWeekPlans(@QueryParam("version") String version, SuspendContinuation<? super HttpResult<WeekPlansResponse>> continuation);

   /**
    * order_id is a String, while uid is a long.
    */
   @HttpGet(
      "vip/get_order_status"
   )
   Object getOrderStatus(@QueryParam("uid") long uid, @QueryParam("order_id") String orderId, SuspendContinuation<? super HttpResult<OrderStatusResponse>> continuation);

   /**
    * Sends the phone number and android_id as query parameters, and decodes a SendCaptchaResponse.
    */
   @HttpPost(
      "users/veri_code"
   )
   Object sendVerificationCode(@QueryParam("phone_num") String phoneNumber, @QueryParam("android_id") String androidId, @QueryParam("app_type") int appType, SuspendContinuation<? super HttpResult<SendCaptchaResponse>> continuation);

   @HttpGet(
      "users/visitor"
   )
   Object getVisitorConfig(SuspendContinuation<? super HttpResult<VisitorConfig>> continuation);

   /**
    * Requires both lessonId in the path and grade in the query string.
    */
   @HttpGet(
      "lessons/{lessonId}/full"
   )
   Object getLessonFull(@PathParam("lessonId") long lessonId, @QueryParam("grade") int grade, SuspendContinuation<? super HttpResult<LessonResponse>> continuation);

   /**
    * lesson_begin_timestamp is an int, as in the other summary endpoints.
    */
   @HttpGet(
      "appreciation/summary"
   )
   Object getAppreciationSummary(@QueryParam("id") long id, @QueryParam("lesson_begin_timestamp") int lessonBeginTimestamp, SuspendContinuation<? super HttpResult<AppreciationSummaryResponse>> continuation);

   @HttpPost(
      "poem/check_question"
   )
   Object checkPoem(@BodyParam PoemCheckRequest request, SuspendContinuation<? super HttpResult<PoemCheckResponse>> continuation);

   /**
    * type can be null; version, page and page_size must always be given.
    */
   @HttpGet(
      "study_history/list"
   )
   Object getStudyHistoryList(@QueryParam("version") String version, @QueryParam("type") Integer type, @QueryParam("page") int page, @QueryParam("page_size") int pageSize, SuspendContinuation<? super HttpResult<StudyHistoryResponse>> continuation);

   /**
    * Sends the refresh token as a query parameter and decodes a new LoginInfo.
    */
   @HttpPost(
      "users/refresh"
   )
   Object refreshToken(@QueryParam("refresh_token") String refreshToken, SuspendContinuation<? super HttpResult<LoginInfo>> continuation);

   /**
    * Takes no arguments, and the reply carries no typed payload.
    */
   @HttpPost(
      "users/cancel_account"
   )
   Object cancelAccount(SuspendContinuation<? super Result> continuation);

   /**
    * Decodes the same AppreciationResponse as view_appreciation, but from a different path.
    */
   @HttpGet(
      "appreciation/detail"
   )
   Object getAppreciationDetail(@QueryParam("id") long id, SuspendContinuation<? super HttpResult<AppreciationResponse>> continuation);
}
