/*
 * Shows news as swipeable pages in a ViewPager2 whose page count comes from the shared
 * NewsRepository news list. The back arrow goes through the same onBackPressed as the system
 * button, which requests an interstitial through DataLoader and then finishes. Each time the list
 * emits, the pager gets a new adapter and a NewsPageCallback for page changes. The repository's
 * current page is observed by a NewsPageObserver that holds the same pager.
 */
package com.live.cricket.match.score.news;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdConfig;
import ads.DataLoader;

import com.live.cricket.match.score.R;

import java.util.List;

import newsdata.NewsPageCallback;
import newsdata.NewsPageObserver;
import newsdata.NewsRepository;
import newsdata.NewsViewModel;

import app.match.ui.MatchPagerAdapter;

public class ActivityNewsDetails extends AppCompatActivity {

    /**
     * Kept so the next list emission can unregister it before registering its replacement; null
     * until the first emission.
     */
    public NewsPageCallback pageCallback;

    @Override
    public void onBackPressed() {
        // Calls finish() rather than super.onBackPressed(), so the activity closes right after the
        // ad request.
        DataLoader.showAd(this, AdConfig.getInstance().interstitialId);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        ImageView imageView = findViewById(R.id.imageViewBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Scopes a NewsViewModel to this activity, but the instance is not stored; the list below
        // is read straight from the NewsRepository singleton.
        new ViewModelProvider(this).get(NewsViewModel.class);

       Log.i("ViewModelNews", "getNewsList: " );
        // The pager is built only once the news list arrives, sized to list.size(). Each new
        // emission builds a fresh adapter, and its page callback and page observer replace the
        // earlier ones on the same pager.
        NewsRepository.getInstance().getNewsList().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {

                MatchPagerAdapter adapter=new MatchPagerAdapter(ActivityNewsDetails.this,list.size());
                ViewPager2 viewPager2 = findViewById(R.id.viewPagerNews);
                viewPager2.setAdapter(adapter);

                if (pageCallback != null) viewPager2.unregisterOnPageChangeCallback(pageCallback);
                pageCallback = new NewsPageCallback(ActivityNewsDetails.this);
                viewPager2.registerOnPageChangeCallback(pageCallback);
                // removeObservers drops every current-page observer owned by this activity, so
                // after any number of emissions only one NewsPageObserver is attached.
                NewsRepository.getInstance().getCurrentPage().removeObservers(ActivityNewsDetails.this);

                NewsRepository.getInstance().getCurrentPage().observe(ActivityNewsDetails.this, new NewsPageObserver(ActivityNewsDetails.this, viewPager2));
            }

        });

    }
}
