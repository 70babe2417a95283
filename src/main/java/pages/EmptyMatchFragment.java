package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.live.cricket.match.score.R;

import java.util.List;

import newsdata.News;
import newsdata.NewsRepository;

/**
 * A page of a pager that only counts its pages (the news details): it knows no position of its
 * own, so it shows the story at the news repository's current page.
 */
public class EmptyMatchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_page, container, false);
        ImageView image = view.findViewById(R.id.newsPageImage);
        TextView title = view.findViewById(R.id.newsPageTitle);
        TextView date = view.findViewById(R.id.newsPageDate);
        TextView description = view.findViewById(R.id.newsPageDescription);
        NewsRepository.getInstance().getCurrentPage().observe(getViewLifecycleOwner(), page -> {
            List<News> list = NewsRepository.getInstance().getNewsList().getValue();
            if (page != null && list != null && page < list.size()) {
                News news = list.get(page);
                title.setText(news.getTitle());
                date.setText(news.getDate());
                description.setText(news.getDescription());
                Glide.with(inflater.getContext()).load(news.getImage()).into(image);
            }
        });
        return view;
    }
}
