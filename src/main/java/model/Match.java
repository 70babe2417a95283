package model;

/** A match of the live, upcoming and finished lists, as the API gives it. */
public class Match {

    private String id;
    private String matchType;
    private String eventName;
    private String teamA;
    private String teamB;
    private String teamAScore;
    private String teamBScore;
    private String flagBaseUrl;
    private String teamAFlag;
    private String teamBFlag;
    private String status;
    private String venue;
    private String dateTime;
    private String favTeam;

    public String getId() {
        return id;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getEventName() {
        return eventName;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamAScore() {
        return teamAScore;
    }

    public String getTeamBScore() {
        return teamBScore;
    }

    public String getFlagBaseUrl() {
        return flagBaseUrl;
    }

    public String getTeamAFlag() {
        return teamAFlag;
    }

    public String getTeamBFlag() {
        return teamBFlag;
    }

    public String getStatus() {
        return status;
    }

    public String getVenue() {
        return venue;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFavTeam() {
        return favTeam;
    }
}
