/*
 * Shows a list of series as rows, each with a date and a name, and passes taps on a row to the
 * shared FourArgListener. The adapter keeps the list and the listener in public fields.
 * SeriesClickListener reads both when a row is tapped, so replacing either field changes what
 * later clicks report.
 */
package app.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.events.FourArgListener;

import com.live.cricket.match.score.R;

import java.util.ArrayList;

import seriesdata.Series;

public class SeriesAdapter extends RecyclerView.Adapter {
   /**
    * Kept by reference, and getItemCount reads its size, so changes to it need a RecyclerView
    * notify call before the list redraws.
    */
   public ArrayList<Series> series;
    public FourArgListener clickListener;

    public SeriesAdapter(Context context, ArrayList<Series> series, FourArgListener clickListener){
        this.series=series;
        this.clickListener=clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.series_wise_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder viewHolder=(SeriesViewHolder)holder;
        viewHolder.dateView.setText(series.get(position).getSeriesDate());
        viewHolder.nameView.setText(series.get(position).getSeriesName());
        // Each bind creates a new listener holding this row's position, which replaces any
        // listener left from an earlier bind of a recycled holder.
        viewHolder.clickArea.setOnClickListener(new SeriesClickListener(this,position));
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder{
        public TextView dateView,nameView;
        public LinearLayoutCompat clickArea;
        public SeriesViewHolder(View itemView) {
            super(itemView);
            dateView=itemView.findViewById(R.id.seriesDate);
            nameView=itemView.findViewById(R.id.seriesName);
            clickArea=itemView.findViewById(R.id.itemClick);
        }
    }
}
