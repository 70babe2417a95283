// Stands in for Glide: nothing is fetched; a request only shows its placeholder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
