/*
 * Builds the odds screen. It inflates the layout and starts a native ad load when an activity is
 * attached. It then requests odds for the intent's matchId and passes the response through
 * OddsResponseObserver into the MatchInfoViewModel. OddsObserver watches the view model's oddsList
 * and splits it into team1Odds and team2Odds. OddsTabListener then puts one of those lists into
 * the RecyclerView, chosen by tab position. The public fields are the state these helpers share,
 * so onCreateView must run before either callback can fire.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;
import com.live.cricket.match.score.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import adapter.OddsAdapter;
import ads.AdConfig;
import ads.NativeAdLoader;
import api.ApiClient;
import app.rx.android.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscribers.StrictSubscriber;
import model.OddsModel;
import viewmodel.MatchInfoViewModel;
import viewmodel.OddsResponseObserver;

public class OddsFragment extends Fragment {

    public RecyclerView oddsRecyclerView;
    public TabLayout oddsTabLayout;
    /**
     * Both team lists are cleared and refilled in place by OddsObserver and read by
     * OddsTabListener, so adapters built around them see the same list objects.
     */
    public ArrayList<OddsModel> team1Odds = new ArrayList<>();
    public ArrayList<OddsModel> team2Odds = new ArrayList<>();
    /**
     * Replaced with a new adapter whenever the shown list changes, either on a data update or on a
     * tab selection.
     */
    public OddsAdapter oddsAdapter;
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment rather than shared
     * with the activity.
     */
    public MatchInfoViewModel oddsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_odds, container, false);
        // Ad loading is skipped when getActivity() is null; the rest of the view is still built.
        if (getActivity() != null) {
            ConstraintLayout nativeAdContainer = view.findViewById(R.id.native_container);
            NativeAdLayout fbNativeAdContainer = view.findViewById(R.id.fb_native_container);
            FrameLayout admobNativeAdContainer = view.findViewById(R.id.admob_native_container);
            NativeAdLoader adLoader = new NativeAdLoader(getActivity());
            adLoader.load(nativeAdContainer, fbNativeAdContainer, admobNativeAdContainer, R.layout.fb_orignal_native, R.layout.admob_native_ad, AdConfig.getInstance().nativeId);
        }
        oddsRecyclerView = view.findViewById(R.id.oddsRecyclerview);
        oddsTabLayout = view.findViewById(R.id.oddsTabLayout);
        // A LinearLayoutManager built with only a context lays rows out vertically, top to bottom.
        oddsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        oddsViewModel = new ViewModelProvider(this).get(MatchInfoViewModel.class);
        HashMap<String,String> parameters = new HashMap<>();
        // The match id comes from the hosting activity's intent under the key matchId; if the
        // extra is absent, null is stored in the map.
        parameters.put("matchId", getActivity().getIntent().getStringExtra("matchId"));
        // Request the odds and hand the result to the view model
        Flowable oddsRequest = ApiClient.getService().getOdds(parameters).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.get()).timeout(10L, TimeUnit.SECONDS);
        // The request runs on the io scheduler and its result is delivered on the main thread. If
        // no item arrives within 10 seconds, the stream ends with a timeout error, which goes to
        // this observer.
        OddsResponseObserver responseObserver = new OddsResponseObserver(oddsViewModel);
        // Subscribes the observer directly when it already is a FlowableSubscriber, and otherwise
        // wraps it, so subscribe always receives that type.
        if (responseObserver instanceof FlowableSubscriber) {
            oddsRequest.subscribe(responseObserver);
        } else {
            oddsRequest.subscribe(new StrictSubscriber<>(responseObserver));
        }
        // Tied to the view lifecycle owner, so updates stop when this view is destroyed and no
        // callbacks reach its released widgets.
        oddsViewModel.oddsList.observe(getViewLifecycleOwner(), new OddsObserver(this));
        // A new listener is built on each onCreateView. OddsTabListener defines no equals, so the
        // check compares by identity and the listener is added to the TabLayout that was just
        // inflated.
        OddsTabListener tabListener = new OddsTabListener(this);
        if (!oddsTabLayout.selectedListeners.contains(tabListener)) {
            oddsTabLayout.selectedListeners.add(tabListener);
        }
        return view;
    }

}
