/*
 * Holds the series list in LiveData; SeriesLoader sets it, and it stays unset until then.
 */
package series;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import seriesdata.Series;

/** The series page's list. */
public class SeriesViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<Series>> seriesData = new MutableLiveData<>();
}
