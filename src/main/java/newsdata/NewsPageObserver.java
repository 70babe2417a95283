package newsdata;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.live.cricket.match.score.news.ActivityNewsDetails;

/** The repository's current page moves the news details pager to that story. */
public class NewsPageObserver implements Observer<Integer> {

    public final ActivityNewsDetails activity;
    public final ViewPager2 viewPager;

    public NewsPageObserver(ActivityNewsDetails activity, ViewPager2 viewPager) {
        this.activity = activity;
        this.viewPager = viewPager;
    }

    @Override
    public void onChanged(Integer page) {
        if (page != null) {
            viewPager.setCurrentItem(page, false);
        }
    }
}
