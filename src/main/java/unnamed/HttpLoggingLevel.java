/*
 * Four levels of HTTP logging detail, ordered from NONE to BODY.
 */
package unnamed;

public enum HttpLoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
