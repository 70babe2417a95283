/* Stand-in for Play Core's update type values (Play Core can't be had here). */
package com.google.android.play.core.install.model;

public @interface AppUpdateType {

    int IMMEDIATE = 1;
}
