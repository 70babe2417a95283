/*
 * Robolectric tests that reach the settings destination the way a user does. The app is launched
 * from its launch intent into SplashActivity, then MainActivity is started from the intent the
 * splash started. Once both home progress bars are gone, bottom navigation item 4 is picked. The
 * tests cover the notification switch's topic subscription, the About and privacy pages, the
 * report link with no mail app, the remove-ads panel, and the rankings link. RemoveAdsHelper's
 * fields and the topic subscription are static state shared by all tests in the run, so the @After
 * method puts them back after each test.
 */
package com.live.cricket.match.score.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.idleUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.live.cricket.match.score.MainActivity;
import com.live.cricket.match.score.R;
import com.live.cricket.match.score.SplashActivity;
import com.live.cricket.match.score.ranking.FragmentRankings;

import java.io.InputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Scanner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads.RemoveAdsHelper;

import testsupport.SampleServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The main notification topic. A second topic is this name with ".marketing" appended.
     */
    private static final String TOPIC = "com.live.cricket.match.score";

    @After
    public void reset() {
        // Static fields keep their values from one test to the next, so they are cleared here.
        RemoveAdsHelper.adsRemoved = false;
        RemoveAdsHelper.purchaseRequests.clear();
        // Unsubscribing after each test means the next test's switch starts from the subscribed
        // default.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(TOPIC);
    }

    @BeforeClass
    public static void startServer() {
        SampleServer.start();
    }

    /** The app's start from its launch intent, past the splash, once home has its matches, turned to settings. */
    private Activity openSettings() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Runs whatever the splash posted with a delay of up to five seconds before its started
        // intent is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idleUntil(10000, () -> main.findViewById(R.id.progressBarUpComing).getVisibility() == View.GONE
                && main.findViewById(R.id.progressBarLiveMatches).getVisibility() == View.GONE);
        tab(main, 4);
        // Drains every intent started so far, so that click() later returns only the intent its
        // own click started.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /**
     * Reads the FirebaseMessaging instance's subscribed topics and checks whether the given one is
     * among them.
     */
    private static boolean subscribed(String topic) {
        return FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic);
    }

    private static void tab(Activity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottomNavigationView)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the intent the click started, or null when it started none; the report test relies
     * on that null.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void switchOffUnsubscribesTheMainTopicAndIsKeptForTheNextStart() throws InterruptedException {
        Switch notify = openSettings().findViewById(R.id.notificationsSwitch);
        assertTrue(notify.isChecked());
        // On a first start the switch is on and the main topic is subscribed.
        assertTrue(subscribed(TOPIC));
        notify.performClick();
        assertFalse(subscribed(TOPIC));

        Switch again = openSettings().findViewById(R.id.notificationsSwitch);
        // A fresh start through the splash keeps the switch off: only the marketing topic is
        // subscribed, so the choice outlives the activity.
        assertEquals(Collections.singleton(TOPIC + ".marketing"), FirebaseMessaging.getInstance().getSubscribedTopics());
        assertFalse(again.isChecked());
        again.performClick();
        assertTrue(subscribed(TOPIC));
    }

    @Test
    public void aboutOpensTheAboutUsPage() throws Exception {
        Intent intent = click(openSettings(), R.id.aboutUsView);
        assertEquals(ActivityPrivacy.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ActivityPrivacy.class, intent).setup().get();

        assertEquals("About Us", ((TextView) page.findViewById(R.id.textViewTitle)).getText().toString());
        // The title comes from the intent's "title" extra, and the WebView loads the matching page
        // from the app's assets.
        assertEquals("file:///android_asset/web/aboutus.html",
                shadowOf((WebView) page.findViewById(R.id.webViewID)).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open("web/aboutus.html")) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>About Us</h1>"));
        }
    }

    @Test
    public void privacyWithoutTitleOpensThePrivacyPage() throws InterruptedException {
        Intent intent = click(openSettings(), R.id.privacyPolicyText);
        // The privacy link sends no title extra; the page then falls back to its own title
        // "Privacy policy" and privacy.html.
        assertFalse(intent.hasExtra("title"));
        Activity page = Robolectric.buildActivity(ActivityPrivacy.class, intent).setup().get();

        assertEquals("Privacy policy", ((TextView) page.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("file:///android_asset/web/privacy.html",
                shadowOf((WebView) page.findViewById(R.id.webViewID)).getLastLoadedUrl());
    }

    @Test
    public void reportWithoutMailAppShowsToast() throws InterruptedException {
        Activity activity = openSettings();
        // No activity is started, because the emulated device has no app that can send mail; a
        // toast is shown instead.
        assertEquals(null, click(activity, R.id.reportText15));
        assertEquals("Sorry...You have not installed any app to send mails", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsPanelShowsWhileUnpaidAndHidesOnceAdsAreRemoved() throws InterruptedException {
        Activity activity = openSettings();
        View pro = activity.findViewById(R.id.constraintLayoutPro);
        assertEquals(View.VISIBLE, pro.getVisibility());
        pro.performClick();
        // The click only queues a "remove_ads" purchase request. adsRemoved stays false until
        // something sets it.
        assertEquals("remove_ads", RemoveAdsHelper.purchaseRequests.get(0));
        assertFalse(RemoveAdsHelper.adsRemoved);

        RemoveAdsHelper.adsRemoved = true;
        // Leaving settings and coming back makes its view again, so the panel reads the new
        // adsRemoved value.
        tab(activity, 0);
        tab(activity, 4);
        assertEquals(View.GONE, activity.findViewById(R.id.constraintLayoutPro).getVisibility());
    }

    @Test
    public void rankingsOpensTheRankingsScreen() throws InterruptedException {
        // The rankings row starts the FragmentRankings activity.
        Intent intent = click(openSettings(), R.id.constraintLayout18);
        assertEquals(FragmentRankings.class.getName(), intent.getComponent().getClassName());
    }
}
