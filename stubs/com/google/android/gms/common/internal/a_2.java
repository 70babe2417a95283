/*
 * Stand-in for a Play services helper the app's build renamed to a_2 (not served here): a not-null
 * check that throws NullPointerException with the given message.
 */
package com.google.android.gms.common.internal;

public final class a_2 {

    private a_2() {}

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
