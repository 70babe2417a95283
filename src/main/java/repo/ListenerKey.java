package repo;

import callbacks.ActivityCallback;

import core.query.Query;
import core.view.ListenTarget;

import java.util.Objects;

import query.QuerySpec;

/** A listener added to a query on a connection; keys with all three equal are the same. */
public class ListenerKey implements ListenTarget {

    public final Connection connection;
    public final ActivityCallback listener;
    public final QuerySpec spec;
    public boolean registered;
    public ListenerRegistry registry;

    public ListenerKey(Connection connection, ActivityCallback listener, QuerySpec spec) {
        this.connection = connection;
        this.listener = listener;
        this.spec = spec;
    }

    /** A key is detached when its listener is removed; a removed key here is dropped, not reused. */
    public boolean isDetached() {
        return false;
    }

    @Override
    public Query query() {
        return spec;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListenerKey)) {
            return false;
        }
        ListenerKey other = (ListenerKey) o;
        return connection == other.connection && listener.equals(other.listener)
                && spec.equals(other.spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(connection, listener, spec);
    }
}
