/*
 * Writes a delivered points table response into the view model. Any error, including a timeout
 * raised by the stream, sets null so the observing fragment switches to its placeholder.
 */
package app.standings;

import app.model.PointTableResponse;
import app.rx.CallbackObserver;

public class PointTableObserver extends CallbackObserver {

    public final PointTableViewModel viewModel;

    public PointTableObserver(PointTableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object answer) {
        PointTableResponse pPointTableList = (PointTableResponse) answer;
        if (pPointTableList != null) {
            viewModel.data.setValue(pPointTableList);
        }
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {
        viewModel.data.setValue(null);
    }
}
