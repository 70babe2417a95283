/*
 * Lists cricket series and opens a point table for the series the user picks. onCreateView
 * requests a native ad, then fetches the series list through OddsApi into a fragment-scoped
 * SeriesViewModel. Each list the view model publishes becomes a new SeriesAdapter. Its row clicks
 * come back through SeriesCallbackListener to onEvent4, which starts PointTablectivity.
 */
package com.live.cricket.match.score.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.adapter.SeriesAdapter;
import api.OddsApi;
import app.rx.android.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;
import app.events.FourArgListener;
import series.SeriesLoader;
import series.SeriesViewModel;

import ads.AdConfig;
import ads.NativeAdLoader;

import com.facebook.ads.NativeAdLayout;
import com.live.cricket.match.score.R;
import com.live.cricket.match.score.pointtable.PointTablectivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AllSeriesFragment extends Fragment implements FourArgListener {
    public RecyclerView seriesRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.all_series_fragment, container, false);

        // NativeAdLoader needs an activity, so the ad is skipped while the fragment is detached.
        // The series list loads either way.
        if(getActivity()!=null) {
            ConstraintLayout mainLayout = view.findViewById(R.id.native_container);
            NativeAdLayout facebookNativeAdContainer = view.findViewById(R.id.fb_native_container);
            FrameLayout adMobNativeAdContainer = view.findViewById(R.id.admob_native_container);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(getActivity());
            nativeAdLoader.load(mainLayout, facebookNativeAdContainer, adMobNativeAdContainer, R.layout.fb_orignal_native, R.layout.admob_native_ad, AdConfig.getInstance().adUnitId);
        }

        seriesRecycler = view.findViewById(R.id.seriesWiseRecyclerview);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The request below runs on an I/O thread through subscribeOn, and observeOn delivers its
        // result on the main thread, so SeriesLoader receives the list there.
        SeriesViewModel seriesViewModel = new ViewModelProvider(this).get(SeriesViewModel.class);
        // request the series list with a 10 second timeout; the loader hands it to the view model
        OddsApi.getInstance().fetchSeries()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .timeout(10L, TimeUnit.SECONDS)
                .subscribe(new SeriesLoader(seriesViewModel));


        // Tied to the view lifecycle, so the adapter is replaced only while the view exists, and
        // each new list gets a fresh adapter.
        seriesViewModel.seriesData.observe(getViewLifecycleOwner(), new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList seriesModels) {
                seriesRecycler.setAdapter(new SeriesAdapter(getActivity(), seriesModels,new SeriesCallbackListener(AllSeriesFragment.this)));
            }
        });
        return view;
    }

    @Override
    public void onEvent4(String matchType, String matchId, String title, String message) {
        // Only matchId and title are passed on as extras; matchType and message are not used.
        startActivity(new Intent(getActivity(), PointTablectivity.class).putExtra("matchId",matchId).putExtra("title",title));
    }

}
