/*
 * Holds one batter's figures, with getters only and no setters. Runs, balls, fours, sixes and
 * strike rate are kept as strings, so any arithmetic must parse them first. Each entry repeats its
 * innings' side, team, inning number and total score, so every entry carries that context on its
 * own.
 */
package batting;

/**
 * One batter's line in a scorecard, with the side, team and inning it belongs to and that
 * innings' total score.
 */
public class BattingEntry {
    private String teamSide;
    private String teamName;
    private Integer inning;
    private String score;
    private String playerName;
    private String outBy;
    private String runs;
    private String balls;
    private String fours;
    private String sixes;
    private String strikeRate;

    public String getTeamSide() {
        return teamSide;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getInning() {
        return inning;
    }

    public String getScore() {
        return score;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getOutBy() {
        return outBy;
    }

    public String getRuns() {
        return runs;
    }

    public String getBalls() {
        return balls;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStrikeRate() {
        return strikeRate;
    }
}
