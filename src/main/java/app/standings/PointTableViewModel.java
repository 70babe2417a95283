/*
 * Holds the latest points table response as live data, or null after a failed request.
 */
package app.standings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.PointTableResponse;

public class PointTableViewModel extends ViewModel {
    public MutableLiveData<PointTableResponse> data = new MutableLiveData<>();
}
