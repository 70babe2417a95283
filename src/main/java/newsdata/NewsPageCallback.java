package newsdata;

import androidx.viewpager2.widget.ViewPager2;

import com.live.cricket.match.score.news.ActivityNewsDetails;

/** A page turned in the news details becomes the repository's current page. */
public class NewsPageCallback extends ViewPager2.OnPageChangeCallback {

    public final ActivityNewsDetails activity;

    public NewsPageCallback(ActivityNewsDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        NewsRepository.getInstance().setCurrentPage(position);
    }
}
