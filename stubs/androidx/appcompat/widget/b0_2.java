/*
 * Stand-in for a helper class the app's build merged into appcompat's package under the name b0_2
 * (not served here): a holder of two values, s the first and t the second.
 */
package androidx.appcompat.widget;

public final class b0_2 {

    public final Object s;
    public final Object t;

    public b0_2(Object s, Object t) {
        this.s = s;
        this.t = t;
    }
}
