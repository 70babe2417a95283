/*
 * Shows one of four bundled HTML pages from assets/web in a WebView, choosing the page and header
 * text from the intent's "title" extra. View lookups go through a small cache keyed by id.
 */
package com.live.cricket.match.score.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.cricket.match.score.R;

import java.util.LinkedHashMap;
import java.util.Map;

import text.TextSearch;

public final class ActivityPrivacy extends AppCompatActivity {

    /**
     * Only found views are stored, so an id that resolves to null is looked up again on every
     * call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if(view != null) return view;
        View found = getDelegate().findViewById(id);
        if(found == null) return null;
        viewCache.put(id, found);
        return found;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String page;
        String title;
        setContentView(R.layout.activity_privacy);
        if(TextSearch.contains(getIntent().getStringExtra("title"), "terms", false, 2)) {
            page = "terms.html";
            title = "Terms & Conditions";
        } else if(TextSearch.contains(getIntent().getStringExtra("title"), "copy", false, 2)) {
            page = "copyrights.html";
            title = "Copy Rights";
        } else if(TextSearch.contains(getIntent().getStringExtra("title"), "about", false, 2)) {
            page = "aboutus.html";
            title = "About Us";
        } else {
            page = "privacy.html";
            title = "Privacy policy";
        }
        ((TextView) findCachedView(R.id.textViewTitle)).setText(title);
        ((WebView) findCachedView(R.id.webViewID)).loadUrl("file:///android_asset/web/" + page);
    }
}
