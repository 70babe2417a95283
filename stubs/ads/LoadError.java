// Stand-in for the ad SDK's load error (not rebuilt here).
package ads;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
