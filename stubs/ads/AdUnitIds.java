// Stand-in for the app's ad unit ids (an ad service, not rebuilt here): a plain id.
package ads;

public class AdUnitIds {
    public static String splash = "splash";
}
