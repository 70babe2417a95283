/*
 * Exercises EventBus subscription, posting and removal. Each handler appends its name followed by
 * the first posted parameter to a shared list, so the list records which handlers ran, in what
 * order and with what value. subscribe, post and unsubscribe each return the bus, which lets the
 * calls chain.
 */
package app.eventbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {

    private final List<String> calls = new ArrayList<>();
    private final EventBus bus = new EventBus();

    private EventBus.EventHandler handler(String name) {
        // For example, handler("a") posted with 4 appends "a4".
        return params -> calls.add(name + params[0]);
    }

    @Test
    public void postsToEveryHandlerOfTheEventInOrder() {
        bus.subscribe("score", handler("a")).subscribe("score", handler("b")).subscribe("news", handler("c"));
        bus.post("score", 4);
        assertEquals(List.of("a4", "b4"), calls);
    }

    @Test
    public void wrappedHandlerRunsOnce() {
        // A ListenerWrapper handler runs for the first post only: posting 4 and then 6 leaves just
        // "a4".
        bus.subscribe("score", bus.new ListenerWrapper("score", handler("a")));
        bus.post("score", 4).post("score", 6);
        assertEquals(List.of("a4"), calls);
    }

    @Test
    public void unsubscribeRemovesOneRegistration() {
        EventBus.EventHandler twice = handler("a");
        EventBus.EventHandler wrapped = handler("b");
        // The same handler is subscribed twice, and a third handler is subscribed inside a
        // ListenerWrapper.
        bus.subscribe("score", twice).subscribe("score", twice)
                .subscribe("score", bus.new ListenerWrapper("score", wrapped));
        // Unsubscribing `twice` removes one of its two registrations, and unsubscribing the inner
        // handler removes the wrapper holding it, so posting 1 yields only "a1".
        bus.unsubscribe("score", twice).unsubscribe("score", wrapped).post("score", 1);
        assertEquals(List.of("a1"), calls);
    }
}
