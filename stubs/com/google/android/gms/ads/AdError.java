// Stand-in for the ad SDK's "ad failed to show" error (not rebuilt here).
package com.google.android.gms.ads;

public class AdError {
}
