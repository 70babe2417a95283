package live;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import model.Match;

/** The live matches shown in home's pager. */
public class LiveMatchesViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<Match>> matches = new MutableLiveData<>();
}
