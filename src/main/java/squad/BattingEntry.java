package squad;

/**
 * One player of a match's squads: name, role, team, and status 1 when in the playing side.
 */
public class BattingEntry {
    private String playerName;
    private String role;
    private String teamName;
    private Integer status;

    public String getPlayerName() {
        return playerName;
    }

    public String getRole() {
        return role;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getStatus() {
        return status;
    }
}
