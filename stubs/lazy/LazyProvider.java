/*
 * Stand-in for the lazy provider of Play Core's update component (Play Core can't be had here):
 * makes its value once, when first asked for.
 */
package lazy;

import java.util.function.Supplier;

public final class LazyProvider {

    private final Supplier<Object> factory;
    private Object value;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
