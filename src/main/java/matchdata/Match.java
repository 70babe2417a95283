package matchdata;

/**
 * One fixture of the fixture list: the two teams with their flags, the schedule text (its start
 * time stands between "at" and the last "-"), the match info and the favourite team.
 */
public class Match {
    private String matchId;
    private String scheduleText;
    private String matchInfo;
    private String favTeam;
    private String teamAName;
    private String teamBName;
    private String flagBaseUrl;
    private String teamAFlag;
    private String teamBFlag;

    public String getMatchId() {
        return matchId;
    }

    public String getScheduleText() {
        return scheduleText;
    }

    public String getMatchInfo() {
        return matchInfo;
    }

    public String getFavTeam() {
        return favTeam;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public String getTeamBName() {
        return teamBName;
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
}
