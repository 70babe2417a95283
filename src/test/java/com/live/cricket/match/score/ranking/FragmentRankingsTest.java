package com.live.cricket.match.score.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.cricket.match.score.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import testsupport.SampleServer;

/** The rankings screen as settings opens it, against the stand-in server's nine rankings. */
@RunWith(RobolectricTestRunner.class)
public class FragmentRankingsTest {

    @BeforeClass
    public static void startServer() {
        SampleServer.start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void showsOdiBattersThenT20OnItsButtonAndBowlersOnTheSecondTab() throws InterruptedException {
        FragmentRankings activity = Robolectric.buildActivity(FragmentRankings.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tabLayoutRanking);
        assertEquals("Batter\nBowler\nAll Rounder\n", texts(tabs));

        View pager = activity.findViewById(R.id.viewPagerRanking);
        await(() -> texts(pager).contains("Ravi Mehta"));
        assertTrue(texts(pager).contains("ODI\nT20\nTest\n1\nRavi Mehta\nEagles\n880\n2\nSam Khan\n"));

        pager.findViewById(R.id.buttonT20).performClick();
        await(() -> texts(pager).contains("1\nSam Khan\nFalcons\n875\n"));

        tabs.getChildAt(1).performClick();
        await(() -> texts(pager).contains("1\nAli Noor\nFalcons\n880\n2\nJack Moss\n"));

        activity.findViewById(R.id.imageViewBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
