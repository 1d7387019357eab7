/*
 * Missing from the first commit; written from its callers. R8-merged string helper: concat joins
 * three strings in order (ReviewFragment's date line "yyyy年MM月dd日 星期X").
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
