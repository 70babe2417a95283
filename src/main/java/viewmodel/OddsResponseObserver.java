/*
 * A Reactive Streams subscriber that copies each emitted odds list into the view model's oddsList.
 * Errors and completion do nothing, so the last list set stays.
 */
package viewmodel;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.List;

import model.OddsModel;

/**
 * Hands a match's odds to the view model.
 */
public class OddsResponseObserver implements Subscriber<List<OddsModel>> {

    public final MatchInfoViewModel viewModel;

    public OddsResponseObserver(MatchInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Asks for an unbounded number of items, so the publisher never has to wait for more
        // demand.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(List<OddsModel> odds) {
        // The list is copied because oddsList holds an ArrayList. setValue must run on the main
        // thread.
        viewModel.oddsList.setValue(new ArrayList<>(odds));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
