// Stand-in for the app's ad manager (an ad service, not rebuilt here): holds nothing.
package ads;

public class AdManager {
    public static AdManager instance;
}
