/*
 * Exit screen with a native ad, a rating bar and yes/no buttons. onCreate hands the Facebook and
 * AdMob containers and their layouts to NativeAdLoader, then wires the buttons and the rating bar.
 * Yes finishes the app's activities, No opens MainActivity, and a rating above 3 opens the app's
 * store listing.
 */
package com.live.cricket.match.score.exit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdConfig;
import ads.NativeAdLoader;

import com.facebook.ads.NativeAdLayout;
import com.live.cricket.match.score.MainActivity;
import com.live.cricket.match.score.R;

public class ActivityExit extends AppCompatActivity implements View.OnClickListener {

    public Button exitNoButton,exitYesButton;
    public RatingBar ratingBar;

    public FrameLayout adFrameLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        adFrameLayout=(FrameLayout) findViewById(R.id.frameLayoutAdMobNativeID);
        ConstraintLayout mainLayout = (ConstraintLayout) findViewById(R.id.native_container);
        NativeAdLayout facebookNativeAdContainer = (NativeAdLayout) findViewById(R.id.fb_native_container);
        FrameLayout adMobNativeAdContainer = (FrameLayout) findViewById(R.id.admob_native_container);

        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);

        nativeAdLoader.load(mainLayout, facebookNativeAdContainer, adMobNativeAdContainer, R.layout.fb_orignal_native, R.layout.admob_native_ad, AdConfig.getInstance().adUnitId);

        exitNoButton=(Button) findViewById(R.id.buttonExitNoID);
        exitYesButton=(Button) findViewById(R.id.buttonExitYesID);
        ratingBar=(RatingBar) findViewById(R.id.ratingBarRateNowID);
        exitNoButton.setOnClickListener(this);
        exitYesButton.setOnClickListener(this);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The comparison is strict: a rating of 3 or less shows the thanks toast, while 4
                // or 5 calls moveProApplication.
                if (rating>3)
                {
                    moveProApplication();
                }
                else
                {
                    Toast.makeText(ActivityExit.this,"Thanks for your feedback!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonExitNoID) {
            // Starts MainActivity on top without finishing this screen.
            startActivity(new Intent(this, MainActivity.class));
        }
        if (view.getId() == R.id.buttonExitYesID) {
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
        }
    }

    private void moveProApplication() {
        try {
            // The market: scheme needs an installed app that handles it. If none does,
            // startActivity throws ActivityNotFoundException, which is caught and logged so the
            // screen stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.live.cricket.match.score")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
