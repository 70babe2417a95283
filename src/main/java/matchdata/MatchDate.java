package matchdata;

import java.util.List;

/** One day of the fixture list: its date and its fixtures. */
public class MatchDate {

    public String date;
    public List<Match> matches;
}
