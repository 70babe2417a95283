/*
 * Contract for a resizable, sized holder that binds a SlotItem and reports the current one.
 */
package slots;

public interface SlotHost {
    int size();

    void resize(int amount);

    void bind(SlotItem<?> container);

    SlotItem<?> current();
}
