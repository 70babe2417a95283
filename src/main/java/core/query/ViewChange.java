package core.query;

import core.node.IndexedNode;
import core.view.ListenTarget;

/** A change to be told to one listener, with the data it then sees. */
public final class ViewChange {

  public final DocumentChange change;
  public final IndexedNode snapshot;
  public final ListenTarget target;

  public ViewChange(DocumentChange change, IndexedNode snapshot, ListenTarget target) {
    this.change = change;
    this.snapshot = snapshot;
    this.target = target;
  }
}
