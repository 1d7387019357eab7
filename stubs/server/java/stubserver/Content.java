/*
 * Stand-in for the app's backend: a small working replacement used by the tests and the start
 * command; not the real server.
 *
 * Reads stub-data.json (classpath resource /stubserver/stub-data.json, else the file under
 * stubs/server/resources/ relative to the working directory), indexes it, and expands its compact
 * records into the reply shapes the app decodes (Lesson, Segment, Card, Question, Appreciation,
 * PoemResponse, PoeticLine, Exam, ...). Questions of every kind are indexed by id, with private
 * "_" keys telling where they belong; recitation questions are derived from the poetic lines.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Content {
    /** Where a question comes from; also the "type" used by study history and the notebook. */
    static final int SRC_LESSON = 0, SRC_APPRECIATION = 1, SRC_POEM = 2, SRC_REVIEW = 3, SRC_EXAM = 4;

    static final Pattern PUNCT = Pattern.compile("[\\p{P}\\p{S}\\s]");

    final JsonObject root;
    final Map<Long, JsonObject> levels = new LinkedHashMap<>();
    final Map<Long, JsonObject> lessons = new LinkedHashMap<>();
    final Map<Long, JsonObject> sentences = new LinkedHashMap<>();
    final Map<Long, JsonObject> cards = new LinkedHashMap<>();
    final Map<Long, JsonObject> appreciations = new LinkedHashMap<>();
    final Map<Long, JsonObject> poems = new LinkedHashMap<>();
    final Map<Long, JsonObject> lines = new LinkedHashMap<>();
    final Map<Long, JsonObject> exams = new LinkedHashMap<>();
    final Map<Long, JsonObject> majors = new LinkedHashMap<>();
    /** An exam passage (a major question's content) as a lesson of the major question's id, which its questions name as lesson_id. */
    final Map<Long, JsonObject> passages = new LinkedHashMap<>();
    final Map<Long, JsonObject> questions = new LinkedHashMap<>();

    Content(JsonObject root) {
        this.root = root;
        for (JsonObject lv : J.objs(root, "levels")) levels.put(J.l(lv, "level_id", 0), lv);
        List<JsonObject> ls = J.objs(root, "lessons");
        ls.sort(Comparator.comparingInt(x -> J.i(x, "sort", 0)));
        for (JsonObject lesson : ls) indexLesson(lesson);
        List<JsonObject> as = J.objs(root, "appreciations");
        as.sort(Comparator.comparingInt(x -> J.i(x, "sort", 0)));
        for (JsonObject a : as) indexAppreciation(a);
        for (JsonObject p : J.objs(root, "poems")) poems.put(J.l(p, "id", 0), p);
        for (JsonObject line : J.objs(root, "poetic_lines")) indexLine(line);
        List<JsonObject> es = J.objs(root, "exams");
        es.sort(Comparator.comparingInt(x -> J.i(x, "sort", 0)));
        for (JsonObject e : es) indexExam(e);
    }

    static Content load() {
        try {
            InputStream in = Content.class.getResourceAsStream("/stubserver/stub-data.json");
            if (in == null) {
                Path p = Path.of("stubs/server/resources/stubserver/stub-data.json");
                if (!Files.exists(p)) p = Path.of("resources/stubserver/stub-data.json");
                if (!Files.exists(p)) p = Path.of("stubserver/stub-data.json");
                in = Files.newInputStream(p);
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Content(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub-data.json not found on the classpath or under stubs/server/resources", e);
        }
    }

    // ------------------------------------------------------------------ indexing

    private void indexLesson(JsonObject lesson) {
        long id = J.l(lesson, "id", 0);
        lessons.put(id, lesson);
        int segSort = 0;
        for (JsonObject seg : J.objs(lesson, "segments")) {
            seg.addProperty("sort", ++segSort);
            int sort = 0;
            for (JsonObject s : J.objs(seg, "sentences")) {
                s.addProperty("_sort", ++sort);
                s.addProperty("_segment", J.l(seg, "id", 0));
                s.addProperty("_lesson", id);
                sentences.put(J.l(s, "id", 0), s);
            }
        }
        for (JsonObject q : J.objs(lesson, "questions")) indexQuestion(q, SRC_LESSON, id, 0, 0);
        JsonObject guide = J.obj(lesson, "guide");
        for (JsonObject q : J.objs(guide, "questions")) {
            q.addProperty("_guide", J.l(guide, "id", 0));
            indexQuestion(q, SRC_LESSON, id, 0, 0);
        }
        for (JsonObject c : J.objs(lesson, "cards")) indexCard(c, SRC_LESSON, id);
        // A guide card's questions are the guide lesson's too (their guide_lesson_id).
        for (JsonElement cid : J.arr(guide, "cards")) {
            for (JsonObject q : J.objs(cards.get(cid.getAsLong()), "questions")) q.addProperty("_guide", J.l(guide, "id", 0));
        }
    }

    private void indexAppreciation(JsonObject a) {
        long id = J.l(a, "id", 0);
        appreciations.put(id, a);
        for (JsonObject q : J.objs(a, "questions")) indexQuestion(q, SRC_APPRECIATION, id, 0, 0);
        for (JsonObject st : J.objs(a, "study")) {
            for (JsonObject q : J.objs(st, "questions")) indexQuestion(q, SRC_APPRECIATION, id, 0, 0);
        }
        for (JsonObject c : J.objs(a, "cards")) indexCard(c, SRC_APPRECIATION, id);
    }

    private void indexCard(JsonObject c, int kind, long owner) {
        long cid = J.l(c, "card_id", 0);
        c.addProperty("_kind", kind);
        c.addProperty("_owner", owner);
        cards.put(cid, c);
        for (JsonObject q : J.objs(c, "questions")) {
            q.addProperty("_card", cid);
            indexQuestion(q, kind, owner, 0, 0);
        }
    }

    private void indexExam(JsonObject e) {
        long id = J.l(e, "id", 0);
        exams.put(id, e);
        for (JsonObject m : J.objs(e, "major_questions")) {
            m.addProperty("_exam", id);
            majors.put(J.l(m, "id", 0), m);
            if (J.has(m, "content")) indexPassage(m);
            int sort = 0;
            for (JsonObject q : J.objs(m, "questions")) {
                q.addProperty("_sort", ++sort);
                indexQuestion(q, SRC_EXAM, id, id, J.l(m, "id", 0));
            }
        }
    }

    private void indexPassage(JsonObject m) {
        long id = J.l(m, "id", 0);
        JsonArray ss = new JsonArray();
        for (JsonObject part : J.objs(m, "content")) {
            for (JsonObject s : J.objs(part, "sentence")) {
                int sort = ss.size() + 1;
                ss.add(J.o("id", id * 100 + sort, "sentence", J.s(s, "content"), "_lesson", id, "_segment", id, "_sort", sort));
            }
        }
        String name = J.s(J.objs(m, "content").get(0), "name");
        passages.put(id, J.o("id", id, "name", name, "segments", J.a(J.o("id", id, "name", name, "sentences", ss))));
    }

    private void indexLine(JsonObject line) {
        long id = J.l(line, "id", 0);
        lines.put(id, line);
        // One fill-in question per line, derived from its blanks.
        String text = lineText(line);
        List<String> blanks = J.strs(line, "blanks");
        String title = text;
        for (String b : blanks) title = title.replace(b, "____");
        JsonObject q = J.o("id", id * 10 + 1, "category", 8, "title", "补全名句：" + title,
                "blank_titles", J.v(List.of(title)), "blank_answers", J.v(blanks),
                "score", 2 * Math.max(1, blanks.size()), "review_keywords", J.v(List.of(text.split("[，；。？！]")[0])),
                "analysis", J.s(line, "appreciation"));
        q.addProperty("_line", id);
        indexQuestion(q, SRC_POEM, J.l(line, "poem_id", 0), 0, 0);
    }

    private void indexQuestion(JsonObject q, int kind, long owner, long exam, long major) {
        q.addProperty("_kind", kind);
        q.addProperty("_owner", owner);
        q.addProperty("_exam", exam);
        q.addProperty("_major", major);
        questions.put(J.l(q, "id", 0), q);
    }

    // ------------------------------------------------------------------ small lookups

    String categoryName(int category) {
        return J.s(J.obj(root, "question_categories"), String.valueOf(category), "题目");
    }

    String gradeLabel(int gradeCode) {
        return J.s(J.obj(root, "grade_labels"), String.valueOf(gradeCode), "小学");
    }

    JsonObject settings() {
        return J.obj(root, "settings");
    }

    static String norm(String s) {
        return s == null ? "" : PUNCT.matcher(s).replaceAll("");
    }

    static int kind(JsonObject q) {
        return J.i(q, "_kind", 0);
    }

    double totalScore(JsonObject q) {
        int cat = J.i(q, "category", 0);
        double def = J.d(J.obj(root, "default_scores"), String.valueOf(cat), 2);
        return J.d(q, "score", def);
    }

    /** The question's reference answer as text (blanks numbered like the app does). */
    String answerText(JsonObject q) {
        List<String> blanks = J.strs(q, "blank_answers");
        if (!blanks.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < blanks.size(); i++) sb.append('(').append(i + 1).append(')').append(blanks.get(i));
            return sb.toString();
        }
        return J.s(q, "answer");
    }

    /** The value sent as Question.type: 0 lesson, 7 lesson background, 1 appreciation, 3 exam, 5 recitation. */
    static int questionType(JsonObject q) {
        return switch (kind(q)) {
            case SRC_LESSON -> J.i(q, "category", 0) == 7 ? 7 : 0;
            case SRC_APPRECIATION -> 1;
            case SRC_EXAM -> 3;
            case SRC_POEM -> 5;
            default -> 0;
        };
    }

    String ownerTitle(JsonObject q) {
        long owner = J.l(q, "_owner", 0);
        return switch (kind(q)) {
            case SRC_LESSON -> J.s(lessons.get(owner), "name");
            case SRC_APPRECIATION -> J.s(appreciations.get(owner), "title");
            case SRC_EXAM -> J.s(exams.get(owner), "name");
            case SRC_POEM -> J.s(poems.get(owner), "title");
            default -> "";
        };
    }

    String keywordOf(JsonObject q) {
        List<String> kws = J.strs(q, "review_keywords");
        if (!kws.isEmpty()) return kws.get(0);
        String t = J.s(q, "title");
        int colon = Math.max(t.indexOf('：'), t.indexOf(':'));
        if (colon >= 0 && colon + 1 < t.length()) t = t.substring(colon + 1);
        return t.length() > 10 ? t.substring(0, 10) : t;
    }

    String lineText(JsonObject line) {
        JsonObject poem = poems.get(J.l(line, "poem_id", 0));
        List<JsonObject> quotes = J.objs(poem, "content");
        int idx = J.i(line, "quote_index", 0);
        return idx < quotes.size() ? J.s(quotes.get(idx), "original") : "";
    }

    // ------------------------------------------------------------------ reply shapes

    static JsonObject keyword(JsonObject k, String within) {
        String word = J.s(k, "word");
        int idx = within == null ? -1 : within.indexOf(word);
        return J.o("definition", J.s(k, "definition"), "image", J.s(k, "image", ""),
                "real_word", J.s(k, "real_word", word), "start_index", String.valueOf(Math.max(idx, 0)), "word", word);
    }

    static JsonArray keywords(JsonObject holder, String key, String within) {
        JsonArray a = new JsonArray();
        for (JsonObject k : J.objs(holder, key)) a.add(keyword(k, within));
        return a;
    }

    static JsonArray highlights(List<String> words, String within, String type) {
        JsonArray a = new JsonArray();
        for (String w : words) {
            int idx = within.indexOf(w);
            if (idx < 0) continue;
            a.add(J.o("length", String.valueOf(w.length()), "start_index", String.valueOf(idx), "text", w, "type", type));
        }
        return a;
    }

    JsonObject question(JsonObject q) {
        int cat = J.i(q, "category", 0);
        String title = J.s(q, "title");
        List<String> blanks = J.strs(q, "blank_answers");
        JsonArray hints = new JsonArray();
        for (String b : blanks) hints.add("共" + b.length() + "个字");
        JsonArray dots = new JsonArray();
        for (int i = 0; i < J.strs(q, "blank_titles").size(); i++) dots.add(new JsonArray());
        double total = totalScore(q);
        JsonObject content = J.o(
                "instruction", J.s(q, "instruction", categoryName(cat)),
                "title", title,
                "options", J.has(q, "options") ? J.arr(q, "options").deepCopy() : null,
                "img_url", "",
                "reading_mp3", "",
                "blank_answers", blanks.isEmpty() ? null : J.v(blanks),
                "blank_titles", J.has(q, "blank_titles") ? J.arr(q, "blank_titles").deepCopy() : null,
                "sub_title", J.s(q, "sub_title", ""),
                "blank_title_dots", blanks.isEmpty() ? null : dots,
                "hints", blanks.isEmpty() ? null : hints,
                "format_options", new JsonArray(),
                "correct_answer", J.s(q, "answer", String.join(",", blanks)),
                "total_score", trimNum(total),
                "inputs", new JsonArray(),
                "pre_title", "",
                "post_title", "",
                "sentence_ids", J.arr(q, "sentence_ids").deepCopy(),
                "bold_words", highlights(J.strs(q, "review_keywords"), title, "bold"),
                "keywords", keywords(q, "keywords", title),
                "scoring_rule", J.s(q, "scoring_rule", ""),
                "analysis", J.s(q, "analysis", ""),
                "review_keywords", J.arr(q, "review_keywords").deepCopy());
        long owner = J.l(q, "_owner", 0);
        long lesson = passages.containsKey(J.l(q, "_major", 0)) ? J.l(q, "_major", 0) : owner;
        // an exam question's text is its passage (poem/view_original serves it as a poem)
        long src = J.has(q, "_line") ? J.l(q, "_line", 0) : kind(q) == SRC_EXAM ? lesson : owner;
        return J.o("id", J.l(q, "id", 0), "lesson_id", lesson, "src_id", src, "grade", J.i(q, "grade", 0),
                "type", questionType(q), "daily_question_id", 0, "category", cat, "content", content,
                "description", 0, "guide_lesson_card_id", J.i(q, "_card", 0), "guide_lesson_id", J.i(q, "_guide", 0),
                "reason", 0, "question_from", 0, "sort", J.i(q, "_sort", 0), "cloze_questions", new JsonArray());
    }

    static String trimNum(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(J.round(d, 1));
    }

    JsonArray questionList(List<JsonObject> qs, int grade) {
        JsonArray a = new JsonArray();
        for (JsonObject q : qs) {
            int g = J.i(q, "grade", 0);
            if (g == 0 || grade <= 0 || g == grade) a.add(question(q));
        }
        return a;
    }

    String lessonText(JsonObject lesson) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject seg : J.objs(lesson, "segments"))
            for (JsonObject s : J.objs(seg, "sentences")) sb.append(J.s(s, "sentence"));
        return sb.toString();
    }

    JsonObject sentence(JsonObject s) {
        String text = J.s(s, "sentence");
        return J.o("id", J.l(s, "id", 0), "lesson_id", J.l(s, "_lesson", 0), "segment_id", J.l(s, "_segment", 0),
                "sort", J.i(s, "_sort", 0), "sub_segment_num", String.valueOf(J.i(s, "_sort", 0)), "sub_segment", null,
                "sentence", text, "sentence_mp3", "", "translation", J.s(s, "translation"),
                "keyword", keywords(s, "keyword", text));
    }

    JsonArray segments(JsonObject lesson) {
        JsonArray a = new JsonArray();
        for (JsonObject seg : J.objs(lesson, "segments")) {
            JsonArray ss = new JsonArray();
            for (JsonObject s : J.objs(seg, "sentences")) ss.add(sentence(s));
            a.add(J.o("id", J.l(seg, "id", 0), "sort", J.i(seg, "sort", 0), "name", J.s(seg, "name"),
                    "name_num", J.s(seg, "name_num"), "sentences", ss));
        }
        return a;
    }

    JsonObject card(JsonObject c) {
        long cid = J.l(c, "card_id", 0);
        JsonArray contents = new JsonArray();
        int n = 0;
        for (JsonObject ex : J.objs(c, "examples")) {
            String sentence = J.s(ex, "sentence");
            String mark = J.s(ex, "mark");
            JsonArray kws = new JsonArray();
            int pos = sentence.indexOf(mark);
            if (pos >= 0 && !mark.isEmpty()) {
                kws.add(J.o("char", mark, "type", "bold", "position", pos, "length", mark.length(), "related_poem_id", 0));
            }
            contents.add(J.o("id", ++n, "sentence", sentence, "audio_url", "", "keywords", kws));
        }
        JsonArray qs = new JsonArray();
        for (JsonObject q : J.objs(c, "questions")) qs.add(question(questions.get(J.l(q, "id", 0))));
        JsonArray details = new JsonArray();
        details.add(J.o("content", contents));
        return J.o("id", String.valueOf(cid), "card_id", cid, "name", J.s(c, "name"), "title", J.s(c, "title"),
                "sentence", J.s(c, "sentence"), "explanation", J.s(c, "explanation"), "banners", new JsonArray(),
                "type", J.i(c, "_kind", 0), "src_id", J.i(c, "_owner", 0), "details", details,
                "relation_card_id", 0, "relation_card_name", "", "questions", qs);
    }

    JsonArray cardList(JsonObject holder) {
        JsonArray a = new JsonArray();
        for (JsonObject c : J.objs(holder, "cards")) a.add(card(c));
        return a;
    }

    /** AllCard groups: one per card "group", children are the cards in it. */
    static JsonArray allCards(List<JsonObject> cardList) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject c : cardList) {
            groups.computeIfAbsent(J.s(c, "group", "卡片"), k -> new JsonArray())
                    .add(J.o("id", String.valueOf(J.l(c, "card_id", 0)), "title", J.s(c, "name")));
        }
        JsonArray a = new JsonArray();
        int n = 0;
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            a.add(J.o("id", String.valueOf(++n), "title", e.getKey(), "children", e.getValue()));
        }
        return a;
    }

    JsonArray articles(JsonObject lesson) {
        JsonArray a = new JsonArray();
        for (JsonObject seg : J.objs(lesson, "segments")) {
            for (JsonObject s : J.objs(seg, "sentences")) {
                String text = J.s(s, "sentence");
                a.add(J.o("sentence", text, "translation", J.s(s, "translation"),
                        "keyword", keywords(s, "keyword", text), "audio_url", ""));
            }
        }
        return a;
    }

    JsonObject guideLesson(JsonObject lesson, int grade) {
        JsonObject g = J.obj(lesson, "guide");
        JsonArray gcards = new JsonArray();
        for (JsonElement id : J.arr(g, "cards")) {
            JsonObject c = cards.get(id.getAsLong());
            if (c != null) gcards.add(card(c));
        }
        return J.o("article", articles(lesson), "cards", gcards, "id", J.l(g, "id", J.l(lesson, "id", 0)),
                "name", J.s(g, "name", J.s(lesson, "name")), "questions", questionList(J.objs(g, "questions"), grade),
                "video_url", "");
    }

    JsonObject lessonSummary(JsonObject lesson) {
        JsonObject level = levels.get(J.l(lesson, "level_id", 0));
        return J.o("name", J.s(lesson, "name"), "dynasty", J.s(lesson, "dynasty"), "author", J.s(lesson, "author"),
                "video_url", J.s(lesson, "video_url", ""), "guide_lesson", new JsonArray(), "level_name", J.s(level, "level_name"),
                "background_mp3", "", "background", new JsonArray(), "structure", new JsonArray(),
                "structure_name", J.s(lesson, "structure_name"), "all_cards", new JsonArray(),
                "core_word", new JsonArray(), "core_sentence", new JsonArray(), "id", J.l(lesson, "id", 0),
                "sort", J.i(lesson, "sort", 0), "level_id", J.l(lesson, "level_id", 0), "timestamp", 0,
                "type", J.i(lesson, "type", 0), "is_vip", J.i(lesson, "is_vip", 0));
    }

    /** Full lesson; currentArticle marks the structure block the learner is at (-1 for none). */
    JsonObject lessonFull(JsonObject lesson, int currentArticle, int grade, boolean withGuide) {
        JsonObject o = lessonSummary(lesson);
        String text = lessonText(lesson);
        JsonArray structure = new JsonArray();
        int i = 0;
        for (JsonObject st : J.objs(lesson, "structure")) {
            boolean cur = i++ == currentArticle;
            JsonArray subs = new JsonArray();
            for (JsonObject sub : J.objs(st, "sub_title")) {
                subs.add(J.o("content", J.arr(sub, "content").deepCopy(), "current", cur, "name", J.s(sub, "name")));
            }
            structure.add(J.o("title", J.s(st, "title"), "current", cur, "sub_title", subs));
        }
        JsonArray background = new JsonArray();
        for (JsonObject b : J.objs(lesson, "background")) {
            String content = J.s(b, "content");
            background.add(J.o("small", highlights(J.strs(b, "small"), content, "small"), "mp3_url", "",
                    "bold", highlights(J.strs(b, "bold"), content, "bold"), "type", J.s(b, "type", "text"), "content", content));
        }
        JsonArray coreWords = new JsonArray();
        for (JsonObject w : J.objs(lesson, "core_word")) {
            coreWords.add(J.o("word", J.s(w, "word"), "translation", J.s(w, "translation"),
                    "start_index", String.valueOf(Math.max(0, text.indexOf(J.s(w, "word"))))));
        }
        JsonArray coreSentences = new JsonArray();
        for (JsonObject cs : J.objs(lesson, "core_sentence")) {
            String s = J.s(cs, "sentence");
            JsonArray words = new JsonArray();
            for (String w : J.strs(cs, "words")) words.add(J.o("word", w, "start_index", String.valueOf(Math.max(0, s.indexOf(w)))));
            coreSentences.add(J.o("sentence", s, "words", words));
        }
        o.add("structure", structure);
        o.add("background", background);
        o.add("core_word", coreWords);
        o.add("core_sentence", coreSentences);
        o.add("all_cards", allCards(J.objs(lesson, "cards")));
        if (withGuide && J.has(lesson, "guide")) {
            JsonArray gl = new JsonArray();
            gl.add(guideLesson(lesson, grade));
            o.add("guide_lesson", gl);
        }
        return o;
    }

    List<JsonObject> lessonQuestions(JsonObject lesson) {
        return J.objs(lesson, "questions");
    }

    /** Every question that belongs to an owner (lesson, appreciation, exam), in data order. */
    List<JsonObject> questionsOf(int kind, long owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : questions.values()) {
            if (kind(q) == kind && J.l(q, "_owner", 0) == owner) out.add(q);
        }
        return out;
    }

    JsonObject appreciation(JsonObject a) {
        JsonArray content = new JsonArray();
        for (JsonObject c : J.objs(a, "content")) {
            String s = J.s(c, "sentence");
            content.add(J.o("sentence", s, "translation", J.s(c, "translation"), "keyword", keywords(c, "keyword", s),
                    "audio_url", "", "img_url", "", "type", J.s(c, "type", "text")));
        }
        return J.o("id", J.l(a, "id", 0), "is_vip", J.i(a, "is_vip", 0), "title", J.s(a, "title"),
                "heading", J.s(a, "heading"), "author", J.s(a, "author"), "dynasty", J.s(a, "dynasty"),
                "content", content, "analysis", analysisList(J.objs(a, "analysis")), "video_url", J.s(a, "video_url"),
                "tags", J.arr(a, "tags").deepCopy(), "type", J.i(a, "type", 0), "sort", J.i(a, "sort", 0),
                "src_id", J.l(a, "src_id", 0), "create_time", "2024-01-01 00:00:00", "update_time", "2024-01-01 00:00:00");
    }

    static JsonArray analysisTexts(List<JsonObject> texts) {
        JsonArray a = new JsonArray();
        for (JsonObject t : texts) {
            String content = J.s(t, "content");
            a.add(J.o("content", content, "type", J.s(t, "type", "text"),
                    "bold", highlights(J.strs(t, "bold"), content, "bold"),
                    "small", highlights(J.strs(t, "small"), content, "small"), "mp3_url", ""));
        }
        return a;
    }

    static JsonArray analysisList(List<JsonObject> blocks) {
        JsonArray a = new JsonArray();
        for (JsonObject b : blocks) {
            a.add(J.o("type", J.s(b, "type", "text"), "src", J.s(b, "src", ""), "alt", J.s(b, "alt", ""),
                    "texts", analysisTexts(J.objs(b, "texts"))));
        }
        return a;
    }

    JsonArray studies(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonObject st : J.objs(a, "study")) {
            JsonArray qs = new JsonArray();
            for (JsonObject q : J.objs(st, "questions")) qs.add(question(questions.get(J.l(q, "id", 0))));
            out.add(J.o("id", J.l(st, "id", 0), "title", J.s(st, "title"), "heading", J.s(st, "heading"),
                    "author", J.s(st, "author"), "dynasty", J.s(st, "dynasty"), "src_id", J.s(st, "src_id"),
                    "content", J.arr(st, "content").deepCopy(), "contrast_heading", J.s(st, "contrast_heading"),
                    "contrast", analysisList(J.objs(st, "contrast")), "questions", qs,
                    "appreciation_id", J.l(a, "id", 0), "create_time", "2024-01-01 00:00:00", "update_time", "2024-01-01 00:00:00"));
        }
        return out;
    }

    static JsonObject quote(JsonObject q) {
        String original = J.s(q, "original");
        return J.o("original", original, "sentence", original.replaceAll("[。？！；]$", ""),
                "translation", J.s(q, "translation"), "pinyin", J.s(q, "pinyin", ""));
    }

    JsonObject poem(JsonObject p) {
        JsonArray content = new JsonArray();
        for (JsonObject q : J.objs(p, "content")) content.add(quote(q));
        return J.o("id", J.l(p, "id", 0), "title", J.s(p, "title"), "author", J.s(p, "author"),
                "dynasty", J.s(p, "dynasty"), "grade_code", J.i(p, "grade_code", 0), "content", content,
                "analysis", analysisTexts(J.objs(p, "analysis")), "create_time", "2024-01-01 00:00:00",
                "update_time", "2024-01-01 00:00:00");
    }

    /** An exam passage as poem/view_original sends a poem: its name, its sentences as the lines. */
    JsonObject passagePoem(JsonObject passage) {
        JsonArray content = new JsonArray();
        for (JsonObject seg : J.objs(passage, "segments")) {
            for (JsonObject s : J.objs(seg, "sentences")) content.add(quote(J.o("original", J.s(s, "sentence"))));
        }
        return J.o("id", J.l(passage, "id", 0), "title", J.s(passage, "name"), "content", content);
    }

    /**
     * A poetic line for recitation; completed is the learner's state (null when unknown), allRight
     * whether every first answer to its questions was right (a completed line's state: 2 优秀, else 1 一般).
     */
    JsonObject line(JsonObject line, Boolean completed, boolean allRight) {
        long id = J.l(line, "id", 0);
        JsonObject poem = poems.get(J.l(line, "poem_id", 0));
        List<JsonObject> quotes = J.objs(poem, "content");
        int idx = J.i(line, "quote_index", 0);
        JsonObject quote = idx < quotes.size() ? quotes.get(idx) : new JsonObject();
        String text = J.s(quote, "original");
        String[] halves = text.split("(?<=[，；。？！])");
        String[] py = J.s(quote, "pinyin", "").split("[,;]\\s*");
        List<String> blanks = J.strs(line, "blanks");
        JsonArray verseContent = new JsonArray(), answers = new JsonArray(), pinyin = new JsonArray();
        for (int i = 0; i < halves.length; i++) {
            String h = halves[i];
            JsonArray ans = new JsonArray();
            for (String b : blanks) {
                if (h.contains(b)) {
                    // one '#' and one answer per hidden character, as the recite view reads them
                    h = h.replace(b, "#".repeat(b.length()));
                    for (String ch : b.split("")) ans.add(ch);
                }
            }
            verseContent.add(h);
            answers.add(ans);
            pinyin.add(i < py.length ? py[i] : "");
        }
        JsonObject cloze = J.o("progress", J.o("current", "朗读", "stages", J.a("朗读", "填空", "背诵")),
                "verse", J.o("content", verseContent, "answers", answers, "pinyin", pinyin),
                "type", "fill", "answer_mode", J.s(line, "answer_mode", "reading"), "quote_url", "");
        JsonArray handwriting = new JsonArray();
        for (String b : blanks) handwriting.add(b);
        JsonArray quoteList = new JsonArray();
        quoteList.add(quote(quote));
        JsonArray clozes = new JsonArray();
        clozes.add(cloze);
        return J.o("id", id, "poem_id", J.l(line, "poem_id", 0), "src_id", J.l(line, "poem_id", 0),
                "state", completed == null ? -1 : (completed ? (allRight ? 2 : 1) : 0), "title", J.s(poem, "title"),
                "author", J.s(poem, "author"), "dynasty", J.s(poem, "dynasty"), "quote", quoteList,
                "quote_url", "", "img_url", "", "appreciation", J.s(line, "appreciation"),
                "cloze_questions", clozes, "handwriting_question", handwriting, "completed", completed);
    }

    JsonObject majorInfo(JsonObject m) {
        JsonArray content = new JsonArray();
        for (JsonObject c : J.objs(m, "content")) {
            JsonArray sents = new JsonArray();
            for (JsonObject s : J.objs(c, "sentence")) {
                String text = J.s(s, "content");
                sents.add(J.o("content", text, "dots", marks(J.strs(s, "dots"), text), "waves", marks(J.strs(s, "waves"), text),
                        "underlines", marks(J.strs(s, "underlines"), text), "type", J.i(s, "type", 0)));
            }
            content.add(J.o("name", J.s(c, "name"), "sentence", sents));
        }
        double score = 0;
        List<JsonObject> qs = J.objs(m, "questions");
        for (JsonObject q : qs) score += totalScore(q);
        return J.o("id", J.l(m, "id", 0), "exam_id", J.l(m, "_exam", 0), "sort", J.i(m, "sort", 0),
                "question_count", qs.size(), "score", (int) Math.round(score), "type", J.i(m, "type", 0),
                "name", J.s(m, "name"), "heading", J.s(m, "heading"), "content", content);
    }

    private static JsonArray marks(List<String> words, String text) {
        JsonArray a = new JsonArray();
        for (String w : words) {
            int p = text.indexOf(w);
            if (p >= 0) a.add(J.o("char", w, "length", w.length(), "position", p));
        }
        return a;
    }

    double examTotal(JsonObject exam) {
        double t = 0;
        for (JsonObject m : J.objs(exam, "major_questions")) for (JsonObject q : J.objs(m, "questions")) t += totalScore(q);
        return t;
    }

    /** Exam with its major questions; userScore is "" when the learner has not submitted any. */
    JsonObject exam(JsonObject e, String userScore) {
        JsonArray ms = new JsonArray();
        for (JsonObject m : J.objs(e, "major_questions")) ms.add(majorInfo(m));
        return J.o("id", J.l(e, "id", 0), "major_questions", ms, "grade", J.i(e, "grade", 0), "name", J.s(e, "name"),
                "paper_section", J.i(e, "paper_section", 0), "province", J.i(e, "province", 0), "sort", J.i(e, "sort", 0),
                "subject", J.i(e, "subject", 0), "user_score", userScore, "year", J.i(e, "year", 0));
    }
}
