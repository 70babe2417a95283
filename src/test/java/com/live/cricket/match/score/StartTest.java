/*
 * End-to-end start tests under Robolectric. They cover the splash launcher and its timeout and
 * topic subscriptions, the home screen fed by SampleServer, the exit screen, bottom navigation,
 * update prompts, the database URL check, and the database listener tied to MainActivity's
 * lifecycle. Before each test the service locator's component is cleared and the ad config's
 * latestVersion is set to 52, which one test raises to 53 to bring up the update alert. start
 * drives the splash through its timeout and builds MainActivity from the intent the splash
 * started, keeping that activity's controller in a static field for later lifecycle steps.
 */
package com.live.cricket.match.score;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.find;
import static testsupport.Screens.idleUntil;
import static testsupport.Screens.texts;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.live.cricket.match.score.exit.ActivityExit;
import com.live.cricket.match.score.liveLineescore.TabLayoutMainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import ads.AdConfig;
import app.notification.MainActivityHolder;
import core.AppInstance;
import core.view.ListenTarget;
import database.DatabaseException;
import dbserver.DatabaseServer;
import repo.ListenerKey;
import repo.ListenerRegistry;
import sdk.ServiceLocator;
import testsupport.SampleServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The splash subscribes to this topic and to the same name plus ".marketing".
     */
    private static final String MAIN_TOPIC = "com.live.cricket.match.score";

    @BeforeClass
    public static void server() {
        SampleServer.start();
    }

    @Before
    public void newProcess() {
        // The component field is static, so without clearing it a test would start with whatever
        // an earlier test left there.
        ServiceLocator.component = null;
        // With 52, start shows no update alert, as the home test checks; with 53, the alert
        // appears.
        AdConfig.getInstance().latestVersion = 52;
    }

    /**
     * Set by each call to start, so it refers to the activity of the current test's start only
     * after start has run.
     */
    private static ActivityController<MainActivity> controller;

    /** The app's start: the launcher activity past its timeout, then the screen it opened, filled. */
    private static MainActivity start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the paused clock by five seconds takes the splash past its timeout, so it
        // starts MainActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // MainActivity is built from the intent the splash started, so it receives the same
        // extras.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        MainActivity main = controller.setup().get();
        ViewGroup finished = main.findViewById(R.id.finishedRecyclerview);
        ViewGroup upcoming = main.findViewById(R.id.upcomingRecyclerView);
        // This waits up to 10000 ms for both lists to have rows. The result is ignored, so a
        // timeout shows up in the later assertions.
        idleUntil(10000, () -> finished.getChildCount() > 0 && upcoming.getChildCount() > 0);
        return main;
    }

    @Test
    public void launcherOpensMainAfterItsTimeoutAndFinishes() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The clock moves in 50 ms steps until the splash starts an activity, with 9000 ms as the
        // cap.
        while (shadowOf(splash).peekNextStartedActivity() == null && SystemClock.uptimeMillis() - start < 9000) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        long waited = SystemClock.uptimeMillis() - start;
        // The start has to come at the five-second mark, within one 50 ms step: 5000 ≤ waited <
        // 5050.
        assertTrue(waited + " ms", waited >= 5000 && waited < 5050);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(MAIN_TOPIC + ".marketing"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(MAIN_TOPIC));
    }

    @Test
    public void backOnTheLauncherCancelsItsTimeoutAndEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed before the timeout has run out.
        splash.onBackPressed();
        // Six seconds passes the five-second timeout, so an activity started now would show the
        // timeout was not cancelled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void notifyOffUnsubscribesTheMainTopic() {
        // commit writes the preference synchronously, so the splash reads NOTIFY as false when it
        // starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("NOTIFY", false).commit();
        // The main topic is subscribed first, so the test can see the splash remove it while
        // keeping the marketing topic.
        FirebaseMessaging.getInstance().subscribeToTopic(MAIN_TOPIC);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(MAIN_TOPIC));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(MAIN_TOPIC + ".marketing"));
    }

    @Test
    public void homeListsTheServersLiveUpcomingAndFinishedMatches() throws Exception {
        MainActivity main = start();
        List<String> shown = texts(main.getWindow().getDecorView());
        // The header pager holds three pages.
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.headerViewPager)).getAdapter().getItemCount());
        assertTrue(shown.containsAll(List.of("Final, City T20 League", "Eagles", "176/6 (20)", "Falcons need 32 runs in 22 balls")));
        // five days upcoming, the first four shown
        assertTrue(shown.containsAll(List.of("Sun, 15 Jun", "Mon, 16 Jun", "Tue, 17 Jun", "Wed, 18 Jun", "Hawks 55%")));
        // The fifth day, Thu 19 Jun, is not shown.
        assertFalse(shown.contains("Thu, 19 Jun"));
        assertTrue(shown.containsAll(List.of("Fri, 13 Jun", "Falcons won by 7 wickets", "Tigers won by 24 runs", "Eagles won by 3 runs")));
        // At latestVersion 52 no alert dialog has been shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void liveAndFinishedMatchesOpenTheMatchScreen() throws Exception {
        MainActivity main = start();
        ((View) find(main.getWindow().getDecorView(), "Tigers won by 24 runs").getParent()).performClick();
        Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals(TabLayoutMainActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("302", match.getStringExtra("matchId"));
        // A finished match opens with matchType "finished".
        assertEquals("finished", match.getStringExtra("matchType"));
        assertEquals("Tigers vs Lions", match.getStringExtra("title"));

        ViewPager2 pager = main.findViewById(R.id.headerViewPager);
        ((View) find(pager, "Eagles").getParent().getParent()).performClick();
        match = shadowOf(main).getNextStartedActivity();
        assertEquals("101", match.getStringExtra("matchId"));
        assertEquals("T20", match.getStringExtra("matchType"));
        // A live match passes its format as matchType and also passes its venue.
        assertEquals("Riverside Ground", match.getStringExtra("venue"));
    }

    @Test
    public void backAtHomeOpensTheExitScreenWhoseButtonsAndRatingWork() throws Exception {
        MainActivity main = start();
        // Back on the home screen opens the exit screen instead of leaving.
        main.onBackPressed();
        Intent exitIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityExit.class.getName(), exitIntent.getComponent().getClassName());

        ActivityExit exit = Robolectric.buildActivity(ActivityExit.class, exitIntent).setup().get();
        // The No button returns to MainActivity.
        exit.findViewById(R.id.buttonExitNoID).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        RatingBar rating = exit.findViewById(R.id.ratingBarRateNowID);
        // A rating of 2 shows a thanks toast and starts nothing; a rating of 4 opens the store
        // page.
        rating.setRating(2);
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(exit).getNextStartedActivity());
        rating.setRating(4);
        assertEquals("market://details?id=com.live.cricket.match.score", shadowOf(exit).getNextStartedActivity().getDataString());
        // The Yes button finishes the exit screen.
        exit.findViewById(R.id.buttonExitYesID).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void theBottomBarNavigatesAndBackPopsToHome() throws Exception {
        MainActivity main = start();
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        // Child index 3 of the bar is clicked, which is expected to lead to the news destination.
        bar.getChildAt(3).performClick();
        NavController nav = Navigation.findNavController(main, R.id.navHostController);
        assertEquals(R.id.newsFragment, nav.getCurrentDestination().getId());
        // Back from news pops to home, the bar's selection follows it, and no activity is started.
        main.onBackPressed();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.homeFragment, bar.getSelectedItemId());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNewerLatestVersionShowsTheUpdateAlert() throws Exception {
        // Raising latestVersion from 52 to 53 makes start show the update alert.
        AdConfig.getInstance().latestVersion = 53;
        MainActivity main = start();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Update Alert !!", shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is drained so the positive button's work finishes before the started intent
        // is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=com.live.cricket.match.score", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDownloadedUpdateShowsInstallWhichCompletesTheUpdate() throws Exception {
        MainActivity main = start();
        View content = main.findViewById(android.R.id.content);
        // No INSTALL button exists before a download has completed.
        assertNull(find(content, "INSTALL"));
        // The activity goes through stop and restart before the download completes, so the prompt
        // is checked on a restarted activity.
        controller.pause().stop().restart().resume();
        // This marks the fake update manager's download as complete, which should bring up the
        // restart prompt.
        main.appUpdateManager.downloadCompletes();
        assertTrue(texts(content).contains("An update has just been downloaded.\nRestart to update"));
        find(content, "INSTALL").performClick();
        assertTrue(main.appUpdateManager.updateCompleted);
        // The INSTALL button is gone once the update has completed.
        assertNull(find(content, "INSTALL"));
    }

    @Test
    public void aDatabaseUrlWithAPathIsRefused() {
        // The URL ends in the path /scores, and setup throws a DatabaseException whose message
        // names that path.
        AppInstance.getInstance().options.databaseUrl = "https://live-cricket-score-default-rtdb.firebaseio.com/scores";
        DatabaseException refused = assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
        assertTrue(refused.getMessage().endsWith("it includes a path: /scores"));
    }

    @Test
    public void theIdsListenReachesTheDatabaseServer() throws Exception {
        start();
        String url = AppInstance.getInstance().options.databaseUrl;
        // The listens the database server at this URL has received; the test requires one on /ids.
        List<DatabaseServer.Listen> listens = DatabaseServer.awaitListens(url, 1, 5000);
        assertTrue(listens.stream().anyMatch(listen -> listen.path.equals("/ids")));

        // a stop lets go of the activity's listener and a start adds one again
        MainActivity main = controller.get();
        ListenerKey key = main.listenerKey;
        // The activity's key is looked up among the listeners registered for its query, at the
        // key's path with the key's params.
        List<ListenTarget> group = key.connection.syncTree.syncPoints.getValue(key.spec.path).queryListeners.get(key.spec.params).listeners;
        controller.pause().stop();
        // Removal may come after stop returns, so the test waits up to 5000 ms for the key to
        // leave the group.
        idleUntil(5000, () -> !group.contains(key));
        // After stop, the key is in neither the query's group nor the listener registry.
        assertFalse(group.contains(key) || ListenerRegistry.INSTANCE.registrations.containsKey(key));
        controller.restart().resume();
        // main.listenerKey is read again inside the condition, because the restart can register a
        // new key.
        idleUntil(5000, () -> group.contains(main.listenerKey));
        // Exactly one listener in the group belongs to this activity, so stopping and restarting
        // leaves no duplicate.
        assertEquals(1, group.stream().filter(k -> ((MainActivityHolder) ((ListenerKey) k).listener).activity == main).count());
    }
}
