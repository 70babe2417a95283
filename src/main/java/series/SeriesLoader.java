/*
 * An RxJava observer that puts each emitted series list into the view model's LiveData. Errors are
 * only logged, so the LiveData keeps whatever value it held before.
 */
package series;

import android.util.Log;

import java.util.ArrayList;

import io.reactivex.observers.DisposableObserver;
import seriesdata.Series;

/** Hands the API's series list to the view model. */
public class SeriesLoader extends DisposableObserver<ArrayList<Series>> {

    public final SeriesViewModel viewModel;

    public SeriesLoader(SeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ArrayList<Series> series) {
        // setValue needs the main thread, so the stream must deliver onNext there.
        viewModel.seriesData.setValue(series);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SeriesLoader", "series not loaded", e);
    }

    @Override
    public void onComplete() {
    }
}
