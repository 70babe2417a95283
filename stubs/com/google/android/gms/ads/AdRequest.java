// Stand-in for the ad SDK's ad request and its builder (not rebuilt here): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
