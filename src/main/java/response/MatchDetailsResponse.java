/*
 * Data holder for the details object of a match-info record. It has no setters, so its fields come
 * only from deserialization and read null when absent.
 */
package response;

/** The details part of a match-info record: team names and images. */
public class MatchDetailsResponse {
    private MatchDetails matchDetails;

    public MatchDetails getMatchDetails() {
        return matchDetails;
    }

    public static class MatchDetails {
        /**
         * Kept apart from teamAImage and teamBImage; this class never joins the base address to
         * either of them.
         */
        private String imageBaseUrl;
        private String teamAImage;
        private String teamBImage;
        private String teamAName;
        private String teamBName;

        public String getImageBaseUrl() {
            return imageBaseUrl;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public String getTeamAName() {
            return teamAName;
        }

        public String getTeamBName() {
            return teamBName;
        }
    }
}
