package match.ui;

import model.Match;

import java.util.function.Consumer;

// Binds each match of a day into the given holder.
public class LiveItemConsumer implements Consumer {
  public final LiveMatchAdapter adapter;
  public final LiveMatchAdapter.LiveHolder item;

  public LiveItemConsumer(LiveMatchAdapter adapter, LiveMatchAdapter.LiveHolder item) {
    this.adapter = adapter;
    this.item = item;
  }


    /**
     * Consumer is raw, so each element is cast to Match; any other element throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object match){
      adapter.bindMatch(item, (Match) match);
    }
}
