/*
 * Enumerates three content modes: original text, background story and exam major.
 */
package unnamed;

public enum ContentMode {
    ORIGINAL_TEXT,
    BACKGROUND_STORY,
    EXAM_MAJOR,
}
