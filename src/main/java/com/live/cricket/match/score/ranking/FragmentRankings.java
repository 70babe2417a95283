/*
 * Activity that shows rankings in tabs titled Batter, Bowler, All Rounder and Teams, paged by a
 * ViewPager2 backed by RankingsPagerAdapter. A banner is loaded into adContainerView when the
 * screen is created. Both the on-screen back arrow and the system back button go through
 * onBackPressed, which requests an interstitial through DataLoader before the default back
 * handling.
 */
package com.live.cricket.match.score.ranking;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdConfig;
import ads.BannerLoader;
import ads.DataLoader;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.live.cricket.match.score.R;

import rankings.RankingsPagerAdapter;

public class FragmentRankings extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        DataLoader.showAd(this, AdConfig.getInstance().interstitialId);
        // Uses super.onBackPressed() rather than finish(), so the default back behaviour follows
        // the ad request.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_rankings);

        // Built only for its side effect of loading the banner; the instance is not kept.
        new BannerLoader(this,findViewById(R.id.adContainerView), AdConfig.getInstance().bannerId);

        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ViewPager2 viewPager = findViewById(R.id.viewPagerRanking);
        TabLayout tabLayout = findViewById(R.id.tabLayoutRanking);

        RankingsPagerAdapter adapter = new RankingsPagerAdapter(this);
        viewPager.setAdapter(adapter);

        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Set tab titles based on position
                switch (position) {
                    case 0:
                        tab.setText("Batter");
                        break;
                    case 1:
                        tab.setText("Bowler");
                        break;
                    case 2:
                        tab.setText("All Rounder");
                        break;
                    // Every position from 3 upward is titled "Teams", so an adapter with five
                    // pages would show that title on both the fourth and fifth tabs.
                    default:
                        tab.setText("Teams");
                        break;
                }
            }
        }).attach();

    }
}
