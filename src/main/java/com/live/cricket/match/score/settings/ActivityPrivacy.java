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

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Caches views by id. Lookups that return null are not cached, so a missing id is searched
     * again on every call and returns null.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if(view != null) return view;
        View findViewById = getDelegate().findViewById(i);
        if(findViewById == null) return null;
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String str;
        String str2;
        setContentView(R.layout.activity_privacy);
        // The checks run in order and the first match wins. A title matching none of them falls
        // through to the privacy page.
        if(TextSearch.contains(getIntent().getStringExtra("title"), "terms", false, 2)) {
            str = "terms.html";
            str2 = "Terms & Conditions";
        } else if(TextSearch.contains(getIntent().getStringExtra("title"), "copy", false, 2)) {
            str = "copyrights.html";
            str2 = "Copy Rights";
        } else if(TextSearch.contains(getIntent().getStringExtra("title"), "about", false, 2)) {
            str = "aboutus.html";
            str2 = "About Us";
        } else {
            str = "privacy.html";
            str2 = "Privacy policy";
        }
        ((TextView) findCachedView(R.id.textViewTitle)).setText(str2);
        ((WebView) findCachedView(R.id.webViewID)).loadUrl("file:///android_asset/web/" + str);
    }
}
