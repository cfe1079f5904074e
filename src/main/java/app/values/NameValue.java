/*
 * Pairs a fixed name with a value that callers may replace later.
 */
package app.values;

public final class NameValue {
    public final String name;
    public String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Leaves value null until a caller assigns it.
     */
    public NameValue(String str) {
        this.name = str;
    }
}
