package unnamed;

/**
 * Marks a living entity that a rolling cart does not pick up as its rider (RailCart's collision).
 * The first commit names no class that carries the mark, so none does yet.
 */
public interface NonRidingEntity {
}
