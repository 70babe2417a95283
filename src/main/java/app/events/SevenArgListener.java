package app.events;

/** Listener receiving seven string values. */
public interface SevenArgListener {

    /**
     * Implementations receive all seven values of one event together, in this order.
     */
    void onEvent7(String launchingActivityClassName, String matchModelEntity, String action, String ss, String displayTeamText, String detail, String extra);
}
