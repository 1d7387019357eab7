package unnamed;

/**
 * 文字和文字大小信息
 */
public final class TextSizeInfo {
    /**
     * 文字
     */
    public String text;
    /**
     * 文字大小
     */
    public float size;
}
