/*
 * Stand-in for the app's backend: a small working replacement used by the tests and the start
 * command; not the real server.
 *
 * The endpoints. Every reply is computed from Content (stub-data.json) and from what the user
 * reported before (Store). Login-only endpoints answer HTTP 401 with {"code":401} for a missing,
 * unknown or expired token, which the app's interceptor treats as "logged out". User-facing
 * refusals (wrong SMS code, bad phone number, unknown order) use code 7, which the app shows as a
 * toast. Billing never completes: orders are created and stay unpaid, users are never VIP.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.Store.Answer;
import stubserver.Store.Duration;
import stubserver.Store.History;
import stubserver.Store.Mistake;
import stubserver.Store.Order;
import stubserver.Store.Plan;
import stubserver.Store.PlanItem;
import stubserver.Store.Progress;
import stubserver.Store.Round;
import stubserver.Store.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Content c;
    private final Store st = new Store();
    private final Object lock = new Object();
    volatile String baseUrl = "";

    Api(Content content) {
        this.c = content;
    }

    String lastCode(String phone) {
        synchronized (lock) {
            return st.lastCodes.get(phone);
        }
    }

    private Function<Req, Object> locked(Function<Req, Object> f) {
        return r -> {
            synchronized (lock) {
                return f.apply(r);
            }
        };
    }

    void register(StubServer s) {
        // users
        s.route("users/veri_code", locked(this::sendCode));
        s.route("users/verify_code_login", locked(this::login));
        s.route("users/refresh", locked(this::refresh));
        s.route("users/me", locked(r -> userJson(need(r), r)));
        s.route("users/update_account", locked(this::updateAccount));
        s.route("users/update_is_push", locked(r -> {
            need(r).isPush = r.integer("is_push", 1);
            return null;
        }));
        s.route("users/push/report", locked(r -> {
            // the app reports its push id at every start, signed in or not
            User u = r.token == null ? null : need(r);
            if (u == null) {
                st.deviceClients.put(r.str("device_id", ""), r.str("cid", ""));
                return null;
            }
            u.deviceId = r.str("device_id", "");
            u.clientId = r.str("cid", "");
            return null;
        }));
        s.route("users/qrcode", locked(r -> J.o("qrcode_url", origin(r) + "/api/v1/static/qrcode/" + need(r).id + ".png")));
        s.route("users/unbind_wechat", locked(r -> {
            need(r).wechatStatus = 0;
            return null;
        }));
        s.route("users/cancel_account", locked(this::cancelAccount));
        s.route("users/visitor", locked(r -> J.o("share_lesson_url", origin(r) + "/api/v1/static/share/lesson")));
        // lessons and guide lessons
        s.route("lessons/list", locked(this::lessonList));
        s.route("lessons/{lessonId}/full", locked(this::lessonFull));
        s.route("lessons/{lessonId}/progress", locked(this::lessonProgress));
        s.route("lessons/{lessonId}/stats", locked(this::lessonStats));
        s.route("lessons/{lessonId}/complete", locked(this::lessonComplete));
        s.route("lessons/{lessonId}/sentences", locked(this::lessonSentences));
        s.route("guide_lessons/detail", locked(r -> {
            JsonObject lesson = lesson(r.lng("lesson_id", 0));
            // The time the lesson starts, as lessons/{id}/full gives it (the study report's start,
            // the completion's duration).
            JsonObject full = c.lessonFull(lesson, currentArticle(opt(r), lesson), r.integer("grade", 0), true);
            full.addProperty("timestamp", now());
            return full;
        }));
        s.route("guide_lessons/view_original/{lessonId}", locked(r -> {
            // The id is the guide lesson's (a guide question's guide_lesson_id): its lesson's text.
            JsonObject lesson = guideLesson(r.pathLong("lessonId"));
            return J.o("article", c.articles(lesson), "cards", new JsonArray(), "id", J.l(lesson, "id", 0),
                    "name", J.s(lesson, "name"), "questions", new JsonArray(), "video_url", "");
        }));
        s.route("guide_lessons/card/{cardId}", locked(this::guideCard));
        // appreciations
        s.route("appreciation/list", locked(this::appreciationList));
        s.route("appreciation/detail", locked(this::appreciationDetail));
        s.route("appreciation/view_appreciation", locked(this::appreciationDetail));
        s.route("appreciation/view_appreciation_card", locked(r -> {
            JsonObject card = c.cards.get(r.lng("id", 0));
            if (card == null) throw notFound("card");
            return J.o("card", c.card(card));
        }));
        s.route("appreciation/view_more_poem", locked(r -> {
            JsonObject a = appreciation(r.lng("id", 0));
            JsonObject p = c.poems.get(J.l(a, "more_poem_id", 0));
            return J.o("more_poem", p == null ? null : c.poem(p));
        }));
        s.route("appreciation/progress", locked(this::appreciationProgress));
        s.route("appreciation/complete", locked(this::appreciationComplete));
        s.route("appreciation/summary", locked(this::appreciationSummary));
        // poems
        s.route("poem/recitation_home", locked(r -> poemHome(r, 0)));
        s.route("poem/recitation_home_by_line", locked(r -> poemHome(r, r.lng("line_id", 0))));
        s.route("poem/poetic_line/list", locked(this::poeticLineList));
        s.route("poem/view_original", locked(r -> {
            long id = r.lng("poem_id", 0);
            JsonObject p = c.poems.get(id);
            // a recitation learn card asks with its line's id: the line's poem
            if (p == null && c.lines.containsKey(id)) p = c.poems.get(J.l(c.lines.get(id), "poem_id", 0));
            // an exam question's src_id names its passage
            if (p == null && c.passages.containsKey(id)) return c.passagePoem(c.passages.get(id));
            if (p == null) throw notFound("poem");
            return c.poem(p);
        }));
        s.route("poem/report_progress", locked(this::poemReport));
        s.route("poem/reset_progress", locked(this::poemReset));
        s.route("poem/summary_recitation", locked(this::poemSummary));
        s.route("poem/check_question", locked(this::poemCheck));
        // exams
        s.route("exams/list", locked(this::examList));
        s.route("exams/{examId}/detail", locked(this::examDetail));
        s.route("exams/major_question/{majorQuestionId}/info", locked(r -> {
            JsonObject m = c.majors.get(r.pathLong("majorQuestionId"));
            if (m == null) throw notFound("major question");
            JsonObject exam = c.exams.get(J.l(m, "_exam", 0));
            return J.o("exam", c.exam(exam, userScore(opt(r), exam)), "major_question", c.majorInfo(m));
        }));
        s.route("exams/submit_result", locked(this::examSubmit));
        s.route("exams/summary/{id}", locked(this::examSummary));
        // homepage
        s.route("homepage/img_list", locked(r -> images(r, null)));
        s.route("homepage/user_img_list", locked(r -> images(r, need(r))));
        s.route("homepage/download_list", locked(this::downloads));
        s.route("homepage/learning_progress", locked(this::learningProgress));
        // answer checks
        s.route("question/choice/check", locked(r -> check(r, "choice")));
        s.route("question/true-false/check", locked(r -> check(r, "true-false")));
        s.route("question/organize/check", locked(r -> check(r, "organize")));
        s.route("question/break/check", locked(r -> check(r, "break")));
        s.route("question/submit/score_result", locked(this::scoreResult));
        s.route("question/voice/report", locked(this::voiceReport));
        s.route("question/fill_blank/check", locked(this::fillBlankStream));
        s.route("question/short_answer/check", locked(this::shortAnswerStream));
        // reports and statistics
        s.route("study_history/report", locked(this::historyReport));
        s.route("study_history/list", locked(this::historyList));
        s.route("study_history/summary/{id}", locked(this::historySummary));
        s.route("duration/report", locked(this::durationReport));
        s.route("duration/statistics", locked(this::statistics));
        s.route("err_notebook/list", locked(this::notebookList));
        // review
        s.route("review/count", locked(r -> J.o("count", unmastered(need(r)))));
        s.route("review/mixed/new", locked(this::reviewNew));
        s.route("review/mixed/round/{roundId}", locked(this::reviewRound));
        s.route("review/report", locked(this::reviewReport));
        s.route("review/statistics/{roundId}", locked(this::reviewStatistics));
        // study plan
        s.route("study_plan/template", locked(this::planTemplate));
        s.route("study_plan/confirm", locked(this::planConfirm));
        s.route("study_plan/week_plans", locked(this::weekPlans));
        // membership (prices and orders only; nothing is ever paid)
        s.route("vip/list_android", locked(this::prices));
        s.route("vip/alipay/get_order_str", locked(r -> createOrder(r, "alipay")));
        s.route("vip/wechat/get_order_str", locked(r -> createOrder(r, "wechat")));
        s.route("vip/get_order_status", locked(this::orderStatus));
        // generated files
        s.route("static/img/{name}", r -> png(banner(stripExt(r.pathVars.get("name")))));
        s.route("static/video/{name}", r -> video(stripExt(r.pathVars.get("name"))));
        s.route("static/qrcode/{name}", locked(r -> png(qrPattern(stripExt(r.pathVars.get("name"))))));
        s.route("static/files/{name}", r -> pdf(stripExt(r.pathVars.get("name"))));
        s.route("static/share/{name}", r -> sharePage(r));
    }

    // ================================================================== common helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Reported times may be seconds or milliseconds; this gives seconds. */
    static long sec(long v) {
        return v > 100_000_000_000L ? v / 1000 : v;
    }

    static String fmt(long sec) {
        return sec <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZONE).format(DATE_TIME);
    }

    static String day(long sec) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(sec), ZONE).toString();
    }

    private String origin(Req r) {
        return r.origin(baseUrl);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 404, what + " not found");
    }

    static ApiError refuse(String msg) {
        return new ApiError(200, 7, msg);
    }

    private User opt(Req r) {
        return st.byAccessToken(r.token, now());
    }

    private User need(Req r) {
        User u = opt(r);
        if (u == null) throw new ApiError(401, 401, "登录已失效，请重新登录");
        return u;
    }

    private JsonObject lesson(long id) {
        JsonObject l = c.lessons.get(id);
        if (l == null) throw notFound("lesson " + id);
        return l;
    }

    /** The lesson whose guide lesson has this id. */
    private JsonObject guideLesson(long guideId) {
        for (JsonObject l : c.lessons.values()) {
            if (J.has(l, "guide") && J.l(J.obj(l, "guide"), "id", 0) == guideId) return l;
        }
        throw notFound("guide lesson " + guideId);
    }

    private JsonObject appreciation(long id) {
        JsonObject a = c.appreciations.get(id);
        if (a == null) throw notFound("appreciation " + id);
        return a;
    }

    private JsonObject question(long id) {
        JsonObject q = c.questions.get(id);
        if (q == null) throw notFound("question " + id);
        return q;
    }

    static List<Long> idList(String s) {
        List<Long> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split("[,，\\s]+")) {
            if (p.isBlank()) continue;
            try {
                out.add(Long.parseLong(p.trim()));
            } catch (NumberFormatException ignored) {
                // skip
            }
        }
        return out;
    }

    /** correct_rate arrives as text, either a fraction ("0.8") or a percentage ("80"). */
    static Double rate(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            double d = Double.parseDouble(s.replace("%", "").trim());
            return d > 1 ? d / 100 : d;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void active(User u, long sec) {
        u.activeDays.add(day(sec));
    }

    private int unmastered(User u) {
        int n = 0;
        for (Mistake m : u.notebook.values()) if (m.state == 0) n++;
        return n;
    }

    private void addDuration(User u, int type, long lessonId, long roundId, long start, long end, long length, String lines) {
        Duration d = new Duration();
        d.type = type;
        d.lessonId = lessonId;
        d.roundId = roundId;
        d.end = end > 0 ? end : now();
        d.length = Math.max(0, length);
        d.start = start > 0 ? start : d.end - d.length;
        d.lineIds = lines == null ? "" : lines;
        u.durations.add(d);
        active(u, d.end);
    }

    // ================================================================== users

    private Object sendCode(Req r) {
        String phone = r.str("phone_num", "").trim();
        if (!phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        long ttl = J.l(c.settings(), "sms_code_ttl_seconds", 300);
        st.codes.put(phone, new Store.Code(code, now() + ttl));
        st.lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        System.out.flush();
        return J.o("id", st.next(), "phone_num", phone, "android_id", r.str("android_id", ""),
                "app_type", r.integer("app_type", 0), "veri_code", J.strs(c.root, "test_users").contains(phone) ? code : "");
    }

    private Object login(Req r) {
        String phone = r.str("phone_num", "").trim();
        String code = r.str("veri_code", "").trim();
        Store.Code sent = st.codes.get(phone);
        if (sent == null || sent.expiresAt() < now() || !sent.code().equals(code)) throw refuse("验证码错误或已过期");
        st.codes.remove(phone);
        Long uid = st.userByPhone.get(phone);
        boolean isNew = uid == null || !st.users.containsKey(uid);
        User u;
        if (isNew) {
            u = new User();
            u.id = st.nextUserId();
            u.phone = phone;
            u.createTime = now();
            u.appType = r.integer("app_type", 0);
            u.inviteCode = Long.toString(u.id * 7919L % 2176782336L, 36).toUpperCase();
            st.users.put(u.id, u);
            st.userByPhone.put(phone, u.id);
        } else {
            u = st.users.get(uid);
        }
        return loginInfo(u, isNew, r);
    }

    private JsonObject loginInfo(User u, boolean isNew, Req r) {
        long minutes = J.l(c.settings(), "token_minutes", 1440);
        String access = Store.token(24), refresh = Store.token(24);
        st.accessTokens.put(access, new Store.Token(u.id, now() + minutes * 60));
        st.refreshTokens.put(refresh, u.id);
        return J.o("access_token", access, "refresh_token", refresh, "token_type", "bearer", "expires_in", minutes,
                "is_new_phone", isNew, "is_new_user", isNew, "user", userJson(u, r));
    }

    private Object refresh(Req r) {
        String token = r.str("refresh_token", "");
        Long uid = st.refreshTokens.remove(token);
        if (uid == null || !st.users.containsKey(uid)) throw new ApiError(401, 401, "登录已过期，请重新登录");
        return loginInfo(st.users.get(uid), false, r);
    }

    private JsonObject userJson(User u, Req r) {
        String masked = u.phone.length() == 11 ? u.phone.substring(0, 3) + "****" + u.phone.substring(7) : u.phone;
        String o = origin(r);
        return J.o("can_invite_total", J.i(c.settings(), "can_invite_total", 5), "coupon", null,
                "create_time", u.createTime, "err_count", unmastered(u), "grade_code", u.gradeCode,
                "has_filled_invite_code", false, "id", u.id, "invite_code", u.inviteCode, "invite_count", 0,
                "is_push", u.isPush, "is_test_user", J.strs(c.root, "test_users").contains(u.phone), "is_vip", false, "study_days", u.activeDays.size(),
                "study_mode", u.studyMode, "study_plan_days", u.studyPlanDays, "grade", u.grade,
                "share_coupon_url", o + "/api/v1/static/share/coupon?invite=" + u.inviteCode,
                "share_lesson_url", o + "/api/v1/static/share/lesson?invite=" + u.inviteCode,
                "phone_num", masked, "username", "学员" + masked.substring(Math.max(0, masked.length() - 4)),
                "vip_user", null, "wechat_status", u.wechatStatus);
    }

    private Object updateAccount(Req r) {
        User u = need(r);
        Integer grade = r.intOrNull("grade"), gradeCode = r.intOrNull("grade_code"), appType = r.intOrNull("app_type");
        Integer mode = r.intOrNull("study_mode");
        if (grade != null) u.grade = grade;
        if (gradeCode != null) u.gradeCode = gradeCode;
        if (appType != null) u.appType = appType;
        if (mode != null) u.studyMode = mode;
        return null;
    }

    private Object cancelAccount(Req r) {
        User u = need(r);
        st.users.remove(u.id);
        st.userByPhone.remove(u.phone);
        st.dropTokens(u.id);
        return null;
    }

    // ================================================================== lessons

    private JsonObject progressJson(User u, Progress p, boolean lesson) {
        long latest = 0, latestTime = -1;
        boolean latestDone = false;
        for (Progress x : (lesson ? u.lessonProgress : u.appreciationProgress).values()) {
            if (x.updated >= latestTime) {
                latestTime = x.updated;
                latest = x.ownerId;
                latestDone = x.complete;
            }
        }
        if (lesson) {
            // Once the latest lesson is complete, the latest lesson to study is the one after it.
            List<Long> ids = new ArrayList<>(c.lessons.keySet());
            // The furthest lesson reached, not the one updated last: a lesson taken again leaves the map's progress.
            for (Progress x : u.lessonProgress.values()) {
                if (ids.indexOf(x.ownerId) > ids.indexOf(latest)) {
                    latest = x.ownerId;
                    latestDone = x.complete;
                }
            }
            int next = ids.indexOf(latest) + 1;
            // A finished record hands the app the step of that lesson to study (its own progress;
            // its beginning when it is not yet started), not the finished lesson's step.
            Progress at = p;
            if (latestDone && next < ids.size()) latest = ids.get(next);
            if (p.complete && latest != p.ownerId) at = u.lessonProgress.getOrDefault(latest, new Progress());
            return J.o("article_index", at.articleIndex, "id", p.id, "is_complete", p.complete, "is_finished", p.complete ? 1 : 0,
                    "latest_lesson_id", latest, "lesson_id", p.ownerId, "lesson_step", at.step, "step_num", at.stepNum, "uid", u.id);
        }
        return J.o("id", p.id, "uid", u.id, "appreciation_id", p.ownerId, "is_finished", p.complete ? 1 : 0,
                "appreciation_step", p.step, "step_num", p.stepNum, "is_complete", p.complete, "latest_appreciation_id", latest);
    }

    private static Progress progress(Store store, Map<Long, Progress> map, long owner) {
        return map.computeIfAbsent(owner, k -> {
            Progress p = new Progress();
            p.id = store.next();
            p.ownerId = owner;
            return p;
        });
    }

    private JsonArray history(User u, Map<Long, Progress> map, boolean lesson) {
        List<Progress> ps = new ArrayList<>(map.values());
        ps.sort(Comparator.comparingLong((Progress p) -> p.updated).reversed());
        JsonArray a = new JsonArray();
        for (Progress p : ps) a.add(progressJson(u, p, lesson));
        return a;
    }

    private static Progress latest(Map<Long, Progress> map) {
        Progress best = null;
        for (Progress p : map.values()) if (best == null || p.updated >= best.updated) best = p;
        return best;
    }

    private int currentArticle(User u, JsonObject lesson) {
        if (u == null) return -1;
        Progress p = u.lessonProgress.get(J.l(lesson, "id", 0));
        return p == null ? -1 : p.articleIndex;
    }

    private Object lessonList(Req r) {
        User u = opt(r);
        JsonArray levels = new JsonArray();
        for (JsonObject lv : c.levels.values()) {
            JsonArray ls = new JsonArray();
            for (JsonObject l : c.lessons.values()) {
                if (J.l(l, "level_id", 0) == J.l(lv, "level_id", 0)) ls.add(c.lessonSummary(l));
            }
            levels.add(J.o("level_name", J.s(lv, "level_name"), "level_intro", J.s(lv, "level_intro"),
                    "level_id", J.l(lv, "level_id", 0), "lessons", ls));
        }
        Progress latest = u == null ? null : latest(u.lessonProgress);
        return J.o("user_progress", latest == null ? null : progressJson(u, latest, true), "levels", levels,
                "lesson_his_list", u == null ? new JsonArray() : history(u, u.lessonProgress, true));
    }

    private Object lessonFull(Req r) {
        JsonObject lesson = lesson(r.pathLong("lessonId"));
        int grade = r.integer("grade", 0);
        return J.o("lesson", c.lessonFull(lesson, currentArticle(opt(r), lesson), grade, true),
                "segments", c.segments(lesson), "timestamp", now(),
                "questions", c.questionList(c.lessonQuestions(lesson), grade));
    }

    private Object lessonProgress(Req r) {
        User u = need(r);
        long id = J.l(lesson(r.pathLong("lessonId")), "id", 0);
        Progress p = progress(st, u.lessonProgress, id);
        p.step = r.integer("lesson_step", p.step);
        p.stepNum = r.integer("step_num", p.stepNum);
        p.articleIndex = r.integer("article_index", p.articleIndex);
        p.updated = now();
        active(u, p.updated);
        return J.o("progress", progressJson(u, p, true));
    }

    private Object lessonComplete(Req r) {
        User u = need(r);
        long id = J.l(lesson(r.pathLong("lessonId")), "id", 0);
        Progress p = progress(st, u.lessonProgress, id);
        p.complete = true;
        p.updated = now();
        Integer duration = r.intOrNull("duration");
        if (duration != null && duration > 0) addDuration(u, Content.SRC_LESSON, id, 0, 0, 0, duration, "");
        active(u, p.updated);
        return J.o("lesson_id", id, "is_complete", true, "progress", progressJson(u, p, true));
    }

    /** First answer per question (in the window) for the given owner. */
    private List<Answer> answers(User u, int kind, long owner, long since) {
        Map<Long, Answer> first = new LinkedHashMap<>();
        for (Answer a : u.answers) {
            if (a.kind != kind || (owner != 0 && a.ownerId != owner) || a.time < since) continue;
            first.putIfAbsent(a.questionId, a);
        }
        return new ArrayList<>(first.values());
    }

    private JsonArray mistakes(List<Answer> as) {
        JsonArray a = new JsonArray();
        for (Answer x : as) {
            if (x.correct) continue;
            JsonObject q = c.questions.get(x.questionId);
            if (q == null) continue;
            a.add(J.o("question_id", x.questionId, "user_answer", x.answer == null ? "" : x.answer,
                    "result", c.answerText(q), "appreciation_id", x.kind == Content.SRC_APPRECIATION ? x.ownerId : 0,
                    "question", c.question(q)));
        }
        return a;
    }

    private static int correctCount(List<Answer> as) {
        int n = 0;
        for (Answer a : as) if (a.correct) n++;
        return n;
    }

    private long durationSince(User u, int type, long owner, long since) {
        long total = 0;
        for (Duration d : u.durations) {
            if (d.type == type && (owner == 0 || d.lessonId == owner) && d.end >= since) total += d.length;
        }
        return total;
    }

    private Object lessonStats(Req r) {
        User u = need(r);
        JsonObject lesson = lesson(r.pathLong("lessonId"));
        long id = J.l(lesson, "id", 0);
        long since = sec(r.lng("lesson_begin_timestamp", 0));
        List<Answer> as = answers(u, Content.SRC_LESSON, id, since);
        int correct = correctCount(as);
        long dur = durationSince(u, Content.SRC_LESSON, id, since);
        if (dur == 0 && since > 0) dur = Math.max(0, now() - since);
        JsonObject next = null;
        boolean found = false;
        for (JsonObject l : c.lessons.values()) {
            if (found) {
                next = c.lessonSummary(l);
                break;
            }
            found = J.l(l, "id", 0) == id;
        }
        JsonObject stats = J.o("total_count", as.size(), "correct_rate", as.isEmpty() ? 0 : J.round((double) correct / as.size(), 4),
                "correct_count", correct, "lesson_duration", dur);
        return J.o("next_lesson", next, "stats", stats, "err_mistakes", mistakes(as));
    }

    private Object lessonSentences(Req r) {
        // an appreciation's or a recitation poem's question has its appreciation or poem as its lesson: its lines
        long id = r.pathLong("lessonId");
        JsonObject text = c.appreciations.containsKey(id) ? c.appreciations.get(id) : c.poems.get(id);
        if (text != null && !c.lessons.containsKey(id) && !c.passages.containsKey(id)) {
            JsonArray lines = new JsonArray();
            for (JsonObject s : J.objs(text, "content")) {
                lines.add(J.o("id", 0, "lesson_id", id, "sentence", J.s(s, "sentence", J.s(s, "original")), "translation", J.s(s, "translation")));
            }
            return J.o("title_sentence_id", 0, "sentences", lines, "lesson", J.o("id", id, "name", J.s(text, "title")), "question", new JsonObject());
        }
        // an exam question's lesson is its passage
        JsonObject lesson = c.passages.containsKey(r.pathLong("lessonId")) ? c.passages.get(r.pathLong("lessonId")) : lesson(r.pathLong("lessonId"));
        long qid = r.lng("question_id", 0);
        JsonObject q = c.questions.get(qid);
        if (qid != 0 && q == null) throw notFound("question " + qid);
        if (q == null) {
            for (JsonObject x : c.lessonQuestions(lesson)) {
                if (!J.arr(x, "sentence_ids").isEmpty()) {
                    q = x;
                    break;
                }
            }
        }
        List<Long> ids = q == null ? List.of() : J.longs(q, "sentence_ids");
        // the lesson's whole text; the title sentence (the one the app marks) is the question's first
        JsonArray sentences = new JsonArray();
        long title = 0;
        for (JsonObject seg : J.objs(lesson, "segments")) {
            for (JsonObject s : J.objs(seg, "sentences")) {
                sentences.add(c.sentence(s));
                if (title == 0 && (ids.isEmpty() || ids.contains(J.l(s, "id", 0)))) title = J.l(s, "id", 0);
            }
        }
        return J.o("title_sentence_id", title, "sentences", sentences, "lesson", c.lessonFull(lesson, -1, 0, false),
                "question", q == null ? new JsonObject() : c.question(q));
    }

    private Object guideCard(Req r) {
        JsonObject card = c.cards.get(r.pathLong("cardId"));
        long lessonId = r.lng("lesson_id", 0);
        if (card == null) throw notFound("card");
        if (lessonId != 0 && J.i(card, "_kind", 0) == Content.SRC_LESSON && J.l(card, "_owner", 0) != lessonId) {
            throw notFound("card in lesson " + lessonId);
        }
        return c.card(card);
    }

    // ================================================================== appreciations

    private Object appreciationList(Req r) {
        User u = opt(r);
        JsonArray list = new JsonArray();
        for (JsonObject a : c.appreciations.values()) list.add(c.appreciation(a));
        Progress latest = u == null ? null : latest(u.appreciationProgress);
        return J.o("list", list, "progress", latest == null ? null : progressJson(u, latest, false),
                "his_list", u == null ? new JsonArray() : history(u, u.appreciationProgress, false));
    }

    private Object appreciationDetail(Req r) {
        JsonObject a = appreciation(r.lng("id", 0));
        return J.o("appreciation", c.appreciation(a), "cards", c.cardList(a), "all_cards", Content.allCards(J.objs(a, "cards")),
                "questions", c.questionList(J.objs(a, "questions"), 0), "study", c.studies(a), "timestamp", now());
    }

    private Object appreciationProgress(Req r) {
        User u = need(r);
        long id = J.l(appreciation(r.lng("appreciation_id", 0)), "id", 0);
        Progress p = progress(st, u.appreciationProgress, id);
        p.step = r.integer("appreciation_step", p.step);
        p.stepNum = r.integer("step_num", p.stepNum);
        p.updated = now();
        active(u, p.updated);
        return J.o("progress", progressJson(u, p, false));
    }

    private Object appreciationComplete(Req r) {
        User u = need(r);
        long id = J.l(appreciation(r.lng("appreciation_id", 0)), "id", 0);
        Progress p = progress(st, u.appreciationProgress, id);
        p.complete = true;
        p.updated = now();
        Integer duration = r.intOrNull("duration");
        if (duration != null && duration > 0) addDuration(u, Content.SRC_APPRECIATION, id, 0, 0, 0, duration, "");
        active(u, p.updated);
        return J.o("appreciation_id", id, "is_complete", true, "progress", progressJson(u, p, false));
    }

    private Object appreciationSummary(Req r) {
        User u = need(r);
        JsonObject a = appreciation(r.lng("id", 0));
        long id = J.l(a, "id", 0);
        long since = sec(r.lng("lesson_begin_timestamp", 0));
        List<Answer> as = answers(u, Content.SRC_APPRECIATION, id, since);
        int correct = correctCount(as);
        long dur = durationSince(u, Content.SRC_APPRECIATION, id, since);
        if (dur == 0 && since > 0) dur = Math.max(0, now() - since);
        return J.o("appreciation", c.appreciation(a), "correct_count", correct, "question_count", as.size(),
                "correct_rate", as.isEmpty() ? 0 : J.round((double) correct / as.size(), 4), "study_duration", dur,
                "tags", J.arr(a, "tags").deepCopy(), "err_mistakes", mistakes(as));
    }

    // ================================================================== poems

    private List<JsonObject> linesForGrade(int gradeCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : c.lines.values()) if (J.i(l, "grade_code", 0) == gradeCode) out.add(l);
        if (out.isEmpty()) out.addAll(c.lines.values());
        return out;
    }

    private Object poemHome(Req r, long lineId) {
        User u = opt(r);
        int grade = r.integer("grade_code", u == null ? 0 : u.gradeCode);
        List<JsonObject> ls;
        if (lineId != 0) {
            JsonObject start = c.lines.get(lineId);
            if (start == null) throw notFound("poetic line " + lineId);
            ls = linesForGrade(J.i(start, "grade_code", 0));
            int at = ls.indexOf(start);
            if (at < 0) ls.add(0, start);
            else {
                List<JsonObject> rot = new ArrayList<>(ls.subList(at, ls.size()));
                rot.addAll(ls.subList(0, at));
                ls = rot;
            }
        } else {
            ls = linesForGrade(grade);
        }
        JsonArray lineJson = new JsonArray(), fill = new JsonArray();
        int completed = 0;
        for (JsonObject l : ls) {
            long id = J.l(l, "id", 0);
            boolean done = u != null && u.completedLines.containsKey(id);
            if (done) completed++;
            if (!done || id == lineId) lineJson.add(c.line(l, u == null ? null : done, allRight(u, id)));
            if ((!done || id == lineId) && fill.size() < 5) fill.add(c.question(c.questions.get(id * 10 + 1)));
        }
        int free = J.i(c.settings(), "free_lines_per_grade", 3);
        return J.o("total_count", ls.size(), "completed_count", completed, "is_vip", false, "is_free", ls.size() <= free,
                "all_grade_completed_count", u == null ? 0 : u.completedLines.size(), "poetic_lines", lineJson,
                "fill_blank_questions", fill);
    }

    private Object poeticLineList(Req r) {
        User u = opt(r);
        long src = r.lng("src_id", 0);
        int limit = r.integer("limit", 10);
        List<JsonObject> ls = new ArrayList<>();
        if (src != 0) {
            for (JsonObject l : c.lines.values()) if (J.l(l, "poem_id", 0) == src) ls.add(l);
        } else {
            ls = linesForGrade(r.integer("grade_code", u == null ? 0 : u.gradeCode));
        }
        JsonArray list = new JsonArray();
        int n = limit <= 0 ? ls.size() : Math.min(limit, ls.size());
        for (int i = 0; i < n; i++) {
            JsonObject l = ls.get(i);
            list.add(c.line(l, u == null ? null : u.completedLines.containsKey(J.l(l, "id", 0)), allRight(u, J.l(l, "id", 0))));
        }
        return J.o("list", list, "total_count", ls.size(), "has_more", n < ls.size());
    }

    /** Line ids named directly, or through their poem's id. */
    private List<Long> resolveLines(String ids) {
        List<Long> out = new ArrayList<>();
        for (long id : idList(ids)) {
            if (c.lines.containsKey(id)) out.add(id);
            else if (c.poems.containsKey(id)) {
                for (JsonObject l : c.lines.values()) if (J.l(l, "poem_id", 0) == id) out.add(J.l(l, "id", 0));
            }
        }
        return out;
    }

    private Object poemReport(Req r) {
        User u = need(r);
        String raw = r.str("src_ids", "");
        List<Long> ids = resolveLines(raw);
        if (ids.isEmpty()) throw notFound("poetic lines " + raw);
        long t = now();
        for (long id : ids) u.completedLines.put(id, t);
        Integer duration = r.intOrNull("duration");
        StringBuilder joined = new StringBuilder();
        for (long id : ids) joined.append(joined.length() == 0 ? "" : ",").append(id);
        if (duration != null && duration > 0) addDuration(u, Content.SRC_POEM, 0, 0, 0, 0, duration, joined.toString());
        active(u, t);
        return null;
    }

    private Object poemReset(Req r) {
        User u = need(r);
        int grade = r.integer("grade_code", 0);
        u.completedLines.keySet().removeIf(id -> grade == 0 || J.i(c.lines.get(id), "grade_code", 0) == grade);
        return null;
    }

    private List<Answer> lineAnswers(User u, Set<Long> lineIds, long since) {
        Map<Long, Answer> first = new LinkedHashMap<>();
        for (Answer a : u.answers) {
            if (a.kind != Content.SRC_POEM || a.time < since) continue;
            JsonObject q = c.questions.get(a.questionId);
            if (q != null && lineIds.contains(J.l(q, "_line", 0))) first.putIfAbsent(a.questionId, a);
        }
        return new ArrayList<>(first.values());
    }

    /** Whether the line has answers and every first one was right (a recited line's 优秀, as a review round's knowledge point). */
    private boolean allRight(User u, long lineId) {
        List<Answer> as = u == null ? List.of() : lineAnswers(u, Set.of(lineId), 0);
        return !as.isEmpty() && correctCount(as) == as.size();
    }

    private Object poemSummary(Req r) {
        User u = need(r);
        Set<Long> ids = new LinkedHashSet<>(resolveLines(r.str("line_ids", "")));
        long since = sec(r.lng("lesson_begin_timestamp", 0));
        List<Answer> as = lineAnswers(u, ids, since);
        int correct = correctCount(as);
        double acc = as.isEmpty() ? 0 : J.round((double) correct / as.size(), 4);
        JsonArray lines = new JsonArray(), details = new JsonArray();
        for (long id : ids) lines.add(c.line(c.lines.get(id), u.completedLines.containsKey(id), allRight(u, id)));
        for (Answer a : as) {
            details.add(J.o("question_id", a.questionId, "user_answer", a.answer, "is_correct", a.correct, "score", a.score));
        }
        long dur = durationSince(u, Content.SRC_POEM, 0, since);
        return J.o("poetic_lines", lines, "question_details", details, "err_mistakes", mistakes(as),
                "statistics", J.o("accuracy", acc, "correct_count", correct, "total_count", as.size()),
                "durations", dur, "accuracy", acc, "correct_count", correct, "total_count", as.size());
    }

    private Object poemCheck(Req r) {
        User u = need(r);
        long lineId = r.lng("line_id", 0);
        JsonObject line = c.lines.get(lineId);
        if (line == null) throw notFound("poetic line " + lineId);
        JsonObject q = c.questions.get(lineId * 10 + 1);
        String text = c.lineText(line);
        String answer = r.str("answer", "");
        List<String> blanks = J.strs(line, "blanks");
        List<String> given = splitBlanks(answer, blanks.size());
        boolean correct = Content.norm(answer).equals(Content.norm(text))
                || Content.norm(answer).equals(Content.norm(String.join("", blanks)));
        if (!correct && given.size() == blanks.size()) {
            correct = true;
            for (int i = 0; i < blanks.size(); i++) correct &= Content.norm(given.get(i)).equals(Content.norm(blanks.get(i)));
        }
        Long round = r.lngOrNull("review_round_id");
        record(u, q, answer, correct, correct ? c.totalScore(q) : 0, r.bool("is_first_submit", true), round, J.obj(r.body, "detail"));
        return J.o("is_correct", correct, "result", text);
    }

    // ================================================================== exams

    private String userScore(User u, JsonObject exam) {
        if (u == null) return "";
        Map<Long, Double> perMajor = new LinkedHashMap<>();
        for (Store.ExamSubmission s : u.examSubmissions) if (s.examId == J.l(exam, "id", 0)) perMajor.put(s.majorId, s.score);
        if (perMajor.isEmpty()) return "";
        double t = 0;
        for (double d : perMajor.values()) t += d;
        return Content.trimNum(t);
    }

    private Object examList(Req r) {
        User u = opt(r);
        Integer section = r.intOrNull("paper_section"), year = r.intOrNull("year"), grade = r.intOrNull("grade"),
                province = r.intOrNull("province");
        int page = Math.max(1, r.integer("page", 1)), size = r.integer("page_size", 20);
        if (size <= 0) size = 20;
        List<JsonObject> hits = new ArrayList<>();
        Set<Integer> grades = new TreeSet<>(), provinces = new TreeSet<>(), years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject e : c.exams.values()) {
            grades.add(J.i(e, "grade", 0));
            provinces.add(J.i(e, "province", 0));
            years.add(J.i(e, "year", 0));
            if (section != null && J.i(e, "paper_section", 0) != section) continue;
            if (year != null && year != 0 && J.i(e, "year", 0) != year) continue;
            if (grade != null && grade != 0 && J.i(e, "grade", 0) != grade) continue;
            if (province != null && J.i(e, "province", 0) != province) continue;
            hits.add(e);
        }
        JsonArray exams = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            exams.add(c.exam(hits.get(i), userScore(u, hits.get(i))));
        }
        return J.o("exams", exams, "grades", J.v(grades), "provinces", J.v(provinces), "years", J.v(years));
    }

    private Object examDetail(Req r) {
        User u = opt(r);
        long id = r.pathLong("examId");
        JsonObject e = c.exams.get(id);
        if (e == null) throw notFound("exam " + id);
        JsonArray ms = new JsonArray();
        for (JsonObject m : J.objs(e, "major_questions")) {
            List<JsonObject> qs = new ArrayList<>();
            for (JsonObject q : J.objs(m, "questions")) qs.add(c.questions.get(J.l(q, "id", 0)));
            ms.add(J.o("major_question", c.majorInfo(m), "questions", c.questionList(qs, 0), "questions_count", qs.size()));
        }
        JsonObject next = null;
        boolean found = false;
        for (JsonObject x : c.exams.values()) {
            if (found) {
                next = c.exam(x, userScore(u, x));
                break;
            }
            found = x == e;
        }
        return J.o("exam", c.exam(e, userScore(u, e)), "major_questions_count", ms.size(), "major_questions", ms, "next_exam", next);
    }

    private Object examSubmit(Req r) {
        User u = need(r);
        long majorId = r.lng("major_question_id", 0);
        JsonObject m = c.majors.get(majorId);
        if (m == null) throw notFound("major question " + majorId);
        Set<Long> ids = new HashSet<>(idList(r.str("exam_question_ids", "")));
        Store.ExamSubmission s = new Store.ExamSubmission();
        s.id = st.next();
        s.examId = J.l(m, "_exam", 0);
        s.majorId = majorId;
        s.time = now();
        s.duration = r.integer("duration", 0);
        Map<Long, Answer> latestPerQuestion = new LinkedHashMap<>();
        for (Answer a : u.answers) if (ids.contains(a.id) && a.majorId == majorId) latestPerQuestion.put(a.questionId, a);
        for (Answer a : latestPerQuestion.values()) {
            s.answerIds.add(a.id);
            s.score += a.score;
        }
        u.examSubmissions.add(s);
        if (s.duration > 0) addDuration(u, Content.SRC_EXAM, s.examId, 0, 0, 0, s.duration, "");
        active(u, s.time);
        return null;
    }

    private Object examSummary(Req r) {
        User u = need(r);
        long id = r.pathLong("id");
        JsonObject e = c.exams.get(id);
        if (e == null) throw notFound("exam " + id);
        long since = sec(r.lng("lesson_begin_timestamp", 0));
        List<Answer> as = answers(u, Content.SRC_EXAM, id, since);
        int correct = correctCount(as);
        double score = 0;
        for (Answer a : as) score += a.score;
        int dur = 0;
        for (Store.ExamSubmission s : u.examSubmissions) if (s.examId == id && s.time >= since) dur += s.duration;
        return J.o("accuracy", as.isEmpty() ? 0 : J.round((double) correct / as.size(), 4), "err_mistakes", mistakes(as),
                "correct_count", correct, "duration", dur, "question_count", as.size(), "score", J.round(score, 1),
                "title", J.s(e, "name"), "total_score", c.examTotal(e));
    }

    // ================================================================== homepage

    private Object images(Req r, User u) {
        JsonObject imgs = J.obj(c.root, "images");
        String o = origin(r);
        JsonObject out = J.o("coupon", null);
        for (String key : List.of("img_list", "left_img_list", "right_img_list")) {
            JsonArray a = new JsonArray();
            for (JsonObject i : J.objs(imgs, key)) {
                String schema = J.s(i, "schema");
                // a video or QR code link names a file of this server by its path; the app gets it as a full, encoded URL
                int url = schema.indexOf("?url=/") + 5;
                if (url > 4) {
                    schema = schema.substring(0, url) + URLEncoder.encode(o + schema.substring(url), StandardCharsets.UTF_8);
                }
                a.add(J.o("img", o + "/api/v1/static/img/" + J.s(i, "name") + ".png", "schema", schema));
            }
            out.add(key, a);
        }
        out.addProperty("share_coupon_url", o + "/api/v1/static/share/coupon" + (u == null ? "" : "?invite=" + u.inviteCode));
        return out;
    }

    private Object downloads(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject d : J.objs(c.root, "downloads")) {
            a.add(J.o("file_type", "pdf", "sub_title", J.s(d, "sub_title"), "title", J.s(d, "title"),
                    "url", origin(r) + "/api/v1/static/files/" + J.s(d, "file") + ".pdf"));
        }
        return J.o("download_list", a);
    }

    private Object learningProgress(Req r) {
        User u = need(r);
        int lessonsDone = 0;
        String nextLesson = "";
        for (JsonObject l : c.lessons.values()) {
            Progress p = u.lessonProgress.get(J.l(l, "id", 0));
            if (p != null && p.complete) lessonsDone++;
            else if (nextLesson.isEmpty()) nextLesson = J.s(l, "name");
        }
        int apprDone = 0;
        String nextAppr = "";
        for (JsonObject a : c.appreciations.values()) {
            Progress p = u.appreciationProgress.get(J.l(a, "id", 0));
            if (p != null && p.complete) apprDone++;
            else if (nextAppr.isEmpty()) nextAppr = J.s(a, "title");
        }
        List<JsonObject> ls = linesForGrade(u.gradeCode);
        int linesDone = 0;
        for (JsonObject l : ls) if (u.completedLines.containsKey(J.l(l, "id", 0))) linesDone++;
        ensureWeek(u);
        JsonArray week = weekPlanJson(u), today = new JsonArray();
        String todayStr = LocalDate.now(ZONE).toString();
        for (JsonElement e : week) if (J.s(e.getAsJsonObject(), "scheduled_execution_time").startsWith(todayStr)) today.add(e);
        return J.o(
                "appreciation_progress", J.o("completed_count", apprDone, "next_appreciation_name", nextAppr,
                        "next_lesson_name", "", "total_count", c.appreciations.size()),
                "lesson_progress", J.o("completed_count", lessonsDone, "next_appreciation_name", "",
                        "next_lesson_name", nextLesson, "total_count", c.lessons.size()),
                "poem_recitation_progress", J.o("completed_count", linesDone, "next_appreciation_name", "",
                        "next_lesson_name", "", "total_count", ls.size()),
                "study_template", u.confirmedPlan == null ? null : u.confirmedPlan.template,
                "today_plans", today, "week_plans", week);
    }

    // ================================================================== answer checks

    private Answer record(User u, JsonObject q, String answer, boolean correct, double score, boolean first, Long round,
                          JsonObject detail) {
        Answer a = new Answer();
        a.id = st.next();
        a.questionId = J.l(q, "id", 0);
        a.category = J.i(q, "category", 0);
        a.kind = Content.kind(q);
        a.ownerId = J.l(q, "_owner", 0);
        a.examId = J.l(q, "_exam", 0);
        a.majorId = J.l(q, "_major", 0);
        a.roundId = round != null && round > 0 ? round : null;
        a.answer = answer == null ? "" : answer;
        a.correct = correct;
        a.first = first;
        a.total = c.totalScore(q);
        a.score = Math.max(0, Math.min(a.total, score));
        a.time = now();
        a.durationMs = J.l(detail, "duration", 0);
        u.answers.add(a);
        active(u, a.time);
        Mistake m = u.notebook.get(a.questionId);
        if (!correct) {
            if (m == null) {
                m = new Mistake();
                m.id = st.next();
                m.questionId = a.questionId;
                m.ownerId = a.ownerId;
                m.type = a.kind == Content.SRC_EXAM ? 3 : a.kind; // notebook types: 0 lesson, 1 appreciation, 2 poem, 3 exam
                m.created = a.time;
                u.notebook.put(a.questionId, m);
            }
            m.errTimes++;
            m.state = 0;
            m.updated = a.time;
            m.lastAnswer = a.answer;
        } else if (m != null && a.roundId != null) {
            m.state = 1;
            m.updated = a.time;
        }
        return a;
    }

    private static boolean judgeValue(String s) {
        String t = Content.norm(s).toLowerCase();
        return t.equals("正确") || t.equals("对") || t.equals("true") || t.equals("t") || t.equals("1") || t.equals("a")
                || t.equals("是") || t.equals("yes");
    }

    /** Breaks are compared as the set of option letters ("A,C" equals "CA"). */
    private static String letters(String s) {
        Set<Character> set = new TreeSet<>();
        for (char ch : Content.norm(s).toUpperCase().toCharArray()) if (ch >= 'A' && ch <= 'Z') set.add(ch);
        StringBuilder sb = new StringBuilder();
        for (char ch : set) sb.append(ch);
        return sb.toString();
    }

    private Object check(Req r, String kind) {
        User u = need(r);
        JsonObject q = question(r.lng("question_id", 0));
        String answer = r.str("answer", "");
        String ref = J.s(q, "answer");
        boolean correct = switch (kind) {
            case "true-false" -> judgeValue(answer) == judgeValue(ref);
            case "break" -> letters(answer).equals(letters(ref));
            default -> Content.norm(answer).equals(Content.norm(ref));
        };
        Long round = r.lngOrNull("review_round_id");
        Answer a = record(u, q, answer, correct, correct ? c.totalScore(q) : 0, r.bool("is_first_submit", true), round,
                J.obj(r.body, "detail"));
        JsonObject out = J.o("exam_question_id", a.id, "is_correct", correct, "score", a.score, "correct_answer", ref);
        if (!kind.equals("organize")) out.add("options", J.arr(q, "options").deepCopy());
        return out;
    }

    /** Records an answer the app scored, an AI-checked one with the text its check streamed (once: the check records none). */
    private Object scoreResult(Req r) {
        User u = need(r);
        JsonObject q = question(r.lng("question_id", 0));
        boolean correct = r.bool("is_correct", false);
        double score = r.dbl("score", correct ? c.totalScore(q) : 0);
        String answer = u.checkedAnswers.remove(J.l(q, "id", 0));
        Answer a = record(u, q, answer, correct, score, r.bool("is_first_submit", true), r.lngOrNull("review_round_id"),
                J.obj(r.body, "detail"));
        return J.o("exam_question_id", a.id, "is_correct", correct, "score", a.score);
    }

    private Object voiceReport(Req r) {
        User u = need(r);
        JsonObject q = question(r.lng("question_id", 0));
        boolean correct = r.bool("is_correct", false);
        Answer a = record(u, q, "(voice)", correct, correct ? c.totalScore(q) : 0, r.bool("is_first_submit", true), null,
                new JsonObject());
        return J.o("is_correct", correct, "score", a.score, "exam_question_id", a.id);
    }

    private static final Pattern NUMBERED = Pattern.compile("\\((\\d+)\\)|（(\\d+)）");

    /** Splits "(1)a(2)b" (or "a,b") into the given answers per blank. */
    static List<String> splitBlanks(String answer, int n) {
        List<String> out = new ArrayList<>();
        if (answer == null) return out;
        Matcher m = NUMBERED.matcher(answer);
        List<int[]> marks = new ArrayList<>();
        while (m.find()) marks.add(new int[]{m.start(), m.end()});
        if (!marks.isEmpty()) {
            for (int i = 0; i < marks.size(); i++) {
                int end = i + 1 < marks.size() ? marks.get(i + 1)[0] : answer.length();
                out.add(answer.substring(marks.get(i)[1], end).trim());
            }
            return out;
        }
        if (n <= 1) {
            out.add(answer.trim());
            return out;
        }
        for (String p : answer.split("[,，、;；\\s]+")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    private static List<String[]> streamEvents(String markdown, double score, double total, boolean correct, List<String> wrong) {
        List<String[]> ev = new ArrayList<>();
        for (String line : markdown.split("(?<=\n)")) {
            ev.add(new String[]{"message", StubServer.GSON.toJson(J.o("type", "message", "content", line))});
        }
        ev.add(new String[]{"score", StubServer.GSON.toJson(J.o("type", "score", "score", score, "total_score", total,
                "is_correct", correct))});
        // the wrong words follow the score, also when none is wrong: a translation records its result with them
        ev.add(new String[]{"wrong", StubServer.GSON.toJson(J.o("type", "wrong", "content", String.join(",", wrong)))});
        ev.add(new String[]{"done", "[DONE]"});
        return ev;
    }

    private Raw fillBlankStream(Req r) {
        User u = need(r);
        JsonObject q = question(r.lng("question_id", 0));
        List<String> expected = J.strs(q, "blank_answers");
        if (expected.isEmpty()) expected = List.of(J.s(q, "answer"));
        String answer = r.str("answer", "");
        List<String> given = splitBlanks(answer, expected.size());
        double total = c.totalScore(q);
        int right = 0;
        StringBuilder md = new StringBuilder();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < expected.size(); i++) {
            String g = i < given.size() ? given.get(i) : "";
            boolean ok = false;
            for (String alt : expected.get(i).split("/")) ok |= !Content.norm(g).isEmpty() && Content.norm(g).equals(Content.norm(alt));
            if (ok) right++;
            rows.append("- 第").append(i + 1).append("空：你的答案「").append(g.isEmpty() ? "未作答" : g)
                    .append("」，参考答案「").append(expected.get(i)).append("」 ").append(ok ? "✔" : "✘").append('\n');
        }
        double score = Math.round(total * right / expected.size());
        boolean correct = right == expected.size();
        md.append("### 判定：").append(correct ? "全部正确" : right == 0 ? "未答对" : "部分正确（" + right + "/" + expected.size() + "）")
                .append('\n').append("**得分：").append(Content.trimNum(score)).append(" / ").append(Content.trimNum(total)).append("**\n")
                .append(rows);
        String analysis = J.s(q, "analysis");
        if (!analysis.isEmpty()) md.append("**解析：** ").append(analysis).append('\n');
        // the app reports the scored answer (question/submit/score_result), which records it
        u.checkedAnswers.put(J.l(q, "id", 0), answer);
        return StubServer.eventStream(streamEvents(md.toString(), score, total, correct, List.of()));
    }

    /** Dice coefficient over character bigrams (single characters for very short texts). */
    static double similarity(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) return 0;
        if (a.equals(b)) return 1;
        int n = (a.length() < 2 || b.length() < 2) ? 1 : 2;
        Map<String, Integer> grams = new TreeMap<>();
        for (int i = 0; i + n <= a.length(); i++) grams.merge(a.substring(i, i + n), 1, Integer::sum);
        int overlap = 0, bCount = 0;
        for (int i = 0; i + n <= b.length(); i++) {
            bCount++;
            String g = b.substring(i, i + n);
            Integer k = grams.get(g);
            if (k != null && k > 0) {
                overlap++;
                grams.put(g, k - 1);
            }
        }
        int aCount = a.length() - n + 1;
        return 2.0 * overlap / (aCount + bCount);
    }

    private Raw shortAnswerStream(Req r) {
        User u = need(r);
        JsonObject q = question(r.lng("question_id", 0));
        String answer = r.str("answer", "");
        String ref = J.s(q, "answer");
        double total = c.totalScore(q);
        String na = Content.norm(answer);
        double sim = similarity(na, Content.norm(ref));
        List<String> hit = new ArrayList<>(), miss = new ArrayList<>(), missWords = new ArrayList<>();
        List<JsonObject> kws = J.objs(q, "keywords");
        if (!kws.isEmpty()) {
            for (JsonObject k : kws) {
                boolean ok = false;
                for (String alt : J.s(k, "definition").split("/")) ok |= !Content.norm(alt).isEmpty() && na.contains(Content.norm(alt));
                String label = J.s(k, "word") + "（" + J.s(k, "definition") + "）";
                if (ok) hit.add(label);
                else {
                    miss.add(label);
                    missWords.add(J.s(k, "word"));
                }
            }
        } else {
            for (String k : J.strs(q, "review_keywords")) {
                if (na.contains(Content.norm(k))) hit.add(k);
                else {
                    miss.add(k);
                    missWords.add(k);
                }
            }
        }
        int points = hit.size() + miss.size();
        double ratio = points == 0 ? sim : 0.6 * hit.size() / points + 0.4 * Math.min(1, sim * 1.25);
        if (na.isEmpty()) ratio = 0;
        // whole points, as the app keeps a score
        double score = Math.round(total * ratio);
        boolean correct = score >= total * 0.7;
        StringBuilder md = new StringBuilder();
        md.append("### 参考得分：").append(Content.trimNum(score)).append(" / ").append(Content.trimNum(total)).append('\n')
                .append("- 与参考答案的相似度：").append(Math.round(sim * 100)).append("%\n");
        if (points > 0) {
            md.append("- 已答出的要点：").append(hit.isEmpty() ? "无" : String.join("、", hit)).append('\n')
                    .append("- 缺少的要点：").append(miss.isEmpty() ? "无" : String.join("、", miss)).append('\n');
        }
        md.append(correct ? "**整体判断：基本正确。**\n" : "**整体判断：还需完善。**\n");
        md.append("**参考答案：** ").append(ref).append('\n');
        String rule = J.s(q, "scoring_rule");
        if (!rule.isEmpty()) md.append("**评分标准：** ").append(rule).append('\n');
        u.checkedAnswers.put(J.l(q, "id", 0), answer);
        return StubServer.eventStream(streamEvents(md.toString(), score, total, correct, missWords));
    }

    // ================================================================== history, durations, statistics

    private Object historyReport(Req r) {
        User u = need(r);
        History h = new History();
        h.id = st.next();
        h.type = r.integer("type", 0);
        h.lessonId = r.lng("lesson_id", 0);
        h.lineIds = r.str("poetic_line_ids", "");
        h.end = sec(r.lng("end_time", 0));
        if (h.end <= 0) h.end = now();
        h.start = sec(r.lng("start_time", 0));
        if (h.start <= 0 || h.start > h.end) h.start = h.end;
        h.correctRate = r.str("correct_rate", "");
        h.created = now();
        h.duration = (int) (h.end - h.start);
        for (Answer a : historyAnswers(u, h)) h.answerIds.add(a.id);
        u.history.add(h);
        active(u, h.end);
        return J.o("id", h.id);
    }

    /** Answers that belong to a history item: same content, inside its time window (5 s slack). */
    private List<Answer> historyAnswers(User u, History h) {
        Set<Long> lineIds = new HashSet<>(resolveLines(h.lineIds));
        Map<Long, Answer> first = new LinkedHashMap<>();
        for (Answer a : u.answers) {
            if (!h.answerIds.isEmpty() && !h.answerIds.contains(a.id)) continue;
            if (h.answerIds.isEmpty() && (a.time < h.start - 5 || a.time > h.end + 5)) continue;
            boolean match = switch (h.type) {
                case Content.SRC_LESSON -> a.kind == Content.SRC_LESSON && (h.lessonId == 0 || a.ownerId == h.lessonId);
                case Content.SRC_APPRECIATION -> a.kind == Content.SRC_APPRECIATION && (h.lessonId == 0 || a.ownerId == h.lessonId);
                case Content.SRC_POEM -> a.kind == Content.SRC_POEM
                        && (lineIds.isEmpty() || lineIds.contains(J.l(c.questions.get(a.questionId), "_line", 0)));
                case Content.SRC_REVIEW -> a.roundId != null && (h.lessonId == 0 || a.roundId == h.lessonId
                        || !u.rounds.containsKey(h.lessonId));
                case Content.SRC_EXAM -> a.kind == Content.SRC_EXAM && (h.lessonId == 0 || a.examId == h.lessonId);
                default -> true;
            };
            if (match) first.putIfAbsent(a.questionId, a);
        }
        return new ArrayList<>(first.values());
    }

    private String historyTitle(History h) {
        return switch (h.type) {
            case Content.SRC_LESSON -> J.s(c.lessons.get(h.lessonId), "name", "古文课");
            case Content.SRC_APPRECIATION -> J.s(c.appreciations.get(h.lessonId), "title", "诗词鉴赏");
            case Content.SRC_POEM -> {
                Set<String> titles = new LinkedHashSet<>();
                for (long id : resolveLines(h.lineIds)) titles.add(J.s(c.poems.get(J.l(c.lines.get(id), "poem_id", 0)), "title"));
                yield titles.isEmpty() ? "名句背诵" : String.join("、", titles);
            }
            case Content.SRC_REVIEW -> "混合复习";
            case Content.SRC_EXAM -> J.s(c.exams.get(h.lessonId), "name", "真题测试");
            default -> "学习记录";
        };
    }

    private JsonObject historyJson(User u, History h) {
        List<Answer> as = historyAnswers(u, h);
        int correct = correctCount(as);
        double score = 0, total = 0;
        StringBuilder mistakes = new StringBuilder(), poemQs = new StringBuilder();
        for (Answer a : as) {
            score += a.score;
            total += a.total;
            if (!a.correct) mistakes.append(mistakes.length() == 0 ? "" : ",").append(a.questionId);
            if (a.kind == Content.SRC_POEM) poemQs.append(poemQs.length() == 0 ? "" : ",").append(a.questionId);
        }
        Double reported = rate(h.correctRate);
        double acc = !as.isEmpty() ? (double) correct / as.size() : reported == null ? 0 : reported;
        return J.o("id", h.id, "uid", u.id, "type", h.type, "lesson_id", h.lessonId, "poetic_line_ids", h.lineIds,
                "title", historyTitle(h), "question_count", as.size(), "score", Content.trimNum(score),
                "total_score", Content.trimNum(total), "accuracy", String.valueOf(J.round(acc * 100, 1)),
                "mistake_question_ids", mistakes.toString(), "poetic_questions", poemQs.toString(),
                "start_time", fmt(h.start), "end_time", fmt(h.end), "create_time", fmt(h.created), "update_time", fmt(h.created),
                "duration", h.duration);
    }

    private Object historyList(Req r) {
        User u = need(r);
        Integer type = r.intOrNull("type");
        int page = Math.max(1, r.integer("page", 1)), size = r.integer("page_size", 20);
        if (size <= 0) size = 20;
        List<History> hs = new ArrayList<>();
        for (History h : u.history) if (type == null || h.type == type) hs.add(h);
        hs.sort(Comparator.comparingLong((History h) -> h.end).thenComparingLong(h -> h.id).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hs.size(), page * size); i++) list.add(historyJson(u, hs.get(i)));
        return J.o("list", list, "total", hs.size(), "page", page, "page_size", size, "study_days", u.activeDays.size());
    }

    private Object historySummary(Req r) {
        User u = need(r);
        long id = r.pathLong("id");
        History h = null;
        for (History x : u.history) if (x.id == id) h = x;
        if (h == null) throw notFound("study history " + id);
        List<Answer> as = historyAnswers(u, h);
        int correct = correctCount(as);
        Double reported = rate(h.correctRate);
        double acc = !as.isEmpty() ? J.round((double) correct / as.size(), 4) : reported == null ? 0 : reported;
        double score = 0, total = 0;
        JsonArray records = new JsonArray(), keywords = new JsonArray(), lines = new JsonArray();
        for (Answer a : as) {
            score += a.score;
            total += a.total;
            if (a.kind == Content.SRC_EXAM) {
                records.add(J.o("create_time", fmt(a.time), "exam_id", a.examId, "id", a.id, "major_question_id", a.majorId,
                        "question_category", a.category, "question_id", a.questionId, "result", a.correct ? "correct" : "wrong",
                        "score", Content.trimNum(a.score), "status", a.correct ? 1 : 0, "type", a.kind, "uid", u.id,
                        "update_time", fmt(a.time)));
            }
            keywords.add(J.o("question_id", a.questionId, "keyword", c.keywordOf(c.questions.get(a.questionId)),
                    "state", a.correct ? 1 : 0));
        }
        for (long lid : resolveLines(h.lineIds)) lines.add(c.line(c.lines.get(lid), u.completedLines.containsKey(lid), allRight(u, lid)));
        JsonObject exam = h.type == Content.SRC_EXAM && c.exams.containsKey(h.lessonId)
                ? c.exam(c.exams.get(h.lessonId), userScore(u, c.exams.get(h.lessonId))) : null;
        return J.o("appreciation", h.type == Content.SRC_APPRECIATION && c.appreciations.containsKey(h.lessonId)
                        ? c.appreciation(c.appreciations.get(h.lessonId)) : null,
                "correct_count", correct, "correct_rate", acc, "durations", h.duration, "exam", exam,
                "exam_records", records, "keywords", keywords,
                "lesson", h.type == Content.SRC_LESSON && c.lessons.containsKey(h.lessonId)
                        ? c.lessonFull(c.lessons.get(h.lessonId), -1, 0, false) : null,
                "mistakes", mistakes(as), "poetic_lines", lines, "question_count", as.size(),
                "statistics", J.o("accuracy", acc, "total_count", as.size(), "correct_count", correct),
                "stats", J.o("total_count", as.size(), "correct_count", correct, "correct_rate", acc, "lesson_duration", h.duration),
                "study_duration", h.duration, "total_score", total == 0 ? 0 : J.round(total, 1));
    }

    private Object durationReport(Req r) {
        User u = need(r);
        long start = sec(r.lng("start_time", 0)), end = sec(r.lng("end_time", 0));
        long length = r.lng("time_length", 0);
        if (length > 86_400) length /= 1000; // milliseconds
        if (length <= 0 && end > start && start > 0) length = end - start;
        addDuration(u, r.integer("type", 0), r.lng("lesson_id", 0), r.lng("round_id", 0), start, end, length,
                r.str("line_ids", ""));
        long total = 0;
        for (Duration d : u.durations) total += d.length;
        return J.o("total_duration", total);
    }

    private JsonArray counts(List<Answer> as, List<Integer> always) {
        Map<Integer, Integer> n = new TreeMap<>();
        for (int cat : always) n.put(cat, 0);
        for (Answer a : as) n.merge(a.category, 1, Integer::sum);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : n.entrySet()) {
            out.add(J.o("category", e.getKey(), "name", c.categoryName(e.getKey()), "count", e.getValue()));
        }
        return out;
    }

    /** Accuracy per category over the last 30 days, as a percentage (0..100). */
    private JsonArray accuracy(List<Answer> as) {
        long since = now() - 30L * 86_400;
        Map<Integer, int[]> n = new TreeMap<>();
        for (Answer a : as) {
            if (a.time < since) continue;
            int[] x = n.computeIfAbsent(a.category, k -> new int[2]);
            x[0]++;
            if (a.correct) x[1]++;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, int[]> e : n.entrySet()) {
            int[] x = e.getValue();
            out.add(J.o("category", e.getKey(), "name", c.categoryName(e.getKey()), "total", x[0], "correct", x[1],
                    "accuracy", J.round(100.0 * x[1] / x[0], 1)));
        }
        return out;
    }

    private Object statistics(Req r) {
        User u = need(r);
        long total = 0;
        Map<String, Long> perDay = new LinkedHashMap<>();
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < 7; i++) perDay.put(today.minusDays(i).toString(), 0L);
        for (Duration d : u.durations) {
            total += d.length;
            perDay.computeIfPresent(day(d.end), (k, v) -> v + d.length);
        }
        JsonArray daily = new JsonArray();
        for (Map.Entry<String, Long> e : perDay.entrySet()) daily.add(J.o("duration", e.getValue(), "date", e.getKey()));
        List<Answer> lesson = new ArrayList<>(), appr = new ArrayList<>(), poem = new ArrayList<>();
        for (Answer a : u.answers) {
            if (a.kind == Content.SRC_LESSON) lesson.add(a);
            else if (a.kind == Content.SRC_APPRECIATION) appr.add(a);
            else if (a.kind == Content.SRC_POEM) poem.add(a);
        }
        return J.o("total_duration", total, "daily_durations", daily,
                "question_counts", counts(lesson, List.of(2, 3, 4, 5, 6)), "recent_accuracy", accuracy(lesson),
                "appreciation_question_counts", counts(appr, List.of()), "appreciation_recent_accuracy", accuracy(appr),
                "poetic_question_counts", counts(poem, List.of()), "poetic_recent_accuracy", accuracy(poem));
    }

    private static long parseTime(String s, boolean endOfDay) {
        if (s == null || s.isBlank()) return endOfDay ? Long.MAX_VALUE : Long.MIN_VALUE;
        String t = s.trim();
        try {
            if (t.matches("\\d+")) return sec(Long.parseLong(t));
            if (t.length() <= 10) {
                LocalDate d = LocalDate.parse(t);
                return (endOfDay ? d.plusDays(1).atStartOfDay(ZONE).toEpochSecond() - 1 : d.atStartOfDay(ZONE).toEpochSecond());
            }
            return LocalDateTime.parse(t.replace('T', ' '), DATE_TIME).atZone(ZONE).toEpochSecond();
        } catch (RuntimeException e) {
            throw new ApiError(400, 400, "bad time: " + s);
        }
    }

    private Object notebookList(Req r) {
        User u = need(r);
        Integer type = r.intOrNull("type"), state = r.intOrNull("state");
        Integer minTimes = r.intOrNull("err_times_min"), maxTimes = r.intOrNull("err_times_max");
        long from = parseTime(r.str("update_time_start"), false), to = parseTime(r.str("update_time_end"), true);
        int page = Math.max(1, r.integer("page", 1)), size = r.integer("page_size", 20);
        if (size <= 0) size = 20;
        List<Mistake> ms = new ArrayList<>();
        for (Mistake m : u.notebook.values()) {
            if (type != null && m.type != type) continue;
            if (state != null && m.state != state) continue;
            if (minTimes != null && m.errTimes < minTimes) continue;
            if (maxTimes != null && maxTimes > 0 && m.errTimes > maxTimes) continue;
            if (m.updated < from || m.updated > to) continue;
            ms.add(m);
        }
        ms.sort(Comparator.comparingLong((Mistake m) -> m.updated).thenComparingLong(m -> m.id).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ms.size(), page * size); i++) {
            Mistake m = ms.get(i);
            list.add(J.o("appreciation_id", m.type == Content.SRC_APPRECIATION ? m.ownerId : 0, "create_time", fmt(m.created),
                    "err_times", m.errTimes, "id", m.id, "question", c.question(c.questions.get(m.questionId)),
                    "question_id", m.questionId, "state", m.state, "type", m.type, "uid", u.id, "update_time", fmt(m.updated)));
        }
        return J.o("list", list, "page", page, "page_size", size, "total", ms.size());
    }

    // ================================================================== review

    private static final Set<Integer> AUTO = Set.of(1, 2, 3, 6, 8, 9);

    private Object reviewNew(Req r) {
        User u = need(r);
        Round round = new Round();
        round.id = st.next();
        round.created = now();
        round.grade = r.integer("grade", u.grade);
        List<Mistake> ms = new ArrayList<>();
        for (Mistake m : u.notebook.values()) if (m.state == 0 && m.type != Content.SRC_POEM) ms.add(m);
        ms.sort(Comparator.comparingInt((Mistake m) -> m.errTimes).thenComparingLong(m -> m.updated).reversed());
        for (Mistake m : ms) if (round.questionIds.size() < 8) round.questionIds.add(m.questionId);
        for (Mistake m : u.notebook.values()) {
            long line = J.l(c.questions.get(m.questionId), "_line", 0);
            if (m.state == 0 && line != 0 && !round.lineIds.contains(line)) round.lineIds.add(line);
        }
        for (long line : u.completedLines.keySet()) if (round.lineIds.size() < 3 && !round.lineIds.contains(line)) round.lineIds.add(line);
        // Top up with questions from content the learner has opened, else from the first lesson.
        List<JsonObject> pool = new ArrayList<>();
        for (long id : u.lessonProgress.keySet()) pool.addAll(c.questionsOf(Content.SRC_LESSON, id));
        for (long id : u.appreciationProgress.keySet()) pool.addAll(c.questionsOf(Content.SRC_APPRECIATION, id));
        if (pool.isEmpty() && round.questionIds.isEmpty() && round.lineIds.isEmpty() && !c.lessons.isEmpty()) {
            pool.addAll(c.questionsOf(Content.SRC_LESSON, c.lessons.keySet().iterator().next()));
        }
        for (JsonObject q : pool) {
            if (round.questionIds.size() + round.lineIds.size() >= 5) break;
            long id = J.l(q, "id", 0);
            if (AUTO.contains(J.i(q, "category", 0)) && !round.questionIds.contains(id)) round.questionIds.add(id);
        }
        u.rounds.put(round.id, round);
        JsonObject kw = roundKeywords(round);
        int apprCount = 0;
        for (long id : round.questionIds) if (Content.kind(c.questions.get(id)) == Content.SRC_APPRECIATION) apprCount++;
        StringBuilder lineKw = new StringBuilder();
        for (long id : round.lineIds) lineKw.append(lineKw.length() == 0 ? "" : "、").append(c.lineText(c.lines.get(id)).split("[，；。？！]")[0]);
        return J.o("round_id", round.id, "question_keywords", kw.get("question"), "appreciation_keywords", kw.get("appreciation"),
                "line_keywords", lineKw.toString(),
                "summary", J.o("appreciation_count", apprCount, "poetic_line_count", round.lineIds.size(),
                        "question_count", round.questionIds.size() - apprCount,
                        "total_count", round.questionIds.size() + round.lineIds.size()));
    }

    private JsonObject roundKeywords(Round round) {
        Set<String> qk = new LinkedHashSet<>(), ak = new LinkedHashSet<>();
        for (long id : round.questionIds) {
            JsonObject q = c.questions.get(id);
            if (Content.kind(q) == Content.SRC_APPRECIATION) ak.add(c.ownerTitle(q));
            else qk.add(c.keywordOf(q));
        }
        return J.o("question", J.v(qk), "appreciation", J.v(ak));
    }

    private Round round(User u, long id) {
        Round round = u.rounds.get(id);
        if (round == null) throw notFound("review round " + id);
        return round;
    }

    private List<Long> roundQuestionIds(Round round) {
        List<Long> ids = new ArrayList<>(round.questionIds);
        for (long line : round.lineIds) ids.add(line * 10 + 1);
        return ids;
    }

    private Object reviewRound(Req r) {
        User u = need(r);
        Round round = round(u, r.pathLong("roundId"));
        JsonArray qs = new JsonArray();
        int i = 0;
        for (long id : roundQuestionIds(round)) {
            JsonObject q = c.question(c.questions.get(id));
            q.remove("daily_question_id");
            q.addProperty("round_question_id", round.id * 100 + (++i));
            qs.add(q);
        }
        JsonObject kw = roundKeywords(round);
        return J.o("round_id", round.id, "poetic_line_count", round.lineIds.size(), "questions", qs,
                "question_keywords", kw.get("question"), "appreciation_keywords", kw.get("appreciation"));
    }

    private Object reviewReport(Req r) {
        User u = need(r);
        Round round = round(u, r.lng("round_id", 0));
        round.duration = r.integer("duration", 0);
        round.reportedRate = rate(r.str("correct_rate"));
        if (round.duration > 0) addDuration(u, Content.SRC_REVIEW, 0, round.id, 0, 0, round.duration, "");
        active(u, now());
        return null;
    }

    private Object reviewStatistics(Req r) {
        User u = need(r);
        Round round = round(u, r.pathLong("roundId"));
        Map<Long, Answer> first = new LinkedHashMap<>(), latest = new LinkedHashMap<>();
        List<Long> ids = roundQuestionIds(round);
        for (Answer a : u.answers) {
            // the sentence-break and ordering checks carry no round: their answers to the round's questions since it began
            if (a.roundId == null ? a.id < round.id || !ids.contains(a.questionId) : a.roundId != round.id) continue;
            first.putIfAbsent(a.questionId, a);
            latest.put(a.questionId, a);
        }
        JsonArray keywords = new JsonArray();
        int answered = 0, correct = 0;
        for (long id : ids) {
            Answer a = latest.get(id);
            if (a != null) {
                answered++;
                if (first.get(id).correct) correct++; // the first answer counts, as the exam's score does
            }
            // 2 right at its first answer in the round, 1 right after a wrong one, 0 still wrong
            int state = a == null || !a.correct ? 0 : first.get(id).correct ? 2 : 1;
            keywords.add(J.o("question_id", id, "keyword", c.keywordOf(c.questions.get(id)), "state", state));
        }
        double acc = answered > 0 ? (double) correct / answered : round.reportedRate == null ? 0 : round.reportedRate;
        return J.o("accuracy", J.round(acc, 4), "total_count", ids.size(), "keywords", keywords);
    }

    // ================================================================== study plan

    private static final String[] WEEKDAYS = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static List<Integer> ints(String s, int min, int max) {
        Set<Integer> out = new TreeSet<>();
        for (long v : idList(s)) if (v >= min && v <= max) out.add((int) v);
        return new ArrayList<>(out);
    }

    private int remaining(User u, int type, int gradeCode) {
        int n = 0;
        switch (type) {
            case 0 -> {
                for (long id : c.lessons.keySet()) if (!(u.lessonProgress.containsKey(id) && u.lessonProgress.get(id).complete)) n++;
            }
            case 1 -> {
                for (long id : c.appreciations.keySet()) {
                    if (!(u.appreciationProgress.containsKey(id) && u.appreciationProgress.get(id).complete)) n++;
                }
            }
            case 2 -> {
                for (JsonObject l : linesForGrade(gradeCode)) if (!u.completedLines.containsKey(J.l(l, "id", 0))) n++;
            }
            case 4 -> {
                Set<Long> done = new HashSet<>();
                for (Store.ExamSubmission s : u.examSubmissions) done.add(s.examId);
                for (long id : c.exams.keySet()) if (!done.contains(id)) n++;
            }
            default -> n = Integer.MAX_VALUE;
        }
        return n;
    }

    private Object planTemplate(Req r) {
        User u = need(r);
        List<Integer> days = ints(r.str("study_days", ""), 1, 7);
        if (days.isEmpty()) days = List.of(1, 3, 5);
        List<Integer> contents = ints(r.str("study_content", ""), 0, 2);
        if (contents.isEmpty()) contents = List.of(0);
        int gradeCode = r.integer("grade_code", u.gradeCode), mode = r.integer("study_mode", u.studyMode);
        JsonObject plan = J.obj(c.root, "plan");
        double factor = J.d(J.obj(plan, "mode_factor"), String.valueOf(mode), 1.0);
        boolean examYear = gradeCode == 203 || (gradeCode >= 301 && gradeCode <= 303);
        JsonArray targets = new JsonArray();
        double weeklyMinutes = 0;
        for (int type = 0; type <= 4; type++) {
            boolean include = type <= 2 ? contents.contains(type) : type == 3 || examYear;
            if (!include) continue;
            double perWeek = J.d(J.obj(plan, "per_day"), String.valueOf(type), 0.5) * days.size() * factor;
            double min = Math.max(type == 3 ? 1 : 0, Math.floor(perWeek)), max = Math.max(min, Math.ceil(perWeek * 1.5));
            if (type == 4) min = max = 1;
            int left = remaining(u, type, gradeCode);
            String note;
            if (left == 0) {
                min = max = 0;
                note = "已全部完成，可在复习中巩固";
            } else if (left != Integer.MAX_VALUE) {
                min = Math.min(min, left);
                max = Math.min(max, left);
                note = "剩余" + left + "项待学";
            } else {
                note = unmastered(u) > 0 ? "错题本中有" + unmastered(u) + "道待复习" : "巩固已学内容";
            }
            weeklyMinutes += (max > 0 ? max : min) * J.d(J.obj(plan, "minutes"), String.valueOf(type), 10);
            targets.add(J.o("max", (float) max, "min", (float) min, "supplement_description", note, "type", type));
        }
        int perDay = (int) Math.ceil(weeklyMinutes / days.size());
        StringBuilder dayNames = new StringBuilder();
        for (int d : days) dayNames.append(dayNames.length() == 0 ? "" : "、").append(WEEKDAYS[d]);
        Plan p = new Plan();
        p.id = st.next();
        p.created = p.updated = now();
        p.days = join(days);
        p.content = join(contents);
        p.gradeCode = gradeCode;
        p.mode = mode;
        p.template = J.o("confirmed", 0, "create_time", fmt(p.created), "estimated_duration", perDay, "id", p.id,
                "stage_description", c.gradeLabel(gradeCode) + "阶段：每周学习" + days.size() + "天（" + dayNames + "），预计每次约"
                        + perDay + "分钟。为你安排周计划如下：",
                "study_content", p.content, "study_days", p.days, "uid", u.id, "update_time", fmt(p.updated),
                "weekly_targets", targets);
        u.plans.put(p.id, p);
        return p.template;
    }

    private static String join(List<Integer> xs) {
        StringBuilder sb = new StringBuilder();
        for (int x : xs) sb.append(sb.length() == 0 ? "" : ",").append(x);
        return sb.toString();
    }

    private Object planConfirm(Req r) {
        User u = need(r);
        Plan p = u.plans.get(r.lng("template_id", 0));
        if (p == null) throw notFound("study plan template");
        p.confirmed = 1;
        p.updated = now();
        p.template.addProperty("confirmed", 1);
        p.template.addProperty("update_time", fmt(p.updated));
        u.confirmedPlan = p;
        u.isPush = r.integer("is_push", u.isPush);
        u.studyPlanDays = ints(p.days, 1, 7).size();
        u.planWeek = "";
        ensureWeek(u);
        return p.template;
    }

    /** (Re)builds this week's plan items from the confirmed template when the week changed. */
    private void ensureWeek(User u) {
        Plan p = u.confirmedPlan;
        LocalDate monday = LocalDate.now(ZONE).with(DayOfWeek.MONDAY);
        if (p == null || monday.toString().equals(u.planWeek)) return;
        u.planWeek = monday.toString();
        u.weekPlan.clear();
        List<Integer> days = ints(p.days, 1, 7);
        JsonObject plan = J.obj(c.root, "plan");
        int sort = 0;
        for (JsonObject t : J.objs(p.template, "weekly_targets")) {
            int type = J.i(t, "type", 0);
            int count = (int) Math.round(J.d(t, "max", 0) > 0 ? J.d(t, "max", 0) : J.d(t, "min", 0));
            List<long[]> items = new ArrayList<>(); // {id}
            List<String> names = new ArrayList<>();
            switch (type) {
                case 0 -> c.lessons.forEach((id, l) -> {
                    if (!(u.lessonProgress.containsKey(id) && u.lessonProgress.get(id).complete)) {
                        items.add(new long[]{id});
                        names.add(J.s(l, "name"));
                    }
                });
                case 1 -> c.appreciations.forEach((id, a) -> {
                    if (!(u.appreciationProgress.containsKey(id) && u.appreciationProgress.get(id).complete)) {
                        items.add(new long[]{id});
                        names.add(J.s(a, "title"));
                    }
                });
                case 2 -> {
                    for (JsonObject l : linesForGrade(p.gradeCode)) {
                        long id = J.l(l, "id", 0);
                        if (!u.completedLines.containsKey(id)) {
                            items.add(new long[]{id});
                            names.add(c.lineText(l));
                        }
                    }
                }
                case 3 -> {
                    for (int i = 0; i < count; i++) {
                        items.add(new long[]{0});
                        names.add("混合复习");
                    }
                }
                default -> {
                    Set<Long> done = new HashSet<>();
                    for (Store.ExamSubmission s : u.examSubmissions) done.add(s.examId);
                    c.exams.forEach((id, e) -> {
                        if (!done.contains(id)) {
                            items.add(new long[]{id});
                            names.add(J.s(e, "name"));
                        }
                    });
                }
            }
            for (int i = 0; i < Math.min(count, items.size()); i++) {
                PlanItem it = new PlanItem();
                it.id = st.next();
                it.itemId = items.get(i)[0];
                it.type = type;
                it.sort = ++sort;
                it.duration = (int) J.d(J.obj(plan, "minutes"), String.valueOf(type), 10);
                it.name = names.get(i);
                it.summary = switch (type) {
                    case 0 -> "学习《" + it.name + "》";
                    case 1 -> "鉴赏《" + it.name + "》";
                    case 2 -> "背诵名句：" + it.name;
                    case 3 -> "完成一次混合复习";
                    default -> "完成《" + it.name + "》";
                };
                it.supplement = J.s(t, "supplement_description");
                it.day = monday.plusDays(days.get(i % days.size()) - 1).toString();
                it.created = now();
                u.weekPlan.add(it);
            }
        }
        u.weekPlan.sort(Comparator.comparing((PlanItem it) -> it.day).thenComparingInt(it -> it.sort));
    }

    private JsonArray weekPlanJson(User u) {
        long weekStart = LocalDate.parse(u.planWeek.isEmpty() ? LocalDate.now(ZONE).toString() : u.planWeek)
                .atStartOfDay(ZONE).toEpochSecond();
        int reviewsDone = 0;
        for (Round rd : u.rounds.values()) if (rd.duration != null && rd.created >= weekStart) reviewsDone++;
        Set<Long> examsDone = new HashSet<>();
        for (Store.ExamSubmission s : u.examSubmissions) examsDone.add(s.examId);
        JsonArray out = new JsonArray();
        int reviewIndex = 0;
        for (PlanItem it : u.weekPlan) {
            boolean done = switch (it.type) {
                case 0 -> u.lessonProgress.containsKey(it.itemId) && u.lessonProgress.get(it.itemId).complete;
                case 1 -> u.appreciationProgress.containsKey(it.itemId) && u.appreciationProgress.get(it.itemId).complete;
                case 2 -> u.completedLines.containsKey(it.itemId);
                case 3 -> ++reviewIndex <= reviewsDone;
                default -> examsDone.contains(it.itemId);
            };
            out.add(J.o("duration", it.duration, "id", it.id, "lesson_id", it.itemId, "lesson_name", it.name,
                    "scheduled_execution_time", it.day, "sort", it.sort, "status", done ? 1 : 0, "sub_type", 0,
                    "summary", it.summary, "supplement_description", it.supplement, "type", it.type, "uid", u.id,
                    "create_time", fmt(it.created), "update_time", fmt(it.created)));
        }
        return out;
    }

    private Object weekPlans(Req r) {
        User u = need(r);
        ensureWeek(u);
        JsonArray plans = weekPlanJson(u);
        int minutes = 0, done = 0;
        for (JsonElement e : plans) {
            minutes += J.i(e.getAsJsonObject(), "duration", 0);
            done += J.i(e.getAsJsonObject(), "status", 0);
        }
        String summary = u.confirmedPlan == null ? "尚未制定学习计划"
                : "本周计划共" + plans.size() + "项，已完成" + done + "项，预计学习" + minutes + "分钟";
        // total_duration: the seconds studied since this week's Monday, as the study tab reads it
        String monday = LocalDate.now(ZONE).with(DayOfWeek.MONDAY).toString();
        long studied = 0;
        for (Duration d : u.durations) if (day(d.end).compareTo(monday) >= 0) studied += d.length;
        return J.o("summary", summary, "total_duration", studied, "week_plans", plans);
    }

    // ================================================================== membership

    private JsonArray priceList(int appType) {
        JsonArray a = new JsonArray();
        List<JsonObject> ps = J.objs(c.root, "prices");
        ps.sort(Comparator.comparingInt(p -> J.i(p, "sort", 0)));
        for (JsonObject p : ps) {
            a.add(J.o("id", J.i(p, "id", 0), "days", J.i(p, "days", 0), "period", J.s(p, "period"), "platform", 1,
                    "only_present", 0, "top_msg", J.s(p, "top_msg"), "bottom_msg", J.s(p, "bottom_msg"),
                    "bottom_line", J.i(p, "bottom_line", 0), "original_price", J.i(p, "original_price", 0),
                    "discount_price", J.i(p, "discount_price", 0), "apple_product_id", "", "highlight", J.i(p, "highlight", 0),
                    "sort", J.i(p, "sort", 0), "desc_text", J.s(p, "desc_text"), "auto_renew_days", 0, "auto_renew_amount", 0,
                    "is_show", 1, "app_type", appType, "create_time", "2024-01-01 00:00:00", "update_time", "2024-01-01 00:00:00"));
        }
        return a;
    }

    private Object prices(Req r) {
        int appType = r.integer("app_type", 0);
        return J.o("is_vip", false, "user_coupon", null, "vip_user", null, "alipay_options", priceList(appType),
                "wechat_options", priceList(appType));
    }

    private Object createOrder(Req r, String channel) {
        User u = need(r);
        int priceId = r.integer("price_id", 0);
        JsonObject price = null;
        for (JsonObject p : J.objs(c.root, "prices")) if (J.i(p, "id", 0) == priceId) price = p;
        if (price == null) throw refuse("套餐不存在");
        int amount = r.integer("amount", J.i(price, "discount_price", 0));
        if (amount != J.i(price, "discount_price", 0)) throw refuse("订单金额与套餐价格不一致");
        if (r.lng("user_coupon_id", 0) != 0) throw refuse("优惠券不可用");
        Order o = new Order();
        o.id = st.next();
        o.uid = u.id;
        o.created = now();
        o.channel = channel;
        o.priceId = priceId;
        o.amount = amount;
        o.orderFrom = r.integer("order_from", 0);
        o.appType = r.integer("app_type", 0);
        o.orderId = "ST" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now(ZONE)) + o.id;
        st.orders.put(o.orderId, o);
        String yuan = String.format("%.2f", amount / 100.0);
        if (channel.equals("alipay")) {
            // Alipay's payment SDK expects an order string that the merchant signed with its RSA
            // key (sign_type RSA2 or RSA), which Alipay's servers check. Here sign_type is NONE
            // and the sign is the literal text unsigned, so no Alipay client can complete a
            // payment with this string.
            String orderStr = "out_trade_no=" + o.orderId + "&total_amount=" + yuan + "&subject="
                    + URLEncoder.encode("会员" + J.s(price, "period"), StandardCharsets.UTF_8)
                    + "&seller=stand-in&sign_type=NONE&sign=unsigned";
            return J.o("order_str", orderStr, "order_id", o.orderId);
        }
        String nonce = Store.token(8), ts = String.valueOf(o.created), prepay = "stand-in-prepay-" + o.orderId;
        // WeChat Pay's app payment expects a prepay id issued by WeChat, with appid, partnerid,
        // prepayid, package, noncestr and timestamp signed using the merchant's API key (MD5 or
        // HMAC-SHA256). Here the prepay id and ids are fixed texts and no key is used. The sign is
        // just the first 32 hex digits of a plain SHA-256 over those fields, upper-cased, so a
        // WeChat client would not accept it.
        String sign = sha256("stand-in-app|stand-in-merchant|" + prepay + "|" + nonce + "|" + ts).substring(0, 32).toUpperCase();
        return J.o("order_id", o.orderId, "order_uuid", UUID.nameUUIDFromBytes(o.orderId.getBytes(StandardCharsets.UTF_8)).toString(),
                "wechat_pay_params", J.o("appid", "stand-in-app", "nonceStr", nonce, "package", "Sign=WXPay",
                        "partnerid", "stand-in-merchant", "prepayid", prepay, "sign", sign, "timestamp", ts));
    }

    private Object orderStatus(Req r) {
        User u = need(r);
        Order o = st.orders.get(r.str("order_id", ""));
        if (o == null || o.uid != u.id) throw refuse("订单不存在");
        JsonObject order = J.o("amount", o.amount, "app_type", o.appType, "create_time", fmt(o.created), "deposit_type", o.channel,
                "end_time", 0, "id", (int) o.id, "order_from", o.orderFrom, "order_id", o.orderId, "ouid", 0, "renew_type", 0,
                "start_time", 0, "status", 0, "trade_no", "", "type", 0, "update_time", fmt(o.created), "uid", o.uid);
        return J.o("vip_order", order, "vip_user", null);
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ================================================================== generated files

    private static String stripExt(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? String.valueOf(name) : name.substring(0, dot);
    }

    private static Raw png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = out.toByteArray();
        return ex -> StubServer.send(ex, 200, "image/png", bytes);
    }

    /** A plain banner whose colours come from the image name (an intro image, or one the content names by path). */
    private BufferedImage banner(String name) {
        boolean known = false;
        for (JsonElement list : J.obj(c.root, "images").entrySet().stream().map(Map.Entry::getValue).toList()) {
            for (JsonElement i : list.getAsJsonArray()) known |= J.s(i.getAsJsonObject(), "name").equals(name);
        }
        if (!known && !c.root.toString().contains("/api/v1/static/img/" + name + ".png")) throw notFound("image " + name);
        int h = sha256(name).hashCode();
        Color base = new Color(0x60 + (h & 0x7f), 0x60 + ((h >> 8) & 0x7f), 0x60 + ((h >> 16) & 0x7f));
        BufferedImage img = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base);
        g.fillRect(0, 0, 360, 160);
        g.setColor(base.brighter());
        for (int x = -160; x < 360; x += 40) g.fillPolygon(new int[]{x, x + 20, x + 180, x + 160}, new int[]{0, 0, 160, 160}, 4);
        g.dispose();
        return img;
    }

    /** A video the content names (a video_url under /api/v1/static/video/). */
    private Raw video(String name) {
        if (!c.root.toString().contains("/api/v1/static/video/" + name + ".mp4")) throw notFound("video " + name);
        byte[] bytes = Video.mp4(name);
        return ex -> StubServer.send(ex, 200, "video/mp4", bytes);
    }

    /** A square module pattern for the user id or a named code (finder squares + hashed bits); not a real QR code. */
    private BufferedImage qrPattern(String uid) {
        // a code the content names (the course tab's intro QR code), else a user's invite code
        String seed = uid;
        if (!c.root.toString().contains("/api/v1/static/qrcode/" + uid + ".png")) {
            long id;
            try {
                id = Long.parseLong(uid);
            } catch (NumberFormatException e) {
                throw notFound("qrcode " + uid);
            }
            if (!st.users.containsKey(id)) throw notFound("qrcode " + uid);
            seed = "invite:" + id + ":" + st.users.get(id).inviteCode;
        }
        int n = 25, scale = 8, quiet = 4;
        java.util.Random bits = new java.util.Random(sha256(seed).hashCode());
        BufferedImage img = new BufferedImage((n + 2 * quiet) * scale, (n + 2 * quiet) * scale, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int fx = x < 8 ? x : x >= n - 8 ? x - (n - 7) : -9, fy = y < 8 ? y : y >= n - 8 ? y - (n - 7) : -9;
                boolean finder = fx >= -1 && fy >= -1 && fx <= 7 && fy <= 7 && !(x >= n - 8 && y >= n - 8);
                boolean dark;
                if (finder) {
                    boolean inside = fx >= 0 && fx <= 6 && fy >= 0 && fy <= 6;
                    dark = inside && (fx == 0 || fx == 6 || fy == 0 || fy == 6 || (fx >= 2 && fx <= 4 && fy >= 2 && fy <= 4));
                } else {
                    dark = bits.nextBoolean();
                }
                if (dark) g.fillRect((x + quiet) * scale, (y + quiet) * scale, scale, scale);
            }
        }
        g.dispose();
        return img;
    }

    /** A one-page PDF listing what the download covers (ASCII text; built with correct xref offsets). */
    private Raw pdf(String file) {
        JsonObject item = null;
        for (JsonObject d : J.objs(c.root, "downloads")) if (J.s(d, "file").equals(file)) item = d;
        if (item == null) throw notFound("file " + file);
        List<String> text = new ArrayList<>();
        text.add(J.s(item, "ascii_title", file));
        text.add("Stand-in document generated by the local test server.");
        if (J.s(item, "source").equals("core_word")) {
            int total = 0;
            for (JsonObject l : c.lessons.values()) {
                int n = J.arr(l, "core_word").size();
                total += n;
                text.add("Lesson " + J.l(l, "id", 0) + ": " + n + " core words");
            }
            text.add("Total: " + total);
        } else {
            for (JsonObject l : c.lines.values()) {
                text.add("Line " + J.l(l, "id", 0) + " - poem " + J.l(l, "poem_id", 0) + ", grade " + J.i(l, "grade_code", 0));
            }
            text.add("Total: " + c.lines.size());
        }
        StringBuilder stream = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String t : text) stream.append('(').append(t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        stream.append("ET\n");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.US_ASCII);
        return ex -> {
            // A "Range: bytes=N-" request (the downloader resuming a part file) gets the rest from N.
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.substring(6, range.length() - 1)) : 0;
            if (from <= 0 || from >= bytes.length) {
                StubServer.send(ex, 200, "application/pdf", bytes);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
            StubServer.send(ex, 206, "application/pdf", java.util.Arrays.copyOfRange(bytes, from, bytes.length));
        };
    }

    private Raw sharePage(Req r) {
        String invite = r.str("invite", "").replaceAll("[^A-Za-z0-9]", "");
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>一起读古文</title></head><body>"
                + "<h1>一起读古文</h1><p>共" + c.lessons.size() + "篇古文、" + c.appreciations.size() + "首诗词、"
                + c.lines.size() + "条名句。</p>" + (invite.isEmpty() ? "" : "<p>邀请码：" + invite + "</p>")
                + "<p>（本页由本地替身服务生成）</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        return ex -> StubServer.send(ex, 200, "text/html; charset=utf-8", bytes);
    }
}
