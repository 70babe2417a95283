/*
 * Fragment for the home screen. It shows live matches in a header ViewPager2 with a dots
 * indicator, upcoming matches in one list and finished matches in another. Requests for live and
 * upcoming matches are queued through ServiceLocator with callbacks that hold the view models.
 * Observers on the view models' LiveData then hide the spinners and bind the data. Each emission
 * of live matches installs a new pager adapter and rebinds the indicator. onResume runs the
 * live-match load again.
 */
package com.live.cricket.match.score;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import collection.SparseMap;

import app.notification.FinishedMatchesBinder;
import app.notification.UpcomingMatchesBinder;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import fixtures.FinishedViewModel;
import fixtures.LoadUpcoming;
import fixtures.UpcomingViewModel;

import live.LiveMatchesAdapter;
import live.LiveMatchesViewModel;
import live.LoadLiveMatches;

import sdk.ServiceLocator;

import java.util.ArrayList;
import java.util.Objects;

public class HomeFragmentCompact extends Fragment {
    /**
     * Each spinner frame pairs with a ball image: it shows while its data loads, and the ball
     * rotates until the first result arrives.
     */
    public FrameLayout progressBarUpComing, progressBarLiveMatches;
    public LiveMatchesViewModel liveMatchesViewModel;
    public RecyclerView upcomingRecyclerView,finishedRecyclerView;
    public UpcomingViewModel upcomingViewModel;
    public ImageView imageViewLiveBall, imageViewUpBall;

    /**
     * Both the pager and the indicator must be set before loadLiveMatches runs, because its
     * observer uses both.
     */
    public ViewPager2 headerViewPager;
    public SpringDotsIndicator dotsIndicator;



    /**
     * Puts the same horizontal gap on both sides of every page and no gap above or below.
     */
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public ItemSpacingDecoration(Context context, int dimenId) {
            super();
            // getDimension returns pixels as a float, and the cast drops the fraction; for example
            // 36.6 px becomes 36.
            this.spacing = (int) context.getResources().getDimension(dimenId);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
            // The rect is cleared first, so top and bottom end at 0 and only the left and right
            // gaps are set.
            outRect.set(0,0,0,0);
            outRect.left = this.spacing;
            outRect.right = this.spacing;
        }


    }

    /*
    Method for observing live matches array list.
     */
    public final void loadLiveMatches() {
        // The spinner shows and the ball spins until the observer below gets the first list.
        progressBarLiveMatches.setVisibility(View.VISIBLE);
        imageViewLiveBall.startAnimation(AnimationUtils.loadAnimation(this.requireContext(), R.anim.anim_rotate));
        Objects.requireNonNull(liveMatchesViewModel);
        // The LoadLiveMatches callback holds the view model, so the result reaches the matches
        // LiveData observed below.
        ServiceLocator.liveApi().enqueue(new LoadLiveMatches(liveMatchesViewModel));
        // Observers from an earlier call are removed first, so the repeat call from onResume does
        // not stack observers that each rebuild the pager.
        liveMatchesViewModel.matches.removeObservers(getViewLifecycleOwner());
        liveMatchesViewModel.matches.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The LiveData value is treated as an ArrayList of scores; any other value type
                // would fail this cast.
                ArrayList scores = (ArrayList) o;
                progressBarLiveMatches.setVisibility(View.GONE);
                imageViewLiveBall.clearAnimation();

                // A new adapter is built on each emission, so the pager always shows the latest
                // list.
                headerViewPager.setAdapter(new LiveMatchesAdapter(scores, getContext(), new MatchClickListener(HomeFragmentCompact.this)));
                // The indicator is bound again after each adapter swap so its dot count follows
                // the new page count.
                dotsIndicator.setViewPager2(headerViewPager);
            }
        });
    }

    /*
    lifecycle method Called to inflate layout of current fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, as onCreateView must return the root rather than add it to
        // container.
        View root = inflater.inflate(R.layout.fragment_home_compact, container, false);

        progressBarLiveMatches =  root.findViewById(R.id.progressBarLiveMatches);
        progressBarUpComing =  root.findViewById(R.id.progressBarUpComing);
        imageViewLiveBall =  root.findViewById(R.id.imageViewLiveBall);
        imageViewUpBall =  root.findViewById(R.id.imageViewUpBall);

        headerViewPager = root.findViewById(R.id.headerViewPager);
        // Keeping up to three pages on each side laid out lets the neighbouring pages show at the
        // edges.
        headerViewPager.setOffscreenPageLimit(3);
        Float currentItemMargin  = getResources().getDimension(R.dimen._30sdp);
        // The shift for neighbours is the _10sdp dimension plus the _30sdp margin; with 10 px and
        // 30 px that gives 40 px.
        Float nextItemVisibleSize = getResources().getDimension(R.dimen._10sdp) + currentItemMargin;

        ViewPager2.PageTransformer pageTransformer = new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages more than one step away are hidden. Pages within ±1 are shown and pulled
                // toward the centre in proportion to position.
                if (position < -1) page.setAlpha(0);
                else if (position <= 1) {
                    page.setAlpha(1);
                    // With a 40 px step, a page at position 0.5 moves 20 px left, and a page at -1
                    // moves 40 px right.
                    page.setTranslationX(-position * nextItemVisibleSize);
                } else page.setAlpha(0);

            }
        };
        headerViewPager.setPageTransformer(pageTransformer);

        ItemSpacingDecoration decoration = new ItemSpacingDecoration(requireContext(), R.dimen._12sdp);

        // The decoration goes on the pager's inner RecyclerView, where each page is one item.
        headerViewPager.mRecyclerView.addItemDecoration(decoration);

        dotsIndicator = root.findViewById(R.id.dotsss);



        getActivity().getSupportFragmentManager();
        RecyclerView.AdapterDataObservable adapter = new RecyclerView.AdapterDataObservable();
        new SparseMap<>();
        new SparseMap<>();
        new SparseMap<>();
        if (adapter.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }


        /*
        Instantiating viewModelProvider for fragment to observing live matches list.
         */
        liveMatchesViewModel = new ViewModelProvider(this).get(LiveMatchesViewModel.class);

        // Runs only after the pager, indicator, spinner and ball fields above are assigned.
        loadLiveMatches();

        getActivity();

        /*
        Start animating progress bar as data is loading.
         */
        upcomingRecyclerView  = root.findViewById(R.id.upcomingRecyclerView);
        progressBarUpComing.setVisibility(View.VISIBLE);
        imageViewUpBall.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_rotate));
        /*
        Instantiating viewModelProvider to observing upcoming matched.
         */
        upcomingViewModel = new ViewModelProvider(HomeFragmentCompact.this).get(UpcomingViewModel.class);
        upcomingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Objects.requireNonNull(upcomingViewModel);
        ServiceLocator.upcomingApi().enqueue(new LoadUpcoming(upcomingViewModel));
        // UpcomingMatchesBinder gets the fragment itself, so the list, spinner and ball fields
        // must be set before the first emission.
        upcomingViewModel.matches.observe(getViewLifecycleOwner(), new UpcomingMatchesBinder(HomeFragmentCompact.this));


        finishedRecyclerView = root.findViewById(R.id.finishedRecyclerview);
        getActivity();
        finishedRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        // No request is queued for finished matches here; this list only observes whatever
        // FinishedViewModel.matches() exposes.
        FinishedViewModel vModel = new ViewModelProvider(this).get(FinishedViewModel.class);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        vModel.matches().observe(getViewLifecycleOwner(), new FinishedMatchesBinder(HomeFragmentCompact.this));



        return root;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The fragment framework checks mCalled after this callback; setting it here passes that
        // check without running super.onDestroy().
        mCalled = true;
    }

    @Override
    public void onPause() {

        // As in onDestroy, the mCalled flag is set in place of calling super.onPause().
        mCalled = true;
    }

    /**
     * Besides setting T, this reloads live matches, whose observer replaces the one before.
     */
    @Override
    public void onResume() {
        mCalled = true;
        loadLiveMatches();
    }
}
