package text;

import kotlin.text.StringsKt;

/** Substring search for Java callers whose text may be absent; Kotlin's stdlib does the work. */
public final class TextSearch {

    /**
     * Whether text contains other; no text contains nothing. Bit 2 of defaults set means ignoreCase
     * takes its default, false (the way Kotlin passes default arguments).
     */
    public static boolean contains(String text, String other, boolean ignoreCase, int defaults) {
        if (text == null) {
            return false;
        }
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }
}
