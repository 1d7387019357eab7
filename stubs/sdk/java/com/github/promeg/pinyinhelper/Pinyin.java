/*
 * Stand-in for TinyPinyin (com.github.promeg:tinypinyin, not served by Maven Central): the
 * character-to-pinyin converter. Caller: unnamed.PinyinMatcher.toPinyinString (toPinyin(char)).
 * The library's pinyin table is not part of this build, so it knows the pinyin of no ideograph
 * except the ideographic zero 〇 (LING, as the library answers): like the library for a character
 * it has no pinyin for, toPinyin hands the character back unchanged, and isChinese says false.
 */
package com.github.promeg.pinyinhelper;

public final class Pinyin {
    private static final char CHAR_12295 = '\u3007';
    private static final String PINYIN_12295 = "LING";

    private Pinyin() {
    }

    /** Upper-case pinyin without tone of c when known, else c itself. */
    public static String toPinyin(char c) {
        if (isChinese(c)) {
            return PINYIN_12295;
        }
        return String.valueOf(c);
    }

    /** True for a character whose pinyin is known: with no table, only 〇. */
    public static boolean isChinese(char c) {
        return c == CHAR_12295;
    }
}
