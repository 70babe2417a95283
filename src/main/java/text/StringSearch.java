package text;

import kotlin.text.StringsKt;

/** Substring search for Java callers; Kotlin's stdlib does the work. */
public final class StringSearch {

    /**
     * Whether text contains other. Bit 2 of defaults set means ignoreCase takes its default, false
     * (the way Kotlin passes default arguments).
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }
}
