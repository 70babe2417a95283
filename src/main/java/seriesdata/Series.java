package seriesdata;

/** One series of the series list: its id, name and dates. */
public class Series {
    private String seriesId;
    private String seriesName;
    private String seriesDate;

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesDate() {
        return seriesDate;
    }
}
