/*
 * Holds an owner, a count and an object array whose length is fixed when the buffer is created.
 */
package slots;

import owners.SlotOwner;

public final class SlotBuffer {

    public Object[] slots;
    public int count;

    public final SlotOwner owner;

    public SlotBuffer(SlotOwner owner, int size) {
        this.owner = owner;
        slots = new Object[size];
    }

}
