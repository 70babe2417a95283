/*
 * Builds a settings screen with data binding. Each row opens an activity, a browser or store page,
 * a share sheet or a mail draft. The pro row is hidden when InterstitialLoader.adsRemoved is set
 * and otherwise starts the remove_ads flow. A notifications switch mirrors the "NOTIFY" flag in
 * NotificationPrefs, which defaults to on. Each toggle saves the flag and queues a Firebase topic
 * subscribe or unsubscribe task.
 */
package com.live.cricket.match.score.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ads.InterstitialLoader;

import app.databinding.SettingsBindingBase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.live.cricket.match.score.R;
import com.live.cricket.match.score.ranking.FragmentRankings;

import prefs.NotificationPrefs;

import topics.SubscribeTask;
import topics.UnsubscribeTask;

public class SettingsFragment extends Fragment {

    /**
     * Assigned in onCreateView from the inflated fragment_settings layout.
     */
    public SettingsBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        View view = binding.getRoot();

        binding.facebooktextView.setOnClickListener(this::onFacebookClick);

        binding.textView18.setOnClickListener(this::onTextView18Click);

        // Visibility is decided once per view creation; if adsRemoved changes while the view is
        // shown, the row stays as it was until onCreateView runs again.
        if (InterstitialLoader.adsRemoved) {
            binding.constraintLayoutPro.setVisibility(View.GONE);
        } else {
            binding.constraintLayoutPro.setVisibility(View.VISIBLE);
        }
        binding.constraintLayoutPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on click because adsRemoved may have become true after the row was
                // made visible.
                if (!InterstitialLoader.adsRemoved) {
                    new InterstitialLoader(getActivity()).show(getActivity(),"remove_ads");
                }

            }
        });

        binding.constraintLayout18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rankings screen, which is an activity even though its class is named
                // as a fragment.
                startActivity(new Intent(getActivity(), FragmentRankings.class));
            }
        });

        binding.aboutUsView.setOnClickListener(this::onAboutUsClick);


        binding.termsAndConditionUpdatetextView.setOnClickListener(this::onTermsClick);


        binding.copyRightsText.setOnClickListener(this::onCopyRightsClick);


        binding.privacyPolicyText.setOnClickListener(this::onPrivacyPolicyClick);


        binding.shareApp.setOnClickListener(this::onShareAppClick);


        binding.rateUsView.setOnClickListener(this::onRateUsClick);


        binding.checkForUpdatetextView.setOnClickListener(this::onCheckForUpdateClick);


        binding.reportText15.setOnClickListener(this::onReportClick);


        // The saved state is applied before the listener is attached on the next line, so
        // restoring it does not fire onNotifyChange and queue another topic task.
        binding.notificationsSwitch.setChecked(NotificationPrefs.from(getContext()).prefs.getBoolean("NOTIFY", true));
        binding.notificationsSwitch.setOnCheckedChangeListener(onNotifyChange);
        return view;
    }

    /**
     * Created once with the fragment, so the same listener instance serves every recreation of the
     * view.
     */
    CompoundButton.OnCheckedChangeListener onNotifyChange=new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Switching on queues a SubscribeTask and switching off an UnsubscribeTask, both with
            // the same arguments. The choice is kept under "NOTIFY" for the next start.
            NotificationPrefs.from(buttonView.getContext()).prefs.edit().putBoolean("NOTIFY", isChecked).apply();
            if (isChecked) {
                FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new SubscribeTask( "com.live.cricket.match.score", 2));
            } else {
                FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new UnsubscribeTask("com.live.cricket.match.score", 2));
            }

        }
    };



    private void onFacebookClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(""));
        startActivity(intent);
    }

    private void onTextView18Click(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(""));
        startActivity(intent);
    }




    private void onAboutUsClick(View view) {
        // The about, terms and copy-rights rows all open ActivityPrivacy, and the "title" extra
        // picks the page there; "about" matches its third test.
        Intent intent = new Intent(getActivity(), ActivityPrivacy.class);
        intent.putExtra("title", "about");
        startActivity(intent);
    }

    private void onTermsClick(View view) {
        Intent intent = new Intent(getActivity(), ActivityPrivacy.class);
        intent.putExtra("title", "terms");
        startActivity(intent);
    }



    private void onCopyRightsClick(View view) {
        Intent intent = new Intent(getActivity(), ActivityPrivacy.class);
        intent.putExtra("title", "copy");
        startActivity(intent);
    }

    private void onPrivacyPolicyClick(View view) {
        Intent intent = new Intent(getActivity(), ActivityPrivacy.class);
        // Sends no "title" extra; ActivityPrivacy shows its privacy page when none of its three
        // words match.
        startActivity(intent);
    }


    private void onShareAppClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.live.cricket.match.score&hl=en_IN&gl=US");
        intent.setType("text/plain");
        // The shared text is the store listing link, and a null chooser title leaves the system's
        // default heading.
        startActivity(Intent.createChooser(intent, null));
    }

    private void onRateUsClick(View view) {
        // The check-for-update row below opens this same store listing.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.live.cricket.match.score")));
    }

    private void onCheckForUpdateClick(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.live.cricket.match.score")));
    }

    private void onReportClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is detached, instead of
        // handing a null activity to the calls below.
        Activity activity = requireActivity();
        String[] to = {"support@mail.example"};
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", to);
        intent.putExtra("android.intent.extra.SUBJECT", "Contact:CricScope");

        // Same device text as the profile screen's mail: brand and model from Build plus a fixed
        // version code of 52, though the subject line differs.
        String deviceInfo = "\nBRAND:" + Build.BRAND +
                "\nMODEL:" + Build.MODEL + "\nVERSION_CODE:52";

        String text = "DeviceInfo:\n" + deviceInfo + "\n Your Text Here...";

        intent.putExtra("android.intent.extra.TEXT", text);
        // Without a mail app, resolveActivity is null and a toast is shown instead of launching.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Sorry...You have not installed any app to send mails",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
