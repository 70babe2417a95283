/*
 * Holds one match of a series as decoded from an API answer, with every field kept as a string. It
 * has no setters, so its values come only from the JSON converter that fills its private fields.
 */
package app.matches;

/** One match of a series: its id, teams, type, title, date and result. */
public class MatchItem {
    private String id;
    private String teamA;
    private String teamB;
    private String matchType;
    private String title;
    private String dateTime;
    private String result;

    public String getId() {
        return id;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getTitle() {
        return title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getResult() {
        return result;
    }
}
