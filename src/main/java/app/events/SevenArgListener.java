package app.events;

/** Listener receiving seven string values. */
public interface SevenArgListener {

    /**
     * Implementations receive all seven values of one event together, in this order.
     */
    void onEvent7(String matchType, String matchId, String title, String message, String matchTitle, String venue, String matchTime);
}
