/*
 * One Robolectric test of the FragmentRankings activity. It reads the three tab labels, waits for
 * the ODI batter list, and switches that list to T20 with its button. It then re-sends the ODI
 * value through the activity's RankingViewModel to show that the value does not replace the T20
 * list. Finally it moves to the bowler tab and leaves with the back arrow.
 */
package com.live.cricket.match.score.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.await;
import static testsupport.Screens.lines;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.live.cricket.match.score.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ranking.viewmodel.RankingViewModel;
import testsupport.SampleServer;

/** The rankings screen as settings opens it, against the stand-in server's nine rankings. */
@RunWith(RobolectricTestRunner.class)
public class FragmentRankingsTest {

    @BeforeClass
    public static void startServer() {
        SampleServer.start();
    }

    @Test
    public void showsOdiBattersThenT20OnItsButtonAndBowlersOnTheSecondTab() throws InterruptedException {
        FragmentRankings activity = Robolectric.buildActivity(FragmentRankings.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tabLayoutRanking);
        assertEquals("Batter\nBowler\nAll Rounder\n", lines(tabs));

        View pager = activity.findViewById(R.id.viewPagerRanking);
        await(() -> lines(pager).contains("Ravi Mehta"));
        // The pager's text begins with the three format buttons, then each row as rank, name, team
        // and rating.
        assertTrue(lines(pager).contains("ODI\nT20\nTest\n1\nRavi Mehta\nEagles\n880\n2\nSam Khan\n"));

        pager.findViewById(R.id.buttonT20).performClick();
        await(() -> lines(pager).contains("1\nSam Khan\nFalcons\n875\n"));
        // the ODI ranking coming again leaves the T20 list in place
        RankingViewModel rankings = new ViewModelProvider(activity).get(RankingViewModel.class);
        // Setting the current value again makes every observer of odiRanking run once more with
        // the same list.
        rankings.odiRanking.setValue(rankings.odiRanking.getValue());
        assertTrue(lines(pager).contains("1\nSam Khan\nFalcons\n875\n"));

        tabs.getChildAt(1).performClick();
        await(() -> lines(pager).contains("1\nAli Noor\nFalcons\n880\n2\nJack Moss\n"));

        activity.findViewById(R.id.imageViewBack).performClick();
        // The back arrow finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
