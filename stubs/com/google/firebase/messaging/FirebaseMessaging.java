/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging), which can't
 * be had here. It records the topics subscribed to in memory (getSubscribedTopics) and sends nothing.
 * Field topicsSubscriberTask is the queue that takes topic operations (e.g. topics.SubscribeTask /
 * UnsubscribeTask, which implement TopicOperation) and applies them at once.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public final TopicQueue topicsSubscriberTask = new TopicQueue();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }

    /** The topics subscribed to so far, in the order of their subscription. */
    public Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
        }
    }

    /** A topic (un)subscription queued on {@link #topicsSubscriberTask}. */
    public interface TopicOperation {
        void apply(FirebaseMessaging messaging);
    }

    public class TopicQueue {
        public void onSuccessTask(TopicOperation operation) {
            operation.apply(FirebaseMessaging.this);
        }
    }
}
