/*
 * Forwards a tap on a series row to the adapter's listener with the series id and name, leaving
 * the first and fourth arguments empty.
 */
package app.cricket.adapter;

import android.view.View;

public class SeriesClickListener  implements View.OnClickListener{
   public final SeriesAdapter adapter;
    public final int position;

    @Override
        public void onClick(View view) {
             adapter.clickListener.onEvent4("", adapter.series.get(position).getSeriesId().toString(), adapter.series.get(position).getSeriesName(), "");
        }
    public SeriesClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
