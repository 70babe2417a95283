package newsdata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The one holder of the news: the list of stories loaded from the API, and the story being read
 * (the current page of the details pager).
 */
public class NewsRepository {

    private static NewsRepository instance;

    private final MutableLiveData<List<News>> newsList = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>(0);

    public static synchronized NewsRepository getInstance() {
        if (instance == null) {
            instance = new NewsRepository();
        }
        return instance;
    }

    public LiveData<List<News>> getNewsList() {
        return newsList;
    }

    public LiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        currentPage.setValue(page);
    }

    /** Asks the API for the stories; a failed request hands on an empty list. */
    public void loadNews() {
        NewsApi.fetchNews().enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                newsList.setValue(response.body() != null ? response.body() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                newsList.setValue(new ArrayList<>());
            }
        });
    }
}
