/*
 * Holds the latest match list as live data, which survives configuration changes for the screens
 * observing it.
 */
package app.standings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.matches.MatchItem;

public class MatchListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<MatchItem>> data = new MutableLiveData<>();
}
