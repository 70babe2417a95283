package com.live.cricket.match.score.pointtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.cricket.match.score.R;
import com.live.cricket.match.score.liveLineescore.TabLayoutMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.SampleServer;

@RunWith(RobolectricTestRunner.class)
public class PointTablectivityTest {

    @BeforeClass
    public static void server() {
        SampleServer.start();
    }

    private static PointTablectivity open(String seriesId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointTablectivity.class)
                .putExtra("matchId", seriesId).putExtra("title", title);
        return Robolectric.buildActivity(PointTablectivity.class, intent).setup().get();
    }

    /** The texts shown under root, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (!root.isShown()) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Idles the main looper until the screen shows text, the server's answers arriving meanwhile. */
    static void waitFor(View root, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && !texts(root).contains(text)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(texts(root) + " lacks " + text, texts(root).contains(text));
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void fixturePageListsTheSeriesMatchesAndATapOpensTheMatch() throws Exception {
        PointTablectivity activity = open("301", "Australia tour of India 2025");
        View root = activity.getWindow().getDecorView();
        assertEquals("Australia tour of India 2025", activity.toolbar.getTitle().toString());
        assertTrue(texts(activity.tabLayout).containsAll(List.of("Fixture", "Points")));

        waitFor(root, "India vs Australia");
        assertTrue(texts(root).containsAll(List.of("2nd T20I · T20", "Australia won by 12 runs")));
        ((View) withText(root, "Australia won by 12 runs").getParent()).performClick();

        Intent match = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabLayoutMainActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("7002", match.getStringExtra("matchId"));
        assertEquals("India vs Australia", match.getStringExtra("title"));
    }

    @Test
    public void pointsPageShowsTheTeamsWithTheirFigures() throws Exception {
        PointTablectivity activity = open("301", "Australia tour of India 2025");
        View root = activity.getWindow().getDecorView();
        withText(activity.tabLayout, "Points").performClick();

        waitFor(root, "+0.412");
        List<String> shown = texts(activity.findViewById(R.id.pointTableRecyclerview));
        assertEquals(List.of("India", "2", "1", "1", "0", "2", "+0.412",
                "Australia", "2", "1", "1", "0", "2", "-0.412"), shown);
        assertEquals(View.GONE, activity.findViewById(R.id.placeHolder).getVisibility());
    }

    @Test
    public void pointsPageShowsThePlaceholderWhenTheSeriesHasNoTeams() throws Exception {
        PointTablectivity activity = open("302", "Women's Tri-Series 2025");
        View root = activity.getWindow().getDecorView();
        withText(activity.tabLayout, "Points").performClick();

        waitFor(root, activity.getString(R.string.points_none));
        assertEquals(View.GONE, activity.findViewById(R.id.linerLayout).getVisibility());
    }

    @Test
    public void upArrowFinishesTheScreen() {
        PointTablectivity activity = open("301", "Australia tour of India 2025");
        View up = null;
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof android.widget.ImageButton) up = activity.toolbar.getChildAt(i);
        }
        up.performClick();
        assertTrue(activity.isFinishing());
    }
}
