/*
 * Data holder for one live-score response. It has no constructor or setters, so its fields are set
 * only by whatever deserializer builds it, and each getter returns null (false for started) when
 * the response leaves that field out. Every score, over and rate value is kept as text exactly as
 * it arrives, and no arithmetic is done on it here.
 */
package response;

import java.util.List;

/**
 * The live score of a match: the batting side's score, the batters at the crease, the bowler, the
 * last six balls, the favourite team with its rates, the target, and the match info and summary.
 */
public class LiveScore {
    /**
     * Primitive, so an absent value reads as false rather than null.
     */
    private boolean started;
    private String score;
    private String overs;
    /**
     * Null when absent; the list holds as many batters as the response gives.
     */
    private List<Batter> batters;
    private Bowler bowler;
    /**
     * One string per ball, in the order the response lists them.
     */
    private List<String> lastBalls;
    private String favTeam;
    /**
     * rateA and rateB are kept as text, so callers must parse them before any comparison.
     */
    private String rateA;
    private String rateB;
    private String targetTeam;
    private String target;
    private String matchInfo;
    private String summary;

    public boolean isStarted() {
        return started;
    }

    public String getScore() {
        return score;
    }

    public String getOvers() {
        return overs;
    }

    public List<Batter> getBatters() {
        return batters;
    }

    public Bowler getBowler() {
        return bowler;
    }

    public List<String> getLastBalls() {
        return lastBalls;
    }

    public String getFavTeam() {
        return favTeam;
    }

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getTargetTeam() {
        return targetTeam;
    }

    public String getTarget() {
        return target;
    }

    public String getMatchInfo() {
        return matchInfo;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Runs, balls, boundaries and strike rate all stay as the response's text; nothing here
     * computes or checks them.
     */
    public static class Batter {
        private String name;
        private String runs;
        private String balls;
        private String fours;
        private String sixes;
        private String strikeRate;

        public String getName() {
            return name;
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

    /**
     * Holds only the bowler's name.
     */
    public static class Bowler {
        private String name;

        public String getName() {
            return name;
        }
    }
}
