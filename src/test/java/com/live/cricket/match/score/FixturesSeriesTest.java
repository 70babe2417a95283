/*
 * Robolectric UI tests for the Fixtures and Series destinations of MainActivity's bottom
 * navigation, and for the point table screen a series opens. SampleServer is started once for the
 * class so the screens' requests get sample answers. open selects a destination by its title and
 * drains the main looper; pointTable goes through the series list, takes the intent the tap
 * started and builds PointTablectivity from it. The tests call waitFor with an expected text
 * before reading a view's shown texts with texts.
 */
package com.live.cricket.match.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.find;
import static testsupport.Screens.idleUntil;
import static testsupport.Screens.texts;
import static testsupport.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.liveLineescore.TabLayoutMainActivity;
import com.live.cricket.match.score.pointtable.PointTablectivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.SampleServer;

/** The fixtures and series destinations of the bottom navigation, and a series' point table screen. */
@RunWith(RobolectricTestRunner.class)
public class FixturesSeriesTest {

    /**
     * Runs once before any test of the class builds an activity.
     */
    @BeforeClass
    public static void server() {
        SampleServer.start();
    }

    /** MainActivity with the bottom navigation's destination of this title shown. */
    static MainActivity open(String destination) {
        // setup takes the activity through create, start and resume and makes it visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The item is looked up in the bar by the title passed in and clicked.
        find(main.findViewById(R.id.bottomNavigationView), destination).performClick();
        // Running the posted main-thread work puts the chosen destination in place before the
        // caller looks for its views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The point table screen that a tap on this series of the series page opens. */
    static PointTablectivity pointTable(String series) throws InterruptedException {
        MainActivity main = open("Series");
        waitFor(main.findViewById(R.id.seriesWiseRecyclerview), series);
        ((View) find(main.findViewById(R.id.seriesWiseRecyclerview), series).getParent()).performClick();
        // Robolectric starts no activity on the tap; it records the intent, which is then used to
        // build the screen so the screen receives the same extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PointTablectivity.class, intent).setup().get();
    }

    @Test
    public void fixturesPageListsFixturesByDateWithStartTimesAndTeamButtonShowsTeams() throws Exception {
        MainActivity main = open("Fixtures");
        View byDate = main.findViewById(R.id.dateWiseRecyclerview);
        waitFor(byDate, "Fri, 20 Jun 2025");
        List<String> shown = texts(byDate);
        // The filter keeps only the date headers, the start times and the "Upcoming" label, so
        // their order is checked on its own: 19 Jun with its 07:30 PM start, then 20 Jun with
        // 02:00 PM.
        assertEquals(List.of("Thu, 19 Jun 2025", "Starts at\n07:30 PM", "Upcoming", "Fri, 20 Jun 2025", "Starts at\n02:00 PM"),
                shown.stream().filter(t -> t.contains(" Jun ") || t.startsWith("Starts") || t.equals("Upcoming")).toList());
        assertTrue(shown.containsAll(List.of("India", "Australia", "England", "South Africa", "New Zealand", "Pakistan")));

        // The third button switches from the date list to the team list, hiding the date list.
        main.findViewById(R.id.third_btn).performClick();
        assertEquals(View.GONE, byDate.getVisibility());
        ViewGroup byTeam = main.findViewById(R.id.teamWiseRecyclerview);
        assertTrue(byTeam.isShown());
        // The team list is expected to hold ten child rows.
        assertEquals(10, byTeam.getChildCount());
    }

    @Test
    public void leavingFixturesBeforeItsAnswerDoesNotCrashAndFixturesShowsItsDatesAgain() throws Exception {
        // Here the looper is not drained after the click, unlike in open, so the fixtures request
        // is still pending when the Series item is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        find(main.findViewById(R.id.bottomNavigationView), "Fixtures").performClick();
        RecyclerView left = main.findViewById(R.id.dateWiseRecyclerview);
        find(main.findViewById(R.id.bottomNavigationView), "Series").performClick();
        // the answer no longer reaches the list that was left
        assertFalse(idleUntil(3000, () -> left.getAdapter() != null));

        // Coming back to Fixtures builds a list again, and that list does receive its dates.
        find(main.findViewById(R.id.bottomNavigationView), "Fixtures").performClick();
        waitFor(main.findViewById(R.id.dateWiseRecyclerview), "Fri, 20 Jun 2025");
    }

    @Test
    public void seriesPageListsSeriesAndATapOpensItsPointTableScreen() throws Exception {
        MainActivity main = open("Series");
        View list = main.findViewById(R.id.seriesWiseRecyclerview);
        waitFor(list, "Women's Tri-Series 2025");
        // Each series shows its title followed by its date range, in server order.
        assertEquals(List.of("Australia tour of India 2025", "15 Jun - 30 Jun 2025", "Women's Tri-Series 2025", "01 Jul - 12 Jul 2025"),
                texts(list));

        PointTablectivity screen = pointTable("Women's Tri-Series 2025");
        assertEquals("Women's Tri-Series 2025", screen.toolbar.getTitle().toString());
        // The screen's tab layout shows two tabs.
        assertEquals(List.of("Fixture", "Points"), texts(screen.tabLayout));
    }

    @Test
    public void pointsPageShowsTheTeamsWithTheirFigures() throws Exception {
        PointTablectivity screen = pointTable("Australia tour of India 2025");
        find(screen.tabLayout, "Points").performClick();
        View table = screen.findViewById(R.id.pointTableRecyclerview);
        // The last figure of the table is awaited, so every row is filled before the list is read.
        waitFor(table, "-0.412");
        // Each team's row shows its name followed by six figures, with India's row first.
        assertEquals(List.of("India", "2", "1", "1", "0", "2", "+0.412", "Australia", "2", "1", "1", "0", "2", "-0.412"),
                texts(table));
        // The placeholder stays hidden when the series has teams.
        assertEquals(View.GONE, screen.findViewById(R.id.placeHolder).getVisibility());
    }

    @Test
    public void pointsPageShowsThePlaceholderWhenTheSeriesHasNoTeams() throws Exception {
        PointTablectivity screen = pointTable("Women's Tri-Series 2025");
        find(screen.tabLayout, "Points").performClick();
        // The whole window is searched for the no-points text, since it is shown outside the
        // table.
        waitFor(screen.getWindow().getDecorView(), screen.getString(R.string.points_none));
        // The table's layout is hidden when the placeholder is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.linerLayout).getVisibility());
    }

    @Test
    public void fixturePageListsTheSeriesMatchesAndATapOpensTheMatchScreen() throws Exception {
        PointTablectivity screen = pointTable("Australia tour of India 2025");
        View page = screen.findViewById(R.id.viewPager2);
        // No tab is tapped here: the fixture list is on the page shown first.
        waitFor(page, "Australia won by 12 runs");
        // Each match shows its name and format, its teams, its date and time, and its result.
        assertEquals(List.of("1st T20I · T20", "India vs Australia", "15 Jun 2025, 07:30 PM", "India won by 6 wickets",
                "2nd T20I · T20", "India vs Australia", "19 Jun 2025, 07:30 PM", "Australia won by 12 runs"), texts(page));

        ((View) find(page, "Australia won by 12 runs").getParent()).performClick();
        Intent match = shadowOf(screen).getNextStartedActivity();
        assertEquals(TabLayoutMainActivity.class.getName(), match.getComponent().getClassName());
        // The match screen gets the match id and the teams as its title through intent extras.
        assertEquals("7002", match.getStringExtra("matchId"));
        assertEquals("India vs Australia", match.getStringExtra("title"));
    }

    @Test
    public void upArrowAndBackFinishTheScreen() throws Exception {
        PointTablectivity screen = pointTable("Australia tour of India 2025");
        // The up arrow is reached as an ImageButton child of the toolbar, and each such child is
        // clicked.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) screen.toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());

        // A second screen is built because the first one is already finishing.
        PointTablectivity other = pointTable("Australia tour of India 2025");
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
