/* Stand-in for Play Core's install status values (Play Core can't be had here). */
package com.google.android.play.core.install.model;

public @interface InstallStatus {

    int DOWNLOADED = 11;
}
