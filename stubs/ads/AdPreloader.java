// Stand-in for the app's ad preloader (an ad service, not rebuilt here): preloads nothing.
package ads;

public class AdPreloader {
    public static void preload() {
    }
}
