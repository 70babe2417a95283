package repo;

import core.view.ListenTarget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every listener added in the process, filed under the query it listens to. */
public class ListenerRegistry {

    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final Map<ListenerKey, List<ListenTarget>> registrations = new HashMap<>();
}
