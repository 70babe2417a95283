package com.live.cricket.match.score;

import android.os.Process;

/** Leaves the app from its start screen: ends the app's process. */
public final class AppExit {

    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
