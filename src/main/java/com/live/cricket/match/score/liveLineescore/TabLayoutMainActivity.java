/*
 * Sets the title from the intent's "title" extra, then fills a ViewPager2 with four fragments
 * through MatchPagerAdapter. A mediator links the pager to the TabLayout and labels each tab from
 * TAB_TITLES.
 */
package com.live.cricket.match.score.liveLineescore;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.live.cricket.match.score.R;

import java.util.ArrayList;

import app.match.ui.MatchFragment;
import app.match.ui.MatchInfoFragment;
import app.match.ui.MatchPagerAdapter;
import app.match.ui.OddsFragment;
import app.match.ui.ScorecardFragment;

/**
 * The screen a match opens: its title over four tabbed pages, live, info, scorecard and odds,
 * which read the match from this screen's intent.
 */
public class TabLayoutMainActivity extends AppCompatActivity {

    /**
     * Indexed by page position, so its order must match the order in which the fragments are added
     * below.
     */
    public static final String[] TAB_TITLES = {"Live", "Info", "Scorecard", "Odds"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout_main);
        TextView titleText = findViewById(R.id.matchTitleText);
        titleText.setText(getIntent().getStringExtra("title"));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MatchFragment());
        fragments.add(new MatchInfoFragment());
        fragments.add(new ScorecardFragment());
        fragments.add(new OddsFragment());
        viewPager.setAdapter(new MatchPagerAdapter(this, fragments));
        // attach needs the pager's adapter set first, and TAB_TITLES[position] throws for any page
        // beyond the fourth title.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }
}
