// Stand-in for the ad SDK's "ad failed to show" error (not rebuilt here).
package ads;

public class ShowError {
}
