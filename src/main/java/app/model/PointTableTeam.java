/*
 * Holds one team's line of a point table as decoded from JSON. It has only getters, so its values
 * come from the decoder. The counts are ints, while the net run rate is kept as text.
 */
package app.model;

/** One team's line of a point table. */
public class PointTableTeam {
    private String teamName;
    private int matches;
    private int wins;
    private int losses;
    private int noResult;
    private int points;
    private String netRunRate;

    public String getTeamName() {
        return teamName;
    }

    public int getMatches() {
        return matches;
    }

    public int getWins() {
        return wins;
    }

    public int getLosses() {
        return losses;
    }

    public int getNoResult() {
        return noResult;
    }

    public int getPoints() {
        return points;
    }

    public String getNetRunRate() {
        return netRunRate;
    }
}
