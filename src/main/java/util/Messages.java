package util;

/** Message text built from parts. */
public final class Messages {

    public static String concat(String text, Object value) {
        return text + value;
    }
}
