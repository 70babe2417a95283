/*
 * Receives a match list from a reactive stream and publishes it through the view model's live
 * data. Null lists, completion and errors are all ignored, so observers keep whatever value was
 * last set.
 */
package app.standings;

import java.util.ArrayList;

import app.matches.MatchItem;
import app.rx.CallbackObserver;

public class MatchListObserver extends CallbackObserver {

    public final MatchListViewModel viewModel;

    public MatchListObserver(MatchListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object answer) {
        ArrayList<MatchItem> matchItems = (ArrayList<MatchItem>) answer;
        if (matchItems != null) {
            viewModel.data.setValue(matchItems);
        }
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {}
}
