package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import batting.BattingEntry;

/** Holds a match's scorecard entries as they arrive from the API. */
public class ScorecardViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<BattingEntry>> scorecardList = new MutableLiveData<>();
}
