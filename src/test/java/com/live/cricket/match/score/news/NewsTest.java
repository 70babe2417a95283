/*
 * Robolectric tests of the main screen's news destination and of ActivityNewsDetails. The first
 * test waits for the home lists to load, picks bottom navigation item 3, and checks the three
 * story rows. It then taps the second row, builds the details activity from the intent that tap
 * started, pages forward, and closes it. The second test launches MainActivity with the "news"
 * extra and expects the news list and its menu item to be selected. newsList is shared by both and
 * waits until the list exists and holds three rows.
 */
package com.live.cricket.match.score.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.await;
import static testsupport.Screens.lines;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.live.cricket.match.score.MainActivity;
import com.live.cricket.match.score.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SampleServer;

/** The main screen's news destination and the news details, against the stand-in server's three stories. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void startServer() {
        SampleServer.start();
    }

    /** Every story row of the news destination shown in the main screen. */
    private static ViewGroup newsList(MainActivity main) throws InterruptedException {
        // The null check comes first because the recycler view exists only once the news
        // destination has made its view.
        await(() -> main.findViewById(R.id.newsRecyclerView) != null
                && ((ViewGroup) main.findViewById(R.id.newsRecyclerView)).getChildCount() == 3);
        return main.findViewById(R.id.newsRecyclerView);
    }

    @Test
    public void listsStoriesAndTapOpensDetailsWhereASwipeShowsTheNext() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home destination has its matches before the user turns to the news
        await(() -> main.findViewById(R.id.progressBarUpComing).getVisibility() == View.GONE
                && main.findViewById(R.id.progressBarLiveMatches).getVisibility() == View.GONE);
        ((ViewGroup) main.findViewById(R.id.bottomNavigationView)).getChildAt(3).performClick();
        ViewGroup list = newsList(main);
        // Once the rows are in, the horizontal progress bar is gone and the list is shown.
        assertEquals(View.GONE, main.findViewById(R.id.progress_horizontal).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Each row's text is its title followed by its date, so the list starts with story one's
        // two lines and then story two's title.
        assertTrue(lines(list).startsWith("Eagles clinch the series with a last-over win\n15 Dec 2026\n"
                + "Falcons name an unchanged squad for the final\n"));

        list.getChildAt(1).performClick();
        // Robolectric records the intent without starting anything, so the test starts the details
        // screen itself from that intent, keeping its extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityNewsDetails.class.getName(), started.getComponent().getClassName());

        ActivityNewsDetails details = Robolectric.buildActivity(ActivityNewsDetails.class, started).setup().get();
        ViewPager2 pager = details.findViewById(R.id.viewPagerNews);
        // The adapter is set after setup returns, so the poll checks for it before reading the
        // pages.
        await(() -> pager.getAdapter() != null && lines(pager).contains("Falcons name"));
        // The details open at the tapped story, index 1, not at the first one.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(lines(pager).contains("The selectors kept faith"));

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lines(pager).contains("Rain threatens the opening Test"));
        // After moving to index 2, the second story's text is no longer among the pager's shown
        // views.
        assertTrue(!lines(pager).contains("Falcons name"));

        details.findViewById(R.id.imageViewBack).performClick();
        // The back arrow finishes the details activity.
        assertTrue(details.isFinishing());
    }

    @Test
    public void launchIntentWithNewsOpensOnTheNewsList() throws InterruptedException {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("news", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(lines(newsList(main)).contains("Rain threatens the opening Test"));
        // The extra also selects the news item in the bottom navigation, not only its content.
        assertEquals(R.id.newsFragment, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }
}
