// Stands in for Firebase Performance's RemoteConfigManager (not served here): the perf monitor only holds it.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
