package strings;

/** String building shared by several callers. */
public final class StringBuilders {

    private StringBuilders() {}

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
