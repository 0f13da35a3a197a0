// Stands in for Kotlin's string concatenation of a text and a number.
package unnamed;

public final class MessageText {
    public static String concat(String text, int value) {
        return text + value;
    }
}
