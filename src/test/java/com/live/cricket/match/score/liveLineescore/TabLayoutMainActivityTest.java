/*
 * Robolectric tests that open TabLayoutMainActivity with a match's extras and drive its pages by
 * clicking tab views and idling the main looper, then read text back out of the views. Data
 * arrives asynchronously, so most checks first poll with await for one known value and then assert
 * the rest. The tests use tab position 0 for the live page, 1 for info, 2 for the scorecard and 3
 * for odds. The page helper reads the fragments held by MatchPagerAdapter, and rebuild forces
 * those pages to be made again, so a test can check that a page keeps or restores its state. The
 * last test calls DataBinderMapperImpl directly, with no activity.
 */
package com.live.cricket.match.score.liveLineescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.await;
import static testsupport.Screens.lines;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.live.cricket.match.score.DataBinderMapperImpl;
import com.live.cricket.match.score.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.databinding.SettingsFragmentBinding;
import app.match.ui.MatchInfoFragment;
import app.match.ui.MatchPagerAdapter;
import app.match.ui.OddsFragment;
import testsupport.SampleServer;

/** The match screen as a tap on a match opens it, against the stand-in server's matches 101 and 102. */
@RunWith(RobolectricTestRunner.class)
public class TabLayoutMainActivityTest {

    /**
     * Runs once, before any test of this class, so every screen opened below has a server to load
     * from.
     */
    @BeforeClass
    public static void startServer() {
        SampleServer.start();
    }

    /** Opens the screen with the extras of the home screen's match intent (MatchClickListener). */
    private static Activity open(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabLayoutMainActivity.class)
                .putExtra("matchId", matchId).putExtra("matchType", "T20").putExtra("title", "Eagles vs Falcons")
                .putExtra("message", "Falcons need 32 runs").putExtra("matchTitle", "3rd T20")
                .putExtra("venue", "Harbour Oval").putExtra("matchTime", "12 May, 7:30 PM");
        // setup() takes the activity through create, start, resume and visible, so its views and
        // first fragment exist when it is returned.
        return Robolectric.buildActivity(TabLayoutMainActivity.class, intent).setup().get();
    }

    /**
     * Treats the direct children of the view with the given id as its tabs and clicks the one at
     * position.
     */
    private static void tab(Activity activity, int tabLayout, int position) {
        ((ViewGroup) activity.findViewById(tabLayout)).getChildAt(position).performClick();
        // Runs the work the click posted, such as the page switch, before the caller reads any
        // view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the adapter's public data list rather than the fragment manager. Callers cast the
     * result to the fragment type they expect at that position.
     */
    private static Object page(Activity activity, int position) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // Throws ClassCastException if the pager's adapter is not a MatchPagerAdapter or its data
        // is not an ArrayList.
        return ((ArrayList<?>) ((MatchPagerAdapter) pager.getAdapter()).data).get(position);
    }

    /** Makes the pager's pages anew, as when a page it let go of is shown again; gives page position's fragment. */
    private static Object rebuild(Activity activity, int position) {
        ((ViewPager2) activity.findViewById(R.id.viewPager)).getAdapter().notifyDataSetChanged();
        // Lets the re-creation finish before the page at position is looked up, so the caller gets
        // the object the adapter holds after the rebuild.
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity, position);
    }

    /**
     * getText gives a CharSequence, so toString is needed before comparing with a String. A view
     * with this id that is not a TextView fails with ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void livePageShowsTheScoreBattersAndBowlerAndAPullDownAsksItAgain() throws Exception {
        Activity activity = open("101");
        // The team score is the value the test waits on. The other live fields are asserted right
        // after it without waiting.
        await(() -> text(activity, R.id.liveScoreT1).equals("145/3"));
        assertEquals("16.2 ov", text(activity, R.id.currentOver));
        assertEquals("Ravi Mehta", text(activity, R.id.btname1));
        assertEquals("62", text(activity, R.id.btRun1));
        assertEquals("Sam Khan", text(activity, R.id.btname2));
        assertEquals("Jon Price", text(activity, R.id.bowler_name));
        assertEquals("W", text(activity, R.id.bowlfour));
        // For a match that has started, the "not yet started" view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.not_yet_start).getVisibility());

        // a pull down in small steps, as a finger moves: the inner ScrollView starts dragging after a few of them
        TextView score = activity.findViewById(R.id.liveScoreT1);
        // Clearing the score means it can only read "145/3" again if the pull down reloads it.
        score.setText("");
        // Data binding tags a layout's root view "layout/<name>_0", so this finds the root of
        // fragment_live, which is the view that receives the drag.
        View refresh = activity.getWindow().getDecorView().findViewWithTag("layout/fragment_live_0");
        // Positions are given in dp and multiplied by density, so the drag covers the same
        // distance on any screen density.
        float dp = activity.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // 22 events: i = 0 is DOWN, 1 to 20 are MOVE, and 21 is UP. Each step is 5 dp lower and 10
        // ms later, so the finger moves from y = 50 dp to 155 dp, 105 dp in 210 ms, at a fixed x
        // of 50 dp.
        for (int i = 0; i <= 21; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, 50 * dp, (50 + 5 * i) * dp, 0));
        }
        // Passes only once the refresh has brought the score back.
        await(() -> score.getText().toString().equals("145/3"));
    }

    @Test
    public void infoPageShowsTeamsAndTossAndATeamHeaderOpensItsPlayers() throws Exception {
        Activity activity = open("101");
        tab(activity, R.id.tabLayout, 1);
        // Advances the looper clock by three seconds, so main-thread work posted with a delay of
        // up to that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> text(activity, R.id.team1).equals("Eagles"));
        assertEquals("Falcons", text(activity, R.id.team2));
        assertEquals("Eagles won the toss and chose to bat", text(activity, R.id.toss));
        assertEquals("Harbour Oval", text(activity, R.id.seriesName));

        View grid = activity.findViewById(R.id.teamArecyclerview);
        View header = activity.findViewById(R.id.teamARecyclerviewlayout);
        // the header opens the grid once the players are in
        await(() -> {
            // Clicks only while the grid is hidden, so once a poll sees the grid open, no later
            // poll clicks it again.
            if (grid.getVisibility() != View.VISIBLE) header.performClick();
            return grid.getVisibility() == View.VISIBLE;
        });
        String players = lines(grid);
        // The player text is the failure message, so a failing run shows the whole grid.
        assertTrue(players, players.contains("Alan Dsouza\n") && players.contains("Jon Price\n"));
        // The first team's grid must not hold Ned Young or Ravi Mehta.
        assertFalse(players, players.contains("Ned Young") || players.contains("Ravi Mehta"));

        // the page made anew lists each player once
        MatchInfoFragment info = (MatchInfoFragment) rebuild(activity, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits for the new fragment's own view model to have players, then idles so its observers
        // render them before the header is clicked.
        await(() -> info.viewModel.players.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.teamARecyclerviewlayout).performClick();
        // An equal string after the rebuild means no player was added twice.
        assertEquals(players, lines(activity.findViewById(R.id.teamArecyclerview)));
    }

    @Test
    public void scorecardShowsTeamAThenTeamBOnTheSecondTab() throws Exception {
        Activity activity = open("101");
        tab(activity, R.id.tabLayout, 2);
        // Match 101's first innings, 175 for 6 in 20 overs, is shown on the scorecard's first tab.
        await(() -> text(activity, R.id.inningFirstScore).equals("175/6 (20)"));
        String rows = lines(activity.findViewById(R.id.scoreRecycleView));
        assertTrue(rows, rows.contains("Alan Dsouza\n") && rows.contains("Tom Lee\n"));
        assertFalse(rows, rows.contains("Ravi Mehta"));
        // The second line of the scorecard tabs' text is the second team's label.
        assertEquals("Falcons", lines(activity.findViewById(R.id.tablayoutScorecard)).split("\n")[1]);

        // The innings score and rows change as soon as the looper idles, so no await is needed
        // here.
        tab(activity, R.id.tablayoutScorecard, 1);
        assertEquals("145/3 (16.2)", text(activity, R.id.inningFirstScore));
        rows = lines(activity.findViewById(R.id.scoreRecycleView));
        assertTrue(rows, rows.contains("Ravi Mehta\n") && rows.contains("Sam Khan\n"));
        assertFalse(rows, rows.contains("Alan Dsouza"));

        tab(activity, R.id.tabLayout, 3);
        tab(activity, R.id.tabLayout, 2);
        // Leaving for the odds page and coming back keeps the second innings selected.
        assertEquals(rows, lines(activity.findViewById(R.id.scoreRecycleView)));

        tab(activity, R.id.tablayoutScorecard, 0);
        rows = lines(activity.findViewById(R.id.scoreRecycleView));
        // The rows are captured on the first tab, then the page is made anew and must list the
        // same rows, with none added twice.
        rebuild(activity, 2);
        await(() -> text(activity, R.id.inningFirstScore).equals("175/6 (20)"));
        assertEquals(rows, lines(activity.findViewById(R.id.scoreRecycleView)));
    }

    @Test
    public void scorecardInTheFirstInningsShowsTeamA() throws Exception {
        Activity activity = open("104");
        tab(activity, R.id.tabLayout, 2);
        await(() -> text(activity, R.id.inningFirstScore).equals("88/1 (10)"));
        // Match 104 is still in its first innings, yet both team tabs are listed.
        assertEquals("Eagles\n Falcons\n", lines(activity.findViewById(R.id.tablayoutScorecard)));
        assertTrue(lines(activity.findViewById(R.id.scoreRecycleView)).contains("Alan Dsouza\n"));
    }

    @Test
    public void scorecardWithoutDataShowsThePlaceholder() throws Exception {
        Activity activity = open("102");
        tab(activity, R.id.tabLayout, 2);
        await(() -> activity.findViewById(R.id.PlayerRunPlaceholder).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.playersRunLayout).getVisibility());
        // Match 102 has no scorecard: the placeholder shows, the runs layout is gone, and a toast
        // says so.
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oddsPageListsTeamOneThenTheOtherTeamOnTheSecondTab() throws Exception {
        Activity activity = open("101");
        tab(activity, R.id.tabLayout, 3);
        View list = activity.findViewById(R.id.oddsRecyclerview);
        await(() -> lines(list).contains("Eagles to win\n"));
        // Each odds row's text is its title followed by two numbers, so one market takes three
        // lines.
        assertTrue(lines(list).contains("Eagles 20 over runs\n178\n181\n"));
        assertFalse(lines(list).contains("Falcons"));

        tab(activity, R.id.oddsTabLayout, 1);
        // The second tab holds exactly the other team's single market.
        assertEquals("Falcons to win\n2.10\n2.16\n", lines(list));

        tab(activity, R.id.tabLayout, 2);
        tab(activity, R.id.tabLayout, 3);
        // Leaving for the scorecard and coming back keeps the odds page on its second tab.
        assertEquals("Falcons to win\n2.10\n2.16\n", lines(activity.findViewById(R.id.oddsRecyclerview)));

        rebuild(activity, 3);
        await(() -> lines(activity.findViewById(R.id.oddsRecyclerview)).contains("Eagles to win\n"));
        // After the rebuild, the page is back on the first team's tab and shows both of its
        // markets exactly once.
        assertEquals("Eagles to win\n1.85\n1.90\nEagles 20 over runs\n178\n181\n", lines(activity.findViewById(R.id.oddsRecyclerview)));

        // a match with no odds yet shows an empty list
        Activity other = open("102");
        tab(other, R.id.tabLayout, 3);
        OddsFragment odds = (OddsFragment) page(other, 3);
        // Waits on the view model's odds value rather than on the list, because an empty list
        // gives nothing else to wait for.
        await(() -> odds.oddsViewModel.oddsList.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", lines(other.findViewById(R.id.oddsRecyclerview)));
    }

    @Test
    public void mapperGivesNullForAnUnknownLayoutAndRefusesAWrongRootTag() {
        // Inflated with no parent, only to give the mapper a root view whose tag is that of
        // fragment_settings.
        View settings = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_settings, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // For odds_item, the mapper returns null and does not throw.
        assertNull(mapper.getDataBinder(null, settings, R.layout.odds_item));
        // A known layout id that does not match the root view's tag is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, settings, R.layout.fragment_live));
        assertTrue(mapper.getDataBinder(null, settings, R.layout.fragment_settings) instanceof SettingsFragmentBinding);
    }
}
