package com.live.cricket.match.score;

import android.app.Application;

import api.ApiBase;
import core.AppInstance;

/** The app's process start: its API setting and its app instance with the components. */
public class CricketApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApiBase.init(this);
        AppInstance appInstance = AppInstance.initialize(this);
        app.perf.PerfStart.register(appInstance);
        appInstance.components.start();
    }
}
