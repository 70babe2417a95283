/*
 * Stand-in for Play services' Preconditions (not served here): a not-null check that throws
 * NullPointerException with the given message.
 */
package com.google.android.gms.common.internal;

public final class Preconditions {

    private Preconditions() {}

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
