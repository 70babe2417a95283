package match.ui;

import model.Match;

import java.util.function.Consumer;

// Binds each upcoming match of a day into the given holder.
public class UpcomingItemConsumer implements Consumer {
  public final UpcomingMatchAdapter adapter;
  public final UpcomingMatchAdapter.UpcomingHolder item;

  public UpcomingItemConsumer(UpcomingMatchAdapter adapter, UpcomingMatchAdapter.UpcomingHolder item) {
    this.adapter = adapter;
    this.item = item;
  }


    @Override
    public final void accept(Object match){
      adapter.bindUpcoming(item, (Match) match);
    }
}
