package unnamed;

/**
 * The enchantment type that IdentifiedType makes with id 6 and weight 2, between the head-piece
 * type (5) and the sword types (16 on), so one of the armor types. No file gives which armor
 * section it belongs to or what it changes, so it takes any armor piece and the plain level costs
 * of IdentifiedType.
 */
public final class DoubleValueType extends IdentifiedType {

    public DoubleValueType(int id, int weight) {
        super(id, weight, Category3.ANY_SECTION);
    }
}
