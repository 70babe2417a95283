package testsupport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** What the screen tests share: waits on the main looper, and the texts under a view. */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper every 25 ms until done holds or millis have passed; says whether done holds. */
    public static boolean idleUntil(long millis, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }

    /** Idles the main looper until done holds; fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", idleUntil(10000, done));
    }

    /** Idles the main looper until root shows text; fails after 60 s. */
    public static void waitFor(View root, String text) throws InterruptedException {
        assertTrue(texts(root) + " lacks " + text, idleUntil(60000, () -> texts(root).contains(text)));
    }

    /** The texts of the shown TextViews under view, in order. */
    public static List<String> texts(View view) {
        return collect(view, true, new ArrayList<>());
    }

    /** The texts of every TextView under view, shown or not, in order, each ended by "\n". */
    public static String lines(View view) {
        return collect(view, false, new ArrayList<>()).stream().map(t -> t + "\n").collect(Collectors.joining());
    }

    private static List<String> collect(View view, boolean shownOnly, List<String> out) {
        if (shownOnly && !view.isShown()) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), shownOnly, out);
        }
        return out;
    }

    /** The first TextView under root, depth first, whose text is text, shown or not; null if none. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
