package newsdata;

/**
 * One news story of the news list: its headline, text, picture and date.
 */
public class News {
    private String id;
    private String title;
    private String description;
    private String image;
    private String date;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }
}
