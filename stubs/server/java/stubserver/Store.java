/*
 * Stand-in for the app's backend: a small working replacement used by the tests and the start
 * command; not the real server.
 *
 * In-memory state: users, SMS codes, tokens and everything each user has reported (answers,
 * mistakes, progress, durations, history, review rounds, plans, orders). Nothing is persisted;
 * all access happens under the server's single lock.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the stub server's in-memory state: users by id and phone, SMS codes, tokens, orders, and
 * each user's nested records. next and nextUserId count up from separate starts, so the first ids
 * are 1001 and 10001; token gives two hex digits per random byte. byAccessToken deletes an access
 * token once its expiry is below now and returns null; dropTokens removes every access and refresh
 * token of one user. The maps are plain HashMaps, so callers must hold the server's lock.
 */
final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    static final class Answer {
        long id, questionId, ownerId, examId, majorId, time, durationMs;
        int category, kind;
        Long roundId;
        String answer;
        boolean correct, first;
        double score, total;
    }

    static final class Mistake {
        long id, questionId, ownerId, created, updated;
        int errTimes, state, type;
        String lastAnswer = "";
    }

    static final class Progress {
        long id, ownerId, updated;
        int step, stepNum, articleIndex;
        boolean complete;
    }

    static final class Duration {
        int type;
        long lessonId, roundId, start, end, length;
        String lineIds = "";
    }

    static final class History {
        long id, lessonId, start, end, created;
        int type, duration;
        String lineIds = "", correctRate = "";
        List<Long> answerIds = new ArrayList<>();
    }

    static final class Round {
        long id, created;
        int grade;
        List<Long> questionIds = new ArrayList<>();
        List<Long> lineIds = new ArrayList<>();
        Integer duration;
        Double reportedRate;
    }

    static final class ExamSubmission {
        long id, examId, majorId, time;
        int duration;
        double score;
        List<Long> answerIds = new ArrayList<>();
    }

    static final class Plan {
        long id, created, updated;
        String days = "", content = "";
        int gradeCode, mode, confirmed;
        JsonObject template;
    }

    static final class PlanItem {
        long id, itemId, created;
        int type, sort, duration;
        String name = "", summary = "", supplement = "", day = "";
    }

    static final class Order {
        long id, uid, created;
        String orderId, channel;
        int priceId, amount, orderFrom, appType;
    }

    static final class User {
        long id, createTime;
        String phone, inviteCode, deviceId = "", clientId = "";
        int grade = -1, gradeCode, appType, studyMode, isPush = 1, wechatStatus, studyPlanDays;
        final List<Answer> answers = new ArrayList<>();
        /** The text of each question's last AI check, recorded with the score the app then reports. */
        final Map<Long, String> checkedAnswers = new HashMap<>();
        final Map<Long, Mistake> notebook = new LinkedHashMap<>();
        final Map<Long, Progress> lessonProgress = new LinkedHashMap<>();
        final Map<Long, Progress> appreciationProgress = new LinkedHashMap<>();
        final Map<Long, Long> completedLines = new LinkedHashMap<>();
        final List<Duration> durations = new ArrayList<>();
        final List<History> history = new ArrayList<>();
        final Map<Long, Round> rounds = new LinkedHashMap<>();
        final List<ExamSubmission> examSubmissions = new ArrayList<>();
        final Map<Long, Plan> plans = new LinkedHashMap<>();
        Plan confirmedPlan;
        String planWeek = "";
        final List<PlanItem> weekPlan = new ArrayList<>();
        final Set<String> activeDays = new LinkedHashSet<>();
    }

    record Code(String code, long expiresAt) {
    }

    record Token(long uid, long expiresAt) {
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> userByPhone = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** Push client ids that devices reported before anyone signed in on them (device id -> client id). */
    final Map<String, String> deviceClients = new HashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private long seq = 1000;
    private long userSeq = 10000;

    long next() {
        return ++seq;
    }

    long nextUserId() {
        return ++userSeq;
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User byAccessToken(String token, long now) {
        if (token == null) return null;
        Token t = accessTokens.get(token);
        if (t == null) return null;
        if (t.expiresAt() < now) {
            accessTokens.remove(token);
            return null;
        }
        return users.get(t.uid());
    }

    void dropTokens(long uid) {
        accessTokens.values().removeIf(t -> t.uid() == uid);
        refreshTokens.values().removeIf(u -> u == uid);
    }
}
