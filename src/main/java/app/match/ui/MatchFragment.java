/*
 * Shows a match's live score page. onCreateView puts the match id from the activity's intent into
 * params, gets LiveScoreViewModel, observes its liveScore and asks for the first score. Each
 * answer goes to show, which fills the score, rates, two batters, bowler and last six balls. While
 * the page is resumed, refreshTimer runs OddsSubmitTask with the same params every
 * REFRESH_INTERVAL. Pulling the page down runs MatchRefreshTask and fetches again.
 */
package app.match.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.live.cricket.match.score.R;

import java.util.HashMap;
import java.util.List;

import app.databinding.LiveScoreBinding;
import response.LiveScore;
import viewmodel.LiveScoreViewModel;

/**
 * The live page: the match's live score, asked again on a timer while the page is shown and when
 * the page is pulled down.
 */
public class MatchFragment extends Fragment {

    /** How often the live score is asked again while the page is shown. */
    public static final long REFRESH_INTERVAL = 10000L;

    public LiveScoreBinding binding;
    public LiveScoreViewModel liveScoreSource;
    /**
     * Filled once in onCreateView and shared by every fetch and by the timer's task, so all of
     * them send the same match id.
     */
    public final HashMap<String, String> params = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each run reposts itself, so the one post made in onResume starts a loop that lasts until
     * onPause removes it. postDelayed counts in milliseconds, so 10000 gives one run every 10
     * seconds.
     */
    public final Runnable refreshTimer = new Runnable() {
        @Override
        public void run() {
            new OddsSubmitTask(MatchFragment.this, params).run();
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        // The id put here is sent with every request this page makes.
        params.put("matchId", getActivity().getIntent().getStringExtra("matchId"));
        liveScoreSource = new ViewModelProvider(this).get(LiveScoreViewModel.class);
        // observeForever takes no lifecycle owner, so show is called for each new value until the
        // observer is removed.
        liveScoreSource.liveScore.observeForever(this::show);
        // The spinner shown by the pull is cleared in show once the answer arrives.
        binding.scoreCard.setOnRefreshListener(() -> {
            new MatchRefreshTask(this).run();
            liveScoreSource.fetch(params);
        });
        liveScoreSource.fetch(params);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first timer run comes one interval after resume, not at once. The page's first score
        // comes from the fetch in onCreateView.
        handler.postDelayed(refreshTimer, REFRESH_INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback ends the self-reposting loop. Without it the timer would keep
        // running while the page is hidden.
        handler.removeCallbacks(refreshTimer);
    }

    /**
     * Shows one answer. A failed request keeps what is shown and retries the ad; a match not yet
     * started shows only its notice.
     */
    public void show(LiveScore score) {
        // The refresh spinner stops on every answer, including a failed one.
        binding.scoreCard.setRefreshing(false);
        // A null value returns before any score view is touched.
        if (score == null) {
            new MatchRefreshRetryTask(this).run();
            return;
        }
        if (!score.isStarted()) {
            binding.notYetStart.setVisibility(View.VISIBLE);
            binding.scoreLayout.setVisibility(View.GONE);
            new MatchRefreshFallbackTask(this).run();
            return;
        }
        binding.notYetStart.setVisibility(View.GONE);
        binding.scoreLayout.setVisibility(View.VISIBLE);
        binding.liveScoreT1.setText(score.getScore());
        binding.currentOver.setText(score.getOvers());
        binding.targetTeamname.setText(score.getTargetTeam());
        binding.targetScore.setText(score.getTarget());
        binding.match_info.setText(score.getMatchInfo());
        binding.summary.setText(score.getSummary());
        binding.favTeamName.setText(score.getFavTeam());
        binding.rateA.setText(score.getRateA());
        binding.rateB.setText(score.getRateB());
        List<LiveScore.Batter> batters = score.getBatters();
        // Batter rows are chosen by index. With a list of one, the first row is filled and the
        // second is cleared. With null, both rows are cleared, so neither row keeps an earlier
        // batter.
        showBatter(batters != null && batters.size() > 0 ? batters.get(0) : null,
                binding.btname1, binding.btRun1, binding.btBall1, binding.btFours1, binding.btSixes1, binding.btRunrates1);
        showBatter(batters != null && batters.size() > 1 ? batters.get(1) : null,
                binding.btname2, binding.btRun2, binding.btBall2, binding.btFours2, binding.btSixes2, binding.btRunrates2);
        binding.bowlerName.setText(score.getBowler() != null ? score.getBowler().getName() : "");
        // The six views are filled in order from lastBalls. With three balls, views four to six
        // are set to empty text.
        TextView[] balls = {binding.bowlOne, binding.bowlTwo, binding.bowlThree, binding.bowlFour, binding.bowlFive, binding.bowlSix};
        List<String> lastBalls = score.getLastBalls();
        for (int i = 0; i < balls.length; i++) {
            balls[i].setText(lastBalls != null && i < lastBalls.size() ? lastBalls.get(i) : "");
        }
    }

    /**
     * Sets all six views from one batter, or each to empty text when the batter is null, so one
     * call handles both a filled row and a cleared one.
     */
    private static void showBatter(LiveScore.Batter batter, TextView name, TextView runs, TextView balls,
                                   TextView fours, TextView sixes, TextView strikeRate) {
        name.setText(batter != null ? batter.getName() : "");
        runs.setText(batter != null ? batter.getRuns() : "");
        balls.setText(batter != null ? batter.getBalls() : "");
        fours.setText(batter != null ? batter.getFours() : "");
        sixes.setText(batter != null ? batter.getSixes() : "");
        strikeRate.setText(batter != null ? batter.getStrikeRate() : "");
    }
}
