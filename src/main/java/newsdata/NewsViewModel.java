package newsdata;

import androidx.lifecycle.ViewModel;

/** The news screens' view model: made with a screen, it has the repository load the stories. */
public class NewsViewModel extends ViewModel {

    public NewsViewModel() {
        NewsRepository.getInstance().loadNews();
    }
}
