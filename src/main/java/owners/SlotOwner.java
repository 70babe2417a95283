package owners;

/** What a slots.SlotBuffer belongs to. */
public interface SlotOwner {
}
