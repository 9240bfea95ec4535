/*
 * The four corners an AdChoices icon can sit in, listed clockwise from the top left.
 */
package callbacks;

/** The corner of an ad that its AdChoices icon sits in. */
public enum AdChoicesCorner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
