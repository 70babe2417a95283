/*
 * Routes named events to handlers kept in a map from event name to a concurrent queue. subscribe
 * appends to the event's queue, creating it at most once per name, and post calls every queued
 * handler in queue order. unsubscribe drops the first entry that matches. ListenerWrapper makes a
 * handler one-shot by removing itself from this bus before forwarding.
 */
package app.eventbus;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

/** Mini event bus emitting event with any number of params to multiple registered listeners. */
public class EventBus {

  public interface EventHandler {

    void handle(Object... params);
  }

  /**
   * Queues are never removed, so an event whose handlers are all gone keeps an empty queue;
   * ConcurrentHashMap rejects a null event name.
   */
  public ConcurrentMap<String, ConcurrentLinkedQueue<EventHandler>> listeners =
      new ConcurrentHashMap<String, ConcurrentLinkedQueue<EventHandler>>();

  public EventBus subscribe(String eventName, EventHandler listener) {
    ConcurrentLinkedQueue<EventHandler> eventListeners = listeners.get(eventName);
    if (eventListeners == null) {
      eventListeners = new ConcurrentLinkedQueue<>();
      // If another thread stored a queue first, putIfAbsent returns that queue and it is used
      // instead, so no subscription is lost.
      ConcurrentLinkedQueue<EventHandler> existing =
          listeners.putIfAbsent(eventName, eventListeners);
      if (existing != null) {
        eventListeners = existing;
      }
    }
    // Duplicates are allowed: the same handler added twice runs twice per post.
    eventListeners.add(listener);
    return this;
  }

  public EventBus post(String eventName, Object... params) {
    ConcurrentLinkedQueue<EventHandler> eventListeners = listeners.get(eventName);
    if (eventListeners != null) {
      for (EventHandler listener : eventListeners) {
        // Every handler receives the same params array, so changes one handler makes to it are
        // seen by the next.
        listener.handle(params);
      }
    }
    return this;
  }

  /** Removes the first registration of the listener, directly or through a {@link ListenerWrapper}. */
  public EventBus unsubscribe(String eventName, EventHandler listener) {
    ConcurrentLinkedQueue<EventHandler> eventListeners = listeners.get(eventName);
    if (eventListeners != null) {
      Iterator<EventHandler> i = eventListeners.iterator();
      while (i.hasNext()) {
        EventHandler l = i.next();
        if (listener.equals(l) || l instanceof ListenerWrapper &&
            listener.equals(((ListenerWrapper) l).listener)) {
          i.remove();
          break;
        }
      }
    }
    return this;
  }

  /** Handler that unsubscribes itself before forwarding the event once. */
  public class ListenerWrapper implements EventHandler {

    public final String eventName;
    public final EventHandler listener;

    public ListenerWrapper(String eventName, EventHandler listener) {
      this.eventName = eventName;
      this.listener = listener;
    }

    @Override
    public void handle(Object... params) {
      // Removing before forwarding means an event the listener posts from inside handle does not
      // reach it a second time.
      unsubscribe(eventName, this);
      listener.handle(params);
    }
  }
}
