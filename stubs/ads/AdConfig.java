// Stand-in for the app's remote ad/app configuration (a service, not rebuilt here): plain ad unit
// ids, and the latest version equal to the app's own version code 52 (no update) unless a test
// sets it.
package ads;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public String bannerId = "banner";
    public String interstitialId = "interstitial";
    public String loaderId = "loader";
    public String mainId = "main";
    public String adUnitId = "native";
    public String nativeAdId = "native";
    public String nativeId = "native";
    public Integer latestVersion = 52;

    public static AdConfig getInstance() {
        return INSTANCE;
    }
}
