// Stand-in for the ad SDK's loaded full-screen ad (not rebuilt here); no ad ever loads, so none
// exists.
package fullscreen;

public abstract class FullScreenAd extends k4.a_2 {
}
