// Stands in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistry: keeps a state and tells
// its observers of each step towards a new one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver o = Lifecycling.lifecycleEventObserver(observer);
        if (observers.containsKey(observer)) return;
        observers.put(observer, o);
        // A new observer is brought up to the current state, step by step.
        for (State s = State.INITIALIZED; state != State.DESTROYED && s.compareTo(state) < 0; ) {
            Event e = Event.upFrom(s);
            o.onStateChanged(owner, e);
            s = e.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (Map.Entry<LifecycleObserver, LifecycleEventObserver> e : new ArrayList<>(observers.entrySet())) {
            if (observers.containsKey(e.getKey())) e.getValue().onStateChanged(owner, event);
        }
    }

    /** Moves to {@code target} through every state in between (DESTROYED is final). */
    public void setCurrentState(State target) {
        if (state == State.INITIALIZED && target == State.DESTROYED) {
            state = target;
            return;
        }
        while (state != target && state != State.DESTROYED) {
            handleLifecycleEvent(state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state));
        }
    }
}
