package core.view;

import core.query.Query;

/** A listener as the sync tree keeps it. */
public interface ListenTarget {

  Query query();
}
