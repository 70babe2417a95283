package topics;

import com.google.firebase.messaging.FirebaseMessaging;

/** Unsubscribes from a topic when the messaging client's queue runs it. */
public final class UnsubscribeTask implements FirebaseMessaging.TopicOperation {

    private final String topic;

    public UnsubscribeTask(String topic, int code) {
        // code is the caller's task code; the task does the same whatever it is.
        this.topic = topic;
    }

    @Override
    public void apply(FirebaseMessaging messaging) {
        messaging.unsubscribeFromTopic(topic);
    }
}
