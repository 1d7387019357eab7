/*
 * Missing from the first commit; named only by ActionHandler 25 and DispatchLambda 9 (the comment row of the major question content list, item_major_content_comment), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names: a row item type with no members named.
 */
package unnamed;

public final class MajorContentComment {
}
