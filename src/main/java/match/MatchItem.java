package match;

/**
 * One match-info record: the two team names, and the details and summary as JSON text.
 */
public class MatchItem {
    private String teamA;
    private String teamB;
    private String detailsJson;
    private String summaryJson;

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getDetailsJson() {
        return detailsJson;
    }

    public String getSummaryJson() {
        return summaryJson;
    }
}
