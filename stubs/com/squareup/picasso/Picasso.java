/*
 * Stand-in for Picasso (com.squareup.picasso:picasso), the image loader, which can't be had here.
 * Only what the app calls: get(), load(url) and RequestCreator.into(RemoteViews, viewId,
 * notificationId, notification). No cache, no transformations.
 */
package com.squareup.picasso;

public class Picasso {

    private static Picasso singleton;

    public static synchronized Picasso get() {
        if (singleton == null) {
            singleton = new Picasso();
        }
        return singleton;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(path);
    }
}
