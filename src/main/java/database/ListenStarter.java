package database;

import repo.ListenerKey;

/** Adds a listener to its query's connection; runs on the connection's run loop. */
public class ListenStarter implements Runnable {

    private final ListenSpec spec;
    private final ListenerKey listenerKey;

    public ListenStarter(ListenSpec spec, ListenerKey listenerKey) {
        this.spec = spec;
        this.listenerKey = listenerKey;
    }

    @Override
    public void run() {
        // The first events go no further: the listener's callback declares nothing to take them.
        spec.connection.addEventCallback(listenerKey);
    }
}
