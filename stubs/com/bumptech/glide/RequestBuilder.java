// Stands in for Glide's RequestBuilder: into() shows the placeholder, if any; the image itself is
// never fetched.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder {
    public final String url;
    private int placeholder;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder placeholder(int drawableId) {
        placeholder = drawableId;
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
    }
}
