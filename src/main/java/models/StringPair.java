/*
 * Holds two strings taken from a three-argument constructor.
 */
package models;

public final class StringPair {
    public final String first;
    public final String second;
    /**
     * The middle argument is ignored, and the first and third are kept.
     */
    public StringPair(String first, String ignored, String second) {
        this.first = first;
        this.second = second;
    }
}
