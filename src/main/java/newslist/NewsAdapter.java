package newslist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.cricket.match.score.R;
import com.live.cricket.match.score.news.ActivityNewsDetails;

import java.util.List;

import newsdata.News;
import newsdata.NewsRepository;

/** The news list: one row per story; a tap opens the details at that story. */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {

    public List<News> newsList;
    public final Context context;
    public final FragmentActivity activity;

    public NewsAdapter(List<News> newsList, Context context, FragmentActivity activity) {
        this.newsList = newsList;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_item, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        News news = newsList.get(position);
        holder.title.setText(news.getTitle());
        holder.date.setText(news.getDate());
        Glide.with(context).load(news.getImage()).into(holder.image);
        holder.itemView.setOnClickListener(view -> {
            NewsRepository.getInstance().setCurrentPage(position);
            activity.startActivity(new Intent(activity, ActivityNewsDetails.class));
        });
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public static class NewsHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView date;

        NewsHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.newsImage);
            title = itemView.findViewById(R.id.newsTitle);
            date = itemView.findViewById(R.id.newsDate);
        }
    }
}
