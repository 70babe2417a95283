package app.events;

/** Listener receiving four string values of a selected match. */
public interface FourArgListener {

    /**
     * MatchScreenLauncher reads the first value as the match type and the second as the match id.
     */
    void onEvent4(String  matchType, String matchId, String title, String message);
}
