package model;

/**
 * One odds line of a match: the team it is for ("1" or the other), what it is on, and its back and
 * lay rates.
 */
public class OddsModel {
    private String team;
    private String title;
    private String back;
    private String lay;

    public String getTeam() {
        return team;
    }

    public String getTitle() {
        return title;
    }

    public String getBack() {
        return back;
    }

    public String getLay() {
        return lay;
    }
}
