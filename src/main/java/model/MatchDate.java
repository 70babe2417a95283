package model;

import java.util.List;

/** One day of a match list: its title and its matches. */
public class MatchDate {

    public String title;
    public List<Match> matches;
}
