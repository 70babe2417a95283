package app.model;

import java.util.List;

/** A series' point table: its teams, which may be none. */
public class PointTableResponse {
    private List<PointTableTeam> teams;

    public List<PointTableTeam> getTeams() {
        return teams;
    }
}
