package topics;

import com.google.firebase.messaging.FirebaseMessaging;

/** Subscribes to a topic when the messaging client's queue runs it. */
public final class SubscribeTask implements FirebaseMessaging.TopicOperation {

    private final String topic;

    public SubscribeTask(String topic, int code) {
        // code is the caller's task code; the task does the same whatever it is.
        this.topic = topic;
    }

    @Override
    public void apply(FirebaseMessaging messaging) {
        messaging.subscribeToTopic(topic);
    }
}
