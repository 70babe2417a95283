/*
 * Shows two tabbed pages, titled Fixture and Points, through a ViewPager2 backed by
 * StandingsPagerAdapter, under a toolbar titled from the launching intent's "title" extra.
 * TabLayoutMediator keeps tab selection and swiping in step. Both the toolbar's up arrow and the
 * system back button request an interstitial through DataLoader and then finish the activity.
 */
package com.live.cricket.match.score.pointtable;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdConfig;
import ads.DataLoader;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.live.cricket.match.score.R;

import app.standings.StandingsPagerAdapter;

public class PointTablectivity extends AppCompatActivity {


    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Indexed by tab position in onConfigureTab, so the adapter may report at most two pages; a
     * third would throw ArrayIndexOutOfBoundsException.
     */
    public String[] titles=new String[]{"Fixture","Points"};


    @Override
    public void onBackPressed() {
        DataLoader.showAd(this, AdConfig.getInstance().interstitialId);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_tablectivity);

        toolbar=findViewById(R.id.toolbar);
        tabLayout=findViewById(R.id.tabLayout);
        viewPager=findViewById(R.id.viewPager2);

        setSupportActionBar(toolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar above, so these
        // calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The same extra is written to both the action bar and the toolbar.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setTitle(getIntent().getStringExtra("title"));

        // Set up the ViewPager2 with the StandingsPagerAdapter
        StandingsPagerAdapter adapter = new StandingsPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so with two tabs both stay
        // created while switching.
        viewPager.setOffscreenPageLimit(2);
        // Link the TabLayout with the ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy(){

            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

    }

}
