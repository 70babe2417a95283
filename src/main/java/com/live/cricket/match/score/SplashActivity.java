/*
 * Splash screen that sets push topic subscriptions, plays two logo animations, starts loading an
 * interstitial ad and schedules SplashTimeoutTask to run after five seconds. The ad load reports
 * to SplashAdLoadListener, and both it and the timeout task are given this activity. Pressing back
 * cancels the pending timeout on the shared handler before calling AppExit.exit.
 */
package com.live.cricket.match.score;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;

import ads.AdUnitIds;
import prefs.Preferences;
import app.notification.SplashAdLoadListener;
import app.notification.SplashTimeoutTask;

public class SplashActivity extends AppCompatActivity {
    public InterstitialAd adHelper;
    public Handler handler;

    @Override
    public void onBackPressed() {
        // Passing null removes every callback and message on this handler, so the pending
        // SplashTimeoutTask does not run after the user backs out.
        handler.removeCallbacksAndMessages(null);
        AppExit.exit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        FirebaseMessaging.getInstance().subscribeToTopic("com.live.cricket.match.score.marketing");
        // NOTIFY defaults to true, so a fresh install subscribes to the main topic. The marketing
        // topic is subscribed in every case.
        if (Preferences.getInstance(this).preferences.getBoolean("NOTIFY",true))
        {
           FirebaseMessaging.getInstance().subscribeToTopic("com.live.cricket.match.score");
        }
        else
        {
           FirebaseMessaging.getInstance().unsubscribeFromTopic("com.live.cricket.match.score");
        }

        ImageView imgLive=(ImageView) findViewById(R.id.imageViewLiveDotID);
        Animation animZoom = AnimationUtils.loadAnimation(this, R.anim.zoominout);
        imgLive.startAnimation(animZoom);

       // Starts the ring rotation half a second after the zoom animation begins.
       new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView whiteRing =(ImageView)findViewById(R.id.imageView5);
                Animation anim_rotate = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.anim_rotate);
                whiteRing.startAnimation(anim_rotate);
            }
        }, 500);


        // Any exception while building the request or starting the load is only logged, so the
        // splash still reaches its timeout.
        try {
         AdRequest adRequest = new AdRequest(new AdRequest.Builder());
         InterstitialAd.load(this, AdUnitIds.splash,adRequest, new SplashAdLoadListener(this));

         }catch (Exception e)
         {
         e.printStackTrace();
         }

        // Bound to the main looper and stored in a field so onBackPressed can cancel the 5000 ms
        // timeout.
        handler = new Handler(getMainLooper());
        handler.postDelayed(new SplashTimeoutTask(this), 5000L);
    }
}
