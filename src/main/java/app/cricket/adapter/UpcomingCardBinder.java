/*
 * Adapts addMatchCard to a Consumer so forEach can add one match card to a fixed holder. Each
 * element is cast to Match, so an element of any other type throws.
 */
package app.cricket.adapter;

import java.util.function.Consumer;

import matchdata.Match;

public class UpcomingCardBinder implements Consumer {
    public final UpcomingAdapter adapter;

    public final UpcomingAdapter.UpcomingViewHolder holder;

    public UpcomingCardBinder(UpcomingAdapter adapter, UpcomingAdapter.UpcomingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void accept(Object match) {
        adapter.addMatchCard(holder, (Match) match);
    }

}
