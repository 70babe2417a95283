package response;

/** The summary part of a match-info record: its status text, one line per fact. */
public class MatchSummaryResponse {
    private MatchSummary matchSummary;

    public MatchSummary getMatchSummary() {
        return matchSummary;
    }

    public static class MatchSummary {
        private String statusText;

        public String getStatusText() {
            return statusText;
        }
    }
}
